// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
	public NBTTagInt(int data) {
		super((byte) 3, data);
	}
}
