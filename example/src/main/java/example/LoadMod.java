/*
 * Loads one mod class outside a game, the way the mod loader would, and then prints what it
 * registered. load builds the mod instance and fills its @Mod.Instance and @SidedProxy fields. It
 * then runs the mod's event handlers for pre-init, init and post-init, in that order, and caches
 * the instance. main loads ManaMetalMod and reads back the static registries those handlers
 * filled. It then places each registered tile entity and asks the mod's GUI handler for client
 * screens at each id.
 */
package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.DimensionManager;

/**
 * The host's part, as FML does it: makes the mod's instance, the client proxy, then calls the
 * three lifecycle events in order; main prints what the mod registered.
 */
public class LoadMod {
	/**
	 * Set only after all three lifecycle events have run. If a handler throws, it stays null and
	 * the next call repeats the whole load.
	 */
	private static Object loaded;

	/** Loads the mod once and returns its instance. */
	public static synchronized Object load(String modClass) throws Exception {
		// Any later call returns the first mod, whatever class name it passes.
		if (loaded != null) {
			return loaded;
		}
		Class<?> c = Class.forName(modClass);
		if (!c.isAnnotationPresent(Mod.class)) {
			throw new IllegalArgumentException(modClass + " is no @Mod class");
		}
		// The class needs a no-argument constructor that can be reached from here, or newInstance
		// throws.
		Object mod = c.getDeclaredConstructor().newInstance();
		// Set before the fields are filled and before any handler runs, so every registration made
		// during the events happens with this mod id active.
		GameRegistry.activeModId = c.getAnnotation(Mod.class).modid();
		for (Field f : c.getDeclaredFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class)) {
				// A null target works only for static fields.
				f.set(null, mod);
			}
			if (f.isAnnotationPresent(SidedProxy.class)) {
				// Always the clientSide class, so ManaMetalMod's proxy becomes its ClientProxy,
				// never CommonProxy.
				f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
			}
		}
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent(),
				new FMLPostInitializationEvent() }) {
			// For each event, every public method is scanned, and a handler runs when its first
			// parameter type accepts that event. getMethods gives no fixed order, so two handlers
			// for the same event may run in either order.
			for (Method m : c.getMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(mod, event);
				}
			}
		}
		loaded = mod;
		return mod;
	}

	public static void main(String[] args) throws Exception {
		Object mod = load("project.studio.manametalmod.ManaMetalMod");
		System.out.println("loaded " + mod.getClass().getAnnotation(Mod.class).modid());
		System.out.println("blocks: " + GameRegistry.blocks.keySet());
		System.out.println("items: " + GameRegistry.items.keySet());
		System.out.println("tile entities: " + GameRegistry.tileEntities.keySet());
		System.out.println("entities: " + EntityRegistry.entities.keySet());
		System.out.println("world generators: " + GameRegistry.worldGenerators.size());
		System.out.println("dimensions: " + Arrays.toString(DimensionManager.getStaticDimensionIDs()));
		System.out.println("entity renderers: " + RenderManager.field_78727_a.field_78729_o.size());
		System.out.println("item renderers: " + MinecraftForgeClient.renderers.size());
		// Returns the handler that ManaMetalMod's init bound to this instance.
		IGuiHandler gui = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		System.out.println("gui handler: " + gui.getClass().getName());
		// The GUI ids: each id asked of the handler, over each registered tile, as a client player would.
		World world = new World(true);
		EntityPlayer player = new EntityClientPlayerMP(world, "Player");
		for (Class<? extends TileEntity> tile : GameRegistry.tileEntities.values()) {
			// Each pass places a fresh instance of one tile class at 0, 64, 0 and replaces the one
			// before. Each class needs a no-argument constructor.
			world.func_147455_a(0, 64, 0, tile.getDeclaredConstructor().newInstance());
			// Only ids 0 to 1023 are tried; GuiHandlerMana's ids 300 and 301 fall inside this
			// range.
			for (int id = 0; id < 1024; id++) {
				// The coordinates match the placed tile, so the handler's type checks see it.
				Object screen = gui.getClientGuiElement(id, player, world, 0, 64, 0);
				if (screen != null) {
					System.out.println("gui id " + id + ": " + screen.getClass().getSimpleName());
				}
			}
		}
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values()) {
			System.out.println("channel " + channel.name + " messages: " + channel.messages());
		}
	}
}
