package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client tick handler: the counters that pulse and turn the effects, advanced once each client
 * tick.
 */
@SideOnly(Side.CLIENT)
public class EventPlayerClient {
	/** Client ticks counted, turning the star fields. */
	public static int star_times;
	/** A sine of the tick count, -1 to 1. */
	public static float sinValue;
	/** The same sine raised to 0 to 0.5, added to an alpha to make it pulse. */
	public static float sineTime;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		star_times++;
		sinValue = (float) Math.sin(star_times * 0.1D);
		sineTime = (sinValue + 1.0F) * 0.25F;
	}
}
