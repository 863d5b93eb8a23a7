/*
 * Tests the blueprint build block's tile entity: a box set by setPos (three integers and a name),
 * one inventory slot, the NBT round trip, the update packet, slot removal and player range. Before
 * each test the mod is loaded and the tile's registration under "TileEntityBuild" is checked. A
 * BlockBuild is then placed at (1, 2, 3) in a fresh server-side world, and the tile the block
 * created is kept. The update packet carries the box and the name but not the slot's stack.
 */
package project.studio.manametalmod.blueprint;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import example.LoadMod;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;
import project.studio.manametalmod.ManaMetalMod;

public class TileEntityBuildTest {
	private World world;
	private TileEntityBuild tile;
	/**
	 * A plain item is enough for slot contents; the tests only compare its identity, size, damage
	 * and tag.
	 */
	private final Item item = new Item().func_77655_b("stone");

	@Before
	public void placeTheBlock() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		assertSame(TileEntityBuild.class, GameRegistry.tileEntities.get("TileEntityBuild"));
		world = new World(false);
		world.func_147449_b(1, 2, 3, GameRegistry.findBlock("manametalmod", "BlockBuild"));
		tile = (TileEntityBuild) world.func_147438_o(1, 2, 3);
	}

	@Test
	public void savesLoadsAndSendsTheBox() {
		// The arguments land in redX, height, yellowY and name in that order, as the loaded copy
		// shows.
		tile.setPos(10, 5, 20, "House");
		NBTTagCompound flags = new NBTTagCompound();
		flags.func_74778_a("k", "v");
		ItemStack stack = new ItemStack(item, 3, 2);
		stack.func_77982_d(flags);
		tile.func_70299_a(0, stack);

		NBTTagCompound nbt = new NBTTagCompound();
		tile.func_145841_b(nbt);
		TileEntityBuild loaded = new TileEntityBuild();
		loaded.func_145839_a(nbt);
		assertEquals(10, loaded.redX);
		assertEquals(5, loaded.height);
		assertEquals(20, loaded.yellowY);
		assertEquals("House", loaded.name);
		ItemStack back = loaded.func_70301_a(0);
		assertSame(item, back.func_77973_b());
		assertEquals(3, back.field_77994_a);
		assertEquals(2, back.func_77960_j());
		assertEquals("v", back.func_77978_p().func_74779_i("k"));

		// A fresh tile fed the description packet gets the box and name, but its slot stays null.
		TileEntityBuild client = new TileEntityBuild();
		client.onDataPacket(null, (S35PacketUpdateTileEntity) tile.func_145844_m());
		assertEquals(10, client.redX);
		assertEquals(5, client.height);
		assertEquals(20, client.yellowY);
		assertEquals("House", client.name);
		assertNull(client.func_70301_a(0));
	}

	@Test
	public void takesFromItsSlot() {
		// Taking from an empty slot yields null rather than an empty stack.
		assertNull(tile.func_70298_a(0, 1));
		tile.func_70299_a(0, new ItemStack(item, 5));
		// Taking 2 of 5 leaves 3 in the slot; asking for 64 then hands over just the remaining 3
		// and empties the slot.
		assertEquals(2, tile.func_70298_a(0, 2).field_77994_a);
		assertEquals(3, tile.func_70301_a(0).field_77994_a);
		assertEquals(3, tile.func_70298_a(0, 64).field_77994_a);
		assertNull(tile.func_70301_a(0));
		tile.func_70299_a(0, new ItemStack(item, 1));
		// The closing-removal call returns the stack once and clears the slot, so a second call
		// returns null.
		assertEquals(1, tile.func_70304_b(0).field_77994_a);
		assertNull(tile.func_70304_b(0));
		// The inventory name is empty, and side 1 exposes no slots.
		assertEquals("", tile.func_145825_b());
		assertEquals(0, tile.func_94128_d(1).length);
	}

	@Test
	public void aTagWithoutTheBoxLoadsZerosAndDropsSlotsOutOfRange() {
		NBTTagCompound slot = new NBTTagCompound();
		// Slot byte 1 lies outside the single slot, so that entry is dropped. Loading still clears
		// slot 0, which was filled beforehand, and the missing box keys read as 0 and "".
		slot.func_74774_a("Slot", (byte) 1);
		new ItemStack(item).func_77955_b(slot);
		NBTTagList items = new NBTTagList();
		items.func_74742_a(slot);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", items);
		tile.func_70299_a(0, new ItemStack(item));
		tile.func_145839_a(nbt);
		assertEquals(0, tile.redX + tile.height + tile.yellowY);
		assertEquals("", tile.name);
		assertNull(tile.func_70301_a(0));
	}

	@Test
	public void usableOnlyNearAndWhileInPlace() {
		EntityPlayerMP player = new EntityPlayerMP(world, "p");
		// Usable at exactly 8 blocks from the block's centre (1.5, 2.5, 3.5) but not at 8.1, so
		// the range check includes 8.
		player.func_70107_b(1.5, 2.5, 3.5 + 8);
		assertTrue(tile.func_70300_a(player));
		player.func_70107_b(1.5, 2.5, 3.5 + 8.1);
		assertFalse(tile.func_70300_a(player));
		player.func_70107_b(1.5, 2.5, 3.5);
		// Once another tile sits at the position, the old tile refuses every player, even one
		// standing on it.
		world.func_147455_a(1, 2, 3, new TileEntityBuild());
		assertFalse(tile.func_70300_a(player));
	}
}
