/*
 * Runs on the client. It binds renderers to the magic object entity, to players and to the
 * celebration mobs, and gives the flag item its own item renderer. It also subscribes the client
 * event handlers: two on the FML bus and the tutorial registry on the Forge event bus.
 */
package project.studio.manametalmod.client;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import project.studio.manametalmod.CommonProxy;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.renderer.RenderMagicObject;
import project.studio.manametalmod.renderer.RenderPlayerClone;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.client.tutorial.TutorialRegistry;
import project.studio.manametalmod.celebration.MobDungeonCelebration;
import project.studio.manametalmod.celebration.RenderMobDungeonCelebration;
import project.studio.manametalmod.flag.RenderItemFlag;

/**
 * The client side's proxy: registers the renderers, the client tick handlers, and the tutorials over
 * the screens.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityMagicObject.class, new RenderMagicObject());
		// Registering for EntityPlayer.class replaces the player renderer, so players without a
		// renderer bound to their own subclass are drawn by RenderPlayerClone.
		RenderingRegistry.registerEntityRenderingHandler(EntityPlayer.class, new RenderPlayerClone());
		// EventGUI and EventPlayerClient go on the FML bus, which carries tick and input events. A
		// handler registered on a bus that does not post its events is never called.
		FMLCommonHandler.instance().bus().register(new EventGUI());
		FMLCommonHandler.instance().bus().register(new EventPlayerClient());
		MinecraftForgeClient.registerItemRenderer(ManaMetalMod.ItemFlag, new RenderItemFlag());
		RenderingRegistry.registerEntityRenderingHandler(MobDungeonCelebration.class, new RenderMobDungeonCelebration());
		// The tutorial registry goes on the Forge event bus instead, which carries the screen and
		// render events.
		MinecraftForge.EVENT_BUS.register(TutorialRegistry.INSTANCE);
	}
}
