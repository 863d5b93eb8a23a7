/*
 * Loads the whole mod and checks its start-up wiring: the loaded object is the static instance,
 * the proxy is the client one, an item can be found in the registry under the mod id, a GUI
 * handler is registered, and the mod's channel is PacketHandlerMana's single instance.
 */
package project.studio.manametalmod;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import project.studio.manametalmod.client.ClientProxy;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.network.PacketHandlerMana;

public class ModStartTest {
	@Test
	public void theModStartsAndRegistersItsParts() throws Exception {
		Object mod = LoadMod.load(ManaMetalMod.class.getName());
		assertSame(mod, ManaMetalMod.instance);
		assertTrue(ManaMetalMod.proxy instanceof ClientProxy);
		// The lookup by mod id and name checks both that the item is registered and that it is the
		// same object the field holds.
		assertSame(InstanceDungeonCore.ItemOneWayDoorKey, GameRegistry.findItem("manametalmod", "ItemOneWayDoorKey"));
		assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(mod));
		assertSame(PacketHandlerMana.INSTANCE, NetworkRegistry.INSTANCE.channels.get("manametalmod"));
		assertSame(PacketHandlerMana.INSTANCE, PacketHandlerMana.CHANNEL);
	}
}
