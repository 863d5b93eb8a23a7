/*
 * Carries the server's two arrays of spell cooldowns to the client, where the handler copies them
 * into the client player's career. toBytes writes each array as a length followed by its values,
 * lv1 first, and fromBytes reads them back in that same order. The handler then overwrites only
 * the entries both sides have.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The server's spell cooldowns, both levels, for the client's copy of the career.
 */
public class MessageSpellCD implements IMessage, IMessageHandler<MessageSpellCD, IMessage> {
	int[] lv1;
	int[] lv2;

	/**
	 * FML builds the message with this constructor before calling fromBytes.
	 */
	public MessageSpellCD() {
	}

	public MessageSpellCD(int[] lv1, int[] lv2) {
		this.lv1 = lv1;
		this.lv2 = lv2;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Each array goes out as its length and then its values, so fromBytes can size the array
		// before filling it.
		for (int[] cd : new int[][] { lv1, lv2 }) {
			buf.writeInt(cd.length);
			for (int s = 0; s < cd.length; s++) {
				buf.writeInt(cd[s]);
			}
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		lv1 = new int[buf.readInt()];
		for (int s = 0; s < lv1.length; s++) {
			lv1[s] = buf.readInt();
		}
		lv2 = new int[buf.readInt()];
		for (int s = 0; s < lv2.length; s++) {
			lv2[s] = buf.readInt();
		}
	}

	@Override
	public IMessage onMessage(MessageSpellCD message, MessageContext ctx) {
		ManaMetalModRoot root = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		// Copies only as many entries as both arrays hold: a message lv1 of 5 into a local array
		// of 3 copies 3, and a message of 2 leaves local entries 2 and up unchanged.
		System.arraycopy(message.lv1, 0, root.carrer.getSpellCD_LV1(), 0, Math.min(message.lv1.length, root.carrer.getSpellCD_LV1().length));
		System.arraycopy(message.lv2, 0, root.carrer.getSpellCD_LV2(), 0, Math.min(message.lv2.length, root.carrer.getSpellCD_LV2().length));
		return null;
	}
}
