// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Lacks the game's toString, which lists the ints.
 */
public class NBTTagIntArray extends NBTBase {
	private int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 11;
	}

	public NBTBase func_74737_b() {
		return new NBTTagIntArray(data.clone());
	}

	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int i : data) {
			out.writeInt(i);
		}
	}

	void read(DataInput in) throws IOException {
		data = new int[in.readInt()];
		for (int i = 0; i < data.length; i++) {
			data[i] = in.readInt();
		}
	}

	public int[] func_150302_c() {
		return data;
	}
}
