// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A tag; written and read as type id, then value (the .schematic and save format). */
public abstract class NBTBase {
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	static NBTBase create(byte id) {
		switch (id) {
		case 1: return new NBTTagByte((byte) 0);
		case 2: return new NBTTagShort((short) 0);
		case 3: return new NBTTagInt(0);
		case 4: return new NBTTagLong(0);
		case 5: return new NBTTagFloat(0);
		case 6: return new NBTTagDouble(0);
		case 7: return new NBTTagByteArray(new byte[0]);
		case 8: return new NBTTagString("");
		case 9: return new NBTTagList();
		case 10: return new NBTTagCompound();
		case 11: return new NBTTagIntArray(new int[0]);
		default: throw new IllegalArgumentException("tag type " + id);
		}
	}

	/** Number tags read as any other number type. */
	public abstract static class NBTPrimitive extends NBTBase {
		public abstract long func_150291_c();

		public abstract int func_150287_d();

		public abstract double func_150286_g();

		public abstract float func_150288_h();
	}
}
