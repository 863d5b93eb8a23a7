// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
	public NBTTagDouble(double data) {
		super((byte) 6, data);
	}
}
