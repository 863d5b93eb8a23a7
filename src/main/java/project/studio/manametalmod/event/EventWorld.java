/*
 * Forwards each world load to WorldGenDungeon.serverStart and each world save to
 * WorldGenDungeon.serverStop. These events fire for every dimension as it is loaded or saved.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.world.generate.WorldGenDungeon;

/**
 * Hands world loads and saves to the world generation.
 */
public class EventWorld {
	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		WorldGenDungeon.serverStart(event);
	}

	@SubscribeEvent
	public void onWorldSave(WorldEvent.Save event) {
		WorldGenDungeon.serverStop(event);
	}
}
