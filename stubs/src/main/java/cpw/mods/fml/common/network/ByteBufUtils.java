// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
	/** The string's UTF-8 bytes after their count. */
	public static void writeUTF8String(ByteBuf buf, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf buf) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
