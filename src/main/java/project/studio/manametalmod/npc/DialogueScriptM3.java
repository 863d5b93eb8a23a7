package project.studio.manametalmod.npc;

import java.util.Collections;
import java.util.Map;

/**
 * The text of the dialogue scripts by key; a dialogue text that is no key is shown as it is.
 */
public class DialogueScriptM3 {
	public static Map<String, String> languageMap = Collections.emptyMap();
}
