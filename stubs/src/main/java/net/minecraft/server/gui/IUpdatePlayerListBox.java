// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.server.gui;

public interface IUpdatePlayerListBox {
	void func_73660_a();
}
