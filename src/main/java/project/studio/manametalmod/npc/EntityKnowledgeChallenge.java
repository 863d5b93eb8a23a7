/*
 * Runs one shared quiz for a group of players, hosted by an entity bound to up to three tutorial
 * NPCs, one per NPC type slot 0 to 2. A player talking to a bound NPC goes through interact, which
 * starts the session on first use, draws an unused question for that NPC and sends it. The
 * client's reply comes back through answer, which grades it against the shuffled options and
 * broadcasts the result with notifyTeam. All participants share one Session, so score, progress
 * and used questions are team-wide. Once the session finishes, by hitting its question limit or
 * its deadline, each participant is rewarded once, and a 200-tick countdown then removes the bound
 * NPCs and the entity.
 */
package project.studio.manametalmod.npc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.originmagic.OriginMagic;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;

public class EntityKnowledgeChallenge extends Entity {
	/**
	 * UUID strings of the bound NPC per type slot; an empty string means the slot is unbound, and
	 * interact's pool count skips such slots.
	 */
	public final String[] npcIds = { "", "", "" };
	public final boolean[] npcEnabled = { true, true, true };
	public Session session;
	/**
	 * Maps each participant UUID to a rewarded flag: false means joined but not yet rewarded, true
	 * means the reward was given. interact admits at most 64 entries.
	 */
	public final Map<UUID, Boolean> participants = new HashMap<UUID, Boolean>();
	/**
	 * Players who were sent the current question. answer accepts only these, and the set is
	 * cleared after each graded answer or expiry, so a later question must be sent again before it
	 * can be answered.
	 */
	public final Set<UUID> viewers = new HashSet<UUID>();
	/**
	 * Earliest world time at which each player may interact again, set to 10 ticks after each
	 * accepted interaction.
	 */
	public final Map<UUID, Long> interactions = new HashMap<UUID, Long>();
	public int questionLimit = 10;
	public int durationTicks = 12000;
	public double radius = 32.0D;
	public boolean acceptingPlayers = true, answeringEnabled = true;
	/**
	 * Ticks left before the finished core removes itself and its NPCs; -1 means the countdown has
	 * not started.
	 */
	public int cleanupTicks = -1;
	public int timesound = 0;

	public EntityKnowledgeChallenge(World w) {
		super(w);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70145_X = true;
	}

