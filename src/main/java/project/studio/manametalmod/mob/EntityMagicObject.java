package project.studio.manametalmod.mob;

import java.util.Random;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import io.netty.buffer.ByteBuf;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A magic effect in the world: what it looks like is chosen by type and tuned by the data fields.
 * It counts its time each tick and ends after life ticks. The fields the renderer reads reach the
 * client with the entity's spawn data.
 */
public class EntityMagicObject extends Entity implements IEntityAdditionalSpawnData {
	public int type;
	public int data1, data2, data3, data4, data5;
	public int client_data_1, client_data_2, client_data_3, client_data_4, client_data_5;
	public double render_data_1, render_data_2, render_data_3;
	public double offsetX, offsetY, offsetZ;
	/** Ticks lived, counted by onUpdate. */
	public int time;
	/** Ticks to live; 0 lives until removed. */
	public int life;
	public boolean isAnimationStart;
	public boolean moveToPlayer;
	/** Whether clientPlayerEntityID names the entity the effect belongs to. */
	public boolean hasClientID;
	public int clientPlayerEntityID;
	/** Whether targetEntityID names the entity the effect draws toward. */
	public boolean hasTargetID;
	public int targetEntityID;
	/** A key of this effect as a float, made from its UUID. */
	public float UUIDFloat;

	// Client side: filled by the renderer; playerClient and targettemp from the entity ids above.
	public EntityLivingBase playerClient;
	public Entity targettemp;
	public Block tempBlock;
	public Random clientRand;
	public boolean renderPosSaved;
	public double renderX, renderY, renderZ;
	public Vec3 renderForwardLook;
	public Vec3 renderForwardLookPlayer;

	public EntityMagicObject(World world) {
		super(world);
		this.UUIDFloat = (float) func_110124_au().hashCode();
	}

