package project.studio.manametalmod.client.tutorial;

import net.minecraft.client.gui.GuiScreen;

/**
 * A tutorial for the screens of one class, laid out once such a screen opens.
 */
public abstract class TutorialDefinition<T extends GuiScreen> {
	public final Class<T> screen;

	public TutorialDefinition(Class<T> screen) {
		this.screen = screen;
	}

	public abstract void configure(T gui, TutorialBuilder tutorial);

	/** Lays the tutorial out for the screen, which is of this definition's class. */
	TutorialBuilder build(GuiScreen gui) {
		TutorialBuilder tutorial = new TutorialBuilder(gui);
		configure(screen.cast(gui), tutorial);
		return tutorial;
	}
}
