package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import project.studio.manametalmod.MMM;

/**
 * The mod's network channel, read under both names.
 */
public class PacketHandlerMana {
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(MMM.getMODID());
	public static final SimpleNetworkWrapper CHANNEL = INSTANCE;

	public static void init() {
		INSTANCE.registerMessage(MessageSpellCD.class, MessageSpellCD.class, 10, Side.CLIENT);
	}
}