	public EntityMagicObject(World world, double x, double y, double z, int type, int life) {
		this(world);
		func_70107_b(x, y, z);
		this.type = type;
		this.life = life;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		time++;
		if (life > 0 && time >= life) {
			func_70106_y();
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74783_a("Data", ints());
		double[] doubles = doubles();
		for (int i = 0; i < doubles.length; i++) {
			tag.func_74780_a("D" + i, doubles[i]);
		}
		tag.func_74757_a("HasClientID", hasClientID);
		tag.func_74757_a("HasTargetID", hasTargetID);
		tag.func_74757_a("AnimationStart", isAnimationStart);
		tag.func_74757_a("MoveToPlayer", moveToPlayer);
		tag.func_74776_a("UUIDFloat", UUIDFloat);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		int[] ints = tag.func_74759_k("Data");
		if (ints.length == ints().length) {
			type = ints[0];
			data1 = ints[1];
			data2 = ints[2];
			data3 = ints[3];
			data4 = ints[4];
			data5 = ints[5];
			client_data_1 = ints[6];
			client_data_2 = ints[7];
			client_data_3 = ints[8];
			client_data_4 = ints[9];
			client_data_5 = ints[10];
			time = ints[11];
			life = ints[12];
			clientPlayerEntityID = ints[13];
			targetEntityID = ints[14];
		}
		render_data_1 = tag.func_74769_h("D0");
		render_data_2 = tag.func_74769_h("D1");
		render_data_3 = tag.func_74769_h("D2");
		offsetX = tag.func_74769_h("D3");
		offsetY = tag.func_74769_h("D4");
		offsetZ = tag.func_74769_h("D5");
		hasClientID = tag.func_74767_n("HasClientID");
		hasTargetID = tag.func_74767_n("HasTargetID");
		isAnimationStart = tag.func_74767_n("AnimationStart");
		moveToPlayer = tag.func_74767_n("MoveToPlayer");
		UUIDFloat = tag.func_74760_g("UUIDFloat");
	}

	private int[] ints() {
		return new int[] { type, data1, data2, data3, data4, data5, client_data_1, client_data_2, client_data_3,
				client_data_4, client_data_5, time, life, clientPlayerEntityID, targetEntityID };
	}

	private double[] doubles() {
		return new double[] { render_data_1, render_data_2, render_data_3, offsetX, offsetY, offsetZ };
	}

	@Override
	public void writeSpawnData(ByteBuf buf) {
		for (int i : ints()) {
			buf.writeInt(i);
		}
		for (double d : doubles()) {
			buf.writeDouble(d);
		}
		buf.writeBoolean(hasClientID);
		buf.writeBoolean(hasTargetID);
		buf.writeBoolean(isAnimationStart);
		buf.writeBoolean(moveToPlayer);
		buf.writeFloat(UUIDFloat);
	}

	@Override
	public void readSpawnData(ByteBuf buf) {
		type = buf.readInt();
		data1 = buf.readInt();
		data2 = buf.readInt();
		data3 = buf.readInt();
		data4 = buf.readInt();
		data5 = buf.readInt();
		client_data_1 = buf.readInt();
		client_data_2 = buf.readInt();
		client_data_3 = buf.readInt();
		client_data_4 = buf.readInt();
		client_data_5 = buf.readInt();
		time = buf.readInt();
		life = buf.readInt();
		clientPlayerEntityID = buf.readInt();
		targetEntityID = buf.readInt();
		render_data_1 = buf.readDouble();
		render_data_2 = buf.readDouble();
		render_data_3 = buf.readDouble();
		offsetX = buf.readDouble();
		offsetY = buf.readDouble();
		offsetZ = buf.readDouble();
		hasClientID = buf.readBoolean();
		hasTargetID = buf.readBoolean();
		isAnimationStart = buf.readBoolean();
		moveToPlayer = buf.readBoolean();
		UUIDFloat = buf.readFloat();
	}

	/** A value in [0, 1) fixed by this entity, index and salt, so a shape stays the same each frame. */
	public float getEffectVariation(int index, int salt) {
		long h = func_145782_y() * 0x9E3779B97F4A7C15L + index * 0xC2B2AE3D27D4EB4FL + salt * 0x165667B19E3779F9L;
		h ^= h >>> 29;
		h *= 0xBF58476D1CE4E5B9L;
		h ^= h >>> 32;
		return (h >>> 40) / (float) (1L << 24);
	}

	/**
	 * The top of the highest block at x, z from 4 above to 8 below the entity, or NaN where there is
	 * none.
	 */
	public double getIcicleGroundY(double x, double z) {
		int bx = MathHelper.func_76128_c(x);
		int bz = MathHelper.func_76128_c(z);
		int top = MathHelper.func_76128_c(field_70163_u) + 4;
		for (int y = top; y >= top - 12; y--) {
			if (!field_70170_p.func_147437_c(bx, y, bz)) {
				return y + 1.0D;
			}
		}
		return Double.NaN;
	}

	/** The bolt's end: the target, drawn in to at most data1 blocks (default 32) from the centre. */
	public Vec3 getMovingLightningEnd(double targetX, double targetY, double targetZ) {
		double y = field_70163_u + field_70131_O * 0.5D;
		return reach(targetX - field_70165_t, targetY - y, targetZ - field_70161_v, data1 > 0 ? data1 : 32.0D, false);
	}

	/** The beam's end: data1 blocks (default 32) from the centre along the render_data direction. */
	public Vec3 getChargingLaserEnd() {
		return reach(render_data_1, render_data_2, render_data_3, data1 > 0 ? data1 : 32.0D, true);
	}

	/** The laser's end: the aimed point render_data_1..3. */
	public Vec3 getFreeAttackLaserEnd() {
		return Vec3.func_72443_a(render_data_1, render_data_2, render_data_3);
	}

	/** The centre plus the given offset, scaled to length (always, or only when longer). */
	private Vec3 reach(double dx, double dy, double dz, double length, boolean always) {
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double scale = d < 1.0E-8D ? 0.0D : (always || d > length ? length / d : 1.0D);
		return Vec3.func_72443_a(field_70165_t + dx * scale, field_70163_u + field_70131_O * 0.5D + dy * scale,
				field_70161_v + dz * scale);
	}

	/**
	 * The missile's path from the entity to the offset point at progress 0..1: an arc that rises
	 * data1 / 100 blocks at its middle.
	 */
	public double getMagicMissilePathX(double progress) {
		return field_70165_t + (offsetX - field_70165_t) * progress;
	}

	public double getMagicMissilePathY(double progress) {
		return field_70163_u + (offsetY - field_70163_u) * progress + data1 / 100.0D * 4.0D * progress * (1.0D - progress);
	}

	public double getMagicMissilePathZ(double progress) {
		return field_70161_v + (offsetZ - field_70161_v) * progress;
	}

	/** The circles of the illusory damage areas: data1 of them (default 3), one of them true. */
	public int getIllusoryDamageCircleCount() {
		return MathHelper.func_76125_a(data1 > 0 ? data1 : 3, 1, 16);
	}

	/** The true circle: data3 - 1 when set, else one picked by the entity. */
	public int getIllusoryDamageTrueCircleIndex() {
		int count = getIllusoryDamageCircleCount();
		return data3 > 0 ? (data3 - 1) % count : (int) (getEffectVariation(0, 168) * count);
	}

	/** The circles stand evenly round the entity, data4 / 100 blocks (default 6) from it. */
	public double getIllusoryDamageCircleX(int index) {
		return field_70165_t + Math.cos(illusoryAngle(index)) * (data4 > 0 ? data4 / 100.0D : 6.0D);
	}

	public double getIllusoryDamageCircleZ(int index) {
		return field_70161_v + Math.sin(illusoryAngle(index)) * (data4 > 0 ? data4 / 100.0D : 6.0D);
	}

	private double illusoryAngle(int index) {
		return Math.PI * 2.0D * index / getIllusoryDamageCircleCount() + Math.toRadians(field_70177_z);
	}

	/**
	 * Fills path with the points of the reflecting laser, three doubles each: it starts at the
	 * source, runs along the entity's yaw and pitch (turning data3 / 100 degrees a tick) for data1
	 * blocks (default 32), and turns back off each block face it meets. Returns the number of points.
	 */
	public int fillReflectingLaserPath(float ageTicks, double sourceX, double sourceY, double sourceZ, double[] path) {
		int max = path.length / 3;
		double[] pos = { sourceX, sourceY, sourceZ };
		double[] dir = { getMatrixBeamDirectionX(field_70177_z, field_70125_A, ageTicks, data3 / 100.0F),
				getMatrixBeamDirectionY(field_70125_A),
				getMatrixBeamDirectionZ(field_70177_z, field_70125_A, ageTicks, data3 / 100.0F) };
		if (max < 2) {
			System.arraycopy(pos, 0, path, 0, 3 * max);
			return max;
		}
		System.arraycopy(pos, 0, path, 0, 3);
		int count = 1;
		double step = 0.1D;
		for (double left = data1 > 0 ? data1 : 32.0D; left > 0.0D; left -= step) {
			boolean bounced = false;
			for (int axis = 0; axis < 3; axis++) {
				double[] next = pos.clone();
				next[axis] += dir[axis] * step;
				if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(next[0]), MathHelper.func_76128_c(next[1]),
						MathHelper.func_76128_c(next[2]))
						&& MathHelper.func_76128_c(next[axis]) != MathHelper.func_76128_c(pos[axis])) {
					dir[axis] = -dir[axis];
					bounced = true;
				}
			}
			if (bounced && count < max - 1) {
				System.arraycopy(pos, 0, path, count * 3, 3);
				count++;
			}
			for (int axis = 0; axis < 3; axis++) {
				pos[axis] += dir[axis] * step;
			}
		}
		System.arraycopy(pos, 0, path, count * 3, 3);
		return count + 1;
	}

	/** The matrix beam's direction: yaw turned by orbitSpeed degrees a tick, pitch as set. */
	public static double getMatrixBeamDirectionX(float yaw, float pitch, float ageTicks, float orbitSpeed) {
		return -Math.sin(Math.toRadians(yaw + ageTicks * orbitSpeed)) * Math.cos(Math.toRadians(pitch));
	}

	public static double getMatrixBeamDirectionY(float pitch) {
		return -Math.sin(Math.toRadians(pitch));
	}

	public static double getMatrixBeamDirectionZ(float yaw, float pitch, float ageTicks, float orbitSpeed) {
		return Math.cos(Math.toRadians(yaw + ageTicks * orbitSpeed)) * Math.cos(Math.toRadians(pitch));
	}
}
