/*
 * Stores the sanctum's 18 item slots, its energy, the count towards the next stage, its owner and
 * members, and each player's cultivations for the current day. The server changes it through
 * cultivate, addMember and removeMember. Every change calls changed(), which marks the tile for
 * saving and asks for the block to be resent. The resent tile carries the full NBT from
 * func_145844_m, which onDataPacket on the client reads with the same func_145839_a used for
 * loading. A day is the world's total time divided by 24000.
 */
package project.studio.manametalmod.originmagic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * The Verdant Sanctum: 18 slots, an energy store, its owner and up to 8 members. Each player may
 * cultivate it a few times a day: a cultivation adds energy and counts one of 10 towards the next
 * growth stage, the block's metadata (0 to 15).
 */
public class TileEntityVerdantSanctum extends TileEntity implements IInventory {
	/**
	 * Each cultivation adds CULTIVATION_ENERGY, so ten cultivations fill an empty store.
	 */
	public static final int MAX_ENERGY = 1000;
	public static final int CULTIVATION_ENERGY = 100;
	/**
	 * Counted per player per day.
	 */
	public static final int DAILY_LIMIT = 3;
	public static final int MAX_MEMBERS = 8;

	/**
	 * A null slot is empty.
	 */
	private ItemStack[] items = new ItemStack[18];
	private final Energy energy = new Energy();
	/** Cultivations towards the next stage, 0 to 10. */
	public int cultivationValue;
	/** Set on the client by the container. */
	public int clientEnergy;
	public int clientDailyValue;
	/**
	 * Holds the placing player's UUID as a string, set by setOwner.
	 */
	private String owner = "";
	/**
	 * Kept in parallel with memberUuids: each index is one member, and every add and remove
	 * touches both lists.
	 */
	private final List<String> memberNames = new ArrayList<String>();
	private final List<String> memberUuids = new ArrayList<String>();
	/** The day the counts in dailyValues belong to. */
	private long day = -1;
	/**
	 * Maps a player UUID to that player's cultivation count, valid only while day equals today().
	 */
	private final Map<String, Integer> dailyValues = new HashMap<String, Integer>();

	public Energy getEnergy() {
		return this.energy;
	}

	public int getMaxEnergy() {
		return MAX_ENERGY;
	}

	public int getDailyCultivationLimit() {
		return DAILY_LIMIT;
	}

	private long today() {
		// For example, a total time of 50000 gives day 2, which lasts until 72000.
		return this.field_145850_b.func_82737_E() / 24000L;
	}

	private static String uuid(EntityPlayer player) {
		return player.func_110124_au().toString();
	}

	/** How often the player has cultivated today. */
	public int getTodayCultivationValue(EntityPlayer player) {
		// Counts stored for an earlier day read as 0 without clearing the map; only cultivate
		// clears it.
		Integer value = this.day == this.today() ? this.dailyValues.get(uuid(player)) : null;
		return value == null ? 0 : value;
	}

	public void setOwner(EntityPlayer player) {
		this.owner = uuid(player);
		this.changed();
	}

	public boolean isOwner(EntityPlayer player) {
		return this.owner.equals(uuid(player));
	}

	public int getMemberCount() {
		return this.memberUuids.size();
	}

	public String getMemberName(int index) {
		return this.memberNames.get(index);
	}

	public String getMemberUuid(int index) {
		return this.memberUuids.get(index);
	}

