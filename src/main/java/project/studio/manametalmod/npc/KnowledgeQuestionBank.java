/*
 * Turns quiz questions into NPC dialogue pages for GuiNpcChatEntity on the client. load reads the
 * quiz translation files, merges them, and keeps only registry questions whose text and options
 * are all translated; the other methods call it once, on first use. appendDialogue builds a
 * self-checked question with shuffled options, where each letter's response already says correct
 * or incorrect. openChallenge instead shows a server-driven question or result; a chosen letter is
 * sent to the server and the screen is marked as waiting.
 */
package project.studio.manametalmod.npc;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;

/**
 * Loads quiz text from the mod's resources on the client.
 */
public final class KnowledgeQuestionBank {
	/**
	 * Merged key-to-text map; empty until load has run.
	 */
	public static Map<String, String> languageMap = Collections.emptyMap();
	
	private static Map<String, KnowledgeQuestionRegistry.Question> questions = Collections.emptyMap();
	private static boolean loaded;
	
	private KnowledgeQuestionBank() {
	}
	/**
	 * 當語系檔找不到特定題目的支援時，就會檢查en_US
	 * 以避免找不到的情況
	 * @param language 想要的語言
	 */
	public static void load(String language) {
		// zh_TW is the base layer and each later putAll overrides it, so precedence runs requested
		// language, then en_US, then zh_TW. Asking for zh_TW reads only that file.
		Map<String, String> lang = readLanguage("zh_TW");
		if (!"zh_TW".equals(language)) {
			lang.putAll(readLanguage("en_US"));
			lang.putAll(readLanguage(language));
		}
		Map<String, KnowledgeQuestionRegistry.Question> parsed = new HashMap<String, KnowledgeQuestionRegistry.Question>();
		for (KnowledgeQuestionRegistry.Question question : KnowledgeQuestionRegistry.getQuestions().values()) {
			// A question is kept only if its question key and every option key exist, for example
			// q1.question and q1.option.a for option a.
			boolean valid = lang.containsKey(question.id + ".question");
			for (String option : question.options) {
				valid &= lang.containsKey(question.id + ".option." + option);
			}
			if (valid) {
				parsed.put(question.id, question);
			} else {
				MMM.Logg("[KnowledgeQuestionBank] Missing translation: " + question.id);
			}
		}
		// Both maps are swapped in only after they are fully built.
		languageMap = Collections.unmodifiableMap(lang);
		questions = Collections.unmodifiableMap(parsed);
		loaded = true;
	}
	
	private static Map<String, String> readLanguage(String language) {
		Map<String, String> result = new HashMap<String, String>();
		// Reads assets/manametalmod/knowledgeQuestions/<language>.lang.
		ResourceLocation resource = new ResourceLocation("manametalmod", "knowledgeQuestions/" + language + ".lang");
		try {
			IResource res = Minecraft.func_71410_x().func_110442_L().func_110536_a(resource);
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(res.func_110527_b(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim();
					// Without this, a UTF-8 byte order mark on the first line would become part of
					// the first key.
					if (line.startsWith("\uFEFF")) {
						line = line.substring(1);
					}
					int separator = line.indexOf('=');
					// Keeps key=value lines and splits at the first '=', so values may contain
					// '='. Lines starting with # or '=', or lacking '=', are skipped. A repeated
					// key keeps its last value, and a literal \n becomes a newline. Example:
					// "q1.question = Hi=there" gives key q1.question and value Hi=there.
					if (!line.startsWith("#") && separator > 0) {
						result.put(line.substring(0, separator).trim(), line.substring(separator + 1).trim().replace("\\n", "\n"));
					}
				}
			}
		} catch (FileNotFoundException ignored) {
			// Optional language file.
		} catch (Exception exception) {
			MMM.Logg("[KnowledgeQuestionBank] Cannot load " + resource + ": " + exception);
		}
		return result;
	}
	
