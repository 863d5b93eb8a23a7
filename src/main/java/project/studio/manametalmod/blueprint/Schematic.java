package project.studio.manametalmod.blueprint;

import java.io.InputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A structure read from a gzip NBT file: its size and, cell by cell in y, z, x order, its blocks.
 */
public class Schematic {
	public int width, height, length;
	/** Each cell's block as "modid:name" (IDungeon files). */
	public String[] blockName;
	public byte[] data;
	public boolean isIDungeon;

	/** Reads the IDungeon file of this name from the mod's jar; null when there is none. */
	public Schematic loanIDungeonFromJar(String name) {
		InputStream in = Schematic.class.getResourceAsStream("/assets/manametalmod/schematics/" + name + ".IDungeon");
		if (in == null) {
			return null;
		}
		try {
			NBTTagCompound tag = CompressedStreamTools.func_74796_a(in);
			width = tag.func_74765_d("Width");
			height = tag.func_74765_d("Height");
			length = tag.func_74765_d("Length");
			data = tag.func_74770_j("Data");
			NBTTagList names = tag.func_150295_c("BlockName", 8);
			blockName = new String[width * height * length];
			for (int i = 0; i < names.func_74745_c() && i < blockName.length; i++) {
				blockName[i] = names.func_150307_f(i);
			}
			isIDungeon = true;
			return this;
		} catch (Exception e) {
			throw new RuntimeException("Cannot read schematic " + name, e);
		} finally {
			try {
				in.close();
			} catch (Exception e) {
			}
		}
	}
}
