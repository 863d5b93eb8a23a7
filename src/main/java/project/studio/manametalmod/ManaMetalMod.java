package project.studio.manametalmod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.creativetab.CreativeTabs;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.api.addon.ExNihiloCore;

import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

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

	public static CreativeTabs tab_Metal = new CreativeTabs("tab_Metal");
	public static CreativeTabs tab_Lapuda = new CreativeTabs("tab_Lapuda");
	public static CreativeTabs tab_Archeology = new CreativeTabs("tab_Archeology");
	public static CreativeTabs tab_zombiedoomsday = new CreativeTabs("tab_zombiedoomsday");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		PotionM3.init();
		InstanceDungeonCore.init();
		LapudaCore.init();
		ExNihiloCore.init();
		ZombiedoomsdayCore.init();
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
