/*
 * Loads quiz question definitions from a bundled JSON resource once, on first use, and keeps them
 * as an unmodifiable map keyed by question id in file order. Each entry is validated by the
 * Question constructor. A bad entry is logged and skipped, while a failure of the whole file
 * (missing resource, wrong version, parse error) leaves the map empty. registerQuestion adds
 * entries later by copying the map and swapping in a new unmodifiable one, so a map handed out
 * earlier never changes. validId is the identifier rule that the network messages also use.
 */
package project.studio.manametalmod.npc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import project.studio.manametalmod.MMM;

public final class KnowledgeQuestionRegistry {
    /**
     * Null until the first getQuestions call, then always an unmodifiable map that is replaced as
     * a whole rather than mutated.
     */
    private static Map<String, Question> questions;

    private KnowledgeQuestionRegistry() {
    }

    /**
     * Synchronized on the class, as registerQuestion is, so two first calls cannot both parse and
     * an addition cannot race the load.
     */
    public static synchronized Map<String, Question> getQuestions() {
        if (questions == null) {
            Map<String, Question> loaded = new LinkedHashMap<String, Question>();
            try (InputStream stream = KnowledgeQuestionRegistry.class
                    .getResourceAsStream("/assets/manametalmod/knowledgeQuestions/questions.json")) {
                // Thrown inside the try so the outer catch logs it and the registry ends up empty
                // instead of failing the caller.
                if (stream == null) throw new IllegalStateException("Missing questions.json");
                JsonObject root = new JsonParser().parse(new InputStreamReader(stream, StandardCharsets.UTF_8))
                        .getAsJsonObject();
                // A missing version key makes get return null, and the resulting exception also
                // lands in the outer catch.
                if (root.get("version").getAsInt() != 1) throw new IllegalArgumentException("Unsupported question version");
                for (JsonElement element : root.getAsJsonArray("questions")) {
                    JsonObject item = element.getAsJsonObject();
                    try {
                        JsonArray options = item.getAsJsonArray("options");
                        String[] ids = new String[options.size()];
                        for (int i = 0; i < ids.length; i++) ids[i] = options.get(i).getAsString();
                        // Defaults to all three NPC types 0, 1 and 2; for example "npcs": [0, 2]
                        // gives 1 | 4 = 5.
                        int mask = 0b111;
                        if (item.has("npcs")) {
                            mask = 0;
                            for (JsonElement npc : item.getAsJsonArray("npcs")) {
                                int type = npc.getAsInt();
                                if (type < 0 || type > 2) throw new IllegalArgumentException("Invalid NPC type");
                                mask |= 1 << type;
                            }
                        }
                        Question question = new Question(
                                item.get("id").getAsString(), ids, item.get("answer").getAsString(), mask);
                        if (loaded.containsKey(question.id)) throw new IllegalArgumentException("Duplicate question ID");
                        loaded.put(question.id, question);
                    } catch (RuntimeException invalid) {
                        // Only this entry is dropped; the loop goes on with the next definition.
                        MMM.Logg("[Knowledge] Invalid definition " + item + ": " + invalid);
                    }
                }
            } catch (Exception error) {
                // Discards entries already accepted, so a file that fails partway never yields a
                // partial set.
                loaded.clear();
                MMM.Logg("[Knowledge] Failed to load definitions: " + error);
            }
            // Assigned even after a failure, so loading is not retried and later calls return the
            // empty map.
            questions = Collections.unmodifiableMap(loaded);
        }
        return questions;
    }

    /**
     * Immutable question: a valid id, exactly four distinct valid option ids, an answer that is
     * one of them, and an NPC mask from 1 to 7.
     */
    public static final class Question {
        public final String id;
        public final List<String> options;
        public final String answer;
        public final int npcMask;

        public Question(String id, String[] options, String answer, int npcMask) {
            if (!validId(id) || options.length != 4 || npcMask < 1 || npcMask > 7)
                throw new IllegalArgumentException("Invalid question");
            List<String> copy = new ArrayList<String>(4);
            for (String option : options) {
                if (!validId(option) || copy.contains(option))
                    throw new IllegalArgumentException("Invalid option");
                copy.add(option);
            }
            // A null answer also fails here, because the list holds no null.
            if (!copy.contains(answer)) throw new IllegalArgumentException("Unknown answer");
            this.id = id;
            this.options = Collections.unmodifiableList(copy);
            this.answer = answer;
            this.npcMask = npcMask;
        }
    }

    /**
     * The question is built and the duplicate check made before the field is reassigned, so any
     * rejection leaves the registry unchanged. getQuestions runs first, so the JSON set is loaded
     * before the addition.
     */
    public static synchronized void registerQuestion(String id, String[] options, String answer, int npcMask) {
        Question question = new Question(id, options, answer, npcMask);
        Map<String, Question> copy = new LinkedHashMap<String, Question>(getQuestions());
        if (copy.containsKey(id)) throw new IllegalArgumentException("Duplicate question ID: " + id);
        copy.put(id, question);
        questions = Collections.unmodifiableMap(copy);
    }

    /**
     * Allows 1 to 128 ASCII letters, digits or underscores. The + rules out an empty string, and
     * the ASCII-only rule lets MessageKnowledgeChallenge send each character as one byte.
     */
    public static boolean validId(String id) { return id != null && id.length() <= 128 && id.matches("[A-Za-z0-9_]+"); }
}
