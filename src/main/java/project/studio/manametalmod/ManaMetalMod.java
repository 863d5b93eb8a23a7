/*
 * Forge's entry point for the mod. Forge fills the instance and proxy fields and then calls three
 * handlers in lifecycle order. preInit creates the mod's own items and blocks, and in between
 * calls each part's init, which registers that part's content. init sets up packets, binds
 * GuiHandlerMana to this instance, registers two NPC entities, a listener, a world generator and a
 * world event handler, and has the proxy register renderers. postInit runs only after every part
 * has registered its items, and hands NEI the mod's setup when that mod is present.
 */
package project.studio.manametalmod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.api.addon.ExNihiloCore;
import project.studio.manametalmod.archeology.ArcheologyCore;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.blueprint.BlockBuild;
import project.studio.manametalmod.blueprint.TileEntityBuild;
import project.studio.manametalmod.dark_magic.DarkMagicCore;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.chess.ChessCore;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.event.EventWorld;
import project.studio.manametalmod.watergame.WaterGameCore;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft8;
import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.nei.NEICore;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.npc.EntityKnowledgeChallenge;
import project.studio.manametalmod.npc.MessageKnowledgeAnswer;
import project.studio.manametalmod.originmagic.OriginMagic;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.pagan.BadGuyCore;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.world.WorldAncient;
import project.studio.manametalmod.world.thuliumempire.ThuliumEmpireCore;
import project.studio.manametalmod.world.generate.WorldGenDungeon;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

/**
 * The class Forge calls to start the mod: each part registers what it holds in preInit, the
 * network, the GUI handler and the event handlers in init, the renderers through the proxy;
 * postInit, once every item exists, hides some from NEI's list when NEI is loaded.
 */
@Mod(modid = "manametalmod", name = "ManaMetalMod")
public class ManaMetalMod {
	/**
	 * Filled by the loader before any handler runs. LapudaCore.init and other registrations read
	 * it as the owning mod.
	 */
	@Mod.Instance("manametalmod")
	public static ManaMetalMod instance;

