// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
	public NBTTagLong(long data) {
		super((byte) 4, data);
	}
}
