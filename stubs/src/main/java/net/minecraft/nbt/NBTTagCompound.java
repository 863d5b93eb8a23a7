// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keeps insertion order, so writes and func_150296_c list keys as they were put; the game's
	 * HashMap gives no set order.
	 */
	private Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	public byte func_74732_a() {
		return 10;
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : map.entrySet()) {
			copy.map.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : map.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException {
		map = new LinkedHashMap<String, NBTBase>();
		byte id;
		while ((id = in.readByte()) != 0) {
			String key = in.readUTF();
			NBTBase tag = NBTBase.create(id);
			tag.read(in);
			map.put(key, tag);
		}
	}

	public Set<String> func_150296_c() {
		return map.keySet();
	}

	public void func_74782_a(String key, NBTBase tag) {
		map.put(key, tag);
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	/** hasKey of a type; 99 takes any number type. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = map.get(key);
		if (tag == null) {
			return false;
		}
		return tag.func_74732_a() == type || (type == 99 && tag instanceof NBTPrimitive);
	}

	public void func_82580_o(String key) {
		map.remove(key);
	}

	private NBTPrimitive number(String key) {
		NBTBase tag = map.get(key);
		return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : null;
	}

	public void func_74774_a(String key, byte v) {
		map.put(key, new NBTTagByte(v));
	}

	public void func_74777_a(String key, short v) {
		map.put(key, new NBTTagShort(v));
	}

	public void func_74768_a(String key, int v) {
		map.put(key, new NBTTagInt(v));
	}

	public void func_74772_a(String key, long v) {
		map.put(key, new NBTTagLong(v));
	}

	public void func_74776_a(String key, float v) {
		map.put(key, new NBTTagFloat(v));
	}

	public void func_74780_a(String key, double v) {
		map.put(key, new NBTTagDouble(v));
	}

	public void func_74757_a(String key, boolean v) {
		map.put(key, new NBTTagByte((byte) (v ? 1 : 0)));
	}

	public void func_74778_a(String key, String v) {
		map.put(key, new NBTTagString(v));
	}

	public void func_74773_a(String key, byte[] v) {
		map.put(key, new NBTTagByteArray(v));
	}

	public void func_74783_a(String key, int[] v) {
		map.put(key, new NBTTagIntArray(v));
	}

	public byte func_74771_c(String key) {
		NBTPrimitive n = number(key);
		return n == null ? 0 : (byte) n.func_150287_d();
	}

	public short func_74765_d(String key) {
		NBTPrimitive n = number(key);
		return n == null ? 0 : (short) n.func_150287_d();
	}

	public int func_74762_e(String key) {
		NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	public long func_74763_f(String key) {
		NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150291_c();
	}

	public float func_74760_g(String key) {
		NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150288_h();
	}

	public double func_74769_h(String key) {
		NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150286_g();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
	}

	public byte[] func_74770_j(String key) {
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagByteArray ? ((NBTTagByteArray) tag).func_150292_c() : new byte[0];
	}

	public int[] func_74759_k(String key) {
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = map.get(key);
		if (tag instanceof NBTTagList) {
			NBTTagList list = (NBTTagList) tag;
			if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	/**
	 * Prints as a Java map, {key=value, ...}, where the game prints {key:value,}.
	 */
	public String toString() {
		return map.toString();
	}
}
