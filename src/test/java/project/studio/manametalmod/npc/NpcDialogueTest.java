/*
 * Tests GuiNpcChatEntity, opened on a client world with a client player set on Minecraft.
 * finishText calls updateScreen until the typewriter reports finished, then once more. Tests click
 * at fixed offsets from guiLeft and guiTop to page forward and answer choice pages, where the
 * reply replaces the text and four-way choices call their DialogueEvent. They also cover
 * scrolling, the escape key, the time limit of each server wait, and EntityStoryNPCTutorial's save
 * and spawn data.
 */
package project.studio.manametalmod.npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;

/** The NPC dialogue screen paging through its pages, and the tutorial NPC that speaks in it. */
public class NpcDialogueTest {
	final Minecraft mc = Minecraft.func_71410_x();
	World world;

	@Before
	public void setUp() {
		world = new World(true);
		mc.field_71441_e = world;
		mc.field_71439_g = new EntityClientPlayerMP(world, "Steve");
		mc.func_147108_a(null);
	}

	static void finishText(GuiNpcChatEntity gui) {
		while (!gui.DR.isFinished()) {
			gui.func_73876_c();
		}
		gui.func_73876_c();
	}

	@Test
	public void pagesStepThroughAndTheFourWayChoiceFiresItsEvent() {
		// Type 2 is shown as "Little Tutor".
		EntityStoryNPCTutorial npc = new EntityStoryNPCTutorial(world, 2, false);
		world.func_72838_d(npc);
		final List<Integer> fired = new ArrayList<Integer>();
		DialogueEvent record = new DialogueEvent() {
			@Override
			public void event(Minecraft client, EntityPlayer player, GuiNpcChatEntity gui, int responseId) {
				fired.add(responseId);
			}
		};
		List<DialogueObject> pages = new ArrayList<DialogueObject>();
		pages.add(new DialogueObject("Welcome to the academy.", npc.func_145782_y()));
		// "Yes" becomes the upper button's label, its reply "Good." replaces the text, and the
		// page shows "Tutor" instead of the NPC's own name.
		pages.add(new DialogueObject("Ready?", npc.func_145782_y()).makeSelect("Good.", "Then later.", "Yes", "No").setOverlayNPCName("Tutor"));
		// This page carries no entity id, and its four choices report to the recording event.
		pages.add(new DialogueObject("Pick one.").makeFourSelect("one", "two", "three", "four").setEvent(record));
		GuiNpcChatEntity gui = new GuiNpcChatEntity(mc.field_71439_g, pages);
		mc.func_147108_a(gui);
		// The screen's NPC comes from the first page's entity id.
		assertSame(npc, gui.NPC);
		assertEquals("Little Tutor", gui.NPCName);
		// The OK button stays off until the typewriter text has finished.
		int x = gui.guiLeft + 20, okY = gui.guiTop + 141;
		gui.click(x, okY, 0);
		assertEquals(0, gui.page);
		finishText(gui);
		gui.click(x, okY, 0);
		assertEquals(1, gui.page);
		assertEquals("Tutor", gui.NPCName);
		assertEquals("Yes", gui.ButtonOK1.field_146126_j);
		finishText(gui);
		// guiTop + 119 is the upper choice row; the page stays 1 until OK is clicked after the
		// reply.
		gui.click(x, gui.guiTop + 119, 0);
		assertEquals(Arrays.asList("Good."), gui.DR.lines);
		finishText(gui);
		gui.click(x, okY, 0);
		assertEquals(2, gui.page);
		finishText(gui);
		// C is the third of the four choice buttons.
		gui.click(gui.guiLeft + 18 + 2 * 56 + 1, okY, 0);
		// Response ids count from 1, so C fires 3; closing after the last page fires -1.
		assertEquals(Arrays.asList(3), fired);
		assertEquals(Arrays.asList("three"), gui.DR.lines);
		finishText(gui);
		gui.click(x, okY, 0);
		assertEquals(Arrays.asList(3, -1), fired);
		assertNull(mc.field_71462_r);
	}

