/*
 * Drives the verdant sanctum block through a server world and a client world that each hold their
 * own copy. Setup places the block in both worlds with the owner as placer and keeps both tile
 * entities. open, sync, press and type work the client screen as the game would. After each change
 * the server's container values, the tile's packet and the block metadata are copied onto the
 * client. open must run before sync or press, because sync uses the container that open stores.
 * The tests cover owner and guest rights, the daily cultivation limit, stage growth, shift-click
 * transfers, member rules and saving to NBT.
 */
package project.studio.manametalmod.originmagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import org.lwjgl.input.Keyboard;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.network.PacketHandlerMana;

public class VerdantSanctumTest {
	World server, client;
	Block block;
	EntityClientPlayerMP owner;
	/**
	 * Two tile entities sit at the same coordinates, one in each world. Tests read the client one
	 * to check what reached the client after sync.
	 */
	TileEntityVerdantSanctum tile, clientTile;
	/** The server's container of the last open. */
	ContainerVerdantSanctum container;

	@Before
	public void place() throws Exception {
		// This must run before findBlock, which looks the block up by mod id and name.
		LoadMod.load(ManaMetalMod.class.getName());
		server = new World(false);
		client = new World(true);
		// The owner is the player passed as placer below, and the tests expect it to be the
		// sanctum's owner.
		owner = join(new EntityClientPlayerMP(server, "Owner"));
		block = GameRegistry.findBlock("manametalmod", "BlockVerdantSanctum");
		// The same placement runs in both worlds, so each world gets its own tile entity at 1, 2,
		// 3: the block is set, then its placed-by hook runs with the owner.
		for (World w : new World[] { server, client }) {
			w.func_147465_d(1, 2, 3, block, 0, 3);
			block.func_149689_a(w, 1, 2, 3, owner, new ItemStack(block));
		}
		tile = (TileEntityVerdantSanctum) server.func_147438_o(1, 2, 3);
		clientTile = (TileEntityVerdantSanctum) client.func_147438_o(1, 2, 3);
	}

	<T extends EntityPlayer> T join(T player) {
		server.func_72838_d(player);
		// Every player stands at 1, 2, 4, next to the sanctum at 1, 2, 3.
		player.func_70107_b(1, 2, 4);
		return player;
	}

	/** Opens the sanctum as the game does: the server's container, then the client's screen, watched. */
	GuiVerdantSanctum open(EntityClientPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		// The client screen reads its player and world from the Minecraft singleton, so both are
		// set before the screen opens.
		mc.field_71439_g = player;
		mc.field_71441_e = client;
		// Activation on the server must succeed. It leaves the server container in openedGui,
		// which is kept for sync.
		assertTrue(block.func_149727_a(server, 1, 2, 3, player, 0, 0, 0, 0));
		container = (ContainerVerdantSanctum) player.openedGui;
		player.openGui(ManaMetalMod.instance, 301, client, 1, 2, 3);
		final GuiVerdantSanctum screen = (GuiVerdantSanctum) mc.field_71462_r;
		// Each id and value the server container reports is passed straight to the client screen's
		// container.
		container.func_75132_a((c, id, value) -> screen.getContainer().func_75137_b(id, value));
		sync(screen);
		return screen;
	}

	/** The host's part after a change: container values, the tile's packet, the block's metadata. */
	void sync(GuiVerdantSanctum screen) {
		// The order follows the host: changed container values go through the listener set in
		// open, the tile's packet updates the client tile, and the metadata is copied over. The
		// screen's update tick runs last, so buttons reflect the new state.
		container.func_75142_b();
		clientTile.onDataPacket(null, (S35PacketUpdateTileEntity) tile.func_145844_m());
		client.func_72921_c(1, 2, 3, server.func_72805_g(1, 2, 3), 3);
		screen.func_73876_c();
	}

	void press(GuiVerdantSanctum screen, GuiButton button) {
		// The click lands one pixel inside the button's corner. The sync afterwards makes the
		// server's reaction visible on the screen.
		screen.click(button.field_146128_h + 1, button.field_146129_i + 1, 0);
		sync(screen);
	}

	void type(GuiVerdantSanctum screen, String text) {
		// Clicking the text field first gives it focus so the typed characters reach it. type does
		// not sync.
		screen.click(screen.playerInput.field_146209_f + 1, screen.playerInput.field_146210_g + 1, 0);
		for (char c : text.toCharArray()) {
			screen.typeKey(c, 0);
		}
	}

