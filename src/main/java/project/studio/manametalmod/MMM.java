package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The mod's static helpers.
 */
public class MMM {
	public static String getMODID() {
		return "manametalmod";
	}

	/** The text of a lang key; an unknown key comes back as it is. */
	public static String getTranslateText(String key) {
		return StatCollector.func_74838_a(key);
	}

	/** The mod's data on the player; null where it has none. */
	public static ManaMetalModRoot getEntityNBT(EntityPlayer player) {
		return (ManaMetalModRoot) player.getExtendedProperties(ManaMetalModRoot.name);
	}

	/** Sends the player the chat line of a lang key. */
	public static void addMessage(EntityPlayer player, String key) {
		player.func_145747_a(new ChatComponentTranslation(key));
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
		player.func_70691_i(player.func_110138_aP() * share);
	}

	/** Takes one from the stack in the player's hand. */
	public static void removePlayerCurrentItem(EntityPlayer player) {
		player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
	}

	/**
	 * Rune particles (the enchanting glyphs) around the entity: count of them, spread over size
	 * blocks. The element and the flag choose their look, which the glyph particle doesn't change.
	 */
	public static void spawnRuneFX(Entity entity, ManaElements element, int count, float size, boolean flag) {
		for (int s = 0; s < count; s++) {
			double x = entity.field_70165_t + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2 * size;
			double y = entity.field_70163_u + entity.field_70170_p.field_73012_v.nextDouble() * 2 * size;
			double z = entity.field_70161_v + (entity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2 * size;
			entity.field_70170_p.func_72869_a("enchantmenttable", x, y, z, 0.0D, 0.0D, 0.0D);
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
