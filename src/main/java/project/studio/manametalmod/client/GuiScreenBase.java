package project.studio.manametalmod.client;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;

/**
 * A screen of a fixed size, centred: the background layer is drawn at screen coordinates, the
 * foreground layer shifted to the screen's corner (guiLeft, guiTop).
 */
public abstract class GuiScreenBase extends GuiScreen {
	public int xSize;
	public int ySize;
	public int guiLeft;
	public int guiTop;

	public GuiScreenBase(int xSize, int ySize) {
		this.xSize = xSize;
		this.ySize = ySize;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
	}

	@Override
	public void func_73863_a(int mx, int my, float partial) {
		drawGuiContainerBackgroundLayer(partial, mx, my);
		super.func_73863_a(mx, my, partial);
		GL11.glPushMatrix();
		GL11.glTranslatef(guiLeft, guiTop, 0.0F);
		drawGuiContainerForegroundLayer(mx, my);
		GL11.glPopMatrix();
	}

	public abstract void drawGuiContainerBackgroundLayer(float partial, int mx, int my);

	public abstract void drawGuiContainerForegroundLayer(int mx, int my);

	/** Draws text centred in width; a lang key is translated, plain text is drawn as it is. */
	public void drawStringSuper(String text, int x, int y, int width, int colour) {
		String shown = MMM.getTranslateText(text);
		field_146289_q.func_78276_b(shown, x + (width - field_146289_q.func_78256_a(shown)) / 2, y, colour);
	}
}
