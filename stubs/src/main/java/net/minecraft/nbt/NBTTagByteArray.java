// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Lacks the game's toString, which prints the byte count.
 */
public class NBTTagByteArray extends NBTBase {
	private byte[] data;

	public NBTTagByteArray(byte[] data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 7;
	}

	public NBTBase func_74737_b() {
		return new NBTTagByteArray(data.clone());
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		out.write(data);
	}

	void read(DataInput in) throws IOException {
		data = new byte[in.readInt()];
		in.readFully(data);
	}

	public byte[] func_150292_c() {
		return data;
	}
}
