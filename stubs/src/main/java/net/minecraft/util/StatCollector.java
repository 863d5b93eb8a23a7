// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** Translates from the mod's en_US lang file on the classpath; an unknown key comes back as it is. */
public class StatCollector {
	private static Map<String, String> table;

	private static synchronized Map<String, String> table() {
		if (table == null) {
			table = new HashMap<String, String>();
			InputStream in = StatCollector.class.getResourceAsStream("/assets/manametalmod/lang/en_US.lang");
			if (in != null) {
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						int eq = line.indexOf('=');
						if (eq > 0 && !line.startsWith("#")) {
							table.put(line.substring(0, eq), line.substring(eq + 1));
						}
					}
					reader.close();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return table;
	}

	public static String func_74838_a(String key) {
		String text = table().get(key);
		return text == null ? key : text;
	}
}
