// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.creativetab;

public class CreativeTabs {
	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}
}
