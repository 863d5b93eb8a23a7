/*
 * Lists the instance dungeons and maps each one to its settings through switches on the constant:
 * display name, decorative block, key item per difficulty, repair item, position offset, required
 * level, spawn height and boss status. Several methods take a custom name. When the constant is
 * Custom and that name is not null, they look the dungeon up in CustomDungeonCore and use its
 * name, key items, offset or level. When the lookup fails, most of them fall back to the switch.
 * The shared dungeons array holds values() once for lookups by ordinal.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.Calendar;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeon;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.produce.cuisine.CuisineCore;
import project.studio.manametalmod.produce.farming.FarmCore;

/**
 * Constant order matters: getDungeonName builds translation keys from ordinal(), so inserting or
 * reordering constants moves every dungeon to another key.
 */
public enum InstanceDungeonType {
	FireDungeon,
	WaterDungeon,
	GrassDungeon,
	IceDungeon,
	SkullDungeon,
	Pyramid,
	TheLostTemple,
	FeatherSnakeTemple,
	RoseTallTower,
	Stronghold,
	SkyTower,
	TheHeroTemple,
	SnakeLibrary,
	Mechanism,
	EarthDungeon,
	TheGodTemple,
	WolfPalace,
	LightDungeon,
	DuckVillage,
	SteelFortress,
	DarkDungeon,
	SandDungeon,
	BlackCastle,
	DragonDoor,
	GiantMaze,
	WhiteDragonTemple,
	FourSeasonsTemple,
	DistortSpaceTime,
	ThunderTemple,
	WindTemple,
	SkyGarden,
	PurgatoryDragonPalace,
	WhiteStonePalace,
	TrialTower,
	IllusoryTower,
	AncientCity,
	RoseGarden,
	Custom,
	MechanicalHeart,
	;

    /**
     * True only for IllusoryTower; every other constant returns false.
     */
    public boolean spawnIDungeon(){
    	switch(this){
        case IllusoryTower:
        	return true;
    	default:
    		break;
    	}
    	return false;
    }
    
	/**
	 * Returns 1 for IllusoryTower and 100 for every other constant, Custom included, whatever the
	 * name.
	 */
	public int getSpawnYPos(String customname){
		if(this==Custom && customname!=null){
			
		}
    	switch(this){
        case IllusoryTower:
        	return 1;
    	default:
    		break;
    	}
    	return 100;
	}
	
	/**
	 * Custom with a name gives the registered dungeon's name, or an empty string if none is
	 * registered under that name.
	 */
	public String getDungeonName(String customname){
		if(this==Custom && customname!=null){
			CustomDungeon CD=CustomDungeonCore.get(customname);
    		if(CD!=null){
    			return CD.name;
    		}
    		return "";
		}
		// Every other case, Custom with a null name included, is translated from
		// GuiInstanceDungeon plus the ordinal; for example FireDungeon reads GuiInstanceDungeon.0.
		return MMM.getTranslateText("GuiInstanceDungeon." + ordinal());
	}
	
