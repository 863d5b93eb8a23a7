// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
	public NBTTagShort(short data) {
		super((byte) 2, data);
	}
}