	/**
	 * The side decides which class is built. CommonProxy's registerRenderers does nothing, so only
	 * the client draws.
	 */
	@SidedProxy(clientSide = "project.studio.manametalmod.client.ClientProxy", serverSide = "project.studio.manametalmod.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * The tabs are created when the class loads, before preInit, so items made in any handler can
	 * use them.
	 */
	public static CreativeTabs tab_Metal = new CreativeTabs("tab_Metal");
	public static CreativeTabs tab_Lapuda = new CreativeTabs("tab_Lapuda");
	public static CreativeTabs tab_Archeology = new CreativeTabs("tab_Archeology");
	public static CreativeTabs tab_zombiedoomsday = new CreativeTabs("tab_zombiedoomsday");
	public static CreativeTabs tab_Machine = new CreativeTabs("tab_Machine");
	/**
	 * This and every item and block field stays null until preInit assigns it.
	 */
	public static Item ingotBloodMetal;
	public static Item Neutron;
	public static Item ironGear;
	public static Item SageofTheStone;
	public static Item ingotDark;
	public static Item ingotPlatinum;
	public static Item dreamCrystal;
	public static Item courageGem;
	public static Block OldUrn;
	public static Block BigCoin;
	public static Block BLOCKBlockNpcSpawn;
	public static Block BlockBuild;
	public static Item ItemFlag;
	public static Item ingotThulium;
	public static Item ingotAncientThulium;
	public static Item DarkMatter;

	/**
	 * Parts run in the order shown. A part whose init reads a field set earlier, such as the items
	 * above, must stay below it.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		dreamCrystal = new Item().func_77655_b("dreamCrystal");
		GameRegistry.registerItem(dreamCrystal, "dreamCrystal");
		courageGem = new Item().func_77655_b("courageGem");
		GameRegistry.registerItem(courageGem, "courageGem");
		// The value registerItem returns is stored directly, so creating, naming, registering and
		// assigning happen in one line.
		ingotBloodMetal = GameRegistry.registerItem(new Item().func_77655_b("ingotBloodMetal"), "ingotBloodMetal");
		Neutron = GameRegistry.registerItem(new Item().func_77655_b("Neutron"), "Neutron");
		ironGear = GameRegistry.registerItem(new Item().func_77655_b("ironGear"), "ironGear");
		SageofTheStone = GameRegistry.registerItem(new Item().func_77655_b("SageofTheStone"), "SageofTheStone");
		ingotDark = GameRegistry.registerItem(new Item().func_77655_b("ingotDark"), "ingotDark");
		ingotPlatinum = GameRegistry.registerItem(new Item().func_77655_b("ingotPlatinum"), "ingotPlatinum");
		PotionM3.init();
		FestivalCore.init();
		DungeonCore.init();
		ArcheologyCore.init();
		ChessCore.init();
		Decoration.init();
		FurnitureCore.init();
		WaterGameCore.init();
		NewMinecraftCore.init();
		CuisineCore.init();
		FarmCore.init();
		ItemCraft5.init();
		ItemCraft9.init();
		InstanceDungeonCore.init();
		LegendaryWeaponCore.init();
		GameRegistry.registerItem(new ItemElementsMagicBall().func_77655_b("ItemElementsMagicBall"), "ItemElementsMagicBall");
		// Entity id 2 is the mod's, next to ids 0 and 1 in init and ids 20 to 30 in LapudaCore.
		// The entity has tracking range 64, update frequency 1 and no velocity updates.
		EntityRegistry.registerModEntity(EntityMagicObject.class, "EntityMagicObject", 2, this, 64, 1, false);
		LapudaCore.init();
		AtlantisCore.init();
		ExNihiloCore.init();
		OriginMagic.init();
		BadGuyCore.init();
		WorldAncient.init();
		ItemCraft10.init();
		OldUrn = GameRegistry.registerBlock(new Block(Material.field_151576_e).func_149663_c("OldUrn"), "OldUrn");
		BigCoin = GameRegistry.registerBlock(new Block(Material.field_151573_f).func_149663_c("BigCoin"), "BigCoin");
		BLOCKBlockNpcSpawn = GameRegistry.registerBlock(new Block(Material.field_151576_e).func_149663_c("BLOCKBlockNpcSpawn"), "BLOCKBlockNpcSpawn");
		OpToolCore.init();
		ZombiedoomsdayCore.init();
		// The field has the same name as the class. After new, Java reads BlockBuild as the class,
		// so this builds a BlockBuild block.
		BlockBuild = new BlockBuild();
		GameRegistry.registerBlock(BlockBuild, "BlockBuild");
		// The registry name must stay unchanged, or saved worlds can no longer map their stored
		// tile entities back to this class.
		GameRegistry.registerTileEntity(TileEntityBuild.class, "TileEntityBuild");
		ItemFlag = new Item().func_77655_b("ItemFlag");
		GameRegistry.registerItem(ItemFlag, "ItemFlag");
		ingotThulium = GameRegistry.registerItem(new Item().func_77655_b("ingotThulium"), "ingotThulium");
		ingotAncientThulium = GameRegistry.registerItem(new Item().func_77655_b("ingotAncientThulium"), "ingotAncientThulium");
		DarkMatter = GameRegistry.registerItem(new Item().func_77655_b("DarkMatter"), "DarkMatter");
		ItemCraft8.init();
		DarkMagicCore.init();
		ThuliumEmpireCore.init();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Packets are set up before anything that could send one.
		PacketHandlerMana.init();
		// Ties the GUI handler to this instance, so opening a GUI with ManaMetalMod.instance
		// reaches GuiHandlerMana.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandlerMana());
		EntityRegistry.registerModEntity(EntityStoryNPCTutorial.class, "EntityStoryNPCTutorial", 0, this, 64, 3, true);
		// Sends updates every 20 ticks and no velocity updates, unlike the tutorial NPC above,
		// which updates every 3 ticks.
		EntityRegistry.registerModEntity(EntityKnowledgeChallenge.class, "EntityKnowledgeChallenge", 1, this, 64, 20, false);
		// The answer queue listens on FML's own bus, not Forge's EVENT_BUS used below.
		FMLCommonHandler.instance().bus().register(MessageKnowledgeAnswer.QUEUE);
		// The world generator is registered with weight 0.
		GameRegistry.registerWorldGenerator(new WorldGenDungeon(), 0);
		MinecraftForge.EVENT_BUS.register(new EventWorld());
		// Comes last, after every entity class is registered, and relies on the proxy field the
		// loader has already filled.
		proxy.registerRenderers();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// NEICore.init is called only when NotEnoughItems is loaded.
		if (Loader.isModLoaded("NotEnoughItems")) {
			NEICore.init();
		}
	}
}
