package project.studio.manametalmod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * The class Forge calls to start the mod: each part registers what it holds in preInit, the
 * network, the GUI handler and the event handlers in init, the renderers through the proxy.
 */
@Mod(modid = "manametalmod", name = "ManaMetalMod")
public class ManaMetalMod {
	@Mod.Instance("manametalmod")
	public static ManaMetalMod instance;

	@SidedProxy(clientSide = "project.studio.manametalmod.client.ClientProxy", serverSide = "project.studio.manametalmod.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		InstanceDungeonCore.init();
		LegendaryWeaponCore.init();
		GameRegistry.registerItem(new ItemElementsMagicBall().func_77655_b("ItemElementsMagicBall"), "ItemElementsMagicBall");
		EntityRegistry.registerModEntity(EntityMagicObject.class, "EntityMagicObject", 60, this, 64, 1, false);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		PacketHandlerMana.init();
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandlerMana());
		proxy.registerRenderers();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	}
}
