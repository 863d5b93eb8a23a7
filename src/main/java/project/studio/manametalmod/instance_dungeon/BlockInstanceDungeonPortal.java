package project.studio.manametalmod.instance_dungeon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;

/**
 * The instance dungeon portal: its TileEntityInstanceDungeon tells where it leads. Used in a main
 * world, it sends the player into its dungeon in the dungeon dimension; there, blocktype 0 sends
 * them back beside the portal they came through, blocktype 1 to the dungeon's entrance.
 */
public class BlockInstanceDungeonPortal extends BlockContainer {
	/** The dungeon dimension's spot for a door ("pos_x_y_z#mainWorldID") whose own spot was taken. */
	public static final Map<String, Pos> doorPos = new HashMap<String, Pos>();

	public BlockInstanceDungeonPortal() {
		super(Material.field_151576_e);
		this.func_149663_c("InstanceDungeonPortal");
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityInstanceDungeon();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (world.field_72995_K || !(player instanceof EntityPlayerMP) || !(te instanceof TileEntityInstanceDungeon)
				|| ((TileEntityInstanceDungeon) te).type == null) {
			return true;
		}
		TileEntityInstanceDungeon tile = (TileEntityInstanceDungeon) te;
		EntityPlayerMP mp = (EntityPlayerMP) player;
		MinecraftServer server = mp.field_71133_b;
		int dim = world.field_73011_w.field_76574_g;
		if (dim != M3Config.WorldInstanceDungeonID) {
			// The way back leads to where the player stands now, beside this door.
			tile.posMainWorld = new Pos(mp.field_70165_t, mp.field_70163_u, mp.field_70161_v);
			Pos door = new Pos(x, y, z);
			Pos spot = doorPos.get("pos_" + x + "_" + y + "_" + z + "#" + dim);
			if (spot != null) {
				mp.func_70107_b(spot.X + 0.5D, mp.field_70163_u, spot.Z + 0.5D);
			}
			boolean saved = MMM.getWorldData(DimensionManager.getWorld(0)).getInstanceDungeonData()
					.func_150297_b(InstanceDungeonCore.getSaveDataName(door, dim), 10);
			server.func_71203_ab().transferPlayerToDimension(mp, M3Config.WorldInstanceDungeonID,
					new TeleporterInstanceDungeonPortal(server.func_71218_a(M3Config.WorldInstanceDungeonID), tile.type, door,
							saved ? InstanceDungeonTPType.NotYet : InstanceDungeonTPType.FirstTime, false, IDungeonDifficult.EASY, 0,
							world.field_73012_v.nextLong(), tile, dim, null, tile.customname));
		} else if (tile.blocktype == 0) {
			final Pos back = tile.posMainWorld;
			server.func_71203_ab().transferPlayerToDimension(mp, tile.mainWorldID, new Teleporter(server.func_71218_a(tile.mainWorldID)) {
				@Override
				public void func_77185_a(Entity entity, double px, double py, double pz, float yaw) {
					entity.func_70012_b(back.X + 0.5D, back.Y, back.Z + 0.5D, yaw, entity.field_70125_A);
				}
			});
		} else if (tile.blocktype == 1) {
			mp.func_70634_a(tile.pos.X + 0.5D, tile.pos.Y, tile.pos.Z + 0.5D);
		}
		return true;
	}
}
