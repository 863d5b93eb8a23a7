// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;
}
