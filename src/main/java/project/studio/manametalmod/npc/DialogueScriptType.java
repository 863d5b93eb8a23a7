/*
 * Names the kinds of scripted dialogue: None, Custom, a run of PeaceAcademy tutorial steps, and
 * KnowledgeChallenge.
 */
package project.studio.manametalmod.npc;

public enum DialogueScriptType {
	None,Custom,
	PeaceAcademy_SpawnSnake,PeaceAcademy_SpawnGirl,PeaceAcademy_SpawnFox,
	PeaceAcademy_UseSP,PeaceAcademy_AvoidTrap,PeaceAcademy_KnowLoot,
	PeaceAcademy_UseKey,PeaceAcademy_ChooseCareer,PeaceAcademy_UseWeapon,PeaceAcademy_AttackScarecrow,PeaceAcademy_CompleteGirl,
	PeaceAcademy_HealSelf,PeaceAcademy_FoodAndWater,PeaceAcademy_Trauma,PeaceAcademy_Fatigue,PeaceAcademy_Temperature,PeaceAcademy_FoodRot,PeaceAcademy_CompleteFox,
	/**
	 * Every step in the first PeaceAcademy group has a matching Create constant here, in the same
	 * order.
	 */
	PeaceAcademy_SpawnSnakeCreate,
	PeaceAcademy_SpawnGirlCreate,
	PeaceAcademy_SpawnFoxCreate,
	PeaceAcademy_UseSPCreate,
	PeaceAcademy_AvoidTrapCreate,
	PeaceAcademy_KnowLootCreate,
	PeaceAcademy_UseKeyCreate,
	PeaceAcademy_ChooseCareerCreate,
	PeaceAcademy_UseWeaponCreate,
	PeaceAcademy_AttackScarecrowCreate,
	PeaceAcademy_CompleteGirlCreate,
	PeaceAcademy_HealSelfCreate,
	PeaceAcademy_FoodAndWaterCreate,
	PeaceAcademy_TraumaCreate,
	PeaceAcademy_FatigueCreate,
	PeaceAcademy_TemperatureCreate,
	PeaceAcademy_FoodRotCreate,
	PeaceAcademy_CompleteFoxCreate,
	/**
	 * Closed constants exist only for the five survival steps, from FoodAndWater through FoodRot.
	 */
	PeaceAcademy_FoodAndWaterClosed,
	PeaceAcademy_TraumaClosed,
	PeaceAcademy_FatigueClosed,
	PeaceAcademy_TemperatureClosed,
	PeaceAcademy_FoodRotClosed,
	PeaceAcademy_Finish,
	PeaceAcademy_KnowledgeExample,
	KnowledgeChallenge
}
