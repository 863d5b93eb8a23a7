package project.studio.manametalmod.npc;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * What a dialogue page does when the player moves on (-1) or picks a choice (1 to 4).
 */
public abstract class DialogueEvent {
	public abstract void event(Minecraft mc, EntityPlayer player, GuiNpcChatEntity gui, int responseId);
}
