package project.studio.manametalmod;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The mod's static helpers.
 */
public class MMM {
	private static final Map<EntityPlayer, ManaMetalModRoot> ROOTS = new WeakHashMap<EntityPlayer, ManaMetalModRoot>();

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

	/** True when the block there gives way to one placed in it (air). */
	public static boolean isReplaceBlock(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o().func_76222_j();
	}

	/** A stack of one of the item. */
	public static ItemStack item(Item item) {
		return new ItemStack(item);
	}
}
