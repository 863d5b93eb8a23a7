// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {
	void func_110542_a(IResourceManagerReloadListener listener);
}
