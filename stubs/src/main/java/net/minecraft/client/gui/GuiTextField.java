// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.gui;

/** A one-line text field: typing goes in while it is focused and enabled. */
public class GuiTextField extends Gui {
	private final FontRenderer font;
	public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean enabled = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = width;
		this.field_146219_i = height;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146180_a(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void func_146203_f(int length) {
		this.maxLength = length;
		func_146180_a(text);
	}

	public void func_146195_b(boolean focused) {
		this.focused = focused;
	}

	public boolean func_146206_l() {
		return focused;
	}

	public void func_146184_c(boolean enabled) {
		this.enabled = enabled;
	}

	public void func_146178_a() {
	}

	/** A key for the field: backspace deletes, a printable character is added; true when used. */
	public boolean func_146201_a(char c, int keyCode) {
		if (!focused) {
			return false;
		}
		if (!enabled) {
			return true;
		}
		if (keyCode == 14) {
			if (!text.isEmpty()) {
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		if (c >= ' ' && c != 127) {
			func_146180_a(text + c);
			return true;
		}
		return false;
	}

	public void func_146192_a(int mouseX, int mouseY, int button) {
		focused = enabled && mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h
				&& mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
	}

	public void func_146194_f() {
		font.func_78276_b(text, field_146209_f + 4, field_146210_g + 6, 0xE0E0E0);
	}
}
