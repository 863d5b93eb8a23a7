// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
	InputStream func_110527_b();
}
