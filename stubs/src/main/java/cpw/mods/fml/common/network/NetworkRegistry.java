// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();
	public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		// put replaces an earlier channel of the same name without error here, unlike Forge Mod
		// Loader, which throws when a channel name is already registered.
		channels.put(name, channel);
		return channel;
	}
}
