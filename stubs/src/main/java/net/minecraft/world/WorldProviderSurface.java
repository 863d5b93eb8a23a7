// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

/** The overworld, dimension 0. */
public class WorldProviderSurface extends WorldProvider {
	@Override
	public String func_80007_l() {
		return "Overworld";
	}
}