	/**
	 * Builds a reward list scaled by correctCount and drops it 1.5 blocks above the entity. The
	 * bonus item has correctCount/questionLimit odds: with 7 correct of 10, draws 0 to 6 out of 0
	 * to 9 win, so 70 percent, and a perfect score always wins.
	 */
	public void grantReward(EntityPlayerMP player, int scorePercent, int correctCount, int questionCount) {
		List<ItemStack> list = new ArrayList<ItemStack>();
		list.add(new ItemStack(InstanceDungeonCore.ItemOneWayDoorKey));
		list.add(new ItemStack(OriginMagic.ItemPureCrystal, correctCount + 1));
		list.add(new ItemStack(ManaMetalMod.dreamCrystal, correctCount + 1));
		list.add(new ItemStack(ManaMetalMod.courageGem, correctCount + 1));
		if (this.field_70170_p.field_73012_v.nextInt(this.questionLimit) < correctCount) {
			list.add(new ItemStack(InstanceDungeonCore.MagicItemCelebration, 1, 12));
		}
		if (FestivalCore.isAnniversaryCelebration()) {
			list.add(new ItemStack(InstanceDungeonCore.ItemCelebrationIllusoryTower, correctCount + 1));
		}
		MMM.spawnItemInHolyDevice(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, list, false);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Clamps every setting and returns this for chaining: questions to 1..1000, duration to
	 * 20..72000 ticks, and radius to 4..128 blocks, with NaN or infinity falling back to 32. For
	 * example configure(0, 5, 500) gives 1 question, 20 ticks and radius 128.
	 */
	public EntityKnowledgeChallenge configure(int questionCount, int duration, double range) {
		this.questionLimit = Math.max(1, Math.min(1000, questionCount));
		this.durationTicks = Math.max(20, Math.min(72000, duration));
		this.radius = Double.isNaN(range) || Double.isInfinite(range) ? 32.0D : Math.max(4.0D, Math.min(128.0D, range));
		return this;
	}

	public void setAcceptingPlayers(boolean enabled) {
		this.acceptingPlayers = enabled;
	}

	public void setAnsweringEnabled(boolean enabled) {
		this.answeringEnabled = enabled;
	}

	public void setNpcEnabled(int type, boolean enabled) {
		if (type >= 0 && type < 3) this.npcEnabled[type] = enabled;
	}

	/**
	 * Binds the NPC by UUID to the slot of its type, replacing any earlier NPC in that slot. The
	 * call does nothing on the client, across worlds, or for types outside 0..2.
	 */
	public void bindNpc(EntityStoryNPCTutorial npc) {
		if (this.field_70170_p.field_72995_K || npc.field_70170_p != this.field_70170_p || npc.type < 0 || npc.type > 2) return;
		this.npcIds[npc.type] = npc.func_110124_au().toString();
		npc.dungeontag = true;
	}

	/**
	 * An NPC counts as owned only while its UUID matches its slot and it stands within radius.
	 * Distances are compared squared.
	 */
	public boolean ownsNpc(EntityStoryNPCTutorial npc) {
		return npc.type >= 0 && npc.type < 3 && this.npcIds[npc.type].equals(npc.func_110124_au().toString()) && npc.func_70068_e(this) <= this.radius * this.radius;
	}

	/**
	 * Checks that the player is alive, in the same world and within radius; both interacting and
	 * answering use it.
	 */
	public boolean canParticipate(EntityPlayer player) {
		return !player.field_70128_L && player.field_70170_p == this.field_70170_p && player.func_70068_e(this) <= this.radius * this.radius;
	}

	/**
	 * Server-side entry for a player talking to an NPC. The guards require an owned, enabled NPC,
	 * the player in range and within 8 blocks (64 squared) of that NPC, and answering switched on.
	 * They also turn away newcomers to a finished session, newcomers when there is no room, and
	 * players still in the 10-tick cooldown.
	 */
	public void interact(EntityPlayerMP player, EntityStoryNPCTutorial npc) {
		if (this.field_70170_p.field_72995_K || !this.ownsNpc(npc) || !this.canParticipate(player) || player.func_70068_e(npc) > 64.0D || !this.npcEnabled[npc.type] || !this.answeringEnabled) return;
		Session s = this.session;
		UUID id = player.func_110124_au();
		boolean known = this.participants.containsKey(id);
		if (!known && s != null && s.finished) {
			MMM.addMessage(player, "MMM.info.Knowledge.Finished");
			return;
		}
		// New players are turned away silently when joining is closed or 64 participants already
		// exist.
		if (!known && (!this.acceptingPlayers || this.participants.size() >= 64)) return;
		Long next = this.interactions.get(id);
		long now = this.field_70170_p.func_82737_E();
		if (next != null && now < next) return;
		// The session starts on the first accepted interaction, but only if the pool can fill the
		// limit. A question counts once if its npcMask has the bit of any bound, enabled slot.
		if (s == null) {
			int available = 0;
			for (KnowledgeQuestionRegistry.Question q : KnowledgeQuestionRegistry.getQuestions().values()) {
				for (int i = 0; i < 3; i++) {
					if (!this.npcIds[i].isEmpty() && this.npcEnabled[i] && (q.npcMask & 1 << i) != 0) {
						available++;
						break;
					}
				}
			}
			if (available < this.questionLimit) {
				MMM.addMessage(player, "MMM.info.Knowledge.NotEnoughQuestions");
				return;
			}
			s = new Session();
			s.limit = this.questionLimit;
			s.deadline = this.field_70170_p.func_82737_E() + this.durationTicks;
			this.session = s;
		}
		// Expiry is also checked here, so a late interaction ends the session at once instead of
		// waiting for the once-per-second tick check.
		if (!s.finished && now >= s.deadline) {
			this.finish(s);
			this.notifyTeam(s, false);
			this.viewers.clear();
			MMM.addMessage(player, "MMM.info.Knowledge.Finished");
			return;
		}
		if (!known && s.finished) return;
		// Joining and the cooldown are recorded only after the session checks pass.
		if (!known) this.participants.put(id, false);
		this.interactions.put(id, now + 10L);
		// In a finished session a known player gets a reward attempt, which does nothing if
		// already rewarded, and then the final result.
		if (s.finished) {
			MMM.addMessage(player, "MMM.info.Knowledge.Finished");
			this.deliverReward(player, s);
			this.sendResult(player, s, false);
			return;
		}
		// While a question is pending, only the NPC that asked it sends it again, with the same
		// token; the other NPCs refuse.
		if (!s.question.isEmpty()) {
			if (s.npc != npc.type) MMM.addMessage(player, "MMM.info.Knowledge.PendingQuestion");
			else this.sendQuestion(player, npc, s);
			return;
		}
		List<KnowledgeQuestionRegistry.Question> cand = new ArrayList<KnowledgeQuestionRegistry.Question>();
		for (KnowledgeQuestionRegistry.Question q : KnowledgeQuestionRegistry.getQuestions().values()) {
			if ((q.npcMask & 1 << npc.type) == 0) continue;
			boolean seen = false;
			// A question is excluded if any slot already issued it, so no question repeats across
			// the three NPCs.
			for (Set<String> used : s.used) seen |= used.contains(q.id);
			if (!seen) cand.add(q);
		}
		if (cand.isEmpty()) {
			MMM.addMessage(player, "MMM.info.Knowledge.NpcExhausted");
			return;
		}
		// The session stores the chosen question with its options shuffled, so the answer is
		// matched by text rather than position. A fresh random token ties later replies to this
		// question.
		KnowledgeQuestionRegistry.Question q = cand.get(this.field_70146_Z.nextInt(cand.size()));
		s.question = q.id;
		s.answer = q.answer;
		s.order = new ArrayList<String>(q.options);
		Collections.shuffle(s.order, this.field_70146_Z);
		s.npc = npc.type;
		s.used[npc.type].add(q.id);
		s.token = UUID.randomUUID().getMostSignificantBits();
		this.sendQuestion(player, npc, s);
	}

	/**
	 * Grades a reply from a client. The token must match the pending question, the option index
	 * must fall inside the shuffled list, and the player must be a viewer still in range, so stale
	 * or duplicate replies are dropped.
	 */
	public void answer(EntityPlayerMP player, long token, int option) {
		Session s = this.session;
		if (this.field_70170_p.field_72995_K || s == null || s.finished || s.question.isEmpty() || s.token != token || option < 0 || option >= s.order.size() || !this.viewers.contains(player.func_110124_au()) || !this.canParticipate(player) || !this.answeringEnabled) return;
		if (this.field_70170_p.func_82737_E() >= s.deadline) {
			this.finish(s);
			this.notifyTeam(s, false);
			this.viewers.clear();
			return;
		}
		EntityStoryNPCTutorial npc = null;
		// The box search uses radius on each axis; ownsNpc then applies the spherical radius and
		// the slot check.
		for (Object obj : this.field_70170_p.func_72872_a(EntityStoryNPCTutorial.class, this.field_70121_D.func_72314_b(this.radius, this.radius, this.radius))) {
			EntityStoryNPCTutorial candidate = (EntityStoryNPCTutorial) obj;
			if (candidate.type == s.npc && this.ownsNpc(candidate)) {
				npc = candidate;
				break;
			}
		}
		// The asking NPC must still exist, be enabled and be within 8 blocks of the player.
		// Otherwise the reply is ignored and the question stays pending.
		if (npc == null || npc.field_70128_L || !this.npcEnabled[s.npc] || player.func_70068_e(npc) > 64.0D) return;
		boolean correct = s.answer.equals(s.order.get(option));
		s.answered++;
		if (correct) s.correct++;
		// Clearing the pending question lets the next interaction draw a new one.
		s.question = "";
		s.answer = "";
		s.order.clear();
		if (s.answered >= s.limit) this.finish(s);
		this.notifyTeam(s, correct);
		this.viewers.clear();
	}

	/**
	 * Records the player as a viewer, then sends the question, the shuffled options and team
	 * progress. The core and the NPC are referenced by entity id.
	 */
	public void sendQuestion(EntityPlayerMP player, EntityStoryNPCTutorial npc, Session s) {
		this.viewers.add(player.func_110124_au());
		MessageKnowledgeChallenge m = new MessageKnowledgeChallenge();
		m.core = this.func_145782_y();
		m.token = s.token;
		m.npc = npc.func_145782_y();
		m.question = s.question;
		m.options = s.order.toArray(new String[4]);
		m.correct = s.correct;
		m.answered = s.answered;
		m.limit = s.limit;
		PacketHandlerMana.CHANNEL.sendTo(m, player);
	}

	/**
	 * Sends the graded outcome and progress. The NPC id stays -1 when no live owned NPC of the
	 * session's slot is found in range.
	 */
	public void sendResult(EntityPlayerMP player, Session s, boolean correct) {
		MessageKnowledgeChallenge m = new MessageKnowledgeChallenge();
		m.core = this.func_145782_y();
		m.npc = -1;
		for (Object obj : this.field_70170_p.func_72872_a(EntityStoryNPCTutorial.class, this.field_70121_D.func_72314_b(this.radius, this.radius, this.radius))) {
			EntityStoryNPCTutorial n = (EntityStoryNPCTutorial) obj;
			if (!n.field_70128_L && n.type == s.npc && this.ownsNpc(n)) {
				m.npc = n.func_145782_y();
				break;
			}
		}
		m.token = s.token;
		m.result = true;
		m.wasCorrect = correct;
		m.finished = s.finished;
		m.correct = s.correct;
		m.answered = s.answered;
		m.limit = s.limit;
		PacketHandlerMana.CHANNEL.sendTo(m, player);
	}

	/**
	 * Marks the session done and drops any pending question so it can no longer be answered.
	 */
	public void finish(Session s) {
		s.finished = true;
		s.question = "";
		s.answer = "";
		s.order.clear();
	}

	/**
	 * Rewards only when the session is finished and the player's entry is exactly false, so
	 * non-participants (null) and rewarded players (true) are skipped. The flag is set before
	 * granting, so a failing grant is logged and not retried. The percentage is integer: 7 correct
	 * of 10 gives 70. The first reward starts the 200-tick cleanup.
	 */
	public void deliverReward(EntityPlayerMP player, Session s) {
		if (!s.finished || !Boolean.FALSE.equals(this.participants.get(player.func_110124_au()))) return;
		this.participants.put(player.func_110124_au(), true);
		try {
			this.grantReward(player, s.correct * 100 / s.limit, s.correct, s.limit);
			if (this.cleanupTicks < 0) this.cleanupTicks = 200;
		}
		catch (Exception e) {
			MMM.Logg("[Knowledge] Reward failed for " + player.func_110124_au() + ": " + e);
		}
	}

	/**
	 * Team score as a truncated integer percent: 2 correct of 3 gives 66.
	 */
	public int getScore() {
		return this.session == null ? 0 : this.session.correct * 100 / this.session.limit;
	}

	public boolean isFinished() {
		return this.session != null && this.session.finished;
	}

	public Set<String> getIssuedQuestions(int npcType) {
		return this.session == null || npcType < 0 || npcType > 2 ? Collections.<String>emptySet() : Collections.unmodifiableSet(new HashSet<String>(this.session.used[npcType]));
	}

	/**
	 * The UUID overloads ignore the id, because the whole team shares one session.
	 */
	public int getScore(UUID id) {
		return this.getScore();
	}

	public boolean isFinished(UUID id) {
		return this.isFinished();
	}

	public Set<String> getIssuedQuestions(UUID id, int npcType) {
		return this.getIssuedQuestions(npcType);
	}

	/**
	 * Walks the world's players and rewards each participant when possible. It sends the result to
	 * participants who were viewing the question, or to every participant once the session is
	 * finished.
	 */
	public void notifyTeam(Session s, boolean result) {
		for (Object obj : this.field_70170_p.field_73010_i) {
			if (!(obj instanceof EntityPlayerMP)) continue;
			EntityPlayerMP p = (EntityPlayerMP) obj;
			if (!this.participants.containsKey(p.func_110124_au())) continue;
			this.deliverReward(p, s);
			if (s.finished || this.viewers.contains(p.func_110124_au())) this.sendResult(p, s, result);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K) {
			// The sound replays each time the counter passes 2000, so every 2001 server ticks.
			this.timesound++;
			if (this.timesound > 2000) {
				this.timesound = 0;
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":PeaceAcademy", this, 1.0D, 1.0D, 64.0D);
			}
		}

		// Cleanup runs every tick, before the once-per-second checks. When the countdown reaches
		// zero, the owned NPCs in range and the core itself are removed.
		if (!this.field_70170_p.field_72995_K && this.session != null && this.session.finished && this.cleanupTicks >= 0) {
			if (this.cleanupTicks > 0) this.cleanupTicks--;
			if (this.cleanupTicks == 0) {
				for (Object o : this.field_70170_p.func_72872_a(EntityStoryNPCTutorial.class, this.field_70121_D.func_72314_b(this.radius, this.radius, this.radius))) {
					EntityStoryNPCTutorial npc = (EntityStoryNPCTutorial) o;
					if (this.ownsNpc(npc)) npc.func_70106_y();
				}
				this.func_70106_y();
				return;
			}
		}
		// The remaining checks run on the server once every 20 ticks.
		if (this.field_70170_p.field_72995_K || this.field_70173_aa % 20 != 0 || this.session == null) return;
		Session s = this.session;
		boolean expired = !s.finished && this.field_70170_p.func_82737_E() >= s.deadline;
		if (expired) {
			this.finish(s);
			this.notifyTeam(s, false);
			this.viewers.clear();
		}
		else if (s.finished && this.participants.containsValue(false)) for (Object o : this.field_70170_p.field_73010_i) {
			if (o instanceof EntityPlayerMP) this.deliverReward((EntityPlayerMP) o, s);
		}
	}

