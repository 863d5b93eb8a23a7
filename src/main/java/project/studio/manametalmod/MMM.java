package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.core.WorldSaveDataMana;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.DungeonBlockBatch;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.world.generate.TerrainSmoothingHelper;

/**
 * The mod's static helpers.
 */
public class MMM {
	private static final Map<EntityPlayer, ManaMetalModRoot> ROOTS = new WeakHashMap<EntityPlayer, ManaMetalModRoot>();
	private static final Random RAND = new Random();

	public static String getMODID() {
		return "manametalmod";
	}

	/** The text of a lang key; an unknown key comes back as it is. */
	public static String getTranslateText(String key) {
		return StatCollector.func_74838_a(key);
	}

	/** Sends the player a chat line translated from the key. */
	public static void addMessage(EntityPlayer player, String key) {
		player.func_145747_a(new ChatComponentTranslation(key));
	}

	/** Writes a line to the log. */
	public static void Logg(Object... text) {
		StringBuilder line = new StringBuilder("[ManaMetalMod]");
		for (Object part : text) {
			line.append(' ').append(part);
		}
		System.out.println(line);
	}

	/** The mod's data of the player, made on first use. */
	public static ManaMetalModRoot getEntityNBT(EntityPlayer player) {
		synchronized (ROOTS) {
			ManaMetalModRoot root = ROOTS.get(player);
			if (root == null) {
				root = new ManaMetalModRoot(player);
				ROOTS.put(player, root);
			}
			return root;
		}
	}

