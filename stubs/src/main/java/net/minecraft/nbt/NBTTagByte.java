// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
	public NBTTagByte(byte data) {
		super((byte) 1, data);
	}
}
