package project.studio.manametalmod.client;

import project.studio.manametalmod.npc.KnowledgeQuestionBank;
import project.studio.manametalmod.npc.MessageKnowledgeChallenge;

/**
 * Client-side handling of the messages the server sends.
 */
public class ClientPacketHandle {
	/** Opens the knowledge challenge's question or result screen. */
	public static void accept(MessageKnowledgeChallenge message) {
		KnowledgeQuestionBank.openChallenge(message);
	}
}
