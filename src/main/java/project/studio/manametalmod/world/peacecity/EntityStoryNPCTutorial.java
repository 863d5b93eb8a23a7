/*
 * Defines a story NPC whose variant number, type, picks its translated name and, on its first
 * tick, its collision size. When dungeontag is set, a server-side interaction hands the player to
 * the nearest live EntityKnowledgeChallenge within 128 blocks that owns this NPC. type, finish and
 * dungeontag persist in NBT. Spawn data carries only type, so the client copy knows its name and
 * size but not the two flags.
 */
package project.studio.manametalmod.world.peacecity;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.npc.EntityKnowledgeChallenge;
import project.studio.manametalmod.npc.EntityStoryNPC;

public class EntityStoryNPCTutorial extends EntityStoryNPC implements IEntityAdditionalSpawnData, IEntityData,
		IFriendly {
	public int type = 0;
	public boolean init = false;
	public boolean finish = false;
	public boolean dungeontag = false;

	public EntityStoryNPCTutorial(final World world) {
		super(world);
		// Both constructors share this value, since the three-argument one chains through here
		// before applying its arguments.
		field_70155_l = 4.0D;
	}

	public EntityStoryNPCTutorial(final World world, final int type, final boolean finish) {
		this(world);
		this.type = type;
		this.finish = finish;
	}

	@Override
	public boolean func_70085_c(final EntityPlayer player) {
		// Acts only on the server side (field_72995_K false) and only for NPCs flagged dungeontag.
		// The method returns true in every case, so the click is always consumed, even when
		// nothing is handed over.
		if (!player.field_70170_p.field_72995_K && dungeontag) {
			// Find the nearest living challenge that owns this NPC
			EntityKnowledgeChallenge selected = null;
			for (final Object object : field_70170_p.func_72872_a(EntityKnowledgeChallenge.class,
					field_70121_D.func_72314_b(128.0D, 128.0D, 128.0D))) {
				final EntityKnowledgeChallenge core = (EntityKnowledgeChallenge) object;
				// Dead challenges and those that do not own this NPC are skipped, so a nearer
				// unrelated challenge can never be picked.
				if (core.field_70128_L || !core.ownsNpc(this)) {
					continue;
				}
				// Comparing squared distances is enough to find the nearest. On a tie, the
				// challenge found first is kept.
				if (selected == null || core.func_70068_e(this) < selected.func_70068_e(this)) {
					selected = core;
				}
			}
			if (selected != null && player instanceof EntityPlayerMP) {
				selected.interact((EntityPlayerMP) player, this);
			}
		}
		return true;
	}

	@Override
	public String func_70005_c_() {
		return MMM.getTranslateText("EntityStoryNPCTutorial." + type);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// init is not saved, so a reloaded NPC resizes again on its first tick. Any type other
		// than 0, 1 or 2 keeps its current size.
		if (!init) {
			init = true;
			switch (type) {
			case 0:
				func_70105_a(1.52F, 3.0F);
				break;
			case 1:
				func_70105_a(0.6F, 1.8F);
				break;
			case 2:
				func_70105_a(0.9F, 1.5F);
				break;
			}

		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", type);
		nbt.func_74757_a("finish", finish);
		nbt.func_74757_a("dungeontag", dungeontag);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Missing keys fall back to type 0 and both flags false, so data without them loads as the
		// first variant outside a dungeon.
		type = NBTHelp.getIntSafe("type", nbt, 0);
		finish = NBTHelp.getBooleanSafe("finish", nbt, false);
		dungeontag = NBTHelp.getBooleanSafe("dungeontag", nbt, false);
	}

	@Override
	public void writeSpawnData(final ByteBuf buffer) {
		// Must stay in step with readSpawnData: exactly one int is written and one read.
		buffer.writeInt(type);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		type = additionalData.readInt();
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Light;
	}

	@Override
	public float getDefense() {
		return 1;
	}

	@Override
	public int getLV() {
		return 200;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public int getFightPower() {
		return 0;
	}

	@Override
	public int getPenetrationDefense() {
		return 99999;
	}

}
