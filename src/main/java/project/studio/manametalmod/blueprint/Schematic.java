package project.studio.manametalmod.blueprint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

import project.studio.manametalmod.MMM;

/**
 * A structure read from a schematic file: its size and, cell by cell in y, z, x order, its blocks;
 * cell (x, y, z) is entry (y * length + z) * width + x. A ".schematic" file holds block ids
 * ("Blocks"); an IDungeon file holds the "modid:name" of each cell ("BlockName", air as "minecraft:air")
 * and the tile entities of its cells ("TileID", "TileEntity"). Both are gzip NBT. Files come from the
 * mod's jar or from the custom dungeon components folder; each loader returns null when there is
 * no such file.
 */
public class Schematic {
	/** The custom dungeon components folder, in the game folder. */
	public static File components = new File("manametalmod/components");
	public static final String IDUNGEON = ".IDungeon";

	public short width, height, length;
	/** Each cell's block as "modid:name" (IDungeon files), null for none. */
	public String[] blockName;
	/** Each cell's block id (.schematic files). */
	public byte[] blocks;
	public byte[] data;
	public boolean isIDungeon;
	/** The cells that have a tile entity, and each one's saved tag. */
	public int[] tileID;
	public NBTTagCompound[] tileentity;

	/** A block id of a .schematic file: the byte read without its sign. */
	public static int getBlocksIDFromNegative(byte id) {
		return id & 0xFF;
	}

	/** Reads assets/manametalmod/(name) from the mod's jar. */
	public Schematic loadSchematicFromJar(String name) {
		return read(Schematic.class.getResourceAsStream("/assets/manametalmod/" + name), false, name);
	}

	/** Reads the IDungeon file of this name from the mod's jar. */
	public Schematic loadIDungeonFromJar(String name) {
		return read(Schematic.class.getResourceAsStream("/assets/manametalmod/dungeon/" + name + ".schematic"), true, name);
	}

	public Schematic loadSchematicFromComponents(String name) {
		return read(open(new File(components, name + ".schematic")), false, name);
	}

	public Schematic loadIDungeonFromComponents(String name) {
		return read(open(new File(components, name + IDUNGEON)), true, name);
	}

	/** Writes this structure as the IDungeon file of this name in the components folder. */
	public void saveIDungeonToComponents(String name) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74777_a("Width", width);
		tag.func_74777_a("Height", height);
		tag.func_74777_a("Length", length);
		tag.func_74773_a("Data", data);
		NBTTagList names = new NBTTagList();
		for (String n : blockName) {
			names.func_74742_a(new NBTTagString(n == null ? "" : n));
		}
		tag.func_74782_a("BlockName", names);
		tag.func_74783_a("TileID", tileID);
		NBTTagList tiles = new NBTTagList();
		for (NBTTagCompound t : tileentity) {
			tiles.func_74742_a(t);
		}
		tag.func_74782_a("TileEntity", tiles);
		components.mkdirs();
		try {
			OutputStream out = new FileOutputStream(new File(components, name + IDUNGEON));
			CompressedStreamTools.func_74799_a(tag, out);
		} catch (IOException e) {
			MMM.Logg("can't save dungeon " + name + " : " + e);
		}
	}

	private static InputStream open(File file) {
		try {
			return file.isFile() ? new FileInputStream(file) : null;
		} catch (Exception e) {
			return null;
		}
	}

	private Schematic read(InputStream in, boolean idungeon, String name) {
		if (in == null) {
			return null;
		}
		try {
			NBTTagCompound tag = CompressedStreamTools.func_74796_a(in);
			width = tag.func_74765_d("Width");
			height = tag.func_74765_d("Height");
			length = tag.func_74765_d("Length");
			data = tag.func_74770_j("Data");
			isIDungeon = idungeon;
			if (idungeon) {
				NBTTagList names = tag.func_150295_c("BlockName", 8);
				blockName = new String[names.func_74745_c()];
				for (int i = 0; i < blockName.length; i++) {
					String n = names.func_150307_f(i);
					blockName[i] = n.isEmpty() ? null : n;
				}
				tileID = tag.func_74759_k("TileID");
				NBTTagList tiles = tag.func_150295_c("TileEntity", 10);
				tileentity = new NBTTagCompound[tiles.func_74745_c()];
				for (int i = 0; i < tileentity.length; i++) {
					tileentity[i] = tiles.func_150305_b(i);
				}
			} else {
				blocks = tag.func_74770_j("Blocks");
			}
			return this;
		} catch (Exception e) {
			MMM.Logg("can't read schematic " + name + " : " + e);
			return null;
		}
	}
}