	/** Plays a sound at the entity for the players near, from the server. */
	public static void playSoundFromServer(World world, String sound, Entity entity, double volume, double pitch, double range) {
		if (!world.field_72995_K) {
			world.func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, (float) volume, (float) pitch);
		}
	}

	/**
	 * Drops the items at the point, on the server. The flag is passed false by every caller here.
	 */
	public static void spawnItemInHolyDevice(World world, double x, double y, double z, List<ItemStack> items, boolean flag) {
		if (world.field_72995_K) {
			return;
		}
		for (ItemStack stack : items) {
			world.func_72838_d(new EntityItem(world, x, y, z, stack));
		}
	}

	/** The other players in the player's world within range blocks of it. */
	public static List<EntityPlayer> findPlayers(EntityPlayer player, double range) {
		List<EntityPlayer> list = new ArrayList<EntityPlayer>();
		for (EntityPlayer other : player.field_70170_p.field_73010_i) {
			double x = other.field_70165_t - player.field_70165_t, y = other.field_70163_u - player.field_70163_u, z = other.field_70161_v - player.field_70161_v;
			if (other != player && x * x + y * y + z * z <= range * range) {
				list.add(other);
			}
		}
		return list;
	}

	/** Heals the player by a share of its most health: 1.0F is a full heal. */
	public static void healPlayer(EntityPlayer player, float share) {
		healEntity(player, share);
	}

	/** Takes one from the stack in the player's hand. */
	public static void removePlayerCurrentItem(EntityPlayer player) {
		player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
	}

	/**
	 * Rune particles (the enchanting glyphs) around the entity: count of them, spread over size
	 * blocks; the glyph particle has one look, whatever the element and flag.
	 */
	public static void spawnRuneFX(Entity entity, ManaElements element, int count, float size, boolean flag) {
		for (int s = 0; s < count; s++) {
			double x = entity.field_70165_t + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2 * size;
			double y = entity.field_70163_u + entity.field_70170_p.field_73012_v.nextDouble() * 2 * size;
			double z = entity.field_70161_v + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2 * size;
			entity.field_70170_p.func_72869_a("enchantmenttable", x, y, z, 0.0D, 0.0D, 0.0D);
		}
	}

	/** Heals the entity by a share of its most health: 1 is a full heal. */
	public static void healEntity(EntityLivingBase entity, float share) {
		entity.func_70691_i(entity.func_110138_aP() * share);
	}

	/** Moves the player to the point. */
	public static void teleport(EntityPlayer player, double x, double y, double z) {
		player.func_70634_a(x, y, z);
	}

	/** The entities within range blocks of the point (a box, not a sphere). */
	public static List<Entity> findEntity(World world, double x, double y, double z, double range) {
		return world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x - range, y - range, z - range, x + range, y + range, z + range));
	}

	/** The living entities within range blocks of the point (a box, not a sphere). */
	public static List<EntityLivingBase> findEntityLivingBase(World world, double x, double y, double z, double range) {
		return world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x - range, y - range, z - range, x + range, y + range, z + range));
	}

	/** Removes the block; with drop, its drops fall where it stood. */
	public static void breakBlock(World world, int x, int y, int z, boolean drop) {
		Block block = world.func_147439_a(x, y, z);
		if (drop) {
			spawnItemInHolyDevice(world, x + 0.5D, y + 0.5D, z + 0.5D, block.getDrops(world, x, y, z, world.func_72805_g(x, y, z), 0), false);
		}
		world.func_147468_f(x, y, z);
	}

	/** The same item with the same damage, whatever their NBT and stack size. */
	public static boolean isItemStackEqualNoNBT(ItemStack a, ItemStack b) {
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	/** True when the block there gives way to one placed in it (air). */
	public static boolean isReplaceBlock(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o().func_76222_j();
	}

	/** A stack of one of the item. */
	public static ItemStack item(Item item) {
		return new ItemStack(item);
	}

	/** A stack of one of the block. */
	public static ItemStack item(Block block) {
		return new ItemStack(block);
	}

	/** A copy of the stack. */
	public static ItemStack item(ItemStack stack) {
		return stack.func_77946_l();
	}

	/** Writes the block straight into the chunk: no neighbour updates, no packets. */
	public static void setBlockFast(World world, Chunk chunk, int x, int y, int z, Block block, int meta) {
		chunk.func_150807_a(x & 15, y, z & 15, block, meta);
	}

	/** The mod's saved data of the world, made on first use. */
	public static WorldSaveDataMana getWorldData(World world) {
		WorldSaveDataMana data = (WorldSaveDataMana) world.field_72988_C.func_75742_a(WorldSaveDataMana.class, WorldSaveDataMana.NAME);
		if (data == null) {
			data = new WorldSaveDataMana(WorldSaveDataMana.NAME);
			world.field_72988_C.func_75745_a(WorldSaveDataMana.NAME, data);
		}
		return data;
	}

	/** The distance between two points. */
	public static double getBlockDistance(double x, double y, double z, double x2, double y2, double z2) {
		double dx = x - x2;
		double dy = y - y2;
		double dz = z - z2;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Builds the .schematic of this name from the mod's jar with its lowest layer at x, y, z, on
	 * ground levelled to the height below it; each cell of that layer that is not air gets
	 * cobblestone down to the ground. Nothing happens when there is no such file.
	 */
	public static void spawnSchematicManaS(World world, int x, int y, int z, String name) {
		Schematic sh = new Schematic().loadSchematicFromJar(name);
		if (sh == null)
			return;
		TerrainSmoothingHelper.smoothToHeight(world, world.field_73012_v, x - 4, z - 4, sh.length + 8, sh.width + 8, y - 1, 10, 20);
		int index = 0;
		for (int sy = 0; sy < sh.height; sy++) {
			for (int sz = 0; sz < sh.length; sz++) {
				for (int sx = 0; sx < sh.width; sx++) {
					Block block = Block.func_149729_e(Schematic.getBlocksIDFromNegative(sh.blocks[index]));
					world.func_147465_d(x + sx, y + sy, z + sz, block, sh.data[index], 2);
					for (int fy = y - 1; sy == 0 && block != Blocks.field_150350_a && fy >= 0 && isReplaceBlock(world, x + sx, fy, z + sz); fy--)
						world.func_147465_d(x + sx, fy, z + sz, Blocks.field_150347_e, 0, 2);
					index++;
				}
			}
		}
	}

	/** Builds a spring the way spawnSchematicManaS does. */
	public static void spawnSchematicManaS2(World world, int x, int y, int z, String name) {
		spawnSchematicManaS(world, x, y, z, name);
	}

	/**
	 * Builds the IDungeon schematic of this name from the mod's jar at x, y, z: each named cell gets
	 * its block and metadata, and a cell with a saved tile entity has it read into the block's new
	 * one. Cells with no name, or a name no block has, are left as they are. Nothing happens when
	 * there is no such file.
	 */
	public static void spawnIDungeonGZIP(World world, int x, int y, int z, String name) {
		Schematic sh = new Schematic().loadIDungeonFromJar(name);
		if (sh == null)
			return;
		Map<Integer, NBTTagCompound> saved = new HashMap<Integer, NBTTagCompound>();
		for (int i = 0; sh.tileID != null && i < sh.tileID.length; i++)
			saved.put(sh.tileID[i], sh.tileentity[i]);
		DungeonBlockBatch batch = (!world.field_72995_K && !world.captureBlockSnapshots)
				? new DungeonBlockBatch(world, x, z, sh.width, sh.length) : null;
		try {
			int index = 0;
			for (int sy = 0; sy < sh.height; sy++) {
				for (int sz = 0; sz < sh.length; sz++) {
					for (int sx = 0; sx < sh.width; sx++, index++) {
						String blockName = sh.blockName[index];
						int sep = blockName == null ? -1 : blockName.indexOf(':');
						Block block = sep < 0 ? null : GameRegistry.findBlock(blockName.substring(0, sep), blockName.substring(sep + 1));
						if (block == null)
							continue;
						if (batch != null)
							batch.set(x + sx, y + sy, z + sz, block, sh.data[index]);
						else
							world.func_147465_d(x + sx, y + sy, z + sz, block, sh.data[index], 2);
						TileEntity tile = world.func_147438_o(x + sx, y + sy, z + sz);
						if (tile != null && saved.containsKey(index)) {
							NBTTagCompound tag = (NBTTagCompound) saved.get(index).func_74737_b();
							tag.func_74768_a("x", x + sx);
							tag.func_74768_a("y", y + sy);
							tag.func_74768_a("z", z + sz);
							tile.func_145839_a(tag);
						}
					}
				}
			}
		} finally {
			if (batch != null)
				batch.finish();
		}
	}

	/** The dimension id of the world. */
	public static int getDimensionID(World world) {
		return world.field_73011_w.field_76574_g;
	}

	/** One stack of the list, picked at random. */
	public static ItemStack getRandomItemFromList(List<ItemStack> list) {
		return list.get(RAND.nextInt(list.size()));
	}
}