	/**
	 * Writes Version 2 with the settings, slot bindings and participants. The session goes under
	 * Team only when one exists.
	 */
	@Override
	protected void func_70014_b(NBTTagCompound c) {
		c.func_74768_a("Version", 2);
		c.func_74768_a("CleanupTicks", this.cleanupTicks);
		c.func_74768_a("Limit", this.questionLimit);
		c.func_74768_a("Duration", this.durationTicks);
		c.func_74780_a("Radius", this.radius);
		c.func_74757_a("Accept", this.acceptingPlayers);
		c.func_74757_a("Answering", this.answeringEnabled);
		for (int i = 0; i < 3; i++) {
			c.func_74778_a("Npc" + i, this.npcIds[i]);
			c.func_74757_a("Enabled" + i, this.npcEnabled[i]);
		}
		NBTTagList ps = new NBTTagList();
		for (Map.Entry<UUID, Boolean> e : this.participants.entrySet()) {
			NBTTagCompound p = new NBTTagCompound();
			p.func_74778_a("Player", e.getKey().toString());
			p.func_74757_a("Rewarded", e.getValue().booleanValue());
			ps.func_74742_a(p);
		}
		c.func_74782_a("Participants", ps);
		if (this.session != null) {
			Session s = this.session;
			NBTTagCompound ch = new NBTTagCompound();
			ch.func_74768_a("Limit", s.limit);
			ch.func_74772_a("Deadline", s.deadline);
			ch.func_74768_a("Answered", s.answered);
			ch.func_74768_a("Correct", s.correct);
			ch.func_74757_a("Finished", s.finished);
			ch.func_74778_a("Question", s.question);
			ch.func_74778_a("Answer", s.answer);
			ch.func_74768_a("Npc", s.npc);
			ch.func_74772_a("Token", s.token);
			NBTTagList order = new NBTTagList();
			for (String id : s.order) order.func_74742_a(new NBTTagString(id));
			ch.func_74782_a("Order", order);
			
			for (int i = 0; i < 3; i++) {
				NBTTagList used = new NBTTagList();
				for (String id : s.used[i]) used.func_74742_a(new NBTTagString(id));
				ch.func_74782_a("Used" + i, used);
			}
			c.func_74782_a("Team", ch);
		}
	}

