package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

import project.studio.manametalmod.spell.GuiSkill;

/**
 * Asks the server for one of the player's screens by number; the server answers with the same
 * number and the client opens it. 19 is the skill screen.
 */
public class MessageManaSolt implements IMessage, IMessageHandler<MessageManaSolt, IMessage> {
	public int type;

	public MessageManaSolt() {
	}

	public MessageManaSolt(int type) {
		this.type = type;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		type = buf.readInt();
	}

	@Override
	public IMessage onMessage(MessageManaSolt message, MessageContext context) {
		if (message.type != 19) {
			return null;
		}
		if (context.side == Side.SERVER) {
			return new MessageManaSolt(19);
		}
		Minecraft.func_71410_x().func_147108_a(new GuiSkill());
		return null;
	}
}
