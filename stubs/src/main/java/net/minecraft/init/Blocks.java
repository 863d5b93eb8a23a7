// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.world.World;

/**
 * Minecraft's Blocks fills each field by looking its name up in Block.blockRegistry; in this stub
 * each field builds a new block, and the static block below registers them.
 */
public class Blocks {
	public static final Block field_150350_a = new BlockAir().func_149663_c("air");
	/**
	 * This and most fields below are plain Block objects, unlike Minecraft, where most of these
	 * blocks have their own subclasses, so stone drops cobblestone and sand falls; here they
	 * differ only in name and material.
	 */
	public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
	public static final Block field_150349_c = new Block(Material.field_151577_b).func_149663_c("grass");
	public static final Block field_150346_d = new Block(Material.field_151578_c).func_149663_c("dirt");
	public static final Block field_150347_e = new Block(Material.field_151576_e).func_149663_c("stonebrick");
	public static final Block field_150354_m = new Block(Material.field_151595_p).func_149663_c("sand");
	public static final Block field_150368_y = new Block(Material.field_151576_e).func_149663_c("blockLapis");
	public static final Block field_150360_v = new Block(Material.field_151576_e).func_149663_c("sponge");
	public static final Block field_150340_R = new Block(Material.field_151573_f).func_149663_c("blockGold");
	public static final Block field_150339_S = new Block(Material.field_151573_f).func_149663_c("blockIron");
	public static final Block field_150335_W = new Block(Material.field_151576_e).func_149663_c("tnt");
	public static final Block field_150480_ab = new Block(Material.field_151576_e).func_149663_c("fire");
	/**
	 * In this stub neither the mob spawner nor the command block, furnaces, beacon, hopper,
	 * dispenser, dropper, brewing stand or ender chest below makes a tile entity, whereas
	 * Minecraft builds each as a BlockContainer with its own.
	 */
	public static final Block field_150474_ac = new Block(Material.field_151576_e).func_149663_c("mobSpawner");
	/** The chest: placing it makes its TileEntityChest. */
	public static final Block field_150486_ae = new BlockContainer(Material.field_151575_d) {
		@Override
		public TileEntity func_149915_a(World world, int metadata) {
			return new TileEntityChest();
		}
	}.func_149663_c("chest");
	public static final Block field_150484_ah = new Block(Material.field_151573_f).func_149663_c("blockDiamond");
	public static final Block field_150464_aj = new Block(Material.field_151576_e).func_149663_c("crops");
	public static final Block field_150483_bI = new Block(Material.field_151573_f).func_149663_c("commandBlock");

