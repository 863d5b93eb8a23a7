/*
 * Sends a player's action on a Verdant Sanctum from client to server as an action code, a block
 * position, a number and a text. The server handler finds the tile at that position in the
 * sender's world and passes the request to its cultivate, addMember or removeMember method. Those
 * methods do their own owner and limit checks.
 */
package project.studio.manametalmod.originmagic;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

/**
 * Client-to-server action on the origin magic block at x, y, z: 3 cultivates the Verdant Sanctum,
 * 4 adds the player named by text as a member, 5 removes the member of row data whose UUID is text.
 */
public class MessageOriginMagic implements IMessage, IMessageHandler<MessageOriginMagic, IMessage> {
	private int action;
	private int x;
	private int y;
	private int z;
	/**
	 * Used only by action 5, as the member's row; text is a player name for 4 and a UUID for 5.
	 */
	private int data;
	private String text;

	/**
	 * FML creates the message with this constructor before calling fromBytes.
	 */
	public MessageOriginMagic() {
	}

	public MessageOriginMagic(int action, int x, int y, int z, int data, String text) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.data = data;
		this.text = text;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// The field order here must match fromBytes exactly.
		buf.writeInt(this.action);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.data);
		ByteBufUtils.writeUTF8String(buf, this.text);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.action = buf.readInt();
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.data = buf.readInt();
		this.text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public IMessage onMessage(MessageOriginMagic message, MessageContext context) {
		EntityPlayerMP player = context.getServerHandler().field_147369_b;
		// The position comes from the client, so the tile is looked up in the sending player's own
		// world.
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// An empty position, another kind of tile, or an unknown action code leaves the world
		// unchanged.
		if (tile instanceof TileEntityVerdantSanctum) {
			TileEntityVerdantSanctum sanctum = (TileEntityVerdantSanctum) tile;
			if (message.action == 3) {
				sanctum.cultivate(player);
			} else if (message.action == 4) {
				sanctum.addMember(player, message.text);
			} else if (message.action == 5) {
				sanctum.removeMember(player, message.data, message.text);
			}
		}
		// No reply is sent, and the tile methods' results are dropped; clients see any change
		// through the tile's update packet.
		return null;
	}
}
