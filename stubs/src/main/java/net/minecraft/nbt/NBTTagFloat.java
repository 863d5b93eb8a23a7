// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	public NBTTagFloat(float data) {
		super((byte) 5, data);
	}
}
