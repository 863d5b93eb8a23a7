package project.studio.manametalmod.spell;

import net.minecraft.client.gui.GuiScreen;

/**
 * The player's skill screen (its content is not among these files).
 */
public class GuiSkill extends GuiScreen {
}
