/*
 * Defines an unbreakable, multi-purpose dungeon block whose right-click behaviour depends on the
 * function type and dungeon type stored in its TileEntityDungeonItem. On the server, the
 * activation handler reads that tile and branches on its function type. The branches summon a boss
 * for a matching key item, heal nearby allies once, teleport the player, set their respawn point,
 * arm an Atlantis crystal, or stage story encounters in the illusory tower. Several branches write
 * back into the tile, either its function type or, by replacing the block, the tile itself, so the
 * next click behaves differently. The block never drops anything, and metadata 14 can be removed
 * by a left click.
 */
package project.studio.manametalmod.instance_dungeon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossBloodDragon;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.BossDoomsDragon;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.atlantis.BossOmicron;
import project.studio.manametalmod.atlantis.EntityBossCrystalOmicron;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.celebration.DungeonCelebrationType;
import project.studio.manametalmod.celebration.MobDungeonCelebration;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffectType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.npc.EntityKnowledgeChallenge;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.world.peacecity.EntityStoryNPCTutorial;

public class BlockDungeonItem extends BlockBaseSub implements ITileEntityProvider{

	public BlockDungeonItem()
	{
		// Iron material; the 16 and the name go to BlockBaseSub as they stand.
		super(Material.field_151573_f, 16, "BlockDungeonItem");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// A hardness of -1 means vanilla mining never finishes, so survival players cannot break
		// the block; with the huge blast resistance, explosions cannot remove it either.
		this.func_149711_c(-1.0f);
		this.func_149752_b(80000000.0F);
		// Full light level, so the block glows regardless of its metadata.
		this.func_149715_a(1.0F);
	}
	
