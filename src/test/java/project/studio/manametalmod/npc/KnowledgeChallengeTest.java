/*
 * Plays EntityKnowledgeChallenge end to end. setUp loads the mod, places a client player and three
 * tutorial NPCs, configures the core and binds the NPCs to it. Each test clicks NPCs and reads the
 * chat screen left in mc.field_71462_r. It clicks choice buttons and posts a server tick event,
 * then checks the session, score, chat lines and dropped items. Other tests cover far players, a
 * second NPC clicked during an open question, expiry, too few questions, save and load, question
 * text by language, and a result message with no limit.
 */
package project.studio.manametalmod.npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;

/** The knowledge challenge as the illusory tower's stage 8 sets it up, played through its NPCs. */
public class KnowledgeChallengeTest {
	final Minecraft mc = Minecraft.func_71410_x();
	World world;
	EntityClientPlayerMP player;
	EntityStoryNPCTutorial[] npcs = new EntityStoryNPCTutorial[3];
	EntityKnowledgeChallenge core;

	@Before
	public void setUp() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		world = new World(false);
		player = new EntityClientPlayerMP(world, "Steve");
		player.func_70107_b(0, 66, 3);
		world.func_72838_d(player);
		mc.field_71441_e = world;
		mc.field_71439_g = player;
		// Clears any screen a previous test left open.
		mc.func_147108_a(null);
		// As BlockDungeonItem's stage 8 at (0, 64, 0).
		for (int i = 0; i < 3; i++) {
			npcs[i] = new EntityStoryNPCTutorial(world, i, false);
			// The NPCs stand at x 2, 0 and -2, in front of the core.
			npcs[i].func_70107_b(2 - 2 * i, 66, 0);
			world.func_72838_d(npcs[i]);
		}
		// The first argument is the question count (11 is too many for the ten registered), and
		// the second is a tick limit (20 expires within 40 ticks).
		core = new EntityKnowledgeChallenge(world).configure(10, 12000, 32);
		core.func_70107_b(0.5F, 65, 0.5F);
		for (EntityStoryNPCTutorial npc : npcs) {
			// NPCs are bound before the core joins the world.
			core.bindNpc(npc);
		}
		world.func_72838_d(core);
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++) {
			world.tick();
		}
	}

	/** The open chat screen with its text fully shown. */
	GuiNpcChatEntity screen() {
		GuiNpcChatEntity gui = (GuiNpcChatEntity) mc.field_71462_r;
		while (!gui.DR.isFinished()) {
			gui.func_73876_c();
		}
		gui.func_73876_c();
		return gui;
	}

	static String text(GuiNpcChatEntity gui) {
		return String.join("\n", gui.DR.lines);
	}

	/** The last chat line as the client shows it. */
	String lastChat() {
		return StatCollector.func_74838_a(((ChatComponentTranslation) player.chat.get(player.chat.size() - 1)).key);
	}

	/** Clicks choice A-D (0-3) on the screen, then the server ticks. */
	void choose(GuiNpcChatEntity gui, int choice) {
		// Choice buttons sit 56 apart from guiLeft + 18, clicked one pixel in; choice 3 clicks
		// guiLeft + 187.
		gui.click(gui.guiLeft + 18 + choice * 56 + 1, gui.guiTop + 141, 0);
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
	}

	int rightChoice() {
		// The answer's index in the shuffled options, which is the button to click.
		return core.session.order.indexOf(core.session.answer);
	}

	@Test
	public void tenQuestionsThroughTheNpcsEndWithScoreAndRewards() {
		// Questions rotate through the NPCs by q % 3: questions 0, 3, 6 and 9 go to the Great
		// Tutor.
		for (int q = 0; q < 10; q++) {
			ticks(10);
			assertTrue(npcs[q % 3].func_70085_c(player));
			GuiNpcChatEntity gui = screen();
			String question = core.session.question;
			assertEquals(new String[] { "Great Tutor", "Tutor", "Little Tutor" }[q % 3], gui.NPCName);
			assertTrue(text(gui).contains("A. ") && text(gui).contains("D. "));
			// The screen must show the translated question, never its raw key.
			assertFalse(text(gui).contains(question + ".question"));
			// One wrong answer, the rest right.
			choose(gui, q == 4 ? (rightChoice() + 1) % 4 : rightChoice());
			gui = screen();
			if (q == 4) {
				assertTrue(text(gui), text(gui).startsWith("Incorrect."));
			}
			assertTrue(text(gui).contains("Answered: " + (q + 1) + "/10"));
		}
		GuiNpcChatEntity gui = screen();
		assertTrue(text(gui), text(gui).startsWith("The challenge is over."));
		// Nine right out of ten gives 90%.
		assertTrue(text(gui).contains("Score: 90%"));
		assertTrue(core.isFinished());
		assertEquals(90, core.getScore());
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityItem) {
				drops.add(((EntityItem) e).func_92059_d());
			}
		}
		assertTrue(drops.toString(), drops.size() >= 4);
		// The fourth drop must be ten courage gems.
		assertEquals(ManaMetalMod.courageGem, drops.get(3).func_77973_b());
		assertEquals(10, drops.get(3).field_77994_a);
		// The reward is paid once; 200 ticks later the core takes its NPCs and itself away.
		assertTrue(npcs[0].func_70085_c(player));
		// 201 ticks is just past the 200 the core waits.
		ticks(201);
		assertTrue(core.field_70128_L && npcs[1].field_70128_L);
		// The same number of items lies near the core, so the second click paid nothing.
		assertEquals(drops.size(), world.func_72872_a(EntityItem.class, core.field_70121_D.func_72314_b(4, 4, 4)).size());
	}

	@Test
	public void playersOutOfReachAndOtherNpcsWaitForTheOpenQuestion() {
		EntityPlayerMP far = new EntityPlayerMP(world, "Alex");
		far.func_70107_b(0, 66, 20);
		world.func_72838_d(far);
		// Counting delivered packets shows that the far player's click sends nothing and adds no
		// participant.
		int sent = PacketHandlerMana.CHANNEL.delivered.size();
		npcs[1].func_70085_c(far);
		assertEquals(sent, PacketHandlerMana.CHANNEL.delivered.size());
		assertTrue(core.participants.isEmpty());

		npcs[0].func_70085_c(player);
		assertEquals(sent + 1, PacketHandlerMana.CHANNEL.delivered.size());
		ticks(10);
		// npcs[0] still has an open question, so npcs[2] refuses.
		npcs[2].func_70085_c(player);
		assertEquals("Another tutor's question is still waiting for an answer.", lastChat());
		// An answer carrying an old token is dropped.
		core.answer(player, core.session.token + 1, rightChoice());
		assertEquals(0, core.session.answered);
	}

	@Test
	public void expiryEndsTheSessionAndStillPaysEachPlayerOnce() {
		// A 20-tick limit runs out within the 40 ticks below, with no question answered.
		core.configure(10, 20, 32);
		npcs[0].func_70085_c(player);
		ticks(40);
		assertTrue(core.isFinished());
		// The participant's entry turns true once the player is paid.
		assertTrue(core.participants.get(player.func_110124_au()));
		GuiNpcChatEntity gui = screen();
		assertTrue(text(gui), text(gui).contains("Score: 0%"));
		int drops = world.func_72872_a(EntityItem.class, core.field_70121_D.func_72314_b(4, 4, 4)).size();
		// Rewards drop even at a score of 0.
		assertTrue(drops >= 4);
		ticks(10);
		npcs[1].func_70085_c(player);
		assertEquals("This knowledge challenge is over.", lastChat());
		// After the end, a further click brings only the chat line and no new drops.
		assertEquals(drops, world.func_72872_a(EntityItem.class, core.field_70121_D.func_72314_b(4, 4, 4)).size());
	}

	@Test
	public void tooFewQuestionsStartNothingAndASavedSessionKeepsItsQuestion() {
		// Asking for 11 questions when 10 are registered starts no session.
		core.configure(11, 12000, 32);
		npcs[0].func_70085_c(player);
		assertEquals("There are not enough questions to start the knowledge challenge.", lastChat());
		assertTrue(core.session == null);
		core.configure(10, 12000, 32);
		npcs[0].func_70085_c(player);
		NBTTagCompound tag = new NBTTagCompound();
		core.func_70014_b(tag);
		EntityKnowledgeChallenge loaded = new EntityKnowledgeChallenge(world);
		loaded.func_70037_a(tag);
		// Question, option order and token all survive the save, so an answer in flight stays
		// valid.
		assertEquals(core.session.question, loaded.session.question);
		assertEquals(core.session.order, loaded.session.order);
		assertEquals(core.session.token, loaded.session.token);
		// A pending question whose answer is not among its options ends the session.
		tag.func_74775_l("Team").func_74778_a("Answer", "x");
		// Loaded again with the answer changed to "x".
		loaded.func_70037_a(tag);
		assertTrue(loaded.isFinished() && loaded.participants.get(player.func_110124_au()));
	}

	@Test
	public void questionTextLoadsInTraditionalChineseAndEnglish() {
		try {
			// zh_TW has its own text, fr_FR yields the English text, and en_US is reloaded in
			// finally so later tests see English.
			KnowledgeQuestionBank.load("zh_TW");
			assertEquals("一秒有幾個遊戲刻？", KnowledgeQuestionBank.languageMap.get("q01.question"));
			KnowledgeQuestionBank.load("fr_FR");
			assertEquals("How many game ticks make one second?", KnowledgeQuestionBank.languageMap.get("q01.question"));
		} finally {
			KnowledgeQuestionBank.load("en_US");
		}
		// Ten registered questions, matching the count setUp configures.
		assertEquals(10, KnowledgeQuestionRegistry.getQuestions().size());
	}

	@Test
	public void aResultWithNoQuestionsToCountIsDropped() {
		// The screen would divide its score by the limit 0.
		MessageKnowledgeChallenge m = new MessageKnowledgeChallenge();
		// Only result is set; the counts keep their defaults.
		m.result = true;
		PacketHandlerMana.CHANNEL.sendTo(m, player);
		assertEquals(null, mc.field_71462_r);
	}
}
