// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	private float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 5;
	}

	public NBTBase func_74737_b() {
		return new NBTTagFloat(data);
	}

	void write(DataOutput out) throws IOException {
		out.writeFloat(data);
	}

	void read(DataInput in) throws IOException {
		data = in.readFloat();
	}

	public long func_150291_c() {
		return (long) data;
	}

	public int func_150287_d() {
		return (int) data;
	}

	public double func_150286_g() {
		return data;
	}

	public float func_150288_h() {
		return (float) data;
	}

	public String toString() {
		return String.valueOf(data);
	}
}