	/**
	 * Restores settings through configure, so absent or bad values are clamped: a missing Limit
	 * reads 0 and becomes 1, and a missing Radius becomes 4. Viewers and cooldowns are not saved
	 * and start empty.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound c) {
		// CleanupTicks is read only if it is stored as an int (type 3), and it is clamped to
		// -1..200.
		this.cleanupTicks = c.func_150297_b("CleanupTicks", 3) ? Math.max(-1, Math.min(200, c.func_74762_e("CleanupTicks"))) : -1;
		this.configure(c.func_74762_e("Limit"), c.func_74762_e("Duration"), c.func_74769_h("Radius"));
		this.acceptingPlayers = c.func_74767_n("Accept");
		this.answeringEnabled = c.func_74767_n("Answering");
		for (int i = 0; i < 3; i++) {
			this.npcIds[i] = c.func_74779_i("Npc" + i);
			this.npcEnabled[i] = c.func_74767_n("Enabled" + i);
		}
		this.session = null;
		this.participants.clear();
		this.viewers.clear();
		this.interactions.clear();
		// An older save with a non-empty Players list loads as a finished session closed to new
		// players, and its participants are not restored.
		if (c.func_74762_e("Version") < 2 && c.func_150295_c("Players", 10).func_74745_c() > 0) {
			this.session = new Session();
			this.session.limit = this.questionLimit;
			this.session.finished = true;
			this.acceptingPlayers = false;
			MMM.Logg("[Knowledge] Legacy personal-progress core disabled; create a new team core.");
			return;
		}
		// At most 64 participants are read; entries with a malformed UUID are logged and skipped.
		NBTTagList ps = c.func_150295_c("Participants", 10);
		for (int i = 0; i < Math.min(64, ps.func_74745_c()); i++) {
			NBTTagCompound p = ps.func_150305_b(i);
			try {
				this.participants.put(UUID.fromString(p.func_74779_i("Player")), Boolean.valueOf(p.func_74767_n("Rewarded")));
			}
			catch (IllegalArgumentException e) {
				MMM.Logg("[Knowledge] Invalid participant: " + e);
			}
		}
		if (!c.func_150297_b("Team", 10)) return;
		NBTTagCompound ch = c.func_74775_l("Team");
		Session s = new Session();
		// Session counters are clamped so that 0 <= correct <= answered <= limit, and reaching the
		// limit marks the session finished.
		s.limit = Math.max(1, Math.min(1000, ch.func_74762_e("Limit")));
		s.deadline = ch.func_74763_f("Deadline");
		s.answered = Math.max(0, Math.min(s.limit, ch.func_74762_e("Answered")));
		s.correct = Math.max(0, Math.min(s.answered, ch.func_74762_e("Correct")));
		s.finished = ch.func_74767_n("Finished") || s.answered >= s.limit;
		s.question = ch.func_74779_i("Question");
		s.answer = ch.func_74779_i("Answer");
		s.npc = ch.func_74762_e("Npc");
		s.token = ch.func_74763_f("Token");
		NBTTagList order = ch.func_150295_c("Order", 8);
		// Order keeps at most four options, and each used set keeps at most 1000 ids.
		for (int i = 0; i < Math.min(4, order.func_74745_c()); i++) s.order.add(order.func_150307_f(i));
		for (int i = 0; i < 3; i++) {
			NBTTagList used = ch.func_150295_c("Used" + i, 8);
			for (int j = 0; j < Math.min(1000, used.func_74745_c()); j++) s.used[i].add(used.func_150307_f(j));
		}
		// A pending question that can't be answered consistently ends the session and marks everyone rewarded
		if (!s.question.isEmpty() && (s.npc < 0 || s.npc > 2 || s.order.size() != 4 || new HashSet<String>(s.order).size() != 4 || !s.order.contains(s.answer))) {
			this.finish(s);
			for (UUID id : this.participants.keySet()) this.participants.put(id, Boolean.valueOf(true));
		}
		this.session = s;
	}

	public static final class Session {
		int limit, answered, correct, npc;
		long deadline, token;
		boolean finished;
		String question = "", answer = "";
		List<String> order = new ArrayList<String>(4);
		final Set<String>[] used = new Set[] { new HashSet<String>(), new HashSet<String>(), new HashSet<String>() };
	}

}
