// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public final String name;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** What the last openGui opened on this side: a screen on the client, a container on the server. */
	public Object openedGui;
	/** The chat lines sent to this player. */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
	protected FoodStats foodStats = new FoodStats();
	/** The spawn point set for each dimension. */
	public final Map<Integer, ChunkCoordinates> spawnChunks = new HashMap<Integer, ChunkCoordinates>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	protected void func_70088_a() {
	}

	/** Closes the open screen. */
	public void func_71053_j() {
		if (field_70170_p.field_72995_K) {
			net.minecraft.client.Minecraft.func_71410_x().func_147108_a(null);
		}
	}

	public net.minecraft.item.ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** The block position the player stands at. */
	public ChunkCoordinates func_82114_b() {
		return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v));
	}

	public void setSpawnChunk(ChunkCoordinates pos, boolean forced, int dimension) {
		spawnChunks.put(dimension, pos == null ? null : new ChunkCoordinates(pos.field_71574_a, pos.field_71572_b, pos.field_71573_c));
	}

	public void func_145747_a(IChatComponent message) {
		chat.add(message);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	/** Asks the mod's GUI handler for the element of this side. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) {
			return;
		}
		openedGui = world.field_72995_K ? handler.getClientGuiElement(id, this, world, x, y, z)
				: handler.getServerGuiElement(id, this, world, x, y, z);
		if (world.field_72995_K && openedGui instanceof net.minecraft.client.gui.GuiScreen) {
			net.minecraft.client.Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) openedGui);
		}
	}
}