	/**
	 * Left-click handler: after the normal behaviour, a block whose metadata is 14 deletes itself
	 * without dropping anything; other metadata values are left untouched.
	 */
	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
		super.func_149699_a(world, x, y, z, player);
		int data=world.func_72805_g(x, y, z);
		if(data==14){
			MMM.breakBlock(world, x, y, z, false);//无掉落物置空
		}
		
	}
	
	/**
	 * Every metadata yields an empty list, so no removal path, including the metadata-14 left
	 * click, ever produces items.
	 */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune){
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();

		return drops;
		
	}

	/**
     * Called upon block activation (right click on the block.)
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
    {
    	// All logic runs on the server only; the client falls through to the final return true.
    	if(!world.field_72995_K){
        	world.func_72805_g(x, y, z);
    		ItemStack items=player.func_71045_bC();
    		// The cast assumes every block of this type holds a TileEntityDungeonItem, which the
    		// tile factory below guarantees while the block stays in place.
    		TileEntityDungeonItem tile=(TileEntityDungeonItem)world.func_147438_o(x, y, z);
    		ManaMetalModRoot root=MMM.getEntityNBT(player);
    		switch (tile.DBFT) {
			case BossSummon:
    			// With an empty hand nothing happens and no hint is shown; the hint below is only
    			// for a held item that matches no branch.
    			if(items!=null){
					int spawnCount=1;
					boolean spawn=false;
					if(tile.keyeffect!=null){
						float bossChance=tile.keyeffect.getEffect(EnchantmentsKeyEffectType.extraBossCount);
						if(bossChance>0){
							if(world.field_73012_v.nextFloat()<bossChance){
								spawnCount++;
							}
						}
					}
					// Each branch requires both the right key item and the right dungeon type, and
					// the first match wins. A correct key used in the wrong dungeon falls through
					// to the hint for that dungeon.
					if(items.func_77973_b()==LapudaCore.ItemKeyRoll&&tile.DungeonType==InstanceDungeonType.RoseTallTower){//蔷薇尖塔boss回廊钥匙	
						BossMasadabah boss=new BossMasadabah(world);
						boss.Difficult=tile.getDiff();
				    	boss.mobuuid=tile.getMobuuid();
						// The tile supplies difficulty and mob UUID to every boss. The string
						// names the event sound passed to spawnBossSacrifice, and the three zeros
						// are position offsets.
						tile.spawnBossSacrifice(boss, player, "event.boss14", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==FestivalCore.ItemPumpkinBanner&&tile.DungeonType==InstanceDungeonType.RoseTallTower){//蔷薇尖塔，南瓜旗
						MobHalloween boss=new MobHalloween(world);
						boss.type=10;
						boss.Difficult=tile.getDiff();
				    	boss.mobuuid=tile.getMobuuid();
				    	// The door position is the centre of this block: block (10,64,-3) gives
				    	// (10.5,64.5,-2.5).
				    	boss.posSpawnDoor=new Pos(x+0.5F,y+0.5F,z+0.5F);
				    	boss.spawnCount=MobHalloween.spawnCount(world, x, y, z);
						tile.spawnBossSacrifice(boss, player, "event.boss5", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemDarkDragon&&tile.DungeonType==InstanceDungeonType.SkyTower){//天空之塔，钥匙，召唤龙
						BossDarkDragon boss=new BossDarkDragon(world);
						boss.Difficult=tile.getDiff();
				    	boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss15", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemPhoenix&&tile.DungeonType==InstanceDungeonType.SkyTower){//天空之塔，钥匙，不灭凤凰
						BossPhoenix boss=new BossPhoenix(world);
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss15", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemBossStartDragonKey&&tile.DungeonType==InstanceDungeonType.SkyTower){//天空之塔，钥匙，星龙
						BossStartDragon boss=new BossStartDragon(world);
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss15", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemBossBloodDragon&&tile.DungeonType==InstanceDungeonType.SkyTower){//天空之塔，钥匙，血龙
						BossBloodDragon boss=new BossBloodDragon(world);
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss16", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemTimeBoss&&tile.DungeonType==InstanceDungeonType.SkyTower){//天空之塔，钥匙，时空之城
						BossTime boss=new BossTime(world);
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss19", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemMirrorBoss&&tile.DungeonType==InstanceDungeonType.SkyTower){//天空之塔，空之镜
						BossMirror boss=new BossMirror(world);
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss20", true, 0, 0, 0);
						return true;
					}else if(tile.DungeonType==InstanceDungeonType.WolfPalace&&(items.func_77973_b()==InstanceDungeonCore.ItemWhiteWolfTail||MMM.isItemStackEqualNoNBT(items,new ItemStack(FarmCore.Pineapple,1,1))||MMM.isItemStackEqualNoNBT(items,new ItemStack(ItemCraft10.ItemAuthorDrops,1,44)))){//狼之宫殿，异林狼使用
						MobDunageonWolf boss=new MobDunageonWolf(world, tile.getDiff(), 5, tile.getMobuuid());
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						// The wolf and dark bosses play a spawn effect first and pass a null
						// sound, unlike the dragon-style bosses above.
						tile.entitySpawnEffect(boss, 5);
						tile.spawnBossSacrifice(boss, player, null, true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==InstanceDungeonCore.ItemGrayWolfTail&&tile.DungeonType==InstanceDungeonType.WolfPalace){//狼之宫殿，灰色狼使用
						MobDunageonWolf boss=new MobDunageonWolf(world, tile.getDiff(), 6, tile.getMobuuid());
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.entitySpawnEffect(boss, 6);
						tile.spawnBossSacrifice(boss, player, null, true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==InstanceDungeonCore.darkBossKeyTrue&&tile.DungeonType==InstanceDungeonType.DarkDungeon){//黑暗地牢
						MobDunageonDark boss=new MobDunageonDark(world, tile.getDiff(), 6, tile.getMobuuid());
						boss.Difficult=tile.getDiff();
						boss.mobuuid=tile.getMobuuid();
						tile.entitySpawnEffect(boss, 6);
						tile.spawnBossSacrifice(boss, player, null, true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemDDragonBoss&&tile.DungeonType==InstanceDungeonType.BlackCastle){//末日城堡
		    			BossDoomsDragon boss=new BossDoomsDragon(world);
		    			boss.Difficult=tile.getDiff();
		    	    	boss.mobuuid=tile.getMobuuid();
		    			tile.spawnBossSacrifice(boss, player, "event.boss25", true, 0, 0, 0);
		    			return true;
		    		}else if(items.func_77973_b()==LapudaCore.ItemKeyRoll2&&tile.DungeonType==InstanceDungeonType.RoseTallTower){//蔷薇尖塔boss回廊钥匙2-----史诗
						BossMasadabahHard boss=new BossMasadabahHard(world);
						boss.Difficult=tile.getDiff();
				    	boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss27", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemTimeBossTrue&&tile.DungeonType==InstanceDungeonType.TrialTower){//梦魇试炼，时空boss
						BossTimeHard boss=new BossTimeHard(world);
						boss.Difficult=tile.getDiff();
				    	boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss29", true, 0, 0, 0);
						return true;
					}else if(items.func_77973_b()==LapudaCore.ItemBossAstrid&&tile.DungeonType==InstanceDungeonType.RoseGarden){//蔷薇梦境
						BossAstrid boss=new BossAstrid(world);
						boss.Difficult=tile.getDiff();
				    	boss.mobuuid=tile.getMobuuid();
						tile.spawnBossSacrifice(boss, player, "event.boss30", true, 0, 0, 0);
						return true;
					}else{//提示信息
						// Only these seven dungeon types get a hint. Any other type, such as
						// DragonDoor, gives a key mismatch no feedback at all.
						switch (tile.DungeonType) {
						case RoseTallTower:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.RoseTallTower");
							break;
						case RoseGarden:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.RoseGarden");
							break;
						case TrialTower:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.TrialTower");
							break;
						case BlackCastle:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.BlackCastle");
							break;
						case DarkDungeon:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.DarkDungeon");
							break;
						case WolfPalace:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.WolfPalace");
							break;
						case SkyTower:
							MMM.addMessage(player, "MMM.info.dungeonitem.needkey.SkyTower");
							break;
						default:
							break;
						}
					}
    			}
				break;
			case Medical://医疗
				// Sets metadata to 1 with flag 2, which pushes the change to clients without a
				// block update to neighbours.
				world.func_72921_c(x, y, z, 1, 2);
				// Temperature, water, hunger and fire extinguishing apply only to the clicking
				// player, and only if their mod data exists. The area heal below runs either way.
				if(root!=null){
					root.mana.setTemperature(36);
					root.mana.addWater(500);
					//恢复饱食度
					player.func_71024_bL().func_75122_a(5, 1.0F);
					player.func_70066_B();
					
				}
				// The area heal is centred on the player, not the block, with radius 8. Only
				// players and entities marked IFriendly are healed, so hostile mobs in range are
				// skipped.
				List<EntityLivingBase> list=MMM.findEntityLivingBase(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
				int size=list.size();
				for(int s=0;s<size;s++){
					EntityLivingBase entity=list.get(s);
					if(entity instanceof EntityPlayer||entity instanceof IFriendly){
						MMM.healEntity(entity, 1);
					}
				}
				// Switching to InvalidMedical makes the station single-use: later clicks reach the
				// InvalidMedical case and only get a message.
				tile.DBFT=DungeonBlockFunctionType.InvalidMedical;
				MMM.playSoundFromServer(world, MMM.getMODID()+":heal", player, 1, 1, 10.0D);
				break;
			case UpTeleport://向上传送
	            // Scans straight up for at most 127 blocks for the target block type and stops at
	            // the nearest one. Example: clicked at y=64 with the target at y=90, s=26, and the
	            // player lands at y=92, two blocks above it. If none is found, the player stays
	            // put.
	            for(int s = 1; s < 128; ++s) {
	            	Block block=world.func_147439_a(x, y+s, z);
	            	if(block==Blocks.field_150368_y){
	            		MMM.teleport(player,x+0.5D,y+s+2D,z+0.5D);
	            		break;
	            	}
	            }
				break;
			case InvalidMedical://无效的医疗
				MMM.addMessage(player, "MMM.BlockDungeonItem.no.heal");
				break;
			case AtlantisCrystal://阿特兰蒂斯祭坛，激活水晶
				// Needs the Atlantis dragon-door key with damage 0, held in hand, inside a
				// DragonDoor dungeon; any other item, damage or dungeon does nothing.
				if(items!=null&&items.func_77973_b()==AtlantisCore.keyDragonDoor&&items.func_77960_j()==0&&tile.DungeonType==InstanceDungeonType.DragonDoor){
					tile.DBFT=DungeonBlockFunctionType.AtlantisCrystalEffect;
					// data1 is reset to 0 when the tile enters the effect state, and update_data
					// is called straight after the state change so the new values are propagated.
					tile.data1=0;
					tile.update_data();
					// The held key is consumed only after the tile state has been switched.
					MMM.removePlayerCurrentItem(player);
					//清空实体
					List<Entity> list2=MMM.findEntity(world, x, y, z, 64);
					// Removes every Omicron boss, tower and crystal within 64 blocks so the
					// activation starts from a clean arena.
					for(int s=0;s<list2.size();s++){
						Entity entity=list2.get(s);
						if(entity instanceof BossOmicron||entity instanceof EntityBossOmicronTower||entity instanceof EntityBossCrystalOmicron){
							entity.func_70106_y();
						}
					}
				}
				break;
			case DungeonTeleport:
				switch (tile.DungeonType) {
				case DragonDoor:
					// Fixed offset from the block: 14 up and 13 toward negative z, centred on the
					// block column.
					MMM.teleport(player, x+0.5D, y+14, z+0.5D-13);
					break;
				default:
					break;
				}
				break;
			case ReSpawnPoint:
				// The normal respawn block shows a confirmation message; the tower teleporters
				// below set the same point silently.
				setReSpawnPoint(player, true);
				break;
			case IllusoryTowerTP:
				setReSpawnPoint(player, false);
				// The respawn point is set before the teleport, so it comes from the player's
				// state at click time. The destination is a fixed offset: 21 up and 67 toward
				// negative z.
				MMM.teleport(player,x,y+21,z-67);
				break;
			case IllusoryTowerTPTower:
				setReSpawnPoint(player, false);
				// Same as above, but 15 up and 131 toward negative z.
				MMM.teleport(player,x,y+15,z-131);
				break;
			case IllusoryTowerSummon:
				if(!world.field_72995_K&&tile.DungeonType==InstanceDungeonType.IllusoryTower)
				{
					// Clears any MobDungeonCelebration within 128 blocks first, so repeated clicks
					// replace the stage's mobs instead of stacking them.
					List<Entity> list2=MMM.findEntity(world, x, y, z,128);
					for(int s=0;s<list2.size();s++){
						Entity entity=list2.get(s);
						if(entity instanceof MobDungeonCelebration){
							entity.func_70106_y();
						}
					}
					// data1 on the tile selects the story stage 0 to 9; any other value does
					// nothing, and this branch never changes data1 itself.
					switch (tile.data1) {
					case 0://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.Spider), player, "event.boss33", false, 0,0,0);
						break;
					case 1://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.SandPrincess), player, "event.boss32", false, 0,0,0);
						break;
					case 2://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.StarDust), player, "event.boss33", false, 0,0,0);
						break;
					case 3://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.WineWind), player, "event.boss32", false, 2,0,0);
						// For multi-mob stages, only the first spawn carries an event sound; the
						// others pass null. The trailing numbers are x, y, z offsets that spread
						// the mobs apart.
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.CirculationLight), player,null, false ,-2,0,0);
						break;
					case 4://剧情
						// The five mobs form a cross two blocks up: one at the centre and four at
						// ±4 along x and z.
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.BeiXi), player, "event.boss33", false, 0,2,0);
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.LittleWhity), player,null, false ,4,2,0);
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.SkySheep), player,null, false ,-4,2,0);
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.Coffee), player,null, false ,0,2,4);
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.AutumnDragon), player,null, false ,0,2,-4);
						break;
					case 5://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.SnowWolf), player, "event.boss32", false, 0,0,0);
						break;
					case 6://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.Fries), player, "event.boss33", false, -2,0,0);
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.SnowDragon), player, null, false ,2,0,0);
						break;
					case 7://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.MK), player, "event.boss32", false, 0,0,0);
						break;
					case 8://剧情
						// Stage 8 spawns three tutorial NPCs (variants 0, 1, 2) on a line at x+2,
						// x and x-2, two blocks above the block.
						EntityStoryNPCTutorial npc9=new EntityStoryNPCTutorial(player.field_70170_p,0,false);
						EntityStoryNPCTutorial npc10=new EntityStoryNPCTutorial(player.field_70170_p,1,false);
						EntityStoryNPCTutorial npc11=new EntityStoryNPCTutorial(player.field_70170_p,2,false);
						npc9.func_70107_b(x+2, y+2, z);
						npc10.func_70107_b(x+0, y+2, z);
						npc11.func_70107_b(x-2, y+2, z);
						world.func_72838_d(npc9);
						world.func_72838_d(npc10);
						world.func_72838_d(npc11);
						
						// The challenge entity sits at the block centre, one block up. It is tied
						// to the three NPCs before being added to the world, and its numbers are
						// passed as given.
						EntityKnowledgeChallenge core = new EntityKnowledgeChallenge(world).configure(10, 12000, 32);
						core.func_70107_b(x+0.5F, y+1, z+0.5F);
						core.bindNpc(npc9);
						core.bindNpc(npc10);
						core.bindNpc(npc11);
						world.func_72838_d(core);
								
						
						// Replacing this block with cobblestone also discards its tile entity, so
						// stage 8 can run only once from this block.
						world.func_147449_b(x, y, z, Blocks.field_150347_e);
						MMM.playSoundFromServer(world,MMM.getMODID()+":PeaceAcademy", player, 3, 1, 64);
						break;
					case 9://剧情
						tile.spawnBossSacrificeIllusoryTower(new MobDungeonCelebration(world, tile.diff, tile.mobuuid, DungeonCelebrationType.Notch), player, "event.boss34", false, 0,0,0);
						break;
					default:
						break;
					}
					
				}
				break;
			default:
				break;
			}
    	}
		// Returns true even on the client and when no branch acted, so the click never falls
		// through to item use.
		return true;
    }
    
    /**
     * Writes the player's current bed location back as a forced spawn point in the
     * instance-dungeon dimension from the config. The message is sent only on the server and only
     * when requested.
     */
    public void setReSpawnPoint(EntityPlayer player,boolean message){
    	ChunkCoordinates chunkcoordinates=player.func_82114_b();
    	chunkcoordinates.func_71571_b(chunkcoordinates.field_71574_a, chunkcoordinates.field_71572_b, chunkcoordinates.field_71573_c);
    	player.setSpawnChunk(chunkcoordinates, true, M3Config.WorldInstanceDungeonID);
		 // Callers here are already server-only, but the side check keeps the message from being
		 // sent if this method is called from elsewhere.
		 if(!player.field_70170_p.field_72995_K&&message){
			 MMM.addMessage(player, "MMM.info.BlockTileEntityCrystalPowerZ.0");
		 }
    }
    
	@Override
    public void func_149651_a(IIconRegister iconRegister){
		super.func_149651_a(iconRegister);
		// Loads one extra texture after the base icons; the icon lookup below uses it only for
		// metadata 6.
		this.field_149761_L = iconRegister.func_94245_a(MMM.getMODID()+":blockDeepStoneBirck4");
	}
	
	@Override
    public IIcon func_149691_a(int side, int meta){ 
		// Metadata 6 shows the extra texture on its bottom (side 0) and top (side 1); its other
		// sides and every other metadata use the base class icon.
		if(meta==6&&(side==0||side==1)){
			return this.field_149761_L;
		}
		return super.func_149691_a(side, meta);
    }

	@Override
	public TileEntity func_149915_a(World world, int data) {
		// Every metadata gets the same tile type; what the block does comes entirely from the
		// tile's stored fields, not from the metadata.
		return new TileEntityDungeonItem();
	}
    
    /**
     * Not rendered as a standard full cube.
     */
    @Override
    public boolean func_149686_d() {
    	return false;
    }
    
    /**
     * Marked non-opaque, so neighbouring faces are still drawn and the block does not block light
     * like a solid cube.
     */
    @Override
    public boolean func_149662_c() {
    	return false;
    }
	
}
