/*
 * Keeps a one-slot inventory together with a box size (redX, yellowY, height) and a name, set
 * through setPos or loaded from NBT. Saving writes the size fields, the name and the filled slots
 * under fixed keys, and loading reads the same keys back. The description packet carries that
 * whole saved tag, but the client handler copies only the size fields and the name from it. Both
 * tick methods do nothing.
 */
package project.studio.manametalmod.blueprint;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityBuild extends TileEntity implements ISidedInventory, IUpdatePlayerListBox {
    /**
     * Null means no custom name; the name getter then returns an empty string.
     */
    public String TileName = null;

    /**
     * One slot; its length sets the reported slot count and bounds the slot indices accepted when
     * loading.
     */
    ItemStack items[] = new ItemStack[1];

    /**
     * Defaults of 16 by 16 by 8 and the text "Name" hold until setPos or an NBT load replaces
     * them.
     */
    public int redX = 16;
    public int yellowY = 16;
    public int height = 8;
    public String name = "Name";

    /**
     * Argument order is redX, height, yellowY, which differs from the field order, so callers must
     * pass height second.
     */
    public void setPos(int redX, int height, int yellowY, String name) {
        this.redX = redX;
        this.yellowY = yellowY;
        this.height = height;
        this.name = name;
    }

    @Override
    public int func_70302_i_() {
        return this.items.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return items[index];
    }

    /**
     * With 10 items and count 3 this returns a stack of 3 and leaves 7 in the slot; with count 10
     * or more the whole stack is returned and the slot emptied.
     */
    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (this.items[index] != null) {
			/*
			 * アイテムが指定個数以下の時はそのまま返す。
			 */
            if ((this.items[index]).field_77994_a <= count) {
                ItemStack itemStack = this.items[index];
                this.items[index] = null;
                return itemStack;
            }
			/*
			 * 指定個数だけ分割し、残りが0なら空にする。
			 */
            ItemStack itemStack = this.items[index].func_77979_a(count);
            if ((this.items[index]).field_77994_a == 0) {
                this.items[index] = null;
            }
            return itemStack;
        } else {
            return null;
        }
    }

    /**
     * Empties the slot and returns what it held, with no splitting.
     */
    @Override
    public ItemStack func_70304_b(int index) {
        if (this.items[index] != null) {
            ItemStack itemstack = this.items[index];
            this.items[index] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    /**
     * Stores the reference as given; any index other than 0 throws, since the array has one slot.
     */
    @Override
    public void func_70299_a(int index, ItemStack itemstack) {
        this.items[index] = itemstack;
    }

    @Override
    public String func_145825_b() {
        return func_145818_k_() ? this.TileName : "";
    }

    @Override
    public boolean func_145818_k_() {
        return this.TileName != null;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while the world still holds this same tile at its position and the player's
     * squared distance to the block centre is at most 64, that is within 8 blocks.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) {

        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
                && player
                .func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D,
                        this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    @Override
    public int[] func_94128_d(int side) {
        return new int[0];
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return true;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return true;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.redX = nbt.func_74762_e("redX");
        this.yellowY = nbt.func_74762_e("yellowY");
        this.height = nbt.func_74762_e("height");
        this.setName(nbt.func_74779_i("name"));
        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        // Recreating the array clears every slot first, so a slot absent from the tag stays empty.
        this.items = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte b0 = nbttagcompound1.func_74771_c("Slot");

            // Slot bytes outside the array are skipped instead of throwing.
            if (b0 >= 0 && b0 < this.items.length) {
                this.items[b0] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
    }

    /**
     * Only the size fields and the name are taken from the packet; its item list is ignored here,
     * so client slots are not refreshed this way.
     */
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        NBTTagCompound nbt = packet.func_148857_g();//得到网络包里的nbt数据
        this.redX = nbt.func_74762_e("redX");
        this.yellowY = nbt.func_74762_e("yellowY");
        this.height = nbt.func_74762_e("height");
        this.setName(nbt.func_74779_i("name"));
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sends the complete saved tag, items included, for this block's coordinates.
     */
    @Override
    public Packet func_145844_m() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_145841_b(nbt);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
    }

    /**
     * An infinite box keeps rendering from being limited by the block's own bounds.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public double func_145833_n() {
        return 65536.0D;
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74768_a("redX", this.redX);
        nbt.func_74768_a("yellowY", this.yellowY);
        nbt.func_74768_a("height", this.height);
        nbt.func_74778_a("name", this.name);
        NBTTagList nbttaglist = new NBTTagList();

        // Only filled slots are written, each tagged with its index as a byte so loading can put
        // it back in place.
        for (int i = 0; i < this.items.length; ++i) {
            if (this.items[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte) i);
                this.items[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("Items", nbttaglist);
    }

    @Override
    public void func_145845_h() {

    }

    @Override
    public void func_73660_a() {

    }
}
