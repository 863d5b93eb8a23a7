package project.studio.manametalmod.client;

import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.CommonProxy;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.client.tutorial.TutorialRegistry;
import project.studio.manametalmod.flag.RenderItemFlag;

/**
 * The client side's proxy: registers the renderers, and the tutorials over the screens.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
		MinecraftForgeClient.registerItemRenderer(ManaMetalMod.ItemFlag, new RenderItemFlag());
		MinecraftForge.EVENT_BUS.register(TutorialRegistry.INSTANCE);
	}
}
