// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Reads and writes a root compound as gzip NBT. */
public class CompressedStreamTools {
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new GZIPInputStream(in));
		try {
			if (data.readByte() != 10) {
				throw new IOException("root tag must be a compound");
			}
			data.readUTF();
			NBTTagCompound tag = new NBTTagCompound();
			tag.read(data);
			return tag;
		} finally {
			data.close();
		}
	}

	public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
		try {
			data.writeByte(10);
			data.writeUTF("");
			tag.write(data);
		} finally {
			data.close();
		}
	}
}
