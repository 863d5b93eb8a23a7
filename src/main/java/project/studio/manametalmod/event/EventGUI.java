package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client render-tick handler: keeps the partial tick of the frame being drawn, which the effect
 * renderers use to move smoothly between ticks.
 */
@SideOnly(Side.CLIENT)
public class EventGUI {
	/** The partial tick of the current frame, 0 to 1. */
	public static float renderTickTime;

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event) {
		renderTickTime = event.renderTickTime;
	}
}
