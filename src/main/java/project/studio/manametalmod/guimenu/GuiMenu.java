package project.studio.manametalmod.guimenu;

import net.minecraft.client.gui.GuiScreen;

/**
 * The player's main menu screen (its content is not among these files).
 */
public class GuiMenu extends GuiScreen {
}
