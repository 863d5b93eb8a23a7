// Stand-in of the game host (Forge): only what the mod calls.
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** Events of an open screen, posted on MinecraftForge.EVENT_BUS. */
public class GuiScreenEvent extends Event {
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) {
		this.gui = gui;
	}

	/** After the screen's initGui: its buttons may be changed. */
	public static class InitGuiEvent extends GuiScreenEvent {
		public List<GuiButton> buttonList;

		public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList) {
			super(gui);
			this.buttonList = buttonList;
		}

		public static class Post extends InitGuiEvent {
			public Post(GuiScreen gui, List<GuiButton> buttonList) {
				super(gui, buttonList);
			}
		}
	}

	/** After the screen was drawn. */
	public static class DrawScreenEvent extends GuiScreenEvent {
		public final int mouseX, mouseY;
		public final float renderPartialTicks;

		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.renderPartialTicks = renderPartialTicks;
		}

		public static class Post extends DrawScreenEvent {
			public Post(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
				super(gui, mouseX, mouseY, renderPartialTicks);
			}
		}
	}

	/** A button of the screen was clicked; cancelling Pre keeps it from the screen. */
	public static class ActionPerformedEvent extends GuiScreenEvent {
		public GuiButton button;
		public List<GuiButton> buttonList;

		public ActionPerformedEvent(GuiScreen gui, GuiButton button, List<GuiButton> buttonList) {
			super(gui);
			this.button = button;
			this.buttonList = buttonList;
		}

		public static class Pre extends ActionPerformedEvent {
			public Pre(GuiScreen gui, GuiButton button, List<GuiButton> buttonList) {
				super(gui, button, buttonList);
			}

			@Override
			public boolean isCancelable() {
				return true;
			}
		}
	}
}