	/**
	 * Every block in this group gets Material.field_151576_e, the same material as the stone
	 * block, so water, lava, leaves and wool share one material here, while Minecraft gives each
	 * of them its own.
	 */
	public static final Block field_150321_G = new Block(Material.field_151576_e).func_149663_c("web");
	public static final Block field_150322_A = new Block(Material.field_151576_e).func_149663_c("sandStone");
	public static final Block field_150323_B = new Block(Material.field_151576_e).func_149663_c("musicBlock");
	public static final Block field_150325_L = new Block(Material.field_151576_e).func_149663_c("cloth");
	public static final Block field_150328_O = new Block(Material.field_151576_e).func_149663_c("flower2");
	public static final Block field_150329_H = new Block(Material.field_151576_e).func_149663_c("tallgrass");
	public static final Block field_150336_V = new Block(Material.field_151576_e).func_149663_c("brick");
	public static final Block field_150341_Y = new Block(Material.field_151576_e).func_149663_c("stoneMoss");
	public static final Block field_150342_X = new Block(Material.field_151576_e).func_149663_c("bookshelf");
	public static final Block field_150343_Z = new Block(Material.field_151576_e).func_149663_c("obsidian");
	public static final Block field_150344_f = new Block(Material.field_151576_e).func_149663_c("wood");
	public static final Block field_150351_n = new Block(Material.field_151576_e).func_149663_c("gravel");
	public static final Block field_150353_l = new Block(Material.field_151576_e).func_149663_c("lava");
	public static final Block field_150355_j = new Block(Material.field_151576_e).func_149663_c("water");
	public static final Block field_150357_h = new Block(Material.field_151576_e).func_149663_c("bedrock");
	public static final Block field_150362_t = new Block(Material.field_151576_e).func_149663_c("leaves");
	public static final Block field_150364_r = new Block(Material.field_151576_e).func_149663_c("log");
	public static final Block field_150367_z = new Block(Material.field_151576_e).func_149663_c("dispenser");
	public static final Block field_150371_ca = new Block(Material.field_151576_e).func_149663_c("quartzBlock");
	public static final Block field_150378_br = new Block(Material.field_151576_e).func_149663_c("endPortalFrame");
	public static final Block field_150380_bt = new Block(Material.field_151576_e).func_149663_c("dragonEgg");
	public static final Block field_150382_bo = new Block(Material.field_151576_e).func_149663_c("brewingStand");
	public static final Block field_150385_bj = new Block(Material.field_151576_e).func_149663_c("netherBrick");
	public static final Block field_150398_cm = new Block(Material.field_151576_e).func_149663_c("doublePlant");
	public static final Block field_150403_cj = new Block(Material.field_151576_e).func_149663_c("icePacked");
	public static final Block field_150407_cf = new Block(Material.field_151576_e).func_149663_c("hayBlock");
	public static final Block field_150409_cd = new Block(Material.field_151576_e).func_149663_c("dropper");
	public static final Block field_150412_bA = new Block(Material.field_151576_e).func_149663_c("oreEmerald");
	public static final Block field_150417_aV = new Block(Material.field_151576_e).func_149663_c("stonebricksmooth");
	public static final Block field_150418_aU = new Block(Material.field_151576_e).func_149663_c("monsterStoneEgg");
	public static final Block field_150421_aI = new Block(Material.field_151576_e).func_149663_c("jukebox");
	public static final Block field_150423_aK = new Block(Material.field_151576_e).func_149663_c("pumpkin");
	public static final Block field_150425_aM = new Block(Material.field_151576_e).func_149663_c("hellsand");
	public static final Block field_150426_aN = new Block(Material.field_151576_e).func_149663_c("lightgem");
	public static final Block field_150432_aD = new Block(Material.field_151576_e).func_149663_c("ice");
	public static final Block field_150433_aE = new Block(Material.field_151576_e).func_149663_c("snow");
	public static final Block field_150438_bZ = new Block(Material.field_151576_e).func_149663_c("hopper");
	public static final Block field_150440_ba = new Block(Material.field_151576_e).func_149663_c("melon");
	public static final Block field_150443_bT = new Block(Material.field_151576_e).func_149663_c("weightedPlate_heavy");
	public static final Block field_150445_bS = new Block(Material.field_151576_e).func_149663_c("weightedPlate_light");
	public static final Block field_150449_bY = new Block(Material.field_151576_e).func_149663_c("netherquartz");
	public static final Block field_150460_al = new Block(Material.field_151576_e).func_149663_c("furnace");
	public static final Block field_150461_bJ = new Block(Material.field_151576_e).func_149663_c("beacon");
	public static final Block field_150462_ai = new Block(Material.field_151576_e).func_149663_c("workbench");
	public static final Block field_150470_am = new Block(Material.field_151576_e).func_149663_c("furnace");
	public static final Block field_150475_bE = new Block(Material.field_151576_e).func_149663_c("blockEmerald");
	public static final Block field_150477_bB = new Block(Material.field_151576_e).func_149663_c("enderChest");
	public static final Block field_150482_ag = new Block(Material.field_151576_e).func_149663_c("oreDiamond");
	/** The flower pot: placing it makes its TileEntityFlowerPot. */
	public static final Block field_150457_bL = new BlockContainer(Material.field_151576_e) {
		@Override
		public TileEntity func_149915_a(World world, int metadata) {
			return new TileEntityFlowerPot();
		}
	}.func_149663_c("flowerPot");

