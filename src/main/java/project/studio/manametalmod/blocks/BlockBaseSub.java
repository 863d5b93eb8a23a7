/*
 * A block with a fixed number of metadata variants: one texture is registered per variant, and the
 * icon is looked up by metadata when the block is drawn.
 */
package project.studio.manametalmod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;

/**
 * A block with count variants by metadata, each with its own icon: name_metadata.
 */
public class BlockBaseSub extends Block {
	public int count;
	@SideOnly(Side.CLIENT)
	public IIcon[] icons;

	public BlockBaseSub(Material material, int count, String name) {
		super(material);
		this.count = count;
		this.func_149663_c(name);
		this.func_149658_d(MMM.getMODID() + ":" + name);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		this.icons = new IIcon[count];
		for (int s = 0; s < count; s++) {
			// With count 3 and the name ore, this registers manametalmod:ore_0, manametalmod:ore_1
			// and manametalmod:ore_2, because the texture name set in the constructor carries the
			// mod id prefix.
			icons[s] = register.func_94245_a(this.field_149768_d + "_" + s);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// meta must be below count, and icons holds entries only after the icons have been
		// registered.
		return icons[meta];
	}
}
