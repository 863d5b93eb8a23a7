/*
 * Kinds of function a dungeon block can carry, from None through spawners, doors, healing,
 * teleports and crystal or tower effects; the constants carry no data or behaviour.
 */
package project.studio.manametalmod.instance_dungeon;

public enum DungeonBlockFunctionType {
	None,
	AntiJump,
    SpawnMonster,
    SpawnElite,
    SpawnBoss,
    SpawnLoop,
    SpwanSpecial,
    Medical,
    InvalidMedical,
    Door,
    KeyTable,
    UpTeleport,
    BossSummon,
    WeaponSpawn,
    ArcheologyDoor,
    HolySpirit,
    InvalidSpawn,
    BreakBlock,
    BreakBracket,
	AtlantisCrystal,
	AtlantisCrystalEffect,
	AtlantisCrystalOver,
	DungeonTeleport,
	ReSpawnPoint,
	IllusoryTowerTP,
	IllusoryTowerTPTower,
	IllusoryTowerSummon,
	IllusoryTowerSummonOver,
	;
}