	static {
		// This registering runs only when the Blocks class is first initialised, unlike Minecraft,
		// whose Block.registerBlocks fills the registry during bootstrap before Blocks reads from
		// it.
		Block.withId(0, field_150350_a);
		Block.withId(1, field_150348_b);
		Block.withId(2, field_150349_c);
		Block.withId(3, field_150346_d);
		Block.withId(4, field_150347_e);
		Block.withId(12, field_150354_m);
		Block.withId(19, field_150360_v);
		Block.withId(22, field_150368_y);
		Block.withId(41, field_150340_R);
		Block.withId(42, field_150339_S);
		Block.withId(46, field_150335_W);
		Block.withId(51, field_150480_ab);
		Block.withId(52, field_150474_ac);
		Block.withId(54, field_150486_ae);
		Block.withId(57, field_150484_ah);
		Block.withId(59, field_150464_aj);
		Block.withId(137, field_150483_bI);
		Block.withName("web", Block.withId(30, field_150321_G));
		Block.withName("sandstone", Block.withId(24, field_150322_A));
		Block.withName("noteblock", Block.withId(25, field_150323_B));
		Block.withName("wool", Block.withId(35, field_150325_L));
		Block.withName("red_flower", Block.withId(38, field_150328_O));
		Block.withName("tallgrass", Block.withId(31, field_150329_H));
		Block.withName("brick_block", Block.withId(45, field_150336_V));
		Block.withName("mossy_cobblestone", Block.withId(48, field_150341_Y));
		Block.withName("bookshelf", Block.withId(47, field_150342_X));
		Block.withName("obsidian", Block.withId(49, field_150343_Z));
		Block.withName("planks", Block.withId(5, field_150344_f));
		Block.withName("gravel", Block.withId(13, field_150351_n));
		Block.withName("lava", Block.withId(11, field_150353_l));
		Block.withName("water", Block.withId(9, field_150355_j));
		Block.withName("bedrock", Block.withId(7, field_150357_h));
		Block.withName("leaves", Block.withId(18, field_150362_t));
		Block.withName("log", Block.withId(17, field_150364_r));
		Block.withName("dispenser", Block.withId(23, field_150367_z));
		Block.withName("quartz_block", Block.withId(155, field_150371_ca));
		Block.withName("end_portal_frame", Block.withId(120, field_150378_br));
		Block.withName("dragon_egg", Block.withId(122, field_150380_bt));
		Block.withName("brewing_stand", Block.withId(117, field_150382_bo));
		Block.withName("nether_brick", Block.withId(112, field_150385_bj));
		Block.withName("double_plant", Block.withId(175, field_150398_cm));
		Block.withName("packed_ice", Block.withId(174, field_150403_cj));
		Block.withName("hay_block", Block.withId(170, field_150407_cf));
		Block.withName("dropper", Block.withId(158, field_150409_cd));
		Block.withName("emerald_ore", Block.withId(129, field_150412_bA));
		Block.withName("stonebrick", Block.withId(98, field_150417_aV));
		Block.withName("monster_egg", Block.withId(97, field_150418_aU));
		Block.withName("jukebox", Block.withId(84, field_150421_aI));
		Block.withName("pumpkin", Block.withId(86, field_150423_aK));
		Block.withName("soul_sand", Block.withId(88, field_150425_aM));
		Block.withName("glowstone", Block.withId(89, field_150426_aN));
		Block.withName("ice", Block.withId(79, field_150432_aD));
		Block.withName("snow", Block.withId(80, field_150433_aE));
		Block.withName("hopper", Block.withId(154, field_150438_bZ));
		Block.withName("melon_block", Block.withId(103, field_150440_ba));
		Block.withName("heavy_weighted_pressure_plate", Block.withId(148, field_150443_bT));
		Block.withName("light_weighted_pressure_plate", Block.withId(147, field_150445_bS));
		Block.withName("quartz_ore", Block.withId(153, field_150449_bY));
		Block.withName("furnace", Block.withId(61, field_150460_al));
		Block.withName("beacon", Block.withId(138, field_150461_bJ));
		Block.withName("crafting_table", Block.withId(58, field_150462_ai));
		Block.withName("lit_furnace", Block.withId(62, field_150470_am));
		Block.withName("emerald_block", Block.withId(133, field_150475_bE));
		Block.withName("ender_chest", Block.withId(130, field_150477_bB));
		Block.withName("diamond_ore", Block.withId(56, field_150482_ag));
		Block.withName("flower_pot", Block.withId(140, field_150457_bL));
		Block.withName("air", field_150350_a);
		Block.withName("stone", field_150348_b);
		Block.withName("grass", field_150349_c);
		Block.withName("dirt", field_150346_d);
		Block.withName("cobblestone", field_150347_e);
		Block.withName("sand", field_150354_m);
		Block.withName("sponge", field_150360_v);
		Block.withName("gold_block", field_150340_R);
		Block.withName("iron_block", field_150339_S);
		Block.withName("tnt", field_150335_W);
		Block.withName("fire", field_150480_ab);
		Block.withName("mob_spawner", field_150474_ac);
		Block.withName("chest", field_150486_ae);
		Block.withName("diamond_block", field_150484_ah);
		Block.withName("wheat", field_150464_aj);
		Block.withName("command_block", field_150483_bI);
	}
}