	/**
	 * Custom with a name gets one fixed block and skips the registry. Constants without a case,
	 * such as DistortSpaceTime, ThunderTemple, IllusoryTower or Custom with a null name, reach the
	 * block after the switch.
	 */
	public BlockData getDecorateBlock(String customname)	{
		if(this==Custom && customname!=null){
			return new BlockData(Blocks.field_150347_e,0);
		}
		switch(this){
        case FireDungeon:
            return new BlockData(DungeonCore.LavaTrap,0);
        case WaterDungeon:
            return new BlockData(Blocks.field_150355_j,0);
        case GrassDungeon:
            return new BlockData(Blocks.field_150362_t,0);
        case IceDungeon:
            return new BlockData(Blocks.field_150403_cj,0);
        case SkullDungeon:
            return new BlockData(Blocks.field_150385_bj,0);
        case Pyramid:
            return new BlockData(InstanceDungeonCore.goldenBlocks,2);
        case TheLostTemple:
            return new BlockData(Blocks.field_150371_ca,0);
        case FeatherSnakeTemple:
            return new BlockData(LapudaCore.LapudaBlocks,4);
        case RoseTallTower:
            return new BlockData(LapudaCore.LapudaBlocks,5);
        case Stronghold:
            return new BlockData(LapudaCore.LapudaBlocks,12);
        case SkyTower:
            return new BlockData(LapudaCore.LapudaBlocks,2);
        case TheHeroTemple:
            return new BlockData(Blocks.field_150343_Z,0);
        case SnakeLibrary:
            return new BlockData(Blocks.field_150342_X,0);
        case EarthDungeon:
            return new BlockData(Blocks.field_150347_e,0);
        case Mechanism:
            return new BlockData(Blocks.field_150417_aV,3);
        case TheGodTemple:
            return new BlockData(Blocks.field_150426_aN,0);
        case WolfPalace:
            return new BlockData(Blocks.field_150433_aE,0);
        case LightDungeon:
            return new BlockData(Blocks.field_150325_L,4);
        case SteelFortress:
            return new BlockData(Blocks.field_150325_L,15);
        case DuckVillage:
            return new BlockData(Blocks.field_150364_r,0);

        case DarkDungeon:
            return new BlockData(NewMinecraftCore.RockBlockNewMinecraft2_,1);
        case SandDungeon:
            return new BlockData(Blocks.field_150322_A,0);
        case BlackCastle:
            return new BlockData(NewMinecraftCore.RockBlockNewMinecraft2_,10);
        case DragonDoor:
            return new BlockData(NewMinecraftCore.RockBlockNewMinecraft2_,4);

        case GiantMaze:
            return new BlockData(Blocks.field_150341_Y,0);
        case WhiteDragonTemple:
            return new BlockData(ItemCraft9.bwall2,0);
        case FourSeasonsTemple:
            return new BlockData(ItemCraft9.blackblock,0);

        case WhiteStonePalace:
            return new BlockData(ItemCraft9.WhiteStone1,0);

        case TrialTower:
            return new BlockData(ItemCraft9.GoldPlatinum_block1,0);

        case RoseGarden:
            return new BlockData(Blocks.field_150325_L,14);
		
		default:
			break;
		}
		// Shared block for every constant the switch does not list.
		return new BlockData(Blocks.field_150348_b,0);
	}

	public int spawnType()
    {
        return 0;
    }

