/*
 * Carries a dungeon builder's request from client to server: the builder's coordinates, a dungeon
 * name and a bound flag. toBytes and fromBytes must keep the same field order. On the server,
 * onMessage accepts only creative players, a real builder tile and a safe name, then calls
 * generate or save. generate loads the named schematic, spawns it one block above the builder, and
 * records its size and origin on the tile. save reads that same box back, so it depends on the
 * fields generate stored.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.registry.GameRegistry;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeon;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;

/**
 * The dungeon builder's button, client to server: an unbound builder generates the named dungeon
 * (an IDungeon file of the custom dungeon components) above itself for editing, markers kept, and
 * is bound to it; a bound builder saves its box back into that file.
 */
public class MessageDungeonBuilder implements IMessage, IMessageHandler<MessageDungeonBuilder, IMessage> {
	/**
	 * The builder's position. The server looks the tile up again here rather than trusting any
	 * client state.
	 */
	public int x, y, z;
	public String name = "";
	public boolean bound;

	/**
	 * The network code needs a no-argument constructor to create the message before fromBytes
	 * fills it.
	 */
	public MessageDungeonBuilder() {
	}

	public MessageDungeonBuilder(TileEntityDungeonBuilder tile, String name, boolean bound) {
		this.x = tile.field_145851_c;
		this.y = tile.field_145848_d;
		this.z = tile.field_145849_e;
		this.name = name;
		this.bound = bound;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeBoolean(bound);
		// The name's byte length goes in 16 bits and is read back unsigned, so lengths up to 65535
		// bytes round-trip.
		byte[] text = name.getBytes(StandardCharsets.UTF_8);
		buf.writeShort(text.length);
		buf.writeBytes(text);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Fields are read in exactly the order toBytes wrote them.
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		bound = buf.readBoolean();
		byte[] text = new byte[buf.readUnsignedShort()];
		buf.readBytes(text);
		name = new String(text, StandardCharsets.UTF_8);
	}

	@Override
	public IMessage onMessage(MessageDungeonBuilder message, MessageContext ctx) {
		// Uses the server-side handler, so this only runs on the server.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
		// The name becomes a file name: the screen's rule holds here too.
		if (player.field_71075_bZ.field_75098_d && tile instanceof TileEntityDungeonBuilder
				&& message.name.matches("[A-Za-z0-9_]{1,64}")) {
			TileEntityDungeonBuilder builder = (TileEntityDungeonBuilder) tile;
			// An unbound request always generates. A bound request saves only if the tile itself
			// is bound, otherwise it does nothing.
			if (!message.bound) {
				generate(world, builder, message.name);
			} else if (builder.isBound()) {
				save(world, builder);
			}
		}
		return null;
	}

	/** Builds the custom dungeon, if its file exists, above the builder in editing mode and binds the builder to it. */
	public static void generate(World world, TileEntityDungeonBuilder tile, String name) {
		// Returns null when no such file exists, and then nothing is built or changed.
		Schematic sh = new Schematic().loadIDungeonFromComponents(name);
		if (sh == null) {
			return;
		}
		// An entry with zero offset is registered only when the name is new, so an existing entry
		// keeps its settings.
		if (CustomDungeonCore.get(name) == null) {
			CustomDungeon dungeon = new CustomDungeon();
			dungeon.name = name;
			dungeon.offset = new int[3];
			dungeon.spawnType = "IDungeon";
			CustomDungeonCore.dungeons.put(name, dungeon);
		}
		// The origin sits one block above the builder so that spawning does not overwrite the
		// builder.
		int ox = tile.field_145851_c, oy = tile.field_145848_d + 1, oz = tile.field_145849_e;
		DungeonSpawnObject DSO = new DungeonSpawnObject();
		DSO.name = name;
		DSO.type = InstanceDungeonType.Custom;
		DSO.diff = IDungeonDifficult.EASY;
		// A teleporter is built here only to call spawnDungeon in the builder's own world, at
		// difficulty EASY.
		new TeleporterInstanceDungeonPortal((WorldServer) world, InstanceDungeonType.Custom, new Pos(ox, oy, oz),
				InstanceDungeonTPType.NotYet, false, IDungeonDifficult.EASY, 0, 0,
				new TileEntityInstanceDungeon(InstanceDungeonType.Custom), world.field_73011_w.field_76574_g, null, name)
				.spawnDungeon(world, ox, oy, oz, true, DSO, name, true);
		// These fields are what save reads later to rebuild the same box.
		tile.dungeonName = name;
		tile.width = sh.width;
		tile.height = sh.height;
		tile.length = sh.length;
		tile.originX = ox;
		tile.originY = oy;
		tile.originZ = oz;
		// markDirty persists the new fields, and the block update sends them to clients.
		tile.func_70296_d();
		world.func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
	}

	/** Writes the builder's box, cell by cell with its tile entities, as its dungeon's IDungeon file. */
	public static void save(World world, TileEntityDungeonBuilder tile) {
		Schematic sh = new Schematic();
		sh.width = (short) tile.width;
		sh.height = (short) tile.height;
		sh.length = (short) tile.length;
		// For a 10 × 5 × 8 box this gives 400 cells. The block name and metadata arrays each get
		// one entry per cell.
		int volume = tile.width * tile.height * tile.length;
		sh.blockName = new String[volume];
		sh.data = new byte[volume];
		List<Integer> ids = new ArrayList<Integer>();
		List<NBTTagCompound> tiles = new ArrayList<NBTTagCompound>();
		int index = 0;
		// y is the outer loop and x the inner one, so index = (y * length + z) * width + x. With
		// width 10 and length 8, the cell (3, 1, 2) gets index (8 + 2) * 10 + 3 = 103.
		for (int y = 0; y < sh.height; y++) {
			for (int z = 0; z < sh.length; z++) {
				for (int x = 0; x < sh.width; x++) {
					int tx = tile.originX + x, ty = tile.originY + y, tz = tile.originZ + z;
					Block block = world.func_147439_a(tx, ty, tz);
					GameRegistry.UniqueIdentifier id = GameRegistry.findUniqueIdentifierFor(block);
					// A block with no registry identifier is saved as a null name, and its tile
					// entity is skipped.
					sh.blockName[index] = id == null ? null : id.toString();
					sh.data[index] = (byte) world.func_72805_g(tx, ty, tz);
					TileEntity te = world.func_147438_o(tx, ty, tz);
					if (te != null && id != null) {
						NBTTagCompound tag = new NBTTagCompound();
						te.func_145841_b(tag);
						// ids and tiles grow together, so the i-th index pairs with the i-th tag.
						ids.add(index);
						tiles.add(tag);
					}
					index++;
				}
			}
		}
		// Copies the boxed indexes into the schematic's int array, keeping their order.
		sh.tileID = new int[ids.size()];
		for (int i = 0; i < sh.tileID.length; i++) {
			sh.tileID[i] = ids.get(i);
		}
		sh.tileentity = tiles.toArray(new NBTTagCompound[0]);
		// Written under the name the builder was bound to, not the name carried in the message.
		sh.saveIDungeonToComponents(tile.dungeonName);
	}
}
