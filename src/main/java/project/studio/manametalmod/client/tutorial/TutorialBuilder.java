package project.studio.manametalmod.client.tutorial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import project.studio.manametalmod.MMM;

/**
 * A tutorial over one screen, in steps. Named areas are rectangles in the screen's coordinates.
 * Each step may darken all but one area (focus), make one blink (flash), show a text, and show a
 * marker moving from one area to another; the screen's buttons work only where the step allows
 * them (a step starts with what the one before allowed), and the Next button goes to the next
 * step. A pass-through step lets every button work and stays until the screen closes.
 */
public class TutorialBuilder {
	/** The id of the tutorial's Next button. */
	public static final int NEXT_BUTTON = 3000;

	public final GuiScreen gui;
	public final Map<String, int[]> areas = new HashMap<String, int[]>();
	public final List<Step> steps = new ArrayList<Step>();
	public int step;
	private GuiButton next;

	public static class Step {
		public String focus, flash, text, moveFrom, moveTo;
		public float moveSpeed;
		public boolean passThrough;
		public final Set<Integer> allowed = new HashSet<Integer>();
	}

	public TutorialBuilder(GuiScreen gui) {
		this.gui = gui;
		steps.add(new Step());
	}

	private Step last() {
		return steps.get(steps.size() - 1);
	}

	public Step current() {
		return steps.get(step);
	}

	public void area(String name, int x, int y, int width, int height) {
		areas.put(name, new int[] { x, y, width, height });
	}

	public void focus(String area) {
		last().focus = area;
	}

	public void flash(String area) {
		last().flash = area;
	}

	public void text(String key) {
		last().text = key;
	}

	public void passThrough() {
		last().passThrough = true;
	}

	public void moveRepeat(String from, String to, float speed) {
		last().moveFrom = from;
		last().moveTo = to;
		last().moveSpeed = speed;
	}

	public void allowButtons(int... ids) {
		for (int id : ids) {
			last().allowed.add(id);
		}
	}

	public void blockButtons(int... ids) {
		for (int id : ids) {
			last().allowed.remove(id);
		}
	}

	public void nextStep() {
		Step step = new Step();
		step.allowed.addAll(last().allowed);
		steps.add(step);
	}

	/** Opens the screen with this tutorial over it. */
	public void open() {
		TutorialRegistry.active = this;
		Minecraft.func_71410_x().func_147108_a(gui);
	}

	void addButton(List<GuiButton> buttons) {
		next = new GuiButton(NEXT_BUTTON, gui.field_146294_l - 60, gui.field_146295_m - 25, 50, 20, MMM.getTranslateText("MMM.info.Tutorial.Next"));
		next.field_146125_m = !current().passThrough;
		buttons.add(next);
	}

	/** Whether the screen's button may act; the Next button moves on a step instead. */
	boolean click(int id) {
		if (id == NEXT_BUTTON) {
			if (step + 1 < steps.size()) {
				step++;
			}
			if (next != null) {
				next.field_146125_m = !current().passThrough;
			}
			return false;
		}
		return current().passThrough || current().allowed.contains(id);
	}

	void draw() {
		Step s = current();
		int[] focus = areas.get(s.focus);
		if (focus != null) {
			int w = gui.field_146294_l, h = gui.field_146295_m, right = focus[0] + focus[2], bottom = focus[1] + focus[3];
			Gui.func_73734_a(0, 0, w, focus[1], 0xA0000000);
			Gui.func_73734_a(0, bottom, w, h, 0xA0000000);
			Gui.func_73734_a(0, focus[1], focus[0], bottom, 0xA0000000);
			Gui.func_73734_a(right, focus[1], w, bottom, 0xA0000000);
		}
		long time = Minecraft.func_71386_F();
		int[] flash = areas.get(s.flash);
		// The frame blinks twice a second.
		if (flash != null && time / 250 % 2 == 0) {
			Gui.func_73734_a(flash[0] - 1, flash[1] - 1, flash[0] + flash[2] + 1, flash[1], 0xFFFFFF00);
			Gui.func_73734_a(flash[0] - 1, flash[1] + flash[3], flash[0] + flash[2] + 1, flash[1] + flash[3] + 1, 0xFFFFFF00);
			Gui.func_73734_a(flash[0] - 1, flash[1], flash[0], flash[1] + flash[3], 0xFFFFFF00);
			Gui.func_73734_a(flash[0] + flash[2], flash[1], flash[0] + flash[2] + 1, flash[1] + flash[3], 0xFFFFFF00);
		}
		int[] from = areas.get(s.moveFrom), to = areas.get(s.moveTo);
		if (from != null && to != null) {
			// The marker goes from centre to centre at moveSpeed pixels a tick, then starts again.
			float dx = to[0] + to[2] / 2F - from[0] - from[2] / 2F, dy = to[1] + to[3] / 2F - from[1] - from[3] / 2F;
			float length = Math.max(1F, (float) Math.sqrt(dx * dx + dy * dy));
			float part = time / 50F * s.moveSpeed % length / length;
			int x = (int) (from[0] + from[2] / 2F + dx * part), y = (int) (from[1] + from[3] / 2F + dy * part);
			Gui.func_73734_a(x - 4, y - 4, x + 4, y + 4, 0xC0FFFFFF);
		}
		if (s.text != null) {
			FontRenderer font = Minecraft.func_71410_x().field_71466_p;
			List<String> lines = font.func_78271_c(MMM.getTranslateText(s.text), 200);
			int y = gui.field_146295_m - 30 - lines.size() * 10;
			for (String line : lines) {
				font.func_78261_a(line, 10, y, 0xFFFFFF);
				y += 10;
			}
		}
	}
}
