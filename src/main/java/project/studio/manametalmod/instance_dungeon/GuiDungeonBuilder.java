/*
 * Client screen for a dungeon builder TileEntity. The player types a name and presses one button,
 * which sends a MessageDungeonBuilder to the server. The button reads generate while the tile is
 * unbound and save once it is bound. Each tick the screen follows the tile: it closes if the tile
 * becomes invalid, and locks the field to the tile's name once bound. The button is enabled only
 * for a valid name after the press cooldown has run out.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiDungeonBuilder extends GuiScreenBase {

	private final TileEntityDungeonBuilder tile;
	private GuiTextField name;
	private GuiButton action;
	private int cooldown;

	public GuiDungeonBuilder(TileEntityDungeonBuilder tile) {
		super(256, 150);
		this.tile = tile;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		Keyboard.enableRepeatEvents(true);
		// On a rebuild, such as a resize, the text already typed is kept; only the first build
		// reads the tile's name.
		final String oldName = name == null ? tile.dungeonName : name.func_146179_b();
		name = new GuiTextField(field_146289_q, guiLeft + 18, guiTop + 40, 220, 20);
		name.func_146203_f(64);
		name.func_146180_a(oldName);
		// The field takes focus at start only while the tile is unbound.
		name.func_146195_b(!tile.isBound());
		field_146292_n.clear();
		action = new GuiButton(0, guiLeft + 18, guiTop + 112, 220, 20, "");
		field_146292_n.add(action);
		// Running one tick now sets the button label and enabled state before the first frame is
		// drawn.
		func_73876_c();
	}

	@Override
	public void func_73876_c() {
		if (tile.func_145837_r()) {
			field_146297_k.func_147108_a(null);
			return;
		}

		name.func_146178_a();
		name.func_146184_c(!tile.isBound());
		if (tile.isBound()) {
			name.func_146180_a(tile.dungeonName);
		}

		action.field_146126_j = MMM.getTranslateText(tile.isBound() ? "GuiDungeonBuilder.save"
				: "GuiDungeonBuilder.generate");

		if (cooldown > 0)
			--cooldown;
		// A name must be 1 to 64 letters, digits or underscores. For example my_dungeon passes,
		// but "my dungeon" fails on the space.
		action.field_146124_l = (cooldown == 0) && name.func_146179_b().matches("[A-Za-z0-9_]{1,64}");
	}

	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 0 && button.field_146124_l) {
			PacketHandlerMana.CHANNEL.sendToServer(new MessageDungeonBuilder(tile, name.func_146179_b(), tile.isBound()));
			// 40 ticks at 20 per second. The button is disabled at once, so a second click before
			// the next tick cannot send again.
			cooldown = 40; // 2s
			button.field_146124_l = false;
		}
	}

	@Override
	protected void func_73869_a(char keyChar, int keyCode) {
		// Keys go to the text field first; the base screen sees only the keys the field did not
		// take.
		if (!name.func_146201_a(keyChar, keyCode))
			super.func_73869_a(keyChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		name.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_146281_b() {
		// Turns off the key repeat switched on at init.
		Keyboard.enableRepeatEvents(false);
		super.func_146281_b();
	}

	@Override
	public void func_73863_a(final int mx, final int my, final float partial) {
		super.func_73863_a(mx, my, partial);
		name.func_146194_f();
	}

	@Override
	public void drawGuiContainerBackgroundLayer(final float partial, final int mx, final int my) {
		this.func_73734_a(guiLeft, guiTop, guiLeft + xSize, guiTop + ySize, 0xEE20252A);
	}

	@Override
	public void drawGuiContainerForegroundLayer(final int mx, final int my) {
		drawStringSuper("GuiDungeonBuilder.title", 0, 12, xSize, 0xffffff);
		field_146289_q.func_78276_b(MMM.getTranslateText("GuiDungeonBuilder.name"), 18, 28, 0xdddddd);
		// Size and origin are drawn only for a bound tile.
		if (tile.isBound()) {
			field_146289_q.func_78276_b(tile.width + " x " + tile.height + " x " + tile.length + "  IDungeonGZIP", 18,
					72, 0x66ddff);
			field_146289_q.func_78276_b(tile.originX + ", " + tile.originY + ", " + tile.originZ, 18, 90, 0xdddddd);
		}
	}
}
