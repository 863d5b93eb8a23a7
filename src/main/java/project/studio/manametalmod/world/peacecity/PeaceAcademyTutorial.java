/*
 * Supplies two dialogue actions that start in-game tutorials. The career action builds a one-step
 * tutorial over a fresh GuiMenu and opens it at once. The skill action instead registers a
 * SkillTutorialDefinition with TutorialRegistry, then sends message 19 to the server. That
 * definition configures its steps later, against the GuiSkill instance it is applied to.
 */
package project.studio.manametalmod.world.peacecity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.tutorial.TutorialBuilder;
import project.studio.manametalmod.client.tutorial.TutorialDefinition;
import project.studio.manametalmod.client.tutorial.TutorialRegistry;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.npc.DialogueEvent;
import project.studio.manametalmod.npc.GuiNpcChatEntity;
import project.studio.manametalmod.spell.GuiSkill;

public class PeaceAcademyTutorial {
	public static class DialogueEventCareerTutorial extends DialogueEvent {
		@Override
		public void event(Minecraft mc, EntityPlayer player, GuiNpcChatEntity gui, int responseId) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			// Both actions do nothing when the player has no mod data root.
			if (root != null) {
				GuiMenu menu = new GuiMenu();
				TutorialBuilder tutorial = new TutorialBuilder(menu);
				tutorial.area("career", 10, 15, 40, 40);
				tutorial.focus("career");
				tutorial.flash("career");
				tutorial.text("MMM.info.Tutorial.ChooseCareer.List");
				tutorial.passThrough();
				tutorial.open();
			}
		}
	}

	public static class DialogueEventSKillTutorial extends DialogueEvent {
		@Override
		public void event(Minecraft mc, EntityPlayer player, GuiNpcChatEntity gui, int responseId) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				// The definition is registered before the packet goes out, so it is already in the
				// registry before anything the message sets off.
				TutorialRegistry.registerNext(new SkillTutorialDefinition());
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(19));
			}
		}
	}

	private static final class SkillTutorialDefinition extends TutorialDefinition<GuiSkill> {
		private SkillTutorialDefinition() {
			super(GuiSkill.class);
		}

		@Override
		public void configure(GuiSkill gui, TutorialBuilder tutorial) {
			// firstSkill (13..33 by 64..84) lies inside skillList (13..179 by 20..172). upgrade
			// starts at x 179, exactly where skillList ends, so those two highlights touch without
			// overlapping.
			tutorial.area("skillList", 13, 20, 166, 152);
			tutorial.area("upgrade", 179, 22, 35, 148);
			tutorial.area("firstSkill", 13, 64, 20, 20);
			tutorial.area("skillBar", 62, 183, 152, 64);
			tutorial.focus("skillList");
			tutorial.flash("skillList");
			tutorial.text("MMM.info.Tutorial.Skill.List");
			// Each nextStep closes the current step and the calls after it build the following
			// one, giving four steps: list, upgrade, assign and finish.
			tutorial.nextStep();
			tutorial.focus("upgrade");
			tutorial.flash("upgrade");
			tutorial.text("MMM.info.Tutorial.Skill.Upgrade");
			tutorial.allowButtons(0, 1, 2, 3, 4, 5, 6);
			tutorial.nextStep();
			tutorial.focus("skillBar");
			tutorial.moveRepeat("firstSkill", "skillBar", 8.0F);
			tutorial.text("MMM.info.Tutorial.Skill.Assign");
			// Buttons 0 to 6, allowed in the upgrade step, are blocked again here together with
			// 100 to 103 while the move from firstSkill to skillBar repeats.
			tutorial.blockButtons(0, 1, 2, 3, 4, 5, 6, 100, 101, 102, 103);
			tutorial.nextStep();
			tutorial.flash("skillBar");
			tutorial.text("MMM.info.Tutorial.Skill.Finish");
			tutorial.passThrough();
		}
	}
}
