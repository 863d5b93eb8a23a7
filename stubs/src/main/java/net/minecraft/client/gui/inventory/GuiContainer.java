// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

import org.lwjgl.opengl.GL11;

/**
 * A screen over a container, centred: the background layer is drawn at screen coordinates, the
 * foreground layer shifted to the screen's corner (guiLeft, guiTop).
 */
public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	public Container field_147002_h;

	public GuiContainer(Container container) {
		this.field_147002_h = container;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partial) {
		func_146976_a(partial, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partial);
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i, field_147009_r, 0.0F);
		func_146979_b(mouseX, mouseY);
		GL11.glPopMatrix();
	}

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected abstract void func_146976_a(float partial, int mouseX, int mouseY);
}