	@Test
	public void ownerCultivatesAddsAndRemovesMembers() {
		join(new EntityPlayerMP(server, "Alice"));
		EntityPlayer bob = join(new EntityPlayerMP(server, "Bob"));
		GuiVerdantSanctum screen = open(owner);
		assertTrue(screen.getContainer().clientOwner);
		// Three presses use up a player's daily allowance. After the third the button is disabled,
		// today's value is 3 and energy is 300, so each cultivation adds 100.
		for (int i = 0; i < 3; ++i) {
			assertTrue(screen.cultivateButton.field_146124_l);
			press(screen, screen.cultivateButton);
		}
		assertFalse(screen.cultivateButton.field_146124_l);
		assertEquals(3, tile.getTodayCultivationValue(owner));
		assertEquals(3, clientTile.clientDailyValue);
		assertEquals(300, clientTile.clientEnergy);
		assertEquals(3, clientTile.cultivationValue);

		type(screen, "Alice");
		// Return submits the typed name the same way the add button does.
		screen.typeKey('\r', Keyboard.KEY_RETURN);
		type(screen, "Bob");
		press(screen, screen.addButton);
		// A name of spaces only sends no packet, so the delivered count must stay the same.
		int sent = PacketHandlerMana.INSTANCE.delivered.size();
		type(screen, "   ");
		press(screen, screen.addButton);
		assertEquals(sent, PacketHandlerMana.INSTANCE.delivered.size());
		// With two members, the remove buttons show for rows 0 and 1 but not for row 2.
		assertEquals(2, clientTile.getMemberCount());
		assertTrue(screen.removeButtons[1].field_146125_m);
		assertFalse(screen.removeButtons[2].field_146125_m);

		// Removing row 0 (Alice) moves Bob up to row 0.
		press(screen, screen.removeButtons[0]);
		assertEquals(1, tile.getMemberCount());
		assertEquals(bob.func_110124_au().toString(), clientTile.getMemberUuid(0));
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71466_p.drawn.clear();
		// The mouse over the energy bar, 50, 157 from the screen's corner.
		screen.func_73863_a((mc.field_71443_c / 2 - 256) / 2 + 50, (mc.field_71440_d / 2 - 256) / 2 + 157, 0);
		assertTrue(mc.field_71466_p.drawn.contains("Bob"));
		assertTrue(mc.field_71466_p.drawn.contains("Cultivation: 3 / 10"));
		assertTrue(mc.field_71466_p.drawn.contains("300 / 1000"));
	}

	@Test
	public void anotherPlayerIsNoOwnerAndCannotAddOrRemove() {
		join(new EntityPlayerMP(server, "Alice"));
		// Alice is added directly on the tile, so the guest opens a sanctum with one member.
		tile.addMember(owner, "Alice");
		EntityClientPlayerMP guest = join(new EntityClientPlayerMP(server, "Guest"));
		GuiVerdantSanctum screen = open(guest);
		assertFalse(screen.getContainer().clientOwner);
		assertFalse(screen.addButton.field_146124_l);
		assertFalse(screen.removeButtons[0].field_146125_m);
		// These actions come from a non-owner, so the member count stays at 1.
		screen.sendAction(4, 0, "Guest");
		screen.sendAction(5, 0, tile.getMemberUuid(0));
		assertEquals(1, tile.getMemberCount());
		// Cultivating is not the owner's alone.
		screen.sendAction(3, 0, "");
		assertEquals(1, tile.getTodayCultivationValue(guest));
	}

