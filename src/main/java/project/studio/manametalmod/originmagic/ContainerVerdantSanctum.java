/*
 * Container for the sanctum, with 18 tile slots in two rows above the player's 27 inventory slots
 * and 9 hotbar slots. It also syncs three integers to the client through func_71112_a: id 0 for
 * tile energy, id 1 for today's cultivation value of this container's player, and id 2 for whether
 * that player is the owner (1 or 0). func_75132_a sends all three to a newly added listener, and
 * func_75142_b resends only those that changed since its last run. On the client, func_75137_b
 * stores them on the tile and on this container for the GUI.
 */
package project.studio.manametalmod.originmagic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;

import project.studio.manametalmod.inventory.ContainerMergeItems;

public class ContainerVerdantSanctum extends ContainerMergeItems {

	public final TileEntityVerdantSanctum tile;
	private final EntityPlayer player;
	/**
	 * The last values start at 0 and false, so a value still at that start is not resent by
	 * func_75142_b; the full send in func_75132_a covers new listeners.
	 */
	private int lastEnergy;
	private int lastDailyValue;
	private boolean lastOwner;

	public boolean clientOwner;

	public ContainerVerdantSanctum(InventoryPlayer playerInventory, TileEntityVerdantSanctum tile) {
		super(tile);
		this.tile = tile;
		this.player = playerInventory.field_70458_d;
		for (int i = 0; i < 2; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Tile slot indices run 0 to 17, at 18 pixels apart starting from x 48.
				this.func_75146_a(new Slot(tile, j + i * 9, 48 + j * 18, 23 + i * 18));
			}
		}
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Offset by 9 because player slots 0 to 8 are the hotbar, added below.
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 48 + j * 18, 173 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInventory, i, 48 + i * 18, 227));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return this.tile.func_70300_a(player);
	}

	@Override
	public void func_75132_a(ICrafting crafting) {
		super.func_75132_a(crafting);
		crafting.func_71112_a(this, 0, this.tile.getEnergy().getEnergy());
		// Computed for this container's own player, so two players viewing one tile can each see a
		// different value.
		crafting.func_71112_a(this, 1, this.tile.getTodayCultivationValue(this.player));
		crafting.func_71112_a(this, 2, this.tile.isOwner(this.player) ? 1 : 0);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		int energy = this.tile.getEnergy().getEnergy();
		int dailyValue = this.tile.getTodayCultivationValue(this.player);
		boolean owner = this.tile.isOwner(this.player);
		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			ICrafting crafting = (ICrafting) this.field_75149_d.get(i);
			if (energy != this.lastEnergy) {
				crafting.func_71112_a(this, 0, energy);
			}
			if (dailyValue != this.lastDailyValue) {
				crafting.func_71112_a(this, 1, dailyValue);
			}
			if (owner != this.lastOwner) {
				crafting.func_71112_a(this, 2, owner ? 1 : 0);
			}
		}
		// Updated only after the loop, so every listener gets the same changes in a pass.
		this.lastEnergy = energy;
		this.lastDailyValue = dailyValue;
		this.lastOwner = owner;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_75137_b(int id, int value) {
		if (id == 0) {
			this.tile.clientEnergy = value;
			// Energy is written both to clientEnergy, which the GUI draws, and to the tile's
			// energy object.
			this.tile.getEnergy().setEnergy(value);
		} else if (id == 1) {
			this.tile.clientDailyValue = value;
		} else if (id == 2) {
			this.clientOwner = value != 0;
		}
	}
}
