// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * A screen: clicks go to its visible, enabled buttons (unless Forge's ActionPerformedEvent.Pre is
 * cancelled); Esc closes it.
 */
public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	protected FontRenderer field_146289_q;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l;
	public int field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
	}

	public void func_73866_w_() {
	}

	public void func_73876_c() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partial) {
		for (GuiButton button : field_146292_n) {
			button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	protected void func_73869_a(char c, int keyCode) {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
				if (button.func_146116_c(field_146297_k, mouseX, mouseY)
						&& !MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, button, field_146292_n))) {
					func_146284_a(button);
				}
			}
		}
	}

	protected void func_146286_b(int mouseX, int mouseY, int state) {
	}

	protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {
	}

	protected void func_146284_a(GuiButton button) {
	}

	public void func_146274_d() {
	}

	public void func_146281_b() {
	}

	/** The host's input: a typed key. */
	public void typeKey(char c, int keyCode) {
		func_73869_a(c, keyCode);
	}

	/** The host's frame: the screen draws itself, then Forge's post-draw event. */
	public void render(int mouseX, int mouseY, float partial) {
		func_73863_a(mouseX, mouseY, partial);
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(this, mouseX, mouseY, partial));
	}

	/** The host's input: a mouse click. */
	public void click(int mouseX, int mouseY, int mouseButton) {
		func_73864_a(mouseX, mouseY, mouseButton);
	}
}
