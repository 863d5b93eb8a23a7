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

	/**
	 * Ids 0 and unknown throw here; the game makes an end tag for 0 and gives null for others.
	 */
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

	/** Number tags, one class a type id; each reads as any other number type. */
	public abstract static class NBTPrimitive extends NBTBase {
		private final byte id;
		private Number data;

		NBTPrimitive(byte id, Number data) {
			this.id = id;
			this.data = data;
		}

		public byte func_74732_a() {
			return id;
		}

		public NBTBase func_74737_b() {
			NBTPrimitive copy = (NBTPrimitive) NBTBase.create(id);
			copy.data = data;
			return copy;
		}

		void write(DataOutput out) throws IOException {
			switch (id) {
			case 1: out.writeByte(data.byteValue()); break;
			case 2: out.writeShort(data.shortValue()); break;
			case 3: out.writeInt(data.intValue()); break;
			case 4: out.writeLong(data.longValue()); break;
			case 5: out.writeFloat(data.floatValue()); break;
			default: out.writeDouble(data.doubleValue());
			}
		}

		void read(DataInput in) throws IOException {
			switch (id) {
			case 1: data = in.readByte(); break;
			case 2: data = in.readShort(); break;
			case 3: data = in.readInt(); break;
			case 4: data = in.readLong(); break;
			case 5: data = in.readFloat(); break;
			default: data = in.readDouble();
			}
		}

		public long func_150291_c() {
			return data.longValue();
		}

		/**
		 * Truncates float and double tags toward zero (-1.5 gives -1), where the game floors them
		 * to -2.
		 */
		public int func_150287_d() {
			return data.intValue();
		}

		public double func_150286_g() {
			return data.doubleValue();
		}

		public float func_150288_h() {
			return data.floatValue();
		}

		public String toString() {
			return data.toString();
		}
	}
}
