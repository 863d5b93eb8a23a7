// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tags = new ArrayList<NBTBase>();
	private byte type;

	public byte func_74732_a() {
		return 9;
	}

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.type = type;
		for (NBTBase tag : tags) {
			copy.tags.add(tag.func_74737_b());
		}
		return copy;
	}

	void write(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 0 : type);
		out.writeInt(tags.size());
		for (NBTBase tag : tags) {
			tag.write(out);
		}
	}

	void read(DataInput in) throws IOException {
		type = in.readByte();
		int n = in.readInt();
		tags = new ArrayList<NBTBase>();
		for (int i = 0; i < n; i++) {
			NBTBase tag = NBTBase.create(type);
			tag.read(in);
			tags.add(tag);
		}
	}

	/** Appends a tag; a list keeps one type, so a tag of another type is dropped. */
	public void func_74742_a(NBTBase tag) {
		if (tags.isEmpty()) {
			type = tag.func_74732_a();
		} else if (type != tag.func_74732_a()) {
			// Drops the tag silently, where the game also logs a warning.
			return;
		}
		tags.add(tag);
	}

	public int func_74745_c() {
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < tags.size() && type == 10 ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
	}

	/**
	 * A non-string element gives "" here, where the game gives that tag's text form.
	 */
	public String func_150307_f(int i) {
		return i >= 0 && i < tags.size() && type == 8 ? ((NBTTagString) tags.get(i)).func_150285_a_() : "";
	}

	public float func_150308_e(int i) {
		return i >= 0 && i < tags.size() && type == 5 ? ((NBTTagFloat) tags.get(i)).func_150288_h() : 0.0F;
	}

	public int func_150303_d() {
		return type;
	}
}
