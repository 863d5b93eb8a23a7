// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

/** A chat line that the client translates from its key. */
public class ChatComponentTranslation implements IChatComponent {
	public final String key;
	public final Object[] args;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String toString() {
		return key;
	}
}
