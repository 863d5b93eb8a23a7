package project.studio.manametalmod.client.tutorial;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;

/**
 * The tutorial shown over the open screen, and the one waiting for the next screen of its class.
 * Registered on the Forge bus by the client proxy.
 */
public class TutorialRegistry {
	public static final TutorialRegistry INSTANCE = new TutorialRegistry();
	public static TutorialDefinition<?> next;
	public static TutorialBuilder active;

	/** The definition is applied when the next screen of its class opens. */
	public static void registerNext(TutorialDefinition<?> definition) {
		next = definition;
	}

	@SubscribeEvent
	public void open(GuiOpenEvent event) {
		// A tutorial lasts as long as its screen is open.
		if (active != null && active.gui != event.gui) {
			active = null;
		}
		if (next != null && next.screen.isInstance(event.gui)) {
			active = next.build(event.gui);
			next = null;
		}
	}

	@SubscribeEvent
	public void init(GuiScreenEvent.InitGuiEvent.Post event) {
		if (active != null && active.gui == event.gui) {
			active.addButton(event.buttonList);
		}
	}

	@SubscribeEvent
	public void draw(GuiScreenEvent.DrawScreenEvent.Post event) {
		if (active != null && active.gui == event.gui) {
			active.draw();
		}
	}

	@SubscribeEvent
	public void action(GuiScreenEvent.ActionPerformedEvent.Pre event) {
		if (active != null && active.gui == event.gui && !active.click(event.button.field_146127_k)) {
			event.setCanceled(true);
		}
	}
}
