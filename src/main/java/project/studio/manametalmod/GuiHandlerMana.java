package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's GUI handler: player.openGui(ManaMetalMod.instance, id, ...) reaches it, the server side
 * for the container, the client side for the screen.
 */
public class GuiHandlerMana implements IGuiHandler {
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}
}
