package project.studio.manametalmod.blueprint;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.MMM;

/**
 * A block structure read from a gzip NBT file. Cell (x, y, z) is entry (y * length + z) * width + x.
 * A ".schematic" file holds block ids ("Blocks"); an IDungeon file holds the "modid:name" of each
 * cell ("BlockName", "" for air) and the tile entities of its cells ("TileID", "TileEntity").
 * Files come from the jar (assets/manametalmod/schematics/) or from the custom dungeon components
 * folder; each loader returns null when there is no such file.
 */
public class Schematic {
	/** The custom dungeon components folder, in the game folder. */
	public static File components = new File("manametalmod/components");
	public static final String IDUNGEON = ".IDungeon";

	public int width;
	public int height;
	public int length;
	public byte[] data;
	public byte[] blocks;
	public String[] blockName;
	public boolean isIDungeon;
	public int[] tileID;
	public NBTTagCompound[] tileentity;

	/** A block id of a .schematic file: the byte read without sign. */
	public static int getBlocksIDFormNegative(byte id) {
		return id & 0xFF;
	}

	public Schematic loadSchematicFromJar(String name) {
		return read(Schematic.class.getResourceAsStream("/assets/" + MMM.getMODID() + "/schematics/" + name), false);
	}

	public Schematic loanIDungeonFromJar(String name) {
		return read(Schematic.class.getResourceAsStream("/assets/" + MMM.getMODID() + "/schematics/" + name + IDUNGEON), true);
	}

	public Schematic loadSchematicFromComponents(String name) {
		return readFile(new File(components, name + ".schematic"), false);
	}

	public Schematic loanIDungeonFromComponents(String name) {
		return readFile(new File(components, name + IDUNGEON), true);
	}

	private Schematic readFile(File file, boolean idungeon) {
		try {
			return file.isFile() ? read(new FileInputStream(file), idungeon) : null;
		} catch (Exception e) {
			MMM.Logg("can't read " + file);
			return null;
		}
	}

	private Schematic read(InputStream in, boolean idungeon) {
		if (in == null)
			return null;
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
				for (int i = 0; i < blockName.length; i++)
					blockName[i] = names.func_150307_f(i);
				tileID = tag.func_74759_k("TileID");
				NBTTagList tiles = tag.func_150295_c("TileEntity", 10);
				tileentity = new NBTTagCompound[tiles.func_74745_c()];
				for (int i = 0; i < tileentity.length; i++)
					tileentity[i] = tiles.func_150305_b(i);
			} else {
				blocks = tag.func_74770_j("Blocks");
			}
			return this;
		} catch (Exception e) {
			MMM.Logg("bad schematic file : " + e);
			return null;
		}
	}
}
