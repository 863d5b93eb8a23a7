// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.inventory;

/** Who watches a container: a player, whose client gets the values sent. */
public interface ICrafting {
	void func_71112_a(Container container, int id, int value);
}