	/**
	 * One cultivation by the player, while under the daily limit. The tenth of a stage grows the
	 * sanctum one stage and starts the count again; at stage 15 the count stays at 10.
	 */
	public boolean cultivate(EntityPlayer player) {
		int value = this.getTodayCultivationValue(player);
		// A player at 2 of 3 may cultivate once more; after that the player's count is 3 and
		// further calls return false until the day changes.
		if (value >= this.getDailyCultivationLimit()) {
			return false;
		}
		// The first cultivation of a new day clears every player's count, not only this player's.
		if (this.day != this.today()) {
			this.dailyValues.clear();
			this.day = this.today();
		}
		this.dailyValues.put(uuid(player), value + 1);
		// Capped: energy of 950 becomes 1000, not 1050.
		this.energy.setEnergy(Math.min(this.energy.getEnergy() + CULTIVATION_ENERGY, MAX_ENERGY));
		int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		// With a count of 9 at metadata 4, the count reaches 10, resets to 0, and the metadata
		// becomes 5; at metadata 15 the count stays at 10 on later calls.
		this.cultivationValue = Math.min(this.cultivationValue + 1, 10);
		if (this.cultivationValue == 10 && meta < 15) {
			this.cultivationValue = 0;
			// Flag 3 updates the neighbours and sends the new metadata to clients.
			this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, meta + 1, 3);
		}
		this.changed();
		return true;
	}

	/** The owner adds the named player, who is in this world, as a member. */
	public boolean addMember(EntityPlayer player, String name) {
		// Null when no player of that name is in this world.
		EntityPlayer member = this.field_145850_b.func_72924_a(name);
		// Rejects a caller who is not the owner, an unknown name, a full list of 8 and a player
		// who is already a member.
		if (!this.isOwner(player) || member == null || this.memberUuids.size() >= MAX_MEMBERS
				|| this.memberUuids.contains(uuid(member))) {
			return false;
		}
		// Stores the entity's own name rather than the text as it was sent.
		this.memberNames.add(member.func_70005_c_());
		this.memberUuids.add(uuid(member));
		this.changed();
		return true;
	}

	/** The owner removes the member of that row, if the row still holds that UUID. */
	public boolean removeMember(EntityPlayer player, int index, String memberUuid) {
		if (!this.isOwner(player) || index < 0 || index >= this.memberUuids.size()
				|| !this.memberUuids.get(index).equals(memberUuid)) {
			return false;
		}
		this.memberNames.remove(index);
		this.memberUuids.remove(index);
		this.changed();
		return true;
	}

	/** Saved, and sent to the clients with the tile. */
	private void changed() {
		this.func_70296_d();
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.items.length; ++i) {
			if (this.items[i] != null) {
				NBTTagCompound slot = new NBTTagCompound();
				// The slot is stored as a byte; the read masks it with 255.
				slot.func_74774_a("Slot", (byte) i);
				list.func_74742_a(this.items[i].func_77955_b(slot));
			}
		}
		nbt.func_74782_a("Items", list);
		nbt.func_74768_a("energy", this.energy.getEnergy());
		nbt.func_74768_a("cultivationValue", this.cultivationValue);
		nbt.func_74778_a("owner", this.owner);
		NBTTagList members = new NBTTagList();
		for (int i = 0; i < this.memberUuids.size(); ++i) {
			NBTTagCompound member = new NBTTagCompound();
			member.func_74778_a("name", this.memberNames.get(i));
			member.func_74778_a("uuid", this.memberUuids.get(i));
			members.func_74742_a(member);
		}
		nbt.func_74782_a("members", members);
		// The day and its counts are saved, so the daily limits survive a reload.
		nbt.func_74772_a("day", this.day);
		NBTTagCompound daily = new NBTTagCompound();
		for (Map.Entry<String, Integer> e : this.dailyValues.entrySet()) {
			daily.func_74768_a(e.getKey(), e.getValue());
		}
		nbt.func_74782_a("daily", daily);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// A fresh array, so slots absent from the NBT end up empty instead of keeping old stacks.
		this.items = new ItemStack[this.items.length];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound slot = list.func_150305_b(i);
			this.items[slot.func_74771_c("Slot") & 255] = ItemStack.func_77949_a(slot);
		}
		this.energy.setEnergy(nbt.func_74762_e("energy"));
		this.cultivationValue = nbt.func_74762_e("cultivationValue");
		this.owner = nbt.func_74779_i("owner");
		// Cleared first, so a packet or a reload replaces the member list instead of adding to it.
		this.memberNames.clear();
		this.memberUuids.clear();
		NBTTagList members = nbt.func_150295_c("members", 10);
		for (int i = 0; i < members.func_74745_c(); ++i) {
			this.memberNames.add(members.func_150305_b(i).func_74779_i("name"));
			this.memberUuids.add(members.func_150305_b(i).func_74779_i("uuid"));
		}
		this.day = nbt.func_74763_f("day");
		this.dailyValues.clear();
		NBTTagCompound daily = nbt.func_74775_l("daily");
		for (String key : daily.func_150296_c()) {
			this.dailyValues.put(key, daily.func_74762_e(key));
		}
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		// The client takes its state from the same read used for loading.
		this.func_145839_a(packet.func_148857_g());
	}

	@Override
	public int func_70302_i_() {
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.items[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = this.items[index];
		// With 5 items, a request for 5 or more empties the slot and returns the whole stack; a
		// request for 3 splits off 3 and leaves 2.
		if (stack == null || stack.field_77994_a <= count) {
			this.items[index] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		// Empties the slot and hands back whatever it held.
		ItemStack stack = this.items[index];
		this.items[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.items[index] = stack;
	}

	@Override
	public String func_145825_b() {
		return "container.VerdantSanctum";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable while this is still the tile at its position and the player is within 8 blocks.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D,
						this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Any item is accepted in any slot.
		return true;
	}

	/** The sanctum's energy store. */
	public static class Energy {
		private int energy;

		public int getEnergy() {
			return this.energy;
		}

		public void setEnergy(int energy) {
			this.energy = energy;
		}
	}
}
