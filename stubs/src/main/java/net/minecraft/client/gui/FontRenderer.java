// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Every character is 6 pixels wide; drawn strings are kept so that a screen can be checked. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color) {
		return func_78276_b(text, x, y, color);
	}

	public String func_78269_a(String text, int width) {
		int n = Math.max(0, Math.min(text.length(), width / 6));
		return text.substring(0, n);
	}

	/** Splits at spaces (or anywhere, for a long word) into lines no wider than width. */
	public List<String> func_78271_c(String text, int width) {
		List<String> lines = new ArrayList<String>();
		int max = Math.max(1, width / 6);
		for (String paragraph : text.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				String next = line.isEmpty() ? word : line + " " + word;
				if (next.length() <= max) {
					line = next;
					continue;
				}
				if (!line.isEmpty()) {
					lines.add(line);
				}
				while (word.length() > max) {
					lines.add(word.substring(0, max));
					word = word.substring(max);
				}
				line = word;
			}
			lines.add(line);
		}
		return lines;
	}
}
