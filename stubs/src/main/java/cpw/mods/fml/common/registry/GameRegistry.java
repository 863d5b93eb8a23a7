// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

/** Blocks, items, tile entities and world generators, kept by name to be looked up again. */
public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

	/** The mod whose start is running: its blocks are registered under its id. */
	public static String activeModId;
	private static final Map<Block, UniqueIdentifier> blockIds = new HashMap<Block, UniqueIdentifier>();

	public static Block registerBlock(Block block, String name) {
		blockIds.put(block, new UniqueIdentifier(activeModId + ":" + name));
		blocks.put(name, block);
		return block;
	}

	public static Item registerItem(Item item, String name) {
		items.put(name, item);
		return item;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tile, String name) {
		tileEntities.put(name, tile);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		worldGenerators.add(generator);
	}

	/** A host block by its registry name, a mod's by the name it was registered under. */
	public static Block findBlock(String modId, String name) {
		return "minecraft".equals(modId) ? Block.byName(name) : blocks.get(name);
	}

	public static Item findItem(String modId, String name) {
		return items.get(name);
	}

	/** The mod id and name a block is registered under; a host block's mod id is "minecraft". */
	public static UniqueIdentifier findUniqueIdentifierFor(Block block) {
		String name = Block.nameOf(block);
		return name != null ? new UniqueIdentifier("minecraft:" + name) : blockIds.get(block);
	}

	public static final class UniqueIdentifier {
		public final String modId;
		public final String name;

		public UniqueIdentifier(String id) {
			this.modId = id.substring(0, id.indexOf(':'));
			this.name = id.substring(id.indexOf(':') + 1);
		}

		@Override
		public String toString() {
			return modId + ":" + name;
		}
	}
}
