/*
 * Tests the dungeon builder block end to end with a creative client player. A right-click opens
 * the GUI and typing a name enables the button, which generates the saved schematic above the
 * builder on the server; after binding, the same button saves the edited region back. Another
 * builder, or the Thulium Empire chunk provider, then places the saved version. setUp points
 * Schematic.components at a temp directory and saves a "Tower1" schematic there; tearDown restores
 * the directory and closes any screen. messages() counts MessageDungeonBuilder packets delivered
 * on the mod's channel, which shows whether a press reached the server.
 */
package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.world.thuliumempire.WorldThuliumEmpire;

/** A creative player edits a custom dungeon with the dungeon builder: generate, edit, save. */
public class DungeonBuilderTest {
	final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * The static components directory is captured before setUp replaces it, so tearDown can put it
	 * back.
	 */
	File old = Schematic.components;
	WorldServer server;
	World client;
	EntityClientPlayerMP player;

	@Before
	public void setUp() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		Schematic.components = Files.createTempDirectory("components").toFile();
		server = new MinecraftServer().func_71218_a(0);
		client = new World(true);
		player = new EntityClientPlayerMP(client, "Builder");
		mc.field_71439_g = player;
		mc.func_147108_a(null);
		// Tower1: a 3 x 2 x 3 stone floor with a spawn marker (iron) and an exit door marker (sponge).
		Schematic sh = new Schematic();
		sh.width = 3;
		sh.height = 2;
		sh.length = 3;
		// 3 × 2 × 3 gives 18 cells. Indices 0 to 8 are the bottom layer, all stone; in the top
		// layer, offset 4 is the centre and offset 8 the far corner, and unset names stay null as
		// air cells.
		sh.blockName = new String[18];
		sh.data = new byte[18];
		for (int i = 0; i < 9; i++)
			sh.blockName[i] = "minecraft:stone";
		sh.blockName[9 + 4] = "minecraft:iron_block";
		sh.blockName[9 + 8] = "minecraft:sponge";
		sh.tileID = new int[0];
		sh.tileentity = new NBTTagCompound[0];
		sh.saveIDungeonToComponents("Tower1");
	}

	@After
	public void tearDown() {
		mc.func_147108_a(null);
		Schematic.components = old;
	}

	TileEntityDungeonBuilder builder(World world, int x) {
		// Builders sit at y 64 and z 7000; generation places the dungeon from y 65, with the
		// builder's x and z as the origin.
		world.func_147465_d(x, 64, 7000, InstanceDungeonCore.BlockDungeonBuilder, 0, 2);
		return (TileEntityDungeonBuilder) world.func_147438_o(x, 64, 7000);
	}

	/** Right-clicks the builder on the client; the server side sees the player in its world after. */
	GuiDungeonBuilder open(int x) {
		// The click must run against the client world to open the screen, and the player is
		// switched to the server world afterwards so server-side handling finds them there.
		player.field_70170_p = client;
		assertTrue(InstanceDungeonCore.BlockDungeonBuilder.func_149727_a(client, x, 64, 7000, player, 0, 0, 0, 0));
		player.field_70170_p = server;
		return (GuiDungeonBuilder) mc.field_71462_r;
	}

	void type(GuiDungeonBuilder gui, String text) {
		// Each character goes through the key handler, then one tick lets the GUI update the
		// button state.
		for (char c : text.toCharArray())
			gui.typeKey(c, 0);
		gui.func_73876_c();
	}

	/** Waits out the button's cooldown and clicks it. */
	void press(GuiDungeonBuilder gui) {
		// Forty ticks wait out the cooldown; the click lands on the button at offset (20, 115).
		for (int i = 0; i < 40; i++)
			gui.func_73876_c();
		gui.click(gui.guiLeft + 20, gui.guiTop + 115, 0);
	}

	@SuppressWarnings("unchecked")
	static GuiButton button(GuiDungeonBuilder gui) {
		try {
			// The screen's button list is a private field of GuiScreen, read by reflection; its
			// first button is the generate or save button.
			Field f = GuiScreen.class.getDeclaredField("field_146292_n");
			f.setAccessible(true);
			return ((List<GuiButton>) f.get(gui)).get(0);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	int messages() {
		int n = 0;
		for (Object m : PacketHandlerMana.CHANNEL.delivered)
			if (m instanceof MessageDungeonBuilder)
				n++;
		return n;
	}

	@Test
	public void generateEditSaveAndGenerateAgain() {
		TileEntityDungeonBuilder tile = builder(server, 7000), clientTile = builder(client, 7000);
		player.field_71075_bZ.field_75098_d = true;
		GuiDungeonBuilder gui = open(7000);
		assertEquals(MMM.getTranslateText("GuiDungeonBuilder.generate"), button(gui).field_146126_j);
		type(gui, "Tower 1");
		// "Tower 1" matches no saved file, so the button is disabled and the press below sends
		// nothing.
		assertFalse(button(gui).field_146124_l);
		int sent = messages();
		press(gui);
		assertEquals(sent, messages());
		// The click took the focus from the name: a click on it gives it back.
		gui.click(gui.guiLeft + 20, gui.guiTop + 45, 0);
		// Key code 14 is backspace; two of them strip "1" and the space, and typing "1" gives
		// "Tower1".
		gui.typeKey('\b', 14);
		gui.typeKey('\b', 14);
		type(gui, "1");
		press(gui);
		assertEquals(sent + 1, messages());

		// Built above the builder for editing: the spawn marker is kept, the exit door made.
		assertSame(Blocks.field_150348_b, server.func_147439_a(7002, 65, 7002));
		assertSame(Blocks.field_150339_S, server.func_147439_a(7001, 66, 7001));
		assertSame(InstanceDungeonCore.InstanceDungeonPortal, server.func_147439_a(7002, 66, 7002));
		// On the server the builder is now bound to "Tower1". The client tile only learns this
		// from the update packet, after which a tick relabels the button as save.
		assertTrue(tile.isBound());
		assertEquals("Tower1", tile.dungeonName);
		clientTile.onDataPacket(null, (S35PacketUpdateTileEntity) tile.func_145844_m());
		gui.func_73876_c();
		assertEquals(MMM.getTranslateText("GuiDungeonBuilder.save"), button(gui).field_146126_j);
		mc.field_71466_p.drawn.clear();
		gui.render(0, 0, 0);
		// The panel shows the size and format of the schematic and the origin the dungeon was
		// built at.
		assertTrue(mc.field_71466_p.drawn.contains("3 x 2 x 3  IDungeonGZIP"));
		assertTrue(mc.field_71466_p.drawn.contains("7000, 65, 7000"));

		// An edited block is saved, and the next builder builds the edited version, tiles included.
		server.func_147465_d(7000, 65, 7002, Blocks.field_150343_Z, 0, 2);
		// This press writes the region, with the obsidian edit, back to the components file.
		press(gui);
		TileEntityDungeonBuilder other = builder(server, 7100);
		PacketHandlerMana.CHANNEL.sendToServer(new MessageDungeonBuilder(other, "Tower1", false));
		// The second builder is 100 blocks further along x, so every block lands at x + 100,
		// including the door tile of type Custom named "Tower1".
		assertSame(Blocks.field_150343_Z, server.func_147439_a(7100, 65, 7002));
		assertSame(Blocks.field_150339_S, server.func_147439_a(7101, 66, 7001));
		TileEntityInstanceDungeon door = (TileEntityInstanceDungeon) server.func_147438_o(7102, 66, 7002);
		assertSame(InstanceDungeonType.Custom, door.type);
		assertEquals("Tower1", door.customname);
		assertEquals(7100, other.originX);
		// The empire's loader places it whole too: its air cells don't stop it.
		Schematic saved = new Schematic().loadIDungeonFromComponents("Tower1");
		// The chunk provider places the saved file at x 7300 with the same layout, air cells
		// included.
		new WorldThuliumEmpire.ChunkProviderModded(server, 0L).spawnIDungeonGZIP(saved, server, 7300, 65, 7000);
		assertSame(Blocks.field_150343_Z, server.func_147439_a(7300, 65, 7002));
		assertSame(Blocks.field_150339_S, server.func_147439_a(7301, 66, 7001));
		assertSame(InstanceDungeonCore.InstanceDungeonPortal, server.func_147439_a(7302, 66, 7002));
	}

	@Test
	public void noScreenOutsideCreativeAndNoFileNoDungeon() {
		builder(client, 7200);
		player.field_71075_bZ.field_75098_d = false;
		// Outside creative mode the click opens no screen.
		assertNull(open(7200));
		// A name with no file: nothing built or registered, the builder stays unbound.
		TileEntityDungeonBuilder tile = builder(server, 7200);
		player.field_71075_bZ.field_75098_d = true;
		// For a name with no saved file the server builds nothing, registers no custom dungeon and
		// leaves the builder unbound.
		PacketHandlerMana.CHANNEL.sendToServer(new MessageDungeonBuilder(tile, "Nothing", false));
		assertSame(Blocks.field_150350_a, server.func_147439_a(7200, 65, 7000));
		assertNull(CustomDungeonCore.get("Nothing"));
		assertFalse(tile.isBound());
	}
}
