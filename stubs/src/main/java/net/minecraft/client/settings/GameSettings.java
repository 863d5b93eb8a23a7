// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.settings;

public class GameSettings {
	/** The chosen language. */
	public String field_74363_ab = "en_US";
}
