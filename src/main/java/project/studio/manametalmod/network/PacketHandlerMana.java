/*
 * Sets up the mod's single network channel, named by the mod id. CHANNEL refers to the same object
 * as INSTANCE. init registers each message class as its own handler, with a discriminator number
 * and the side that receives it.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.instance_dungeon.MessageDungeonBuilder;
import project.studio.manametalmod.npc.MessageKnowledgeAnswer;
import project.studio.manametalmod.npc.MessageKnowledgeChallenge;
import project.studio.manametalmod.originmagic.MessageOriginMagic;

/**
 * The mod's network channel, read under both names.
 */
public class PacketHandlerMana {
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(MMM.getMODID());
	public static final SimpleNetworkWrapper CHANNEL = INSTANCE;

	/**
	 * Must run on both client and server before any of these messages is sent, because both sides
	 * must agree on each discriminator.
	 */
	public static void init() {
		INSTANCE.registerMessage(MessageKnowledgeChallenge.class, MessageKnowledgeChallenge.class, 0, Side.CLIENT);
		INSTANCE.registerMessage(MessageKnowledgeAnswer.class, MessageKnowledgeAnswer.class, 1, Side.SERVER);
		// MessageManaSolt is registered twice, as 4 for the server receiving the request and as 5
		// for the client receiving the answer, so one class serves both directions.
		INSTANCE.registerMessage(MessageManaSolt.class, MessageManaSolt.class, 4, Side.SERVER);
		INSTANCE.registerMessage(MessageManaSolt.class, MessageManaSolt.class, 5, Side.CLIENT);
		INSTANCE.registerMessage(MessageOriginMagic.class, MessageOriginMagic.class, 2, Side.SERVER);
		// Cooldowns flow only from server to client.
		INSTANCE.registerMessage(MessageSpellCD.class, MessageSpellCD.class, 10, Side.CLIENT);
		INSTANCE.registerMessage(MessageDungeonBuilder.class, MessageDungeonBuilder.class, 20, Side.SERVER);
	}
}
