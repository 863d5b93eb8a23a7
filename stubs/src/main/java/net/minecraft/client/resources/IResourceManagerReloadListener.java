// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {
	void func_110549_a(IResourceManager manager);
}
