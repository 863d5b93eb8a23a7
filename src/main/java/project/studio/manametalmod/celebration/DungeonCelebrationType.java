/*
 * Fifteen constants in a fixed order, with ordinal positions 0 to 14.
 */
package project.studio.manametalmod.celebration;

/**
 * 
 * 功能：地牢纪念品类型
 */

public enum DungeonCelebrationType {
	Spider,SandPrincess,StarDust,WineWind,CirculationLight,
	BeiXi,LittleWhity,SkySheep,Coffee,AutumnDragon,
	SnowWolf,SnowDragon,Fries,MK,Notch
	;
}