	@Test
	public void shiftClickMovesStacksBetweenTheSanctumAndThePlayer() {
		open(owner);
		Item item = new Item();
		tile.func_70299_a(0, new ItemStack(item, 10));
		owner.field_71071_by.func_70299_a(8, new ItemStack(item, 60));
		// Slot 0 goes to the player's: 4 onto the hotbar's 60, 6 to an empty slot from the end.
		assertEquals(10, container.func_82846_b(owner, 0).field_77994_a);
		assertNull(tile.func_70301_a(0));
		assertEquals(64, owner.field_71071_by.func_70301_a(8).field_77994_a);
		assertEquals(6, owner.field_71071_by.func_70301_a(7).field_77994_a);
		// Hotbar slot 8 (container slot 53) goes back into the sanctum's first slot.
		container.func_82846_b(owner, 53);
		assertEquals(64, tile.func_70301_a(0).field_77994_a);
		assertNull(owner.field_71071_by.func_70301_a(8));
		// Nothing to move, or nowhere to put it: nothing moves.
		assertNull(container.func_82846_b(owner, 1));
		// Every one of the 18 sanctum slots is filled with a full stack, so nothing has room to
		// move in. Container slot 52 (hotbar 7) returns null and keeps its 6.
		for (int i = 0; i < 18; ++i) {
			tile.func_70299_a(i, new ItemStack(item, 64));
		}
		assertNull(container.func_82846_b(owner, 52));
		assertEquals(6, owner.field_71071_by.func_70301_a(7).field_77994_a);
	}

	@Test
	public void cultivationGrowsStagesAndTheDailyLimitResetsNextDay() {
		// Four players each get three cultivations and have a fourth refused, which makes 12 in
		// all.
		for (int i = 0; i < 4; ++i) {
			EntityPlayer p = join(new EntityPlayerMP(server, "P" + i));
			for (int j = 0; j < 3; ++j) {
				assertTrue(tile.cultivate(p));
			}
			assertFalse(tile.cultivate(p));
		}
		// 12 cultivations: the tenth grew a stage, two count towards the next; energy stops at max.
		assertEquals(1, server.func_72805_g(1, 2, 3));
		assertEquals(1, tile.field_145847_g);
		assertEquals(2, tile.cultivationValue);
		assertEquals(1000, tile.getEnergy().getEnergy());
		// A full day of 24000 ticks resets every player's daily value to 0.
		for (int t = 0; t < 24000; ++t) {
			server.tick();
		}
		assertEquals(0, tile.getTodayCultivationValue(owner));
		// At metadata 15 with value 9, two cultivations stop the value at 10 and the stage stays
		// at 15.
		server.func_72921_c(1, 2, 3, 15, 3);
		tile.cultivationValue = 9;
		tile.cultivate(owner);
		tile.cultivate(owner);
		assertEquals(10, tile.cultivationValue);
		assertEquals(15, server.func_72805_g(1, 2, 3));
	}

	@Test
	public void membersAreCheckedAndEverythingIsSaved() {
		// Nine candidates are online. An offline name is refused, a repeat is refused, and a ninth
		// member is refused once eight are in.
		for (int i = 0; i < 9; ++i) {
			join(new EntityPlayerMP(server, "M" + i));
		}
		assertFalse(tile.addMember(owner, "Nobody"));
		assertTrue(tile.addMember(owner, "M0"));
		assertFalse(tile.addMember(owner, "M0"));
		for (int i = 1; i < 8; ++i) {
			assertTrue(tile.addMember(owner, "M" + i));
		}
		assertFalse(tile.addMember(owner, "M8"));
		// Removal needs the index and the uuid to match, and index 8 is past the eight rows.
		assertFalse(tile.removeMember(owner, 0, tile.getMemberUuid(1)));
		assertFalse(tile.removeMember(owner, 8, ""));
		tile.cultivate(owner);
		tile.func_70299_a(5, new ItemStack(new Item(), 7, 2));

		// The tile is written to NBT and read into a fresh tile at the same spot, so owner,
		// members, daily value, stage value, energy and slot 5 must all survive.
		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_145841_b(nbt);
		TileEntityVerdantSanctum read = new TileEntityVerdantSanctum();
		server.func_147455_a(1, 2, 3, read);
		read.func_145839_a(nbt);
		assertTrue(read.isOwner(owner));
		assertEquals(8, read.getMemberCount());
		assertEquals("M7", read.getMemberName(7));
		assertEquals(1, read.getTodayCultivationValue(owner));
		assertEquals(1, read.cultivationValue);
		assertEquals(100, read.getEnergy().getEnergy());
		// A stack's string form is count, "x", item name, "@", damage.
		assertEquals("7x" + tile.func_70301_a(5).func_77973_b().func_77658_a() + "@2", read.func_70301_a(5).toString());
		assertSame(tile.func_70301_a(5).func_77973_b(), read.func_70301_a(5).func_77973_b());
	}
}
