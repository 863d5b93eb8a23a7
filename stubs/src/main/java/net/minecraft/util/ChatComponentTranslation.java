// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

/** A chat line given as a lang key. */
public class ChatComponentTranslation implements IChatComponent {
	public final String key;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
	}
}
