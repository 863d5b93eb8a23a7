// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	private String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 8;
	}

	public NBTBase func_74737_b() {
		return new NBTTagString(data);
	}

	void write(DataOutput out) throws IOException {
		out.writeUTF(data);
	}

	void read(DataInput in) throws IOException {
		data = in.readUTF();
	}

	public String func_150285_a_() {
		return data;
	}

	/**
	 * Bare text; the game's tag wraps it in double quotes.
	 */
	public String toString() {
		return data;
	}
}
