// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Each message is written with toBytes, read back into a new instance with fromBytes, and handed
 * to the handler registered for the receiving side; a reply goes back the same way.
 */
public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> server = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> client = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
	/** Every message delivered, in order, as the receiving side read it. */
	public final List<IMessage> delivered = new ArrayList<IMessage>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		try {
			(side == Side.SERVER ? server : client).put(message,
					(IMessageHandler<IMessage, IMessage>) handler.getDeclaredConstructor().newInstance());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The message classes registered, with the side that handles each. */
	public List<String> messages() {
		List<String> names = new ArrayList<String>();
		for (Class<?> c : server.keySet()) {
			names.add(c.getSimpleName() + " (server)");
		}
		for (Class<?> c : client.keySet()) {
			names.add(c.getSimpleName() + " (client)");
		}
		return names;
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		IMessageHandler<IMessage, IMessage> handler = (side == Side.SERVER ? server : client).get(message.getClass());
		if (handler == null) {
			throw new IllegalStateException("no " + side + " handler for " + message.getClass().getName());
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage read;
		try {
			java.lang.reflect.Constructor<? extends IMessage> c = message.getClass().getDeclaredConstructor();
			c.setAccessible(true);
			read = c.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		read.fromBytes(buf);
		delivered.add(read);
		IMessage reply = handler.onMessage(read, new MessageContext(side, player));
		if (reply != null) {
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
		}
	}
}