	/**
	 * Custom with a registered name takes that dungeon's keyItem entry at diff.ordinal(), so its
	 * array needs an entry for every difficulty. If the lookup fails, it falls through to the
	 * shared keys below.
	 */
	public ItemStack getSacrificeItem(IDungeonDifficult diff, String customname){
		if(this==Custom && customname!=null){
			CustomDungeon CD=CustomDungeonCore.get(customname);
    		if(CD!=null){
    			return CD.keyItem[diff.ordinal()].toItemStack();
    		}
		}
		// Checked before the switch so that these two dungeons get no HELL key, even though the
		// switch would give one; callers must handle null.
		if(this==RoseGarden &&diff==IDungeonDifficult.HELL)
			return null;
		if(this==DragonDoor &&diff==IDungeonDifficult.HELL)
			return null;
    	// The shared dungeon key uses metadata 0, 1, 2 and 3 for EASY, NORMAL, HARD and HELL.
    	switch(diff){
		case EASY:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon,1,0);
		case NORMAL:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon,1,1);
		case HARD:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon,1,2);
		case HELL:
			return new ItemStack(InstanceDungeonCore.ItemKeyDungeon,1,3);
		default:
			break;
    	}
    	// Reached only by a difficulty outside the four cases above.
    	return null;
	}
	
	/**
	 * True for the seven listed constants. FireDungeon's explicit case and every unlisted constant
	 * return false.
	 */
	public boolean isBossDungeon(){
		switch(this){
        case IllusoryTower:
        case RoseTallTower:
        case SkyTower:
        case BlackCastle:
        case DragonDoor:
        case TrialTower:
        case RoseGarden:
        	return true;
        case FireDungeon:
        default:
        	return false;
		}
	}
		
	/**
	 * Takes no custom name, so Custom and every unlisted constant get the default item, which is
	 * the same one SteelFortress returns. Some entries go through MMM.item and others build the
	 * ItemStack directly.
	 */
	public ItemStack getRepairItem(){
    	switch(this){
		case IllusoryTower:
			return new ItemStack(Items.field_151061_bv);
			
		case FireDungeon:
			return MMM.item(Items.field_151065_br);
		case WaterDungeon:
			return MMM.item(new ItemStack(Items.field_151100_aR,1,4));
		case GrassDungeon:
			return new ItemStack(Blocks.field_150329_H,1,1);
		case IceDungeon:
			return MMM.item(Blocks.field_150432_aD);
		case SkullDungeon:
			return MMM.item(Items.field_151103_aS);
		case Pyramid:
			return MMM.item(Items.field_151043_k);
		case TheLostTemple:
			return MMM.item(Items.field_151073_bk);
		case FeatherSnakeTemple:
			return MMM.item(Items.field_151008_G);
		case RoseTallTower:
			return MMM.item(Blocks.field_150328_O);
		case Stronghold:
			return MMM.item(ManaMetalMod.ingotBloodMetal);
		case SkyTower:
			return MMM.item(ItemCraft10.BlockCloudSkys);
		case TheHeroTemple:
			return new ItemStack(Items.field_151153_ao,1,1);
		case SnakeLibrary:
			return MMM.item(Items.field_151122_aG);
		case EarthDungeon:
			return MMM.item(ManaMetalMod.Neutron);
		case Mechanism:
			return MMM.item(ManaMetalMod.ironGear);
		case TheGodTemple:
			return MMM.item(ManaMetalMod.SageofTheStone);
		case WolfPalace:
			return MMM.item(new ItemStack(FarmCore.Pineapple));
		case DuckVillage:
			return new ItemStack(CuisineCore.itemmeats_cook, 1, 8);
		case LightDungeon:
			return MMM.item(ItemCraft10.LightScrap.gem);
		case SteelFortress:
			return new ItemStack(Blocks.field_150483_bI);

		case DarkDungeon:
			return MMM.item(ManaMetalMod.ingotDark);
		case SandDungeon:
			return MMM.item(Blocks.field_150354_m);
		case BlackCastle:
			return MMM.item(ItemCraft10.DarkScrap);
		case DragonDoor:
			return new ItemStack(ItemCraft5.ManaDragonCrystal.ingot);
		case GiantMaze:
				return new ItemStack(Blocks.field_150417_aV);
		case WhiteDragonTemple:
            return new ItemStack(ManaMetalMod.ingotPlatinum);
		case FourSeasonsTemple:
            return new ItemStack(Items.field_151156_bN);
		case WhiteStonePalace:
			return new ItemStack(ItemCraft9.WhiteStone1);
		case TrialTower:
			return new ItemStack(Blocks.field_150371_ca);
		case RoseGarden:
			return new ItemStack(Blocks.field_150398_cm, 1, 4);
		default:
			return new ItemStack(Blocks.field_150483_bI);
    	}
	}
	
	/**
	 * Custom with a registered name builds the Pos from the first three entries of its offset
	 * array. Otherwise each listed constant has a fixed Pos.
	 */
	public Pos getPosOffset(String customname)
    {
		if(this==Custom &&customname!=null){
			CustomDungeon CD=CustomDungeonCore.get(customname);
    		if(CD!=null){
    			return new Pos(CD.offset[0],CD.offset[1],CD.offset[2]);
    		}
		}
        switch (this)
        {
        case IllusoryTower:
        	return new Pos(51, 1, 10);
                        
        case FireDungeon:
        	return new Pos(83, 24, 91);
        case WaterDungeon:
        	return new Pos(18, 2, 6);
        case GrassDungeon:
        	return new Pos(5, 1, 48);
        case IceDungeon:
        	return new Pos(5, 1, 41);
        case SkullDungeon:
        	return new Pos(5, 55, 11);
        case Pyramid:
        	return new Pos(4, 4, 50);
        case TheLostTemple:
        	return new Pos(7, 1, 49);
        case FeatherSnakeTemple:
        	return new Pos(5, 15, 47);
        case RoseTallTower:
        	return new Pos(34, 31, 34);
        case Stronghold:
        	return new Pos(77, 2, 8);
        case SkyTower:
        	return new Pos(39, 16, 9);
        case TheHeroTemple:
        	return new Pos(63, 7, 19);
        case SnakeLibrary:
        	return new Pos(3, 4, 34);
        case EarthDungeon:
        	return new Pos(20, 5, 5);
        case Mechanism:
        	return new Pos(19, 5, 67);
        case TheGodTemple:
        	return new Pos(11, 11, 7);
        case DuckVillage:
        	return new Pos(69, 10, 127);
        case LightDungeon:
        	return new Pos(60, 29, 4);
        case SteelFortress:
        	return new Pos(79, 3, 7);
        case WolfPalace:
        	return new Pos(72, 37, 3);
        case DarkDungeon:
        	return new Pos(93, 24, 7);
        case BlackCastle:
        	return new Pos(55, 1, 53);
        case SandDungeon:
        	return new Pos(5, 3, 32);
        case DragonDoor:
        	return new Pos(42, 10, 203);
        case GiantMaze:
        	return new Pos(70, 1, 10);
        case WhiteDragonTemple:
        	return new Pos(57, 1, 5);
        case FourSeasonsTemple:
        	return new Pos(86, 3, 14);
        case WhiteStonePalace:
        	return new Pos(70, 1, 3);
        case TrialTower:
        	return new Pos(43, 17, 4);
        case RoseGarden:
        	return new Pos(61, 3, 124);
        case MechanicalHeart:
        	return new Pos(39, 8, 54);
        // Unlisted constants, such as ThunderTemple, AncientCity, or Custom with a null or
        // unregistered name, get null, so callers must check the result.
        default:
            return null;
        }
    }
	
	/**
	 * Returns 0 for every constant.
	 */
	public int getNeedDefense(){
		return 0;
	}
	
	/**
	 * Custom with a registered name returns its needLV. The levels below do not follow declaration
	 * order; for example SnakeLibrary needs 85 but TheHeroTemple needs 100.
	 */
	public int getNeedLV(String customname){
		if(this==Custom && customname!=null){
			CustomDungeon CD=CustomDungeonCore.get(customname);
    		if(CD!=null){
    			return CD.needLV;
    		}
		}
    	switch(this){

        case IllusoryTower:{
        	// lower requirement in September and October
        	int month=ManaMetalAPI.cal.get(Calendar.MONTH)+1;
        	if(month==9||month==10){
        		return 30;
        	}
        	return 130;
        }

		case FireDungeon:
			return 5;
		case WaterDungeon:
			return 10;
		case GrassDungeon:
			return 15;
		case IceDungeon:
			return 20;
		case SkullDungeon:
			return 30;
		case Pyramid:
			return 35;
		case TheLostTemple:
			return 40;
		case FeatherSnakeTemple:
			return 45;
		case RoseTallTower:
			return 50;
		case Stronghold:
			return 55;
		case SkyTower:
			return 60;
		case TheHeroTemple:
			return 100;
		case SnakeLibrary:
			return 85;
		case EarthDungeon:
			return 70;
		case Mechanism:
			return 80;
		case TheGodTemple:
			return 90;
		case WolfPalace:
			return 80;
		case LightDungeon:
			return 60;
		case SteelFortress:
			return 105;
		case DuckVillage:
			return 75;

		case DarkDungeon:
			return 65;
		case SandDungeon:
			return 25;
		case BlackCastle:
			return 95;
		case DragonDoor:
			return 120;

		case GiantMaze:
			return 105;
		case WhiteDragonTemple:
			return 110;
		case FourSeasonsTemple:
			return 115;
		case WhiteStonePalace:
			return 120;
		case TrialTower:
			return 120;
		case RoseGarden:
			return 125;

		default:
			break;
    	}
    	// Level for constants without a case, such as DistortSpaceTime, and for Custom with a null
    	// or unregistered name.
    	return 10;
	}
	
	/**
	 * Each call to values() builds a new array, so this one is made once and shared for lookups by
	 * ordinal.
	 */
	public static final InstanceDungeonType[] dungeons = values();
}
