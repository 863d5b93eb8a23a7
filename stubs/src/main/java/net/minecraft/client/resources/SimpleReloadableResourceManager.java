// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Reads assets/<domain>/<path> from the classpath; a reload calls each registered listener. */
public class SimpleReloadableResourceManager implements IReloadableResourceManager {
	public final List<IResourceManagerReloadListener> listeners = new ArrayList<IResourceManagerReloadListener>();

	@Override
	public IResource func_110536_a(ResourceLocation location) throws IOException {
		final String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (SimpleReloadableResourceManager.class.getResource(path) == null) {
			throw new FileNotFoundException(location.toString());
		}
		return new IResource() {
			public InputStream func_110527_b() {
				return SimpleReloadableResourceManager.class.getResourceAsStream(path);
			}
		};
	}

	@Override
	public void func_110542_a(IResourceManagerReloadListener listener) {
		listeners.add(listener);
	}

	/** Reloads the resources: each listener is told. */
	public void reload() {
		for (IResourceManagerReloadListener listener : new ArrayList<IResourceManagerReloadListener>(listeners)) {
			listener.func_110549_a(this);
		}
	}
}
