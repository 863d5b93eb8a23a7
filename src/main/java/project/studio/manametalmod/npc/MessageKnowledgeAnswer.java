/*
 * Client-to-server packet carrying a player's answer choice (0 to 3) for a knowledge challenge,
 * addressed by the entity id core and a token. The handler only queues the request. The Queue's
 * tick method, a server tick event handler, later removes requests in arrival order and passes
 * them to EntityKnowledgeChallenge.answer. The queue keeps at most one pending request per player
 * and 256 in all, and it handles up to 64 per tick.
 */
package project.studio.manametalmod.npc;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;

public final class MessageKnowledgeAnswer implements IMessage,
        IMessageHandler<MessageKnowledgeAnswer, IMessage> {
    /**
     * Shared between the packet handler, which enqueues, and the tick handler, which drains, so
     * every access to pending holds the queue's lock.
     */
    public static final Queue QUEUE = new Queue();
    private int core;
    private int choice;
    private long token;
    /**
     * Set only by fromBytes, so it is true only for received messages that passed the size and
     * range checks.
     */
    private boolean valid;

    public MessageKnowledgeAnswer() {
    }

    public MessageKnowledgeAnswer(int core, long token, int choice) {
        this.core = core;
        this.token = token;
        this.choice = choice;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(core);
        buf.writeLong(token);
        // 4 + 8 + 1 = 13 bytes, the exact size fromBytes demands.
        buf.writeByte(choice);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        valid = false;
        // A shorter or padded packet is rejected outright, and its fields keep their defaults.
        if (buf.readableBytes() != 13) return;
        core = buf.readInt();
        token = buf.readLong();
        choice = buf.readUnsignedByte();
        // readUnsignedByte yields 0 to 255, and only 0 to 3 pass.
        valid = choice < 4;
    }

    @Override
    public IMessage onMessage(MessageKnowledgeAnswer message, MessageContext context) {
        if (message.valid) {
            // Only queued here; the world is looked up later from the tick handler.
            QUEUE.enqueue(context.getServerHandler().field_147369_b, message);
        }
        return null;
    }

    public static final class Queue {
        private final Map<UUID, Request> pending = new LinkedHashMap<UUID, Request>();

        public synchronized void clear() { pending.clear(); }

        private synchronized void enqueue(EntityPlayerMP player, MessageKnowledgeAnswer message) {
            // A second answer from a player whose first one is still waiting is dropped, not
            // replaced. The same happens to any new answer once 256 are pending.
            if (player == null || pending.size() >= 256 || pending.containsKey(player.func_110124_au())) return;
            pending.put(player.func_110124_au(), new Request(player, message));
        }

        @SubscribeEvent
        public void tick(TickEvent.ServerTickEvent event) {
            // The event fires in more than one phase each tick; only START does the work, which
            // keeps the budget at 64 per tick.
            if (event.phase != TickEvent.Phase.START) return;
            for (int i = 0; i < 64; i++) {
                Request request;
                // The lock is held only to take one entry off, so enqueue is not blocked while
                // answer runs. LinkedHashMap iteration makes this first-in, first-out.
                synchronized (this) {
                    Iterator<Request> iterator = pending.values().iterator();
                    if (!iterator.hasNext()) return;
                    request = iterator.next();
                    iterator.remove();
                }
                EntityPlayerMP player = request.player;
                // A request whose player fails these checks is dropped without an answer.
                if (player.field_70128_L || player.field_70170_p == null || player.field_70170_p.field_72995_K) {
                    continue;
                }
                // Only an EntityKnowledgeChallenge found by this id gets the answer; anything else
                // drops the request silently. The token and choice are passed through unchecked
                // here.
                Entity entity = player.field_70170_p.func_73045_a(request.message.core);
                if (entity instanceof EntityKnowledgeChallenge) {
                    ((EntityKnowledgeChallenge) entity).answer(
                            player, request.message.token, request.message.choice);
                }
            }
        }
    }

    /**
     * Pairs the sending player with the decoded message until the tick handler takes it.
     */
    private static final class Request {
        final EntityPlayerMP player;
        final MessageKnowledgeAnswer message;

        Request(EntityPlayerMP player, MessageKnowledgeAnswer message) {
            this.player = player;
            this.message = message;
        }
    }
}
