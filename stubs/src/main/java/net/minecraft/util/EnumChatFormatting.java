// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

/** Chat colours: each is written as the section sign and its code. */
public enum EnumChatFormatting {
	GREEN('a'), YELLOW('e'), GOLD('6');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
