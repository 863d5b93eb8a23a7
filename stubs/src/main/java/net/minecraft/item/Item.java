// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
	/** Item ids, given in the order first asked for, as saved stacks name their item by id. */
	private static final List<Item> IDS = new ArrayList<Item>();
	protected String unlocalizedName = "";
	protected String field_111218_cA;
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	protected int field_77699_b;
	protected IIcon field_77791_bV;
	public CreativeTabs tab;

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_111206_d(String texture) {
		this.field_111218_cA = texture;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77625_d(int max) {
		this.field_77777_bU = max;
		return this;
	}

	public Item func_77627_a(boolean subtypes) {
		this.field_77787_bX = subtypes;
		return this;
	}

	public Item func_77656_e(int max) {
		this.field_77699_b = max;
		return this;
	}

	public String func_77653_i(ItemStack stack) {
		return StatCollector.func_74838_a(func_77658_a() + ".name");
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.common;
	}

	/** Right click with the item; what comes back is the stack the hand then holds. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** The creative list: one stack of damage 0. */
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public int func_82790_a(ItemStack stack, int pass) {
		return 16777215;
	}

	public boolean func_77623_v() {
		return false;
	}

	public int getRenderPasses(int meta) {
		return func_77623_v() ? 2 : 1;
	}

	public void func_94581_a(IIconRegister register) {
		this.field_77791_bV = register.func_94245_a(field_111218_cA);
	}

	public IIcon func_77617_a(int meta) {
		return field_77791_bV;
	}

	public IIcon func_77618_c(int meta, int pass) {
		return func_77617_a(meta);
	}

	public IIcon getIcon(ItemStack stack, int pass) {
		return func_77618_c(stack.func_77960_j(), pass);
	}

	/** The item form of a block: the one registered with it, else one made on first use. */
	public static Item func_150898_a(Block block) {
		Item item = BLOCK_ITEMS.get(block);
		if (item == null) {
			item = new ItemBlock(block);
			BLOCK_ITEMS.put(block, item);
		}
		return item;
	}

	static int idOf(Item item) {
		if (!IDS.contains(item)) {
			IDS.add(item);
		}
		return IDS.indexOf(item);
	}

	static Item byId(int id) {
		return id >= 0 && id < IDS.size() ? IDS.get(id) : null;
	}
}
