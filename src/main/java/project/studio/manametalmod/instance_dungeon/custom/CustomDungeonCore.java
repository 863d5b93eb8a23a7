/*
 * A shared static map from dungeon name to its CustomDungeon, where get returns null for an
 * unknown name.
 */
package project.studio.manametalmod.instance_dungeon.custom;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom dungeons, by name.
 */
public class CustomDungeonCore {
	public static final Map<String, CustomDungeon> dungeons = new HashMap<String, CustomDungeon>();

	public static CustomDungeon get(String name) {
		return dungeons.get(name);
	}
}
