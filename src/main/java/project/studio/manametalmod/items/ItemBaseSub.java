/*
 * Makes one item with count damage variants. Each variant's display name is looked up from the
 * unlocalized name plus _damage plus .name, and its icon from the texture name plus _damage. The
 * creative tab lists damages 0 to count - 1. Icons exist only on the client and are filled when
 * icons are registered.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;

/**
 * An item with count variants by damage value, each with its own name and icon: name_damage.
 */
public class ItemBaseSub extends Item {
	public int count;
	@SideOnly(Side.CLIENT)
	public IIcon[] icons;

	public ItemBaseSub(int count, String name) {
		this.count = count;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
		this.func_77627_a(true);
	}

	public ItemBaseSub(int count, String name, CreativeTabs tab) {
		this(count, name);
		this.func_77637_a(tab);
	}

	@Override
	public String func_77653_i(ItemStack item) {
		// For example, unlocalized name item.foo with damage 2 looks up item.foo_2.name.
		return MMM.getTranslateText(this.func_77658_a() + "_" + item.func_77960_j() + ".name");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		// meta must lie in 0 to count - 1, and icons stays null until registration has run.
		return icons[meta];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register) {
		this.icons = new IIcon[count];
		for (int s = 0; s < count; s++) {
			// With count 3 and texture manametalmod:foo, this registers manametalmod:foo_0 through
			// manametalmod:foo_2.
			icons[s] = register.func_94245_a(this.field_111218_cA + "_" + s);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int s = 0; s < count; s++) {
			list.add(new ItemStack(item, 1, s));
		}
	}
}
