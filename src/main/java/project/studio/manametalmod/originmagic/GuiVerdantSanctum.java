/*
 * Client screen for the sanctum: a 256-wide main panel, plus a 136-wide members panel drawn just
 * to its right. Buttons and the name field send MessageOriginMagic packets with the tile's
 * coordinates: action 3 to cultivate, 4 with a player name to add a member, and 5 with a row index
 * and that member's UUID text to remove one. Button states are recomputed on every update from the
 * container's synced owner flag, the tile's member count and its daily values. The text field gets
 * key and mouse input before the base screen handling.
 */
package project.studio.manametalmod.originmagic;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiVerdantSanctum extends GuiContainerOrigin {

	public static final ResourceLocation TEXTURE = new ResourceLocation("manametalmod", "textures/gui/GuiVerdantSanctum.png");
	public static final ResourceLocation TEXTURE2 = new ResourceLocation("manametalmod",
			"textures/gui/GuiVerdantSanctum2.png");
	public static final int BUTTON_CULTIVATE = 0;
	public static final int BUTTON_ADD = 1;
	/**
	 * Remove buttons use id 10 plus their row, apart from ids 0 and 1, so the range check in
	 * func_146284_a maps an id back to a row.
	 */
	public static final int BUTTON_REMOVE_START = 10;

	public GuiTextField playerInput;
	public GuiButton cultivateButton;
	public GuiButton addButton;
	/**
	 * One remove button per possible member row.
	 */
	public final GuiButton[] removeButtons = new GuiButton[TileEntityVerdantSanctum.MAX_MEMBERS];

	public GuiVerdantSanctum(InventoryPlayer playerInventory, TileEntityVerdantSanctum tile) {
		super(new ContainerVerdantSanctum(playerInventory, tile));
		// Sized to the main panel only; the members panel is drawn beyond this width, at an offset
		// of 256.
		this.field_146999_f = 256;
		this.field_147000_g = 256;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Turned on here and off in func_146281_b, so held keys repeat only while this screen is
		// open.
		Keyboard.enableRepeatEvents(true);
		// Cleared first so a repeated call does not leave duplicate buttons.
		this.field_146292_n.clear();
		this.playerInput = new GuiTextField(this.field_146289_q, this.field_147003_i + 77, this.field_147009_r + 65,
				104, 15);
		this.playerInput.func_146203_f(16);
		this.cultivateButton = new GuiButton(BUTTON_CULTIVATE, this.field_147003_i + 47, this.field_147009_r + 133, 80,
				20, StatCollector.func_74838_a("GuiVerdantSanctum.cultivate"));
		this.addButton = new GuiButton(BUTTON_ADD, this.field_147003_i + 129, this.field_147009_r + 133, 80, 20,
				StatCollector.func_74838_a("GuiVerdantSanctum.change"));
		this.field_146292_n.add(this.cultivateButton);
		this.field_146292_n.add(this.addButton);
		// Every row gets a button now; updateButtons decides which rows apply to a member. Rows
		// are 22 pixels apart, so row 2 sits 78 pixels below the top.
		for (int i = 0; i < this.removeButtons.length; ++i) {
			GuiButton button = new GuiButton(BUTTON_REMOVE_START + i, this.field_147003_i + 357,
					this.field_147009_r + 34 + i * 22, 20, 20, "X");
			this.removeButtons[i] = button;
			this.field_146292_n.add(button);
		}
		// Run here as well as on update, so the buttons have their state before the first update.
		this.updateButtons();
	}

	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
		super.func_146281_b();
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		this.playerInput.func_146178_a();
		this.updateButtons();
	}

	public void updateButtons() {
		TileEntityVerdantSanctum tile = this.getContainer().tile;
		boolean owner = this.getContainer().clientOwner;
		// Adding needs the owner flag synced as id 1 or 0 through the container, and a free member
		// row.
		this.addButton.field_146124_l = owner && tile.getMemberCount() < TileEntityVerdantSanctum.MAX_MEMBERS;
		this.playerInput.func_146184_c(owner);
		for (int i = 0; i < this.removeButtons.length; ++i) {
			// Row i is set only for owners and only when it holds a member; with 3 members, rows 0
			// to 2 qualify.
			this.removeButtons[i].field_146125_m = owner && i < tile.getMemberCount();
		}
		// Cultivation ignores ownership and only compares the synced daily value with the tile's
		// daily limit.
		this.cultivateButton.field_146124_l = tile.clientDailyValue < tile.getDailyCultivationLimit();
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		TileEntityVerdantSanctum tile = this.getContainer().tile;
		if (button.field_146127_k == BUTTON_CULTIVATE) {
			this.sendAction(3, 0, "");
		} else if (button.field_146127_k == BUTTON_ADD) {
			String playerName = this.playerInput.func_146179_b().trim();
			// A blank name after trimming sends nothing and leaves the field as it is; a sent name
			// clears it.
			if (playerName.length() > 0) {
				this.sendAction(4, 0, playerName);
				this.playerInput.func_146180_a("");
			}
		} else if (button.field_146127_k >= BUTTON_REMOVE_START
				&& button.field_146127_k < BUTTON_REMOVE_START + this.removeButtons.length) {
			// For example, id 12 gives row 2; the packet carries both that index and the UUID the
			// client's tile holds for that row.
			int index = button.field_146127_k - BUTTON_REMOVE_START;
			this.sendAction(5, index, tile.getMemberUuid(index));
		}
	}

	/**
	 * Every action is sent with the tile's three coordinates, so the target block goes with each
	 * request.
	 */
	public void sendAction(int action, int data, String text) {
		TileEntityVerdantSanctum tile = this.getContainer().tile;
		PacketHandlerMana.INSTANCE.sendToServer(new MessageOriginMagic(action, tile.field_145851_c, tile.field_145848_d,
				tile.field_145849_e, data, text));
	}

	@Override
	protected void func_73869_a(char character, int keyCode) {
		// Enter in the focused field acts as the add button, when that is enabled, and is not
		// passed to the field.
		if (this.playerInput.func_146206_l() && (keyCode == Keyboard.KEY_RETURN || keyCode == Keyboard.KEY_NUMPADENTER)) {
			if (this.addButton.field_146124_l) {
				this.func_146284_a(this.addButton);
			}
			return;
		}
		// Keys the field uses stop here, so typing in it does not also reach the screen's own key
		// handling.
		if (this.playerInput.func_146201_a(character, keyCode)) {
			return;
		}
		super.func_73869_a(character, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Passed on after the base handling so a click can also focus or unfocus the field.
		this.playerInput.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_146979_b(int mouseX, int mouseY) {
		this.drawStringSuper(StatCollector.func_74838_a("container.VerdantSanctum"), 0, 12, this.field_146999_f, 0);
		this.drawStringSuper(StatCollector.func_74838_a("GuiVerdantSanctum.members"), 256, 12, 136, 0);
		// The counts are drawn over fixed totals of 10 and 15 taken from these strings, not from
		// the tile.
		this.drawStringSuper(
				StatCollector.func_74838_a("GuiVerdantSanctum.cultivate.count") + this.getContainer().tile.cultivationValue + " / 10",
				0, 84, this.field_146999_f, 0);
		this.drawStringSuper(StatCollector.func_74838_a("GuiVerdantSanctum.data") + this.getContainer().tile.field_145847_g + " / 15", 0, 95,
				this.field_146999_f, 0);
	}

	@Override
	public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1, 1, 1, 1);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE2);
		this.func_73729_b(this.field_147003_i + 256, this.field_147009_r, 0, 0, 136, 256);
		TileEntityVerdantSanctum tile = this.getContainer().tile;
		// Draws the bar from clientEnergy, which the container updates through id 0.
		this.drawEnergy(49, 156, 158, tile.clientEnergy, tile.getMaxEnergy());
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		TileEntityVerdantSanctum tile = this.getContainer().tile;
		// Drawn after super so the field and the names appear over the panels and slots.
		this.playerInput.func_146194_f();
		for (int i = 0; i < tile.getMemberCount(); ++i) {
			String name = this.field_146289_q.func_78269_a(tile.getMemberName(i), 47);
			// Names sit 5 pixels below the 22-pixel rows of the remove buttons, so each name lines
			// up with its X button.
			this.field_146289_q.func_78276_b(name, this.field_147003_i + 271, this.field_147009_r + 39 + i * 22, 0x404040);
		}
		this.drawEnergyToolTIP(mouseX, mouseY, 49, 156, 158, this.getContainer().tile.clientEnergy,
				this.getContainer().tile.getMaxEnergy());
	}

	public ContainerVerdantSanctum getContainer() {
		return (ContainerVerdantSanctum) this.field_147002_h;
	}
}
