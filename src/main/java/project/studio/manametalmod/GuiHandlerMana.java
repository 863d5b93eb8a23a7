/*
 * Maps a GUI id and the tile entity at the given position to a container on the server side or a
 * screen on the client side. An element is returned only when the id and the tile's type match;
 * every other pairing gets null.
 */
package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.GuiDungeonBuilder;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonBuilder;
import project.studio.manametalmod.originmagic.ContainerVerdantSanctum;
import project.studio.manametalmod.originmagic.GuiVerdantSanctum;
import project.studio.manametalmod.originmagic.TileEntityVerdantSanctum;

/**
 * The mod's GUI handler: player.openGui(ManaMetalMod.instance, id, ...) reaches it, the server side
 * for the container, the client side for the screen. 300: the dungeon builder (a screen only),
 * 301: the Verdant Sanctum.
 */
public class GuiHandlerMana implements IGuiHandler {
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// The lookup may give null, and instanceof is false on null, so an empty position falls
		// through to null.
		TileEntity tile = world.func_147438_o(x, y, z);
		// Id 300 has no server element, so this returns null for it.
		if (ID == 301 && tile instanceof TileEntityVerdantSanctum) {
			return new ContainerVerdantSanctum(player.field_71071_by, (TileEntityVerdantSanctum) tile);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// For example, id 300 at a Verdant Sanctum fails this check and the next one, so it
		// returns null.
		if (ID == 300 && tile instanceof TileEntityDungeonBuilder) {
			return new GuiDungeonBuilder((TileEntityDungeonBuilder) tile);
		}
		if (ID == 301 && tile instanceof TileEntityVerdantSanctum) {
			return new GuiVerdantSanctum(player.field_71071_by, (TileEntityVerdantSanctum) tile);
		}
		return null;
	}
}
