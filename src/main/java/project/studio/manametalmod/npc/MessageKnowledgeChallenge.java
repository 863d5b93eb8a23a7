/*
 * Server-to-client packet with the state of a knowledge challenge: a question with four options,
 * or, when result is set, only the score fields. Identifiers are written as a length byte followed
 * by one byte per ASCII character, and KnowledgeQuestionRegistry.validId is checked when writing
 * and again when reading. fromBytes checks sizes, score ranges and option distinctness. onMessage
 * passes only valid messages to ClientPacketHandle.
 */
package project.studio.manametalmod.npc;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.client.ClientPacketHandle;

public final class MessageKnowledgeChallenge implements IMessage,
        IMessageHandler<MessageKnowledgeChallenge, IMessage> {
    public int core;
    public int npc;
    public int correct;
    public int answered;
    public int limit;
    public long token;
    public boolean result;
    public boolean wasCorrect;
    public boolean finished;
    public boolean valid;
    public String question = "";
    /**
     * When result is false, the question and all four options must hold valid ids before toBytes,
     * because writeId throws on the default nulls.
     */
    public String[] options = new String[4];

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(core);
        buf.writeInt(npc);
        buf.writeLong(token);
        buf.writeBoolean(result);
        buf.writeBoolean(wasCorrect);
        buf.writeBoolean(finished);
        buf.writeInt(correct);
        buf.writeInt(answered);
        buf.writeInt(limit);
        // A result message stops after the fixed header of 31 bytes.
        if (!result) {
            writeId(buf, question);
            for (String option : options) writeId(buf, option);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        valid = false;
        // 31 is the fixed header (4 + 4 + 8 + 3 booleans + 12). 676 adds five ids of at most 1 +
        // 128 bytes: 31 + 5 × 129 = 676.
        if (buf.readableBytes() < 31 || buf.readableBytes() > 676) return;
        core = buf.readInt();
        npc = buf.readInt();
        token = buf.readLong();
        result = buf.readBoolean();
        wasCorrect = buf.readBoolean();
        finished = buf.readBoolean();
        correct = buf.readInt();
        answered = buf.readInt();
        limit = buf.readInt();
        // Requires 1 ≤ limit ≤ 1000 and 0 ≤ correct ≤ answered ≤ limit; for example 3 correct of 5
        // answered with limit 10 passes.
        if (limit < 1 || limit > 1000 || answered < 0 || answered > limit
                || correct < 0 || correct > answered) return;
        if (!result) {
            question = readId(buf);
            if (question == null) return;
            for (int i = 0; i < 4; i++) {
                options[i] = readId(buf);
                if (options[i] == null) return;
                // A repeated option rejects the whole message.
                for (int j = 0; j < i; j++) if (options[j].equals(options[i])) return;
            }
        }
        // Trailing bytes make the message invalid, so a result message longer than 31 bytes fails
        // here.
        valid = !buf.isReadable();
    }

    private static void writeId(ByteBuf buf, String value) {
        if (!KnowledgeQuestionRegistry.validId(value))
            throw new IllegalArgumentException("Invalid question identifier");
        // The length fits in one byte because validId caps it at 128, and each allowed character
        // is ASCII, so one byte holds it.
        buf.writeByte(value.length());
        for (int i = 0; i < value.length(); i++) buf.writeByte(value.charAt(i));
    }

    private static String readId(ByteBuf buf) {
        if (!buf.isReadable()) return null;
        int count = buf.readUnsignedByte();
        // Rejects a zero length, one over 128, or a count larger than the bytes left.
        if (count < 1 || count > 128 || buf.readableBytes() < count) return null;
        StringBuilder text = new StringBuilder(count);
        for (int i = 0; i < count; i++) text.append((char) buf.readUnsignedByte());
        String value = text.toString();
        // Rechecks the decoded text so bytes outside the allowed character set are refused.
        return KnowledgeQuestionRegistry.validId(value) ? value : null;
    }

    @Override
    public IMessage onMessage(MessageKnowledgeChallenge message, MessageContext context) {
        if (message.valid) ClientPacketHandle.accept(message);
        return null;
    }
}
