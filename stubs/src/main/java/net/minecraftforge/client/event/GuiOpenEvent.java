// Stand-in of the game host (Forge): only what the mod calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiScreen;

/** Posted when a screen is about to open (null: the screen closes); a listener may change gui. */
public class GuiOpenEvent extends Event {
	public GuiScreen gui;

	public GuiOpenEvent(GuiScreen gui) {
		this.gui = gui;
	}
}
