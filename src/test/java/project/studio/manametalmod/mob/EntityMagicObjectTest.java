/*
 * Tests for EntityMagicObject. A server-world entity with life 3 is ticked until it dies and
 * leaves the world. Its spawn data is then written to a buffer and read into a client copy, and
 * its NBT save is loaded into a fresh entity. The other tests check three things on a client
 * world: the icicle ground lookup, that effect variation is repeatable, and the reflecting laser's
 * path off a stone wall.
 */
package project.studio.manametalmod.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityMagicObjectTest {
	@Test
	public void itLivesItsLifeAndReachesTheClientWithItsData() {
		World world = new World(false);
		// The last two arguments come back on the client as type 177 and life 3.
		EntityMagicObject e = new EntityMagicObject(world, 1.0D, 2.0D, 3.0D, 177, 3);
		e.data2 = 5;
		e.client_data_4 = 7;
		e.render_data_3 = -1.5D;
		e.offsetY = 9.0D;
		e.hasClientID = true;
		e.clientPlayerEntityID = 42;
		e.hasTargetID = true;
		e.targetEntityID = 43;
		e.moveToPlayer = e.isAnimationStart = true;
		world.func_72838_d(e);
		// With life 3, the entity is still alive after two ticks (time 2), and the third tick
		// kills it and removes it from field_72996_f.
		world.tick();
		world.tick();
		assertEquals(2, e.time);
		assertFalse(e.field_70128_L);
		world.tick();
		assertTrue(e.field_70128_L);
		assertFalse(world.field_72996_f.contains(e));

		// The dead server entity still writes its spawn data. Zero readable bytes at the end shows
		// the reader takes exactly what the writer wrote, so both must keep the same field order.
		ByteBuf buf = Unpooled.buffer();
		e.writeSpawnData(buf);
		EntityMagicObject client = new EntityMagicObject(new World(true));
		client.readSpawnData(buf);
		assertEquals(177, client.type);
		assertEquals(5, client.data2);
		assertEquals(7, client.client_data_4);
		assertEquals(3, client.life);
		assertEquals(-1.5D, client.render_data_3, 0.0D);
		assertEquals(9.0D, client.offsetY, 0.0D);
		assertTrue(client.hasClientID);
		assertEquals(42, client.clientPlayerEntityID);
		assertTrue(client.hasTargetID);
		assertEquals(43, client.targetEntityID);
		assertEquals(e.UUIDFloat, client.UUIDFloat, 0.0F);
		assertEquals(0, buf.readableBytes());

		// Saved with its chunk and loaded again, it still follows its player and keeps its key.
		NBTTagCompound tag = new NBTTagCompound();
		e.func_70014_b(tag);
		EntityMagicObject loaded = new EntityMagicObject(world);
		loaded.func_70037_a(tag);
		// All four flags must survive the save, not only the ones the spawn data carries.
		assertTrue(loaded.hasClientID && loaded.hasTargetID && loaded.moveToPlayer && loaded.isAnimationStart);
		assertEquals(42, loaded.clientPlayerEntityID);
		assertEquals(43, loaded.targetEntityID);
		assertEquals(e.UUIDFloat, loaded.UUIDFloat, 0.0F);
	}

	@Test
	public void groundAndVariationStayPut() {
		World world = new World(true);
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		EntityMagicObject e = new EntityMagicObject(world, 0.5D, 65.0D, 0.5D, 174, 100);
		// The stone at y 63 has its top face at 64, which the first lookup returns; the second
		// call is expected to give NaN.
		assertEquals(64.0D, e.getIcicleGroundY(0.7D, 0.2D), 0.0D);
		assertTrue(Double.isNaN(e.getIcicleGroundY(3.5D, 0.5D)));
		// Each of 200 first arguments must give a value in [0, 1) that repeats exactly on a second
		// call.
		for (int i = 0; i < 200; i++) {
			float v = e.getEffectVariation(i, 182);
			assertTrue(v >= 0.0F && v < 1.0F);
			assertEquals(v, e.getEffectVariation(i, 182), 0.0F);
		}
		assertNotEquals(e.getEffectVariation(1, 182), e.getEffectVariation(1, 183), 0.0F);
	}

	@Test
	public void theReflectingLaserTurnsBackOffAWall() {
		World world = new World(true);
		// A stone wall at x 5, ten blocks high and seven wide, stands in front of the entity.
		for (int y = 60; y < 70; y++) {
			for (int z = -3; z < 4; z++) {
				world.func_147449_b(5, y, z, Blocks.field_150348_b);
			}
		}
		EntityMagicObject e = new EntityMagicObject(world, 0.5D, 65.0D, 0.5D, 160, 100);
		// Yaw -90 looks along +x.
		e.field_70177_z = -90.0F;
		// The laser length is 10, which the comment below splits into 4.5 and 5.5.
		e.data1 = 10;
		// The buffer holds x, y, z triples for up to 66 points, so path[3] is the second point's x
		// and path[6] the third's.
		double[] path = new double[66 * 3];
		int points = e.fillReflectingLaserPath(0.0F, 0.5D, 65.5D, 0.5D, path);
		// The three points are the source, the hit on the wall at x 5, and the end back at x -0.5.
		assertEquals(3, points);
		assertEquals(5.0D, path[3], 0.1D);
		// 4.5 blocks to the wall, the other 5.5 back.
		assertEquals(-0.5D, path[6], 0.2D);
		// A buffer of one point holds the source alone.
		assertEquals(1, e.fillReflectingLaserPath(0.0F, 0.5D, 65.5D, 0.5D, new double[3]));
	}
}
