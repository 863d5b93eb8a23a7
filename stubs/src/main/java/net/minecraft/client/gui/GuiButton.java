// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f;
	public int field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/**
	 * Draws only the label, in fixed white at the button's corner; real Minecraft also draws the
	 * button texture and centres a label whose colour follows enabled and hover state.
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (field_146125_m) {
			mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h, field_146129_i, 0xFFFFFF);
		}
	}

	/** True when the button is enabled, visible and under the mouse. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
				&& mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
