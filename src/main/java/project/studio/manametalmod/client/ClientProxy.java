package project.studio.manametalmod.client;

import net.minecraftforge.client.MinecraftForgeClient;

import project.studio.manametalmod.CommonProxy;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.flag.RenderItemFlag;

/**
 * The client side's proxy: registers the renderers.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
		MinecraftForgeClient.registerItemRenderer(ManaMetalMod.ItemFlag, new RenderItemFlag());
	}
}
