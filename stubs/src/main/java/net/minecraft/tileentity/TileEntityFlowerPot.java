// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.item.Item;

/** The plant a flower pot holds. */
public class TileEntityFlowerPot extends TileEntity {
	public Item plant;
	public int plantData;

	public void func_145964_a(Item item, int data) {
		this.plant = item;
		this.plantData = data;
	}
}