	@Test
	public void longTextScrollsAndEscapeOnlyClosesWhileWaiting() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 25; i++) {
			text.append("line ").append(i).append('\n');
		}
		GuiNpcChatEntity gui = new GuiNpcChatEntity(mc.field_71439_g, new ArrayList<DialogueObject>(Arrays.asList(new DialogueObject(text.toString().trim()))));
		mc.func_147108_a(gui);
		// 25 lines with 15 scroll steps leaves 10 lines visible.
		assertEquals(15, gui.DR.getMaxScroll());
		// Clicking the bottom of the scroll area jumps straight to the last step.
		gui.click(gui.guiLeft + gui.DR.x + gui.DR.width - 2, gui.guiTop + gui.DR.y + gui.DR.height - 1, 0);
		assertEquals(15, gui.DR.scrollLine);
		finishText(gui);
		gui.func_73863_a(0, 0, 0);
		assertTrue(mc.field_71466_p.drawn.contains("line 24"));
		assertFalse(mc.field_71466_p.drawn.contains("line 0"));
		// Key code 1 does nothing while the screen is not awaiting the server, and closes it once
		// awaitingServer is set.
		gui.typeKey(' ', 1);
		assertSame(gui, mc.field_71462_r);
		gui.awaitingServer = true;
		gui.typeKey(' ', 1);
		assertNull(mc.field_71462_r);
	}

	/** A second wait for the server gets its own ten seconds, however long the first one took. */
	@Test
	public void eachServerWaitCountsFromItsStart() {
		DialogueEvent wait = new DialogueEvent() {
			@Override
			public void event(Minecraft client, EntityPlayer player, GuiNpcChatEntity gui, int responseId) {
				// Any choice (id above 0) starts a wait; the close event (-1) clears it.
				gui.awaitingServer = responseId > 0;
			}
		};
		List<DialogueObject> pages = new ArrayList<DialogueObject>();
		for (int i = 0; i < 2; i++)
			pages.add(new DialogueObject("Pick one.").makeFourSelect("a", "b", "c", "d").setEvent(wait));
		GuiNpcChatEntity gui = new GuiNpcChatEntity(mc.field_71439_g, pages);
		mc.func_147108_a(gui);
		// guiLeft + 19 is choice A on the choice row.
		int x = gui.guiLeft + 19, y = gui.guiTop + 141;
		finishText(gui);
		gui.click(x, y, 0);
		// The first wait lasts 150 updates and is then cleared by hand.
		for (int i = 0; i < 150; i++)
			gui.func_73876_c();
		gui.awaitingServer = false;
		finishText(gui);
		gui.click(x, y, 0);
		assertEquals(1, gui.page);
		finishText(gui);
		gui.click(x, y, 0);
		assertTrue(gui.awaitingServer);
		// 150 updates fall short of the limit counted from this wait alone, so the screen stays; a
		// limit counted over both waits would have closed it after 300 updates.
		for (int i = 0; i < 150; i++)
			gui.func_73876_c();
		assertSame(gui, mc.field_71462_r);
	}

	@Test
	public void tutorialNpcKeepsItsTypeThroughSaveAndSpawnData() {
		// Type 0, finished, with the dungeon tag set, is written and read back.
		EntityStoryNPCTutorial npc = new EntityStoryNPCTutorial(world, 0, true);
		npc.dungeontag = true;
		NBTTagCompound tag = new NBTTagCompound();
		npc.func_70014_b(tag);
		EntityStoryNPCTutorial loaded = new EntityStoryNPCTutorial(world);
		loaded.func_70037_a(tag);
		assertTrue(loaded.type == 0 && loaded.finish && loaded.dungeontag);
		ByteBuf buf = Unpooled.buffer();
		new EntityStoryNPCTutorial(world, 2, false).writeSpawnData(buf);
		loaded.readSpawnData(buf);
		// The size is applied on the update after readSpawnData.
		loaded.func_70071_h_();
		assertEquals(0.9F, loaded.field_70130_N, 0);
		assertEquals(1.5F, loaded.field_70131_O, 0);
		// An old save without the keys loads as the first type.
		EntityStoryNPCTutorial old = new EntityStoryNPCTutorial(world, 2, true);
		old.func_70037_a(new NBTTagCompound());
		assertTrue(old.type == 0 && !old.finish && !old.dungeontag);
		// The click is used on the client too, where no challenge is looked up.
		assertTrue(old.func_70085_c(mc.field_71439_g));
	}
}
