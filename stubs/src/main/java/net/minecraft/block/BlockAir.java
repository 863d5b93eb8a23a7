// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	public BlockAir() {
		super(Material.field_151579_a);
	}
}