	public static void appendDialogue(List<DialogueObject> script, EntityPlayer player, int npcId, String questionId) {
		if (!loaded) {
			load(Minecraft.func_71410_x().field_71474_y.field_74363_ab);
		}
		KnowledgeQuestionRegistry.Question question = questions.get(questionId);
		if (question == null) {
			MMM.Logg("[KnowledgeQuestionBank] Unknown question: " + questionId);
			return;
		}
		// An id that does not resolve to a living entity falls back to a new tutorial story NPC as
		// the speaker.
		Entity maybeNpc = player.field_70170_p.func_73045_a(npcId);
		EntityLivingBase npc = maybeNpc instanceof EntityLivingBase ? (EntityLivingBase) maybeNpc
				: new EntityStoryNPCTutorial(player.field_70170_p, 1, false);
		List<String> answers = new ArrayList<String>(4);
		answers.addAll(question.options);
		// Shuffling moves the answer to a different letter each time. responses[i] is built in the
		// same loop, so each letter keeps its matching verdict.
		Collections.shuffle(answers);
		StringBuilder text = new StringBuilder(languageMap.get(question.id + ".question"));
		String[] responses = new String[4];
		String correct = languageMap.get("quiz.correct");
		String incorrect = languageMap.get("quiz.incorrect");
		correct = correct == null ? "Correct." : correct;
		incorrect = incorrect == null ? "Incorrect." : incorrect;
		for (int i = 0; i < answers.size(); i++) {
			String option = answers.get(i);
			text.append('\n').append((char) ('A' + i)).append(". ").append(languageMap.get(question.id + ".option." + option));
			responses[i] = question.answer.equals(option) ? correct : incorrect;
		}
		String intro = languageMap.get("quiz.intro");
		// The intro page is added only when its text exists and is non-empty.
		if (intro != null && !intro.isEmpty()) {
			script.add(new DialogueObject(intro).setNPCEntity(npc));
		}
		script.add(new DialogueObject(text.toString()).makeFourSelect(responses[0], responses[1], responses[2], responses[3])
				.setNPCEntity(npc));
	}
	
	public static void openChallenge(MessageKnowledgeChallenge message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || mc.field_71441_e == null) {
			return;
		}
		if (!loaded) {
			load(mc.field_71474_y.field_74363_ab);
		}
		Entity maybeNpc = mc.field_71441_e.func_73045_a(message.npc);
		EntityLivingBase npc = maybeNpc instanceof EntityLivingBase ? (EntityLivingBase) maybeNpc
				: new EntityStoryNPCTutorial(mc.field_71441_e, 1, false);
		List<DialogueObject> script = new ArrayList<DialogueObject>(1);
		// A result message shows a single page with the verdict, progress and score. The score is
		// an integer percent: 3 correct of limit 4 gives 75.
		if (message.result) {
			String text = message.finished ? translate("quiz.finished")
					: translate(message.wasCorrect ? "quiz.correct" : "quiz.incorrect");
			text += "\n" + translate("quiz.progress") + " " + message.answered + "/" + message.limit;
			text += "\n" + translate("quiz.score") + " " + (message.correct * 100 / message.limit) + "%";
			script.add(new DialogueObject(text).setNPCEntity(npc));
		} else {
			StringBuilder text = new StringBuilder(translate(message.question + ".question"));
			// Options arrive in display order, so letter i maps straight to options[i].
			for (int i = 0; i < 4; i++) {
				text.append('\n').append((char) ('A' + i)).append(". ")
						.append(translate(message.question + ".option." + message.options[i]));
			}
			// The client holds no answer here, so every letter shows the same waiting text.
			String waiting = translate("quiz.waiting");
			script.add(new DialogueObject(text.toString()).makeFourSelect(waiting, waiting, waiting, waiting).setNPCEntity(npc)
					.setEvent(new DialogueEvent() {
						@Override
						public void event(Minecraft client, EntityPlayer player, GuiNpcChatEntity gui, int responseId) {
							// responseId 1 to 4 is a chosen letter; -1 continues are ignored, as
							// are repeats while a reply is pending. The letter is sent back
							// 0-based, together with the message's core and token.
							if (responseId < 1 || responseId > 4 || gui.awaitingServer) {
								return;
							}
							gui.awaitingServer = true;
							PacketHandlerMana.CHANNEL.sendToServer(
									new MessageKnowledgeAnswer(message.core, message.token, responseId - 1));
						}
					}));
		}
		// Replaces whatever screen is open.
		mc.func_147108_a(new GuiNpcChatEntity(mc.field_71439_g, script));
	}
	
	private static String translate(String key) {
		String value = languageMap.get(key);
		// A missing key is shown as the key itself.
		return value == null ? key : value;
	}
}
