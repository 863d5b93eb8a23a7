/*
 * Checks that two academy dialogue events open the skill and career screens with their tutorials
 * attached. setUp gives the Minecraft singleton a fresh world and player, closes any screen and
 * clears the queued tutorial. talk plays one dialogue page and clicks its OK. lets asks the Forge
 * bus whether the open tutorial cancels a button action. drawn collects the text of one frame.
 */
package project.studio.manametalmod.world.peacecity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.client.tutorial.TutorialBuilder;
import project.studio.manametalmod.client.tutorial.TutorialRegistry;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.npc.DialogueObject;
import project.studio.manametalmod.npc.GuiNpcChatEntity;
import project.studio.manametalmod.spell.GuiSkill;

/** The academy's tutorial NPC hands the player over to the career and the skill tutorials. */
public class PeaceAcademyTutorialTest {
	final Minecraft mc = Minecraft.func_71410_x();

	@Before
	public void setUp() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		World world = new World(false);
		mc.field_71441_e = world;
		mc.field_71439_g = new EntityClientPlayerMP(world, "Steve");
		mc.func_147108_a(null);
		// Without this, a tutorial left queued by an earlier test could attach to the next screen.
		TutorialRegistry.next = null;
	}

	/** Talks through one page whose OK fires the event. */
	void talk(DialogueObject page) {
		GuiNpcChatEntity gui = new GuiNpcChatEntity(mc.field_71439_g, new ArrayList<DialogueObject>(Arrays.asList(page)));
		mc.func_147108_a(gui);
		// Forty update ticks run first. The click at that offset from the page's corner is
		// expected to hit OK and fire the page's event.
		for (int i = 0; i < 40; i++) {
			gui.func_73876_c();
		}
		gui.click(gui.guiLeft + 20, gui.guiTop + 141, 0);
	}

	/** Whether the open screen's tutorial lets button id act. */
	boolean lets(int id) {
		// post returns true when a listener cancels the action, so the negation means the button
		// may act. Asking about the next button also moves the tutorial on a step.
		return !MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(mc.field_71462_r, new GuiButton(id, 0, 0, ""), null));
	}

	/** What a frame of the open screen writes. */
	String drawn() {
		// The font's record is cleared first, so only this frame's strings are joined.
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.render(0, 0, 0);
		return String.join(" ", mc.field_71466_p.drawn);
	}

	@Test
	public void skillTutorialOpensOnTheSkillScreenAndStepsThrough() {
		talk(new DialogueObject("Let us look at your skills.").setEvent(new PeaceAcademyTutorial.DialogueEventSKillTutorial()));
		assertTrue(mc.field_71462_r instanceof GuiSkill);
		TutorialBuilder tutorial = TutorialRegistry.active;
		assertSame(mc.field_71462_r, tutorial.gui);
		String frame = drawn();
		// No text starting "MMM.info." may appear, so every line must be shown as text and not as
		// its raw key.
		assertTrue(frame.contains("These are the skills you can learn.") && !frame.contains("MMM.info."));
		assertFalse(lets(3));
		// The click near the bottom right moves the tutorial on. Its next step lets button 3 act
		// but not 100.
		mc.field_71462_r.click(mc.field_71462_r.field_146294_l - 55, mc.field_71462_r.field_146295_m - 20, 0);
		assertTrue(drawn().contains("Use these buttons to upgrade your skills."));
		assertTrue(lets(3) && !lets(100));
		assertFalse(lets(TutorialBuilder.NEXT_BUTTON));
		assertEquals(2, tutorial.step);
		assertTrue(drawn().contains("Drag a skill onto the skill bar to use it in battle."));
		assertFalse(lets(3));
		// This is only called for its effect: it moves the tutorial to its last step, where every
		// button may act.
		lets(TutorialBuilder.NEXT_BUTTON);
		assertTrue(drawn().contains("Your skill bar is ready. Use its skills in battle."));
		assertTrue(lets(100));
		// The next skill screen comes without a tutorial.
		mc.func_147108_a(null);
		assertNull(TutorialRegistry.active);
		mc.func_147108_a(new GuiSkill());
		assertNull(TutorialRegistry.active);
	}

	@Test
	public void careerTutorialOpensTheMenuAndLetsEveryButtonAct() {
		talk(new DialogueObject("Choose your career.").setEvent(new PeaceAcademyTutorial.DialogueEventCareerTutorial()));
		assertTrue(mc.field_71462_r instanceof GuiMenu);
		assertTrue(drawn().contains("Choose your career here."));
		assertTrue(lets(0));
	}
}
