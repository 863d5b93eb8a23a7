package project.studio.manametalmod.originmagic;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

import project.studio.manametalmod.MMM;

/**
 * The origin magic screens' base: centred text and an energy bar with its tooltip. The bar's x, y
 * are relative to the screen's corner.
 */
public abstract class GuiContainerOrigin extends GuiContainer {
	/** The energy bar's height in pixels. */
	public static final int ENERGY_HEIGHT = 8;

	public GuiContainerOrigin(Container container) {
		super(container);
	}

	/** Draws text centred in width; a lang key is translated, plain text is drawn as it is. */
	public void drawStringSuper(String text, int x, int y, int width, int colour) {
		String shown = MMM.getTranslateText(text);
		this.field_146289_q.func_78276_b(shown, x + (width - this.field_146289_q.func_78256_a(shown)) / 2, y, colour);
	}

	/** The bar's frame, then its filled part, energy out of max of the width. */
	public void drawEnergy(int x, int y, int width, int energy, int max) {
		int left = this.field_147003_i + x;
		int top = this.field_147009_r + y;
		this.func_73734_a(left, top, left + width, top + ENERGY_HEIGHT, 0xFF202020);
		int filled = max > 0 ? (int) ((long) width * Math.min(energy, max) / max) : 0;
		this.func_73734_a(left, top, left + filled, top + ENERGY_HEIGHT, 0xFF40C040);
	}

	/** Shows "energy / max" at the mouse while it is over the bar drawn by drawEnergy. */
	public void drawEnergyToolTIP(int mouseX, int mouseY, int x, int y, int width, int energy, int max) {
		int left = this.field_147003_i + x;
		int top = this.field_147009_r + y;
		if (mouseX >= left && mouseX < left + width && mouseY >= top && mouseY < top + ENERGY_HEIGHT) {
			this.field_146289_q.func_78261_a(energy + " / " + max, mouseX + 12, mouseY - 12, 0xFFFFFF);
		}
	}
}
