/*
 * Moves a player into the dungeon world beside a portal block, then records the dungeon in world
 * 0's save data and builds or rebuilds it from a stored structure. func_77185_a calls
 * func_77184_b, which finds the nearest portal block around the entity, places the entity next to
 * it and acts on movetype; if no portal is found, func_85188_a places one with a floor, writes the
 * record and builds the full dungeon, and func_77184_b runs again. Portal finds are cached by
 * column in field_85191_c, with their keys in field_85190_d, and func_85189_a prunes them.
 * spawnDungeon walks every cell of the structure and turns marker blocks into dungeon blocks
 * through setDungeonBlock and setAutoTrap.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFlowerPot;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Direction;
import net.minecraft.util.LongHashMap;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.archeology.ArcheologyCore;
import project.studio.manametalmod.archeology.TileEntityArcheology;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.chess.ChessCore;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.WorldSaveDataMana;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.furniture.TileEntityFurniture;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeon;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;
import project.studio.manametalmod.loot.DungeonChestLoot;
import project.studio.manametalmod.newmc.NewMinecraftBlockReplace;
import project.studio.manametalmod.watergame.WaterGameCore;

/**
 * A Teleporter for one trip into a dungeon. Each instance is built for a single dungeon type, door
 * position, difficulty and main world, and every build and save record it makes uses those
 * captured values.
 */
public class TeleporterInstanceDungeonPortal extends Teleporter
{
    /**
     * The world that every search, placement and save lookup in this class acts on. It is the same
     * object passed to super.
     */
    public final WorldServer                                            field_85192_a;
    /**
     * Seeded in the constructor from worldServer.func_72905_C(). The shown code reads it only to
     * pick chest types, while chest contents draw on the world's own field_73012_v.
     */
    public final Random                                                 field_77187_a;
    /**
     * Maps a column key, built from the entity's floored x and z, to the PortalPosition found
     * there. func_77184_b adds an entry only after a fresh search finds a portal, and func_85189_a
     * removes entries that have not been used recently.
     */
    public final LongHashMap                                            field_85191_c  = new LongHashMap();
    /**
     * Holds the same keys as field_85191_c, so that func_85189_a can walk them. A key is added
     * only when it was absent from the map, and pruning removes it from both together, so the two
     * stay in step without duplicates.
     */
    public final List                                                   field_85190_d  = new ArrayList();
    /**
     * Decides which doors count as legal, which structure file is loaded, the spawn height and
     * offset, and the type stored in the save record.
     */
    public final InstanceDungeonType                                    dungeon_type;
    /**
     * Copied from the constructor's pos. Together with mainWorldID it forms the save-record name
     * through InstanceDungeonCore.getSaveDataName, and its X, Y and Z are written into that
     * record.
     */
    public Pos                                                          pos_door       = new Pos();
    public final InstanceDungeonTPType                                  movetype;
    public final boolean isGoToMainWorld=false;
    /**
     * Passed into DungeonSpawnObject, chest type and loot choice, traps and every dungeon tile, so
     * all of them share the difficulty chosen at construction.
     */
    IDungeonDifficult diff;
    /**
     * Copied from the source tile in the constructor, and copied again onto each return door that
     * spawnDungeon places.
     */
    public Pos posMainWorld=new Pos();
    int metadata;
    /**
     * Copied into the spawn object and onto every dungeon tile and colour door. The constructor
     * overwrites the -1 default with its argument.
     */
    long mobuuid=-1;
    /**
     * The tile that started the trip. The constructor reads its posMainWorld, so it must not be
     * null, and func_77184_b builds the doorPos key from its coordinates.
     */
    TileEntityInstanceDungeon tile;
    /**
     * Forms part of both the save-record name and the doorPos key, so the same door position in
     * two main worlds keeps separate records. It is also written onto the return doors.
     */
    public int mainWorldID=0;
    /**
     * Given to chest selection, loot and every dungeon tile. setDungeonBlock passes each tile the
     * result of EnchantmentsKeyEffect.clone rather than this field itself.
     */
    public EnchantmentsKeyEffect keyeffect=null;
    /**
     * Used for spawn height, position offset, level requirement and, for the Custom type, for
     * looking up a CustomDungeon. It is also set on every portal tile that spawnDungeon creates.
     */
    public String customname;
    /**
     * Stores the arguments. It takes pos and tile.posMainWorld through copy(), so later changes to
     * the caller's Pos objects do not move this teleporter's targets.
     */
    public TeleporterInstanceDungeonPortal(WorldServer worldServer,InstanceDungeonType type, 
    		Pos pos,InstanceDungeonTPType movetype,boolean isGoToMainWorld,IDungeonDifficult diff,int metadata,long mobuuid,TileEntityInstanceDungeon tile,int mainWorldID,EnchantmentsKeyEffect keyeffect,String customname)
    {
        super(worldServer);
        this.field_85192_a = worldServer;
        this.field_77187_a = new Random(worldServer.func_72905_C());
        this.dungeon_type = type;
        this.pos_door=pos.copy();
        this.movetype=movetype;
        this.diff=diff;
        this.metadata = metadata;
        this.mobuuid = mobuuid;
        this.tile=tile;
        this.posMainWorld =tile.posMainWorld.copy();
        this.mainWorldID=mainWorldID;
        this.keyeffect=keyeffect;
        this.customname =customname;
    }
    
    public Pos findNextPos()
    {
    	Pos next=new Pos();

    	return next;
    }

    /**
     * Place an entity in a nearby portal, creating one if necessary.
     */
    public void func_77185_a(Entity player, double x, double y, double z, float rotationYaw)
    {
        if (!this.func_77184_b(player, x, y, z, rotationYaw))
        {
            // Creating first is what lets the retry succeed: func_85188_a puts a portal block in
            // the entity's own floored column, at the centre of the square that func_77184_b
            // searches.
            this.func_85188_a(player);
            this.func_77184_b(player, x, y, z, rotationYaw);
        }
    }
    
    /**
     * Returns true only when the cell holds InstanceDungeonCore.InstanceDungeonPortal, its tile is
     * a TileEntityInstanceDungeon and that tile's type equals dungeon_type. A missing tile or one
     * of another class gives false.
     */
    public boolean isLegalDoor(World world,int x,int y,int z)
    {
    	boolean isDoor=false;
    	if(world.func_147439_a(x, y, z)==InstanceDungeonCore.InstanceDungeonPortal)
    	{
            TileEntity tile = world.func_147438_o(x, y, z);
            if (tile != null && tile instanceof TileEntityInstanceDungeon)
            {
            	TileEntityInstanceDungeon doorTile = (TileEntityInstanceDungeon)tile;
                // A portal tile that belongs to a different dungeon type ends the check at once
                // with false.
                if (doorTile.type!=this.dungeon_type) {
                    return isDoor;
                }
                isDoor=true;
            }
    	}
    	return isDoor;
    }

    /**
     * Returns true once a portal was found, from the cache or by search. It then moves the entity
     * beside it, sets the dungeon-world spawn and acts on movetype. When it returns false it has
     * touched neither the entity nor the save data.
     */
    public boolean func_77184_b(Entity entity, double x, double y, double z, float rotationYaw)
    {
        // The search covers x and z from entity-16 to entity+16 inclusive, a 33 by 33 square of
        // columns.
        short searchDistance = 16;
        // The value -1 means nothing has been found yet, a cache hit sets 0, and otherwise it
        // holds the best squared distance. Every later step tests it against 0 to know whether a
        // door exists.
        double searchResults = -1.0D;
        int doorX = 0;
        int doorY = 0;
        int doorZ = 0;
        
        // This stays true only on a search path, so a door found by searching is added to the
        // cache later, while a cache hit is not added again.
        boolean hasDoorID=true;
        
        
        int entityPosx = MathHelper.func_76128_c(entity.field_70165_t);
        int entityPosz = MathHelper.func_76128_c(entity.field_70161_v);
        
        // The cache key depends only on the floored x and z, so any arrival in the same column
        // reuses the first door found there, whatever the entity's height.
        long doorID = ChunkCoordIntPair.func_77272_a(entityPosx, entityPosz);
        boolean islegal=false;

        // A cached position is used without checking that a portal still stands there. Only the
        // legality test that follows looks at the block again.
        if (this.field_85191_c.func_76161_b(doorID))
        {
        	MMM.Logg("use cache dungeon door pos ...");
            PortalPosition portalposition = (PortalPosition)this.field_85191_c.func_76164_a(doorID);
            searchResults = 0.0D;
            doorX = portalposition.field_71574_a;
            doorY = portalposition.field_71572_b;
            doorZ = portalposition.field_71573_c;
            // Restamping the entry with the world's current func_82737_E value keeps func_85189_a
            // from pruning a door that is still in use.
            portalposition.field_85087_d = this.field_85192_a.func_82737_E();
            hasDoorID=false;
            
        }
        else
        {
        	MMM.Logg("start search dungeon door pos ...");
            // Each column is scanned through the whole world height, so a world height of 256
            // means 33 × 33 × 256 = 278,784 block checks on a cache miss.
            for (int searchX = entityPosx - searchDistance; searchX <= entityPosx + searchDistance; ++searchX)
            {
                double offsetX = searchX + 0.5D - entity.field_70165_t;

                for (int searchZ = entityPosz - searchDistance; searchZ <= entityPosz + searchDistance; ++searchZ)
                {
                    double offsetZ = searchZ + 0.5D - entity.field_70161_v;

                    // Columns are scanned from func_72940_L() - 1 down to 0, so within one column
                    // the highest portal is seen first.
                    for (int searchY = (this.field_85192_a.func_72940_L() ) - 1; searchY >= 0; --searchY)
                    {
                        if (this.field_85192_a.func_147439_a(searchX, searchY, searchZ) == InstanceDungeonCore.InstanceDungeonPortal)
                        {
                        	// isLegalDoor is called here only for the log text. The nearest portal
                        	// block of any dungeon type is still the one chosen.
                        	MMM.Logg("find dungeon door in ",searchX, searchY, searchZ," is legal : "+isLegalDoor(this.field_85192_a,searchX, searchY, searchZ));
                            double offsetY = searchY + 0.5D - entity.field_70163_u;
                            // The squared distance is measured from the entity to the cell centre.
                            // For example, an entity at (10.2, 64.0, 5.7) and a portal cell at
                            // (12, 64, 5) give offsets 2.3, 0.5 and -0.2, so distSq = 5.29 + 0.25
                            // + 0.04 = 5.58.
                            double distSq = offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ;

                            // Because the comparison is strict, the first door at a given distance
                            // wins. Scan order is x rising, z rising, y falling, so ties go to the
                            // lowest x, then the lowest z, then the highest y.
                            if (searchResults < 0.0D || distSq < searchResults)
                            {
                                searchResults = distSq;
                                doorX = searchX;
                                doorY = searchY;
                                doorZ = searchZ;
                            }
                        }
                    }
                }
            }
        }
        // Legality is that of the chosen door, whether it came from the cache or the search.
        if(searchResults >= 0.0D) islegal=isLegalDoor(this.field_85192_a, doorX, doorY, doorZ);
        // A door was reached but it is not a legal door for this dungeon type, so a fresh position
        // is registered for this source tile under a key built from its coordinates and
        // mainWorldID. The same coordinates in different main worlds therefore get separate
        // entries.
        if(searchResults >= 0.0D&&!islegal)
        {
        	// The key joins the source tile's coordinates and mainWorldID. For example, a tile at
        	// (10, 64, -20) in main world 0 gives "pos_10_64_-20#0". A repeat for the same tile
        	// replaces the earlier entry.
        	String name="pos_"+tile.field_145851_c+"_"+tile.field_145848_d+"_"+tile.field_145849_e+"#"+mainWorldID;
        	int size=BlockInstanceDungeonPortal.doorPos.size();
        	
        	// The map's current size picks a grid slot that is ten columns wide and 500 blocks
        	// apart. With 12 entries, the size gives (12%10 × -500, 0, 12/10 × -500) = (-1000, 0,
        	// -500) before the add below.
        	Pos target=new Pos(size%10*-500,0,size/10*-500);
        	
        	target.add(-500, 0, -500);
        	
        	BlockInstanceDungeonPortal.doorPos.put(name, target);
        	
        	MMM.Logg(pos_door," has error , player "+entity.func_70005_c_()+" go to a illegal "+ "dungeon , now specify new "+"dungeon pos to",target );
        }

        if (searchResults >= 0.0D)
        {
        	// Only a door found by searching is cached, and its key goes into field_85190_d so
        	// that pruning can reach it.
        	if(hasDoorID)
        	{
                this.field_85191_c.func_76163_a(doorID, new PortalPosition(doorX, doorY, doorZ, this.field_85192_a.func_82737_E()));
                this.field_85190_d.add(Long.valueOf(doorID));        		
        	}
        	
            // The target starts at the centre of the door cell and is then shifted toward an open
            // side.
            double finalPosX = doorX + 0.5D;
            double finalPosY = doorY + 0.5D;
            double finalPosZ = doorZ + 0.5D;

            // The four neighbour tests run in a fixed order and each match overwrites the last. A
            // portal neighbour at z+1 therefore beats z-1, which beats x+1, which beats x-1;
            // portals at x-1 and z+1 give doorSide 1.
            int doorSide = -1;

            if (this.field_85192_a.func_147439_a(doorX - 1, doorY, doorZ) == InstanceDungeonCore.InstanceDungeonPortal)
            {
                doorSide = 2;
            }

            if (this.field_85192_a.func_147439_a(doorX + 1, doorY, doorZ) == InstanceDungeonCore.InstanceDungeonPortal)
            {
                doorSide = 0;
            }

            if (this.field_85192_a.func_147439_a(doorX, doorY, doorZ - 1) == InstanceDungeonCore.InstanceDungeonPortal)
            {
                doorSide = 3;
            }

            if (this.field_85192_a.func_147439_a(doorX, doorY, doorZ + 1) == InstanceDungeonCore.InstanceDungeonPortal)
            {
                doorSide = 1;
            }

            // The entity's facing, read before the move, is compared with doorSide below to turn
            // its motion and yaw.
            int playerFacing = entity.func_82148_at();

            if (doorSide > -1)
            {
                // doorSide indexes the Direction tables: field_71583_a and field_71581_b give the
                // x and z steps (dirX, dirZ), and side is field_71578_g's entry for doorSide,
                // whose steps are sideX and sideZ.
                int side = Direction.field_71578_g[doorSide];
                int dirX = Direction.field_71583_a[doorSide];
                int dirZ = Direction.field_71581_b[doorSide];
                int sideX = Direction.field_71583_a[side];
                int sideZ = Direction.field_71581_b[side];
                // A destination counts as blocked when func_147437_c is false for the cell at door
                // height or the one above it, so both cells of a two-high space are needed. A is
                // the diagonal cell (dir plus side) and B is the straight cell (dir only).
                boolean blockedA = !this.field_85192_a.func_147437_c(doorX + dirX + sideX, doorY, doorZ + dirZ + sideZ) || !this.field_85192_a.func_147437_c(doorX + dirX + sideX, doorY + 1, doorZ + dirZ + sideZ);
                boolean blockedB = !this.field_85192_a.func_147437_c(doorX + dirX, doorY, doorZ + dirZ) || !this.field_85192_a.func_147437_c(doorX + dirX, doorY + 1, doorZ + dirZ);

                // When both are blocked, doorSide and side are both remapped through
                // Direction.field_71580_e. The door position is moved back by one side step, and
                // both tests are repeated from there.
                if (blockedA && blockedB)
                {
                    doorSide = Direction.field_71580_e[doorSide];
                    side = Direction.field_71580_e[side];
                    dirX = Direction.field_71583_a[doorSide];
                    dirZ = Direction.field_71581_b[doorSide];
                    sideX = Direction.field_71583_a[side];
                    sideZ = Direction.field_71581_b[side];
                    int shiftedX = doorX - sideX;
                    finalPosX -= sideX;
                    int shiftedZ = doorZ - sideZ;
                    finalPosZ -= sideZ;
                    blockedA = !this.field_85192_a.func_147437_c(shiftedX + dirX + sideX, doorY, shiftedZ + dirZ + sideZ) || !this.field_85192_a.func_147437_c(shiftedX + dirX + sideX, doorY + 1, shiftedZ + dirZ + sideZ);
                    blockedB = !this.field_85192_a.func_147437_c(shiftedX + dirX, doorY, shiftedZ + dirZ) || !this.field_85192_a.func_147437_c(shiftedX + dirX, doorY + 1, shiftedZ + dirZ);
                }

                // The two weights decide how far the entity is pushed from the door centre. If
                // only B is blocked, the side weight along sideX/sideZ becomes 1; if only A is
                // blocked, it becomes 0; if both are blocked, the dir weight becomes 0; if neither
                // is, both stay 0.5.
                float alongWeight = 0.5F;
                float sideWeight = 0.5F;

                if (!blockedA && blockedB)
                {
                    alongWeight = 1.0F;
                }
                else if (blockedA && !blockedB)
                {
                    alongWeight = 0.0F;
                }
                else if (blockedA && blockedB)
                {
                    sideWeight = 0.0F;
                }

                // With neither cell blocked, the entity ends half a block along the side vector
                // and half a block along the dir vector from the door centre. The y value stays at
                // doorY + 0.5.
                finalPosX += sideX * alongWeight + dirX * sideWeight;
                finalPosZ += sideZ * alongWeight + dirZ * sideWeight;
                float xFromX = 0.0F;
                float zFromZ = 0.0F;
                float zFromX = 0.0F;
                float xFromZ = 0.0F;

                // Horizontal motion is remapped to the door's side. The same facing leaves it
                // unchanged, field_71580_e of the facing negates both parts, field_71577_f of the
                // facing swaps x and z with one sign flipped, and any other side swaps them the
                // other way.
                if (doorSide == playerFacing)
                {
                    xFromX = 1.0F;
                    zFromZ = 1.0F;
                }
                else if (doorSide == Direction.field_71580_e[playerFacing])
                {
                    xFromX = -1.0F;
                    zFromZ = -1.0F;
                }
                else if (doorSide == Direction.field_71577_f[playerFacing])
                {
                    zFromX = 1.0F;
                    xFromZ = -1.0F;
                }
                else
                {
                    zFromX = -1.0F;
                    xFromZ = 1.0F;
                }

                double motionX = entity.field_70159_w;
                double motionZ = entity.field_70179_y;
                entity.field_70159_w = motionX * xFromX + motionZ * xFromZ;
                entity.field_70179_y = motionX * zFromX + motionZ * zFromZ;
                // The yaw turns by the number of quarter turns between the facing and the door
                // side. For example, rotationYaw 30, playerFacing 1 and doorSide 3 give 30 - 90 +
                // 270 = 210.
                entity.field_70177_z = rotationYaw - playerFacing * 90 + doorSide * 90;
            }
            else
            {
                // A portal with no portal neighbour gives no side to work from, so all three
                // motion parts are zeroed and the yaw stays as it was.
                entity.field_70179_y = entity.field_70181_x = entity.field_70159_w = 0.0D;
            }

            // The entity is moved to the adjusted target, keeping its current field_70177_z and
            // field_70125_A.
            entity.func_70012_b(finalPosX, finalPosY, finalPosZ, entity.field_70177_z, entity.field_70125_A);
            // The entity must be an EntityPlayer here, as it is cast without a check. The spawn
            // point is then read back from the player after the move.
            EntityPlayer player=(EntityPlayer) entity;
            ChunkCoordinates chunkcoordinates =player.func_82114_b();
            // The forced spawn point for the dungeon dimension is set one block toward +x from the
            // block the player now stands at.
            chunkcoordinates.func_71571_b(chunkcoordinates.field_71574_a+1, chunkcoordinates.field_71572_b, chunkcoordinates.field_71573_c);
            player.setSpawnChunk(chunkcoordinates, true, M3Config.WorldInstanceDungeonID);
            
            // Refresh renews an existing dungeon. It stamps or creates the save record, then
            // reapplies the structure with baseBlock false.
            if(movetype==InstanceDungeonTPType.Refresh)
            {
                WorldSaveDataMana data =MMM.getWorldData(DimensionManager.getWorld(0));
                // When an entry of tag type 10 exists under the save name, only its time is
                // rewritten from world 0. Otherwise a full record is made with the same seven keys
                // that func_85188_a writes.
                if(data.getInstanceDungeonData().func_150297_b(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), 10))
                {
                    NBTTagCompound tag = data.getInstanceDungeonData().func_74775_l(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID));
                    tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
                    data.func_76185_a();
                }
                else
                {
                	MMM.Logg("dungeon "+pos_door.toString()+" DID : "+this.mainWorldID+" has dungeon building but don't has save data! , now generate save data ..."); 
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74768_a("x", pos_door.X);
                    tag.func_74768_a("y", pos_door.Y);
                    tag.func_74768_a("z", pos_door.Z);
                    tag.func_74768_a("type", dungeon_type.ordinal());
                    tag.func_74778_a("name", dungeon_type.toString());
                    tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
                    tag.func_74768_a("mainWorldID", mainWorldID);

                    data.getInstanceDungeonData().func_74782_a(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), tag);
                    data.func_76185_a();
                }
                
                // dx and dz come from the position the entity was just moved to, so the rebuild is
                // anchored at the arrival point, not at the door cell.
                int dx=MathHelper.func_76128_c(entity.field_70165_t);
                int dy=dungeon_type.getSpawnYPos(customname);
                int dz=MathHelper.func_76128_c(entity.field_70161_v);
                

                MMM.Logg("spawn dungeon repeat ",dx,dy,dz,dungeon_type);

            	Pos offset=dungeon_type.getPosOffset(customname);
            	if(offset==null) offset=new Pos();// a type without an offset enters at the structure's origin
            	// The structure's base corner is the arrival point minus the type's offset, which
            	// puts the offset point under the player. For example, dx=1000, dy=64, dz=-500
            	// with offset (12, 3, 4) gives a base of (988, 61, -504).
            	int sx=dx-offset.X;
            	int sy=dy-offset.Y;
            	int sz=dz-offset.Z;
            	

                // The resource path is always "InstanceDungeon/" + type name + ".schematic", even
                // for types that spawnDungeon loads as an IDungeon, where the suffix is removed
                // again.
                DungeonSpawnObject DSO=new DungeonSpawnObject();
        		DSO.name ="InstanceDungeon/"+dungeon_type.toString()+".schematic";
        		DSO.type =dungeon_type;
        		DSO.diff =diff;
        		DSO.mobuuid =mobuuid;
        		DSO.keyeffect=keyeffect;
        		DSO.needLV =dungeon_type.getNeedLV(customname);
            	// With baseBlock false, spawnDungeon rewrites only the cells that hold special
            	// markers. Ordinary structure blocks go to the final else branch, which places
            	// nothing without baseBlock, so the built dungeon keeps its existing walls.
            	spawnDungeon(this.field_85192_a, sx, sy, sz, false, DSO, customname);

            	MMM.Logg("dungeon refresh success in " + pos_door + " DID : " + this.mainWorldID + " , now time "
            			+ DimensionManager.getWorld(0).func_82737_E() + " , refresh player : " + player.func_70005_c_());
            }
            
            // UpDate does the same record work as Refresh but rebuilds with baseBlock true. Every
            // block of the structure is placed again, and large structures may use a
            // DungeonBlockBatch.
            if(movetype==InstanceDungeonTPType.UpDate)
            {
                WorldSaveDataMana data =MMM.getWorldData(DimensionManager.getWorld(0));
                if(data.getInstanceDungeonData().func_150297_b(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), 10))
                {
                    NBTTagCompound tag = data.getInstanceDungeonData().func_74775_l(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID));
                    tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
                    data.func_76185_a();
                }
                else
                {
                	MMM.Logg("dungeon "+pos_door.toString()+" DID : "+this.mainWorldID+" has dungeon building but don't has save data! , now generate save data ..."); 
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74768_a("x", pos_door.X);
                    tag.func_74768_a("y", pos_door.Y);
                    tag.func_74768_a("z", pos_door.Z);
                    tag.func_74768_a("type", dungeon_type.ordinal());
                    tag.func_74778_a("name", dungeon_type.toString());
                    tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
                    tag.func_74768_a("mainWorldID", mainWorldID);

                    data.getInstanceDungeonData().func_74782_a(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), tag);
                    data.func_76185_a();
                }
                
                int dx=MathHelper.func_76128_c(entity.field_70165_t);
                int dy=dungeon_type.getSpawnYPos(customname);
                int dz=MathHelper.func_76128_c(entity.field_70161_v);
                

                MMM.Logg("spawn dungeon debug up date ",dx,dy,dz,dungeon_type);

            	Pos offset=dungeon_type.getPosOffset(customname);
            	if(offset==null) offset=new Pos();// a type without an offset enters at the structure's origin
            	int sx=dx-offset.X;
            	int sy=dy-offset.Y;
            	int sz=dz-offset.Z;
            	

                DungeonSpawnObject DSO=new DungeonSpawnObject();
        		DSO.name ="InstanceDungeon/"+dungeon_type.toString()+".schematic";
        		DSO.type =dungeon_type;
        		DSO.diff =diff;
        		DSO.mobuuid =mobuuid;
           		DSO.keyeffect=keyeffect;
           		DSO.needLV =dungeon_type.getNeedLV(customname);
            	spawnDungeon(this.field_85192_a, sx, sy, sz, true, DSO, customname);

            	MMM.Logg("dungeon refresh success in " + pos_door + " DID : " + this.mainWorldID + " , now time "
            			+ DimensionManager.getWorld(0).func_82737_E() + " , refresh player : " + player.func_70005_c_());
            }
            
            // NotYet only makes sure that a save record exists. An existing record keeps its old
            // time, and nothing is built here.
            if(movetype==InstanceDungeonTPType.NotYet)
            {
                WorldSaveDataMana data =MMM.getWorldData(DimensionManager.getWorld(0));
                if(!data.getInstanceDungeonData().func_150297_b(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), 10))
                {
                	MMM.Logg("dungeon "+pos_door.toString()+" DID : "+this.mainWorldID+" has dungeon building but don't has save data! , now generate save data ..."); 
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74768_a("x", pos_door.X);
                    tag.func_74768_a("y", pos_door.Y);
                    tag.func_74768_a("z", pos_door.Z);
                    tag.func_74768_a("type", dungeon_type.ordinal());
                    tag.func_74778_a("name", dungeon_type.toString());
                    tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
                    tag.func_74768_a("mainWorldID", mainWorldID);

                    data.getInstanceDungeonData().func_74782_a(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), tag);
                    data.func_76185_a();
                }
            }
            
            // In this method FirstTime is handled exactly like NotYet: it creates a missing record
            // and builds nothing.
            if(movetype==InstanceDungeonTPType.FirstTime)
            {
                WorldSaveDataMana data =MMM.getWorldData(DimensionManager.getWorld(0));
                if(!data.getInstanceDungeonData().func_150297_b(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), 10))
                {
                	MMM.Logg("dungeon "+pos_door.toString()+" DID : "+this.mainWorldID+" has dungeon building but don't has save data! , now generate save data ..."); 
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74768_a("x", pos_door.X);
                    tag.func_74768_a("y", pos_door.Y);
                    tag.func_74768_a("z", pos_door.Z);
                    tag.func_74768_a("type", dungeon_type.ordinal());
                    tag.func_74778_a("name", dungeon_type.toString());
                    tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
                    tag.func_74768_a("mainWorldID", mainWorldID);

                    data.getInstanceDungeonData().func_74782_a(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), tag);
                    data.func_76185_a();
                }
            }
            // True reports that the entity was placed at a found door, whichever movetype branches
            // ran.
            return true;
        }
        else
        {
			return false;
        }
            
    }

    /**
     * Builds a dungeon where no portal was found. It places a portal block at the entity's floored
     * x and z at the type's spawn height, lays a floor under it, writes a fresh save record and
     * spawns the full structure around that point. It always returns true.
     */
    public boolean func_85188_a(Entity entity)
    {


        int dx=MathHelper.func_76128_c(entity.field_70165_t);
        int dy=dungeon_type.getSpawnYPos(customname);
        int dz=MathHelper.func_76128_c(entity.field_70161_v);
        

        // The portal goes in the column the entity stands in, so the retry in func_77185_a finds
        // it at distance zero from the start of its search, as long as the structure does not
        // overwrite that cell.
        this.field_85192_a.func_147465_d(dx, dy, dz, InstanceDungeonCore.InstanceDungeonPortal, 0, 2);
        // The loops run from -2 to 2 on both axes, which covers 5 × 5 = 25 cells of
        // Blocks.field_150349_c one block below the portal.
        for (int x=-2;x<3;x++) {
          for (int z=-2;z<3;z++) {
        this.field_85192_a.func_147465_d(dx+x, dy-1, dz+z, Blocks.field_150349_c, 0, 2);
          }
        }
        // Like func_77184_b, this method needs the entity to be an EntityPlayer, as it is cast
        // without a check.
        EntityPlayer player=(EntityPlayer) entity;
        ChunkCoordinates chunkcoordinates = new ChunkCoordinates();
        chunkcoordinates.func_71571_b(chunkcoordinates.field_71574_a+1, chunkcoordinates.field_71572_b, chunkcoordinates.field_71573_c);
        player.setSpawnChunk(chunkcoordinates, true, M3Config.WorldInstanceDungeonID);
        
        
        // Unlike the movetype branches, this writes the record without looking for an existing
        // one, so any earlier record under the same save name is replaced and its time reset.
        WorldSaveDataMana data=  	 MMM.getWorldData(DimensionManager.getWorld(0));
        NBTTagCompound tag=new NBTTagCompound();
        tag.func_74768_a("x", pos_door.X);
        tag.func_74768_a("y", pos_door.Y);
        tag.func_74768_a("z", pos_door.Z);
        tag.func_74768_a("type", dungeon_type.ordinal());
        tag.func_74778_a("name", dungeon_type.toString());
        tag.func_74772_a("time", DimensionManager.getWorld(0).func_82737_E());
        tag.func_74768_a("mainWorldID", mainWorldID);

        data.getInstanceDungeonData().func_74782_a(InstanceDungeonCore.getSaveDataName(pos_door,mainWorldID), tag);
        data.func_76185_a();
        
    	
    	MMM.Logg("first spawn : ", dx,dy,dz,dungeon_type," customname : "+customname);

    	// The same offset arithmetic as the rebuild branches, so the structure's offset point
    	// lands on the new portal's column and spawn height.
    	Pos offset=dungeon_type.getPosOffset(customname);
    	if(offset==null) offset=new Pos();// a type without an offset enters at the structure's origin
    	int sx=dx-offset.X;
    	int sy=dy-offset.Y;
    	int sz=dz-offset.Z;
    	
        DungeonSpawnObject DSO=new DungeonSpawnObject();
		DSO.name ="InstanceDungeon/"+dungeon_type.toString()+".schematic";
		DSO.type =dungeon_type;
		DSO.diff =diff;
		DSO.mobuuid =mobuuid;
   		DSO.keyeffect=keyeffect;
   		DSO.needLV =dungeon_type.getNeedLV(customname);
    	// A first build always passes baseBlock true, so the complete structure is placed, not
    	// just its markers.
    	spawnDungeon(this.field_85192_a, sx, sy, sz, true, DSO, customname);

        return true;
    }

    /**
     * Prunes cached doors. It runs only when time is a multiple of 100 and drops every key whose
     * PortalPosition is gone or was last stamped more than 600 ticks earlier.
     */
    public void func_85189_a(long time)
    {
        if (time % 100L == 0L)
        {
            Iterator iterator = this.field_85190_d.iterator();
            // For example, at time 1200 the cutoff is 600: a door stamped at 550 is removed, while
            // one stamped at 600 or later stays.
            long cutoff = time - 600L;

            while (iterator.hasNext())
            {
                Long doorKey = (Long)iterator.next();
                PortalPosition portal = (PortalPosition)this.field_85191_c.func_76164_a(doorKey);

                if (portal == null || portal.field_85087_d < cutoff)
                {
                    // The iterator removes the key from the list and func_76159_d removes it from
                    // the map in the same step, keeping both structures in step.
                    iterator.remove();
                    this.field_85191_c.func_76159_d(doorKey);
                }
            }
        }
    }
    
    /**
     * Builds with editing off, which is the form every call in this class uses.
     */
    public void spawnDungeon(World world,int bx,int by,int bz,boolean baseBlock,DungeonSpawnObject obj,String customname)
    {
    	spawnDungeon(world, bx, by, bz, baseBlock, obj, customname, false);
    }

    /**
     * Loads the structure, checks its sizes and bounds, then visits every cell, placing ordinary
     * blocks or converting marker blocks into dungeon blocks, tiles and traps. It then turns the
     * chests it placed toward open air. A missing structure places only a return portal at the
     * base corner.
     */
    public void spawnDungeon(World world, int bx, int by, int bz, boolean baseBlock, DungeonSpawnObject obj,
            String customname, boolean editing)
    {
        // Three timestamps split the logged time into load, placement and batch finishing.
        long startTime = System.nanoTime();
    	Schematic sh = new Schematic();
    	
    	// A Custom dungeon with a name is loaded from its components in the CustomDungeon's
    	// spawnType format; "IDungeon" and "schematic" are the two formats read.
    	if(obj.type ==InstanceDungeonType.Custom&&customname!=null)
    	{
    		CustomDungeon CD=CustomDungeonCore.get(customname);
    		sh=null;// an unknown name or spawnType loads nothing, so the exit door alone is placed
        	if(CD!=null)
        	{
        		if(CD.spawnType.equals("IDungeon"))
        		{
                	sh=new Schematic().loadIDungeonFromComponents(customname);
        		}
        		if(CD.spawnType.equals("schematic"))
        		{
                	sh=new Schematic().loadSchematicFromComponents(customname);
        		}
        	}
    	}
    	else
    	{
	    	// Built-in types load from the jar. IDungeon resources are named without the
	    	// .schematic suffix, so the suffix on obj.name is stripped first.
	    	if(dungeon_type.spawnIDungeon())
	    	{
	        	String resourceName = obj.name;
	        	if(resourceName.endsWith(".schematic"))
	        	{
	        		// For example, "InstanceDungeon/SkyTower.schematic" becomes
	        		// "InstanceDungeon/SkyTower".
	        		resourceName = resourceName.substring(0, resourceName.length()-".schematic".length());
	        	}
	        	sh=sh.loadIDungeonFromJar(resourceName);
	    		
	    	}
	    	else
	    	{
	        	sh=sh.loadSchematicFromJar(obj.name);
	    	}
    	}
        long loadTime = System.nanoTime();
        
    	if(sh!=null)
    	{
            // The volume is worked out in long so that a large header cannot wrap around. For
            // example, 2000 × 2000 × 1000 = 4,000,000,000 exceeds Integer.MAX_VALUE and is
            // rejected instead of turning negative.
            long volume = (long)sh.height * sh.length * sh.width;
            // The build goes ahead only if every dimension is positive and each per-cell array
            // holds exactly volume entries. The structure must also fit between y 0 and 256 and
            // stay within -30000000 and 30000000 on x and z. For example, by=200 with height 60
            // reaches 260 and throws before any block is placed.
            if (sh.width <= 0 || sh.height <= 0 || sh.length <= 0
                    || volume > Integer.MAX_VALUE
                    || sh.data == null || sh.data.length != volume
                    || (sh.isIDungeon
                            ? sh.blockName == null || sh.blockName.length != volume
                            : sh.blocks == null || sh.blocks.length != volume)
                    || by < 0 || (long)by + sh.height > 256
                    || bx < -30000000 || bz < -30000000
                    || (long)bx + sh.width > 30000000 || (long)bz + sh.length > 30000000)
            {
                throw new IllegalArgumentException("Invalid dungeon dimensions, arrays or bounds: " + obj.name);
            }

            // Caches each block name's lookup, including failed ones, so each distinct name is
            // resolved and logged at most once per build.
            Map<String, Block> names=new HashMap<String, Block>();
            // Maps a cell index to its saved tile data. Each index was checked to lie in [0,
            // volume), so every entry matches a real cell.
            Map<Integer, NBTTagCompound> savedTiles = new HashMap<Integer, NBTTagCompound>();
            if (sh.isIDungeon && sh.tileID != null && sh.tileentity != null)
            {
                if (sh.tileID.length != sh.tileentity.length)
                {
                    throw new IllegalArgumentException("Mismatched dungeon TileEntity arrays: " + obj.name);
                }
                for (int index = 0; index < sh.tileID.length; index++)
                {
                    if (sh.tileID[index] < 0 || sh.tileID[index] >= volume || sh.tileentity[index] == null)
                    {
                        throw new IllegalArgumentException("Invalid dungeon TileEntity index: " + obj.name);
                    }
                    savedTiles.put(sh.tileID[index], sh.tileentity[index]);
                }
            }
            // Placement is batched only when neither flag world.field_72995_K nor
            // world.captureBlockSnapshots is set, baseBlock is true and the structure has at least
            // 4096 cells. A 16 × 16 × 16 structure just qualifies.
            DungeonBlockBatch batch = !world.field_72995_K && !world.captureBlockSnapshots
                    && baseBlock && volume >= 4096L
                    ? new DungeonBlockBatch(world, bx, bz, sh.width, sh.length) : null;
            int spawnCount=0;
            Block block=null;
            int blockId=0;
            int metadata=0;
            
            int tx,ty,tz;

            // Chest positions are collected here and turned only after every block is placed,
            // because facing depends on neighbours that may not exist yet.
            List<Pos> chests=new ArrayList();
            // A single scratch BlockData that NewMinecraftBlockReplace.getReplaceBlock fills in
            // for each cell that it replaces.
            BlockData BDT=new BlockData(Blocks.field_150348_b,0);
            // The try/finally makes sure that batch.finish and the timing log run even when a cell
            // throws partway through the build.
            try
            {
            // Cells are visited y, then z, then x, matching the storage order. The cell index is
            // (sy × length + sz) × width + sx; for example, width 10 and length 8 put cell sx=3,
            // sz=2, sy=1 at (1×8+2)×10+3 = 103.
            for(int sy=0;sy<sh.height;sy++)
	            {
	            	for(int sz=0;sz<sh.length;sz++)
	            	{
	            		for(int sx=0;sx<sh.width;sx++)
		            	{
	            			// Reset for each cell so that a block resolved for the previous cell
	            			// cannot carry over into this one.
	            			block=null;

	                        if(sh.isIDungeon)
	                        {
                                String name = sh.blockName[spawnCount];
                                // An empty or null name stands for Blocks.field_150350_a, so gaps
                                // in the name table still produce a block.
                                if (name == null || name.length() == 0)
                                {
                                    block = Blocks.field_150350_a;
                                }
                                else
                                {
		                        if(!names.containsKey(name))
		                        {
                            // A name must have text on both sides of its first colon. "abc:def" is
                            // looked up as "abc" and "def", while ":def", "abc:" or a name without
                            // a colon resolve to null.
                            int separator = name.indexOf(':');
                                    Block resolved = separator > 0 && separator < name.length() - 1
                                            ? GameRegistry.findBlock(name.substring(0, separator),
                                                    name.substring(separator + 1))
                                            : null;
                                    names.put(name, resolved);
		                            if(resolved == null)
		                            {
		                            	MMM.Logg("[DungeonGenerate] Missing block: " + name);
		                            }
		                        }
                                    block = names.get(name);
                                    // An unknown name skips the cell completely. Nothing is
                                    // placed, so whatever block was already in the world stays
                                    // there.
                                    if (block == null)
                                    {
                                        spawnCount++;
                                        continue;
                                    }
                                }
	                            blockId=Block.func_149682_b(block);
	                        }
	                        else
	                        {
	                            // In the schematic path block stays null here; it is resolved from
	                            // blockId further down unless a replacement supplies it first.
	                            blockId=Schematic.getBlocksIDFromNegative(sh.blocks[spawnCount]);
	                        }
	            			
	            			// metadata starts as the stored value, but the replacement step below
	            			// may change it. Branches that test sh.data[spawnCount] see the stored
	            			// value, while those that test metadata see the replaced one.
	            			metadata=sh.data[spawnCount];
	            			tx=bx+sx;
	            			ty=by+sy;
	            			tz=bz+sz;

                            // Replacement runs before any marker test, so a replaced cell is
                            // matched against the branches by its new block. It happens only for
                            // schematic data when baseBlock is set.
                            if (baseBlock && !sh.isIDungeon
                                    && NewMinecraftBlockReplace.getReplaceBlock(blockId, metadata, BDT))
                            {
                                block = BDT.block;
                                metadata = BDT.blockMetadata;
                            }

                            // When editing a DragonDoor schematic, cells with the raw ids 179 or
                            // 201 become Blocks.field_150348_b.
                            if (editing && !sh.isIDungeon
                                    && obj.type == InstanceDungeonType.DragonDoor
                                    && (blockId == 179 || blockId == 201))
                            {
                                block = Blocks.field_150348_b;
                            }
                            
                            if(block==null)
                            {
                                block=Block.func_149729_e(blockId);
                            }
                            
                            // An id with no block is skipped, with the index advanced so that
                            // later cells keep their place in the arrays.
                            if(block==null)
                            {
                            	spawnCount++;
                            	continue;
                            }
                            else
                            {
                                // Every non-air cell's column goes to the batch before the branch
                                // is chosen. Special cells placed directly through the world are
                                // reported too.
                                if (batch != null && block != Blocks.field_150350_a)
                                {
                                    batch.touch(tx, tz);
                                }
                                // While editing, spawn markers and air are placed as they are
                                if(editing && (block==Blocks.field_150339_S || block==Blocks.field_150340_R
                                        || block==Blocks.field_150484_ah || block==Blocks.field_150350_a))
                                {
                                	if (batch != null)
                                	{
                                		batch.set(tx, ty, tz, block, metadata);
                                	}
                                	else
                                	{
                                		world.func_147465_d(tx, ty, tz, block, metadata, 2);
                                	}
                                }
	                            else if(block==Blocks.field_150335_W)
	                            {
	                                world.func_147465_d(tx, ty, tz, 
	                                		InstanceDungeonCore.InstanceDungeonPortal, 0, 2);
	                                TileEntityInstanceDungeon tile=new TileEntityInstanceDungeon(dungeon_type);
	                                tile.customname =customname;
	                                tile.blocktype=1;
		                       		Pos offset=dungeon_type.getPosOffset(this.customname);
		                       		if(offset==null) offset=new Pos();// a type without an offset enters at the structure's origin
		                            
		                            // The pos is the base plus the offset, one block higher. For
		                            // the calls in this class that is the arrival column at spawn
		                            // height + 1. For example, base (988, 61, -504) with offset
		                            // (12, 3, 4) gives (1000, 65, -500).
		                            tile.pos=new Pos( bx+offset.X,by+offset.Y+1,bz+offset.Z);
                                	world.func_147455_a(tx, ty, tz, tile);
		                            world.func_72921_c(tx, ty, tz, 0, 2);
	                                
	                                
	                            }
	                            else if(block==Blocks.field_150360_v)
	                            {
	                                world.func_147465_d(tx, ty, tz, 
	                                		InstanceDungeonCore.InstanceDungeonPortal, 0, 2);
	                                TileEntityInstanceDungeon tile=new TileEntityInstanceDungeon(dungeon_type);
	                                tile.customname =customname;
	                                MMM.Logg("set spawn point ",posMainWorld.toString());
	                                tile.posMainWorld =posMainWorld.copy();
	                                
	                                tile.blocktype=0;

	                                tile.mainWorldID=mainWorldID;
	                                
                                	world.func_147455_a(tx, ty, tz, tile);
		                            world.func_72921_c(tx, ty, tz, 0, 2);
	                                
	                            }
	                            else if(block==Blocks.field_150380_bt)
	                            {
	                                // Each setDungeonBlock call places the given Block with the
	                                // metadata argument and attaches a TileEntityDungeonItem whose
	                                // type and function type select its behaviour. The spawn and
	                                // fire-trap markers below follow this pattern.
	                                setDungeonBlock(world, tx, ty, tz, 15, DungeonBlockFunctionType.AntiJump,
	                                		obj.type,obj.diff,15,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150339_S)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 3, DungeonBlockFunctionType.SpawnMonster,
	                                		obj.type,obj.diff,3,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150340_R)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 4, DungeonBlockFunctionType.SpawnElite,
	                                		obj.type,obj.diff,4,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150484_ah)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 5, DungeonBlockFunctionType.SpawnBoss,
	                                		obj.type,obj.diff,5,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150440_ba)
	                            {
		                    	// Both chest markers choose a chest type from the seeded
		                    	// field_77187_a, with the boolean set to false here and true in
		                    	// the next branch. The block placed is the one
		                    	// DungeonChestLoot.getBlock returns for that type.
		                    	DungeonChestType type=DungeonChestLoot.getChestType(dungeon_type, diff, this.field_77187_a,keyeffect,false,obj.needLV);
		            			world.func_147465_d(tx, ty, tz, DungeonChestLoot.getBlock(type), 0, 2);
		                    	TileEntityDungeonChest box=new TileEntityDungeonChest();
		                    	
		                    	DungeonChestLoot.loot(box, dungeon_type, diff,type, world.field_73012_v,1f,customname,keyeffect);
		                    	world.func_147455_a(tx, ty, tz, box);
		                    	// Recorded for the facing pass after the loops.
		                    	chests.add(new Pos(tx,ty,tz));
		                    	
	                            }
	                            else if(block==Blocks.field_150475_bE)
	                            {
	                            	
		                    	DungeonChestType type=DungeonChestLoot.getChestType(dungeon_type, diff, this.field_77187_a,keyeffect,true,obj.needLV);
		            			world.func_147465_d(tx, ty, tz, DungeonChestLoot.getBlock(type), 0, 2);
		                    	TileEntityDungeonChest box=new TileEntityDungeonChest();

		                    	DungeonChestLoot.loot(box, dungeon_type, diff,type, world.field_73012_v,1f,customname,keyeffect);
		                    	world.func_147455_a(tx, ty, tz, box);
		                    	chests.add(new Pos(tx,ty,tz));
	                            }
	                            else if(block==Blocks.field_150357_h)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.Medical,
	                                		obj.type,obj.diff,0,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150353_l)
	                            {
	                                world.func_147465_d(tx, ty, tz, DungeonCore.LavaTrap, 0, 2);
	                                
	                            }
		                        else if(block==Blocks.field_150480_ab)
	                            {
	                                world.func_147465_d(tx, ty, tz, DungeonCore.fireTrap1, 0, 2);
	                                
	                            }
	                            else if(block==Blocks.field_150449_bY)
	                            {
	                                // The key door takes its metadata from the stored cell value,
	                                // while its tile type is 0.
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.Door,
	                                		obj.type,obj.diff,sh.data[spawnCount],obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonKeyDoor,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150482_ag)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.KeyTable,
	                                		obj.type,obj.diff,0,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonKey,true,customname);
	                            	
	                            }
	                            
	                            else if(block==Blocks.field_150367_z&&metadata!=15)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.UpTeleport,
	                                		obj.type,obj.diff,6,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            
	                            
	                            else if(block==Blocks.field_150367_z&&metadata==15)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.DungeonTeleport,
	                                		obj.type,obj.diff,6,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            
	                            
	                            else if(block==Blocks.field_150409_cd)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 7, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,7,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150354_m&&obj.type==InstanceDungeonType.SkyTower)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 12, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,12,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150412_bA)
	                            {
	                				// The dark door keeps the stored metadata.
	                				world.func_147465_d(tx, ty, tz,
	                						InstanceDungeonCore.BlockDarkDoors, sh.data[spawnCount], 2);
	                            	
	                            }
	                            else if(block==Blocks.field_150483_bI)
	                            {
	                            	
	                                setDungeonBlock(world, tx, ty, tz, 9, DungeonBlockFunctionType.SpwanSpecial,
	                                		obj.type,obj.diff,9,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150421_aI)
	                            {
	                            	
	                                setDungeonBlock(world, tx, ty, tz, 8, DungeonBlockFunctionType.SpawnLoop,
	                                		obj.type,obj.diff,8,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150438_bZ)
	                            {
	                            	
	                            	// Each trap block gets a TileEntityAutoTrap type code: 1 and 2
	                            	// for these two, 0 and 3 for the arrow traps. Only the two
	                            	// arrow traps keep the cell's stored metadata; the others are
	                            	// placed with 0.
	                            	setAutoTrap(InstanceDungeonCore.BlockTrapAutoSpikess, world, tx, ty, tz, 1, obj.type,obj.diff,0);

	                            	
	                            }
	                            else if(block==Blocks.field_150378_br)
	                            {
	                            	
	                            	setAutoTrap(InstanceDungeonCore.BlockTrapAutoFires, world, tx, ty, tz, 2, obj.type,obj.diff,0);

                    			
	                            }
	                            else if(block==Blocks.field_150460_al)
	                            {
	                            	
	                            	setAutoTrap(InstanceDungeonCore.BlockTrapAutoArrows, world, tx, ty, tz, 0, obj.type,obj.diff,sh.data[spawnCount]);

	                            }
	                            else if(block==Blocks.field_150470_am)
	                            {
                                	
	                            	setAutoTrap(InstanceDungeonCore.BlockTrapAutoArrowPotions, world, tx, ty, tz, 3, obj.type,obj.diff,sh.data[spawnCount]);

	                            }
	                            else if(block==Blocks.field_150418_aU&&sh.data[spawnCount]==0)
	                            {

	            	            world.func_147465_d(tx, ty, tz, Blocks.field_150340_R, sh.data[spawnCount],2);
	                            	
	                            }
	                            else if(block==Blocks.field_150418_aU&&sh.data[spawnCount]==1)
	                            {
	            	            world.func_147465_d(tx, ty, tz, Blocks.field_150350_a, sh.data[spawnCount],2);
                            	
	                            }
                                else if(block==Blocks.field_150418_aU&&sh.data[spawnCount]==4)
	                            {
                            	
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.ReSpawnPoint,
	                                		obj.type,obj.diff,10,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150477_bB)
	                            {
		            			world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockColorDoor, sh.data[spawnCount], 2);
		            			TileEntityDoorColor tile=new TileEntityDoorColor();
		            			tile.uuid=obj.mobuuid;
	                            world.func_147455_a(tx, ty, tz,tile);
	                            	
	                            }
	                           
	                            else if(block==Blocks.field_150323_B)
	                            {
		            			world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockDungeonstatues, sh.data[spawnCount], 2);
		            			TileEntityDungeonstatue tile=new TileEntityDungeonstatue();
	                            world.func_147455_a(tx, ty, tz,tile);
	                            	
	                            }
	                            else if(block==Blocks.field_150382_bo)
	                            {
		            			world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockColorKeyDoor, sh.data[spawnCount], 2);
		            			TileEntityDoorColor tile=new TileEntityDoorColor();
		            			tile.uuid=obj.mobuuid;
		            			tile.type=obj.type;
	                            world.func_147455_a(tx, ty, tz,tile);
	                            	
	                            }
	                            else if(block==Blocks.field_150461_bJ&&obj.type==InstanceDungeonType.WolfPalace)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 12, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,12,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150461_bJ&&obj.type==InstanceDungeonType.DarkDungeon)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 12, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,12,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(obj.type==InstanceDungeonType.BlackCastle&&block==Blocks.field_150354_m)
	                            {
	                    			world.func_147465_d(tx, ty, tz, FurnitureCore.BlockFurnitureBases, 0, 2);
	                    			TileEntityFurniture tile=new TileEntityFurniture();
	                    			tile.type=130;
	                    			world.func_147455_a(tx, ty, tz, tile);

	                            }
	                            else if(block==Blocks.field_150461_bJ&&obj.type==InstanceDungeonType.BlackCastle)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 12, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,12,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150461_bJ&&obj.type==InstanceDungeonType.TheHeroTemple)
	                            {
	                                // The HolySpirit block uses the stored cell value as both its
	                                // tile type and its metadata.
	                                setDungeonBlock(world, tx, ty, tz, sh.data[spawnCount], DungeonBlockFunctionType.HolySpirit,
	                                		obj.type,obj.diff,sh.data[spawnCount],obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonSummon2,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150425_aM&&sh.data[spawnCount]==0&&obj.type==InstanceDungeonType.TheHeroTemple)
	                            {	world.func_147465_d(tx, ty, tz, ChessCore.BlcokChessAI, 0, 2);
	                            }
	                            else if(block==Blocks.field_150425_aM&&sh.data[spawnCount]==1&&obj.type==InstanceDungeonType.TheHeroTemple)
	                            {	world.func_147465_d(tx, ty, tz, WaterGameCore.watergamecore, 2, 2);
	                            }
	                            else if(block==Blocks.field_150457_bL&&obj.type==InstanceDungeonType.WhiteDragonTemple)
	                            {

            	                world.func_147465_d(tx, ty, tz, Blocks.field_150457_bL, 3, 2);
            					TileEntityFlowerPot pot=(TileEntityFlowerPot)world.func_147438_o(tx, ty, tz);
            					pot.func_145964_a(Item.func_150898_a(Blocks.field_150328_O), 3);
            					
            					
	                            	
	                            }
	                            else if(block==Blocks.field_150457_bL&&obj.type==InstanceDungeonType.WhiteStonePalace)
	                            {

            	                world.func_147465_d(tx, ty, tz, Blocks.field_150457_bL, 3, 2);
            					TileEntityFlowerPot pot=(TileEntityFlowerPot)world.func_147438_o(tx, ty, tz);
            					pot.func_145964_a(Item.func_150898_a(Blocks.field_150328_O), 3);
            					
            					
	                            	
	                            }
	                            else if(block==Blocks.field_150457_bL&&obj.type==InstanceDungeonType.DragonDoor)
	                            {

            	                world.func_147465_d(tx, ty, tz, Blocks.field_150457_bL, 3, 2);
            					TileEntityFlowerPot pot=(TileEntityFlowerPot)world.func_147438_o(tx, ty, tz);
            					pot.func_145964_a(Item.func_150898_a(Blocks.field_150328_O), 3);
            					
            					
	                            	
	                            }
	                            else if(block==Blocks.field_150457_bL&&obj.type==InstanceDungeonType.TrialTower)
	                            {

            	                world.func_147465_d(tx, ty, tz, Blocks.field_150457_bL, 3, 2);
            					TileEntityFlowerPot pot=(TileEntityFlowerPot)world.func_147438_o(tx, ty, tz);
            					pot.func_145964_a(Item.func_150898_a(Blocks.field_150328_O), 3);
            					
            					
	                            	
	                            }
	                            else if((block==Blocks.field_150351_n||block==Blocks.field_150344_f)&&obj.type==InstanceDungeonType.TrialTower)
	                            {
            	                world.func_147465_d(tx, ty, tz, Blocks.field_150350_a,0,2);

	                            	
	                            }
	                            else if(block==Blocks.field_150354_m&&obj.type==InstanceDungeonType.TrialTower)
	                            {
        
	            	            world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockGeneralDungeonObjects, 0,2);
	            	            TileEntityGeneralDungeonObject tile=new TileEntityGeneralDungeonObject();
	            	            tile.type=0;
	            	            world.func_147455_a(tx, ty, tz, tile);
            	                
	                            	
	                            	
	                            }
	                            else if(block==Blocks.field_150321_G&&obj.type==InstanceDungeonType.TrialTower)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 12, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,12,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
            	                
            	                
	                            	
	                            }
	                            else if(block==Blocks.field_150354_m&&(obj.type==InstanceDungeonType.GiantMaze||obj.type==InstanceDungeonType.FourSeasonsTemple))
	                            {
	            	            // GiantMaze and FourSeasonsTemple turn this marker into an
	            	            // increase block with metadata 1, whose tile carries the
	            	            // difficulty, type and mob uuid.
	            	            world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockIncreases, 1,2);
	            	            TileEntityIncrease tile=new TileEntityIncrease();
	            	            tile.diff=obj.diff;
	            	            tile.DungeonType=obj.type;
	            	            tile.mobuuid=obj.mobuuid;
	            	            world.func_147455_a(tx, ty, tz, tile);
	            	            
	            	            }
	                            else if(block==Blocks.field_150432_aD&&obj.type==InstanceDungeonType.WhiteDragonTemple)
	                            {

	                                setDungeonBlock(world, tx, ty, tz, 9, DungeonBlockFunctionType.SpwanSpecial,
	                                		obj.type,obj.diff,9,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            	
	                            }
	                            else if(block==Blocks.field_150354_m&&obj.type==InstanceDungeonType.RoseGarden)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 12, DungeonBlockFunctionType.BossSummon,
	                                		obj.type,obj.diff,12,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150462_ai&&obj.type==InstanceDungeonType.RoseGarden)
	                            {
	                                // The two RoseGarden WeaponSpawn markers differ only in data1,
	                                // which is 0 for the first and 1 for the second. Both use type
	                                // 16 and metadata 9.
	                                setDungeonBlock(world, tx, ty, tz, 16, DungeonBlockFunctionType.WeaponSpawn,
	                                		obj.type,obj.diff,9,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150423_aK&&obj.type==InstanceDungeonType.RoseGarden)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 16, DungeonBlockFunctionType.WeaponSpawn,
	                                		obj.type,obj.diff,9,obj.mobuuid,1,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150426_aN&&obj.type==InstanceDungeonType.RoseGarden)
	                            {
                	                // The two rotate decorations keep the cell's metadata, so
                	                // rotation saved in the structure carries over.
                	                world.func_147465_d(tx, ty, tz, Decoration.BlockDungeonRotate36, metadata, 2);
                	            
	                            	
	                            }
	                            else if(block==Blocks.field_150425_aM&&obj.type==InstanceDungeonType.RoseGarden)
	                            {
	                	            world.func_147465_d(tx, ty, tz, Decoration.BlockDungeonRotate37, metadata,2);
                	            
	                            	
	                            }
	                            else if(block==Blocks.field_150342_X&&obj.type==InstanceDungeonType.DragonDoor)
	                            {
	            	            world.func_147465_d(tx, ty, tz, AtlantisCore.atlantis_block_0, 4, 2);
	                            }
	                            else if(block==Blocks.field_150407_cf&&obj.type==InstanceDungeonType.DragonDoor)
	                            {
	            	            world.func_147465_d(tx, ty, tz, AtlantisCore.atlantis_block_0, 12, 2);
                	            
	                            	
	                            }
	                            else if(block==Blocks.field_150364_r&&metadata==3&&obj.type==InstanceDungeonType.DragonDoor)
	                            {

	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.AtlantisCrystal,
	                                		obj.type,obj.diff,0,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            	
	                            }
	                            
	                            else if(block==Blocks.field_150418_aU&&metadata==5&&obj.type==InstanceDungeonType.IllusoryTower)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.IllusoryTowerTP,
	                                		obj.type,obj.diff,6,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150418_aU&&metadata==6&&obj.type==InstanceDungeonType.IllusoryTower)
	                            {
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.IllusoryTowerTPTower,
	                                		obj.type,obj.diff,6,obj.mobuuid,0,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            }
	                            else if(block==Blocks.field_150336_V&&obj.type==InstanceDungeonType.IllusoryTower)
	                            {
	                            	
		                        	world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockDungeonOneWayDoor, 0, 2);
		                            	
	                            	
	                            }
	                            else if(block==Blocks.field_150342_X&&obj.type==InstanceDungeonType.IllusoryTower)
	                            {	                            	
		                            world.func_147465_d(tx, ty, tz, InstanceDungeonCore.BlockDungeonOneWayDoorFrame, 0, 2);
		                            	
	                            	
	                            }
	                            else if(block==Blocks.field_150462_ai&&obj.type==InstanceDungeonType.IllusoryTower)
	                            {

	                                // The summon passes the cell's metadata as data1 and uses
	                                // metadata 7 for the block.
	                                setDungeonBlock(world, tx, ty, tz, 0, DungeonBlockFunctionType.IllusoryTowerSummon,
	                                		obj.type,obj.diff,7,obj.mobuuid,metadata,0,0,
	                            			InstanceDungeonCore.BlockDungeonItem,true,customname);
	                            	
	                            	
	                            }
	                            else if(block==Blocks.field_150445_bS)
	                            {	                            	
		            	            // This marker always becomes an advanced archeology block,
		            	            // while the next one becomes a basic one only by chance.
		            	            world.func_147465_d(tx, ty, tz, ArcheologyCore.BlockArcheologys, 0,2);
		            	            TileEntityArcheology tile=new TileEntityArcheology();
		            	            tile.diff=obj.diff;
		            	            tile.DungeonType=obj.type;
		            	            tile.advanced=true;
		            	            world.func_147455_a(tx, ty, tz, tile);
		            	            	
	                            	
	                            }
	                            else if(block==Blocks.field_150443_bT)
	                            {
		            	            // The chance grows with difficulty: ordinal 0 gives 4 in 100,
		            	            // ordinal 4 gives (4+1) × 4 = 20 in 100. A failed roll leaves
		            	            // air.
		            	            if(world.field_73012_v.nextInt(100)<(obj.diff.ordinal()+1)*4)
		            	            {
		            	            world.func_147465_d(tx, ty, tz, ArcheologyCore.BlockArcheologys, 0,2);
		            	            TileEntityArcheology tile=new TileEntityArcheology();
		            	            tile.diff=obj.diff;
		            	            tile.DungeonType=obj.type;
		            	            tile.advanced=false;
		            	            world.func_147455_a(tx, ty, tz, tile);
		            	            }
		            	            else
		            	            {
		            	            world.func_147465_d(tx, ty, tz, Blocks.field_150350_a,0,2);
		            	            }
	                            	
	                            }
	                            else if(block==Blocks.field_150418_aU&&sh.data[spawnCount]==2)
	                            {
		            	            // Stored values 2 and 3 both become archeology doors, with
		            	            // metadata 1 and 0, and each gets a TileEntityDungeonItem
		            	            // carrying the custom name.
		            	            world.func_147465_d(tx, ty, tz, ArcheologyCore.BlockArcheologyDoors, 1,2);
	                            	TileEntityDungeonItem tile=new TileEntityDungeonItem();
		            				tile.diff=obj.diff;
		            				tile.DungeonType=obj.type;
	                            	tile.mobuuid=obj.mobuuid;
	                            	tile.customname=customname;
		            	            world.func_147455_a(tx, ty, tz,tile);
                            	
	                            }
	                            else if(block==Blocks.field_150418_aU&&sh.data[spawnCount]==3)
	                            {
		            	            world.func_147465_d(tx, ty, tz, ArcheologyCore.BlockArcheologyDoors, 0,2);
	                            	TileEntityDungeonItem tile=new TileEntityDungeonItem();
		            				tile.diff=obj.diff;
		            				tile.DungeonType=obj.type;
	                            	tile.mobuuid=obj.mobuuid;
	                            	tile.customname=customname;
		            	            world.func_147455_a(tx, ty, tz,tile);
                            	
	                            }
	                            else
	                            {
                                    // Ordinary blocks are placed only when baseBlock is set, and
                                    // air is never placed here. A marker-only rebuild therefore
                                    // leaves walls as they are, and the structure's air cells do
                                    // not clear existing blocks.
                                    if (baseBlock && block != Blocks.field_150350_a)
                                    {
                                        // Gives the dungeon type a last chance to swap the block.
                                        // IDungeon data passes -1 for the id because its blocks
                                        // were resolved by name.
                                        BlockData data=IDungeonSpawnSpecialReplacement.doSpecialReplacement(world,obj.type,block,metadata,sh.isIDungeon ? -1 : blockId);
                                       
                                        if (batch != null)
                                        {
                                            batch.set(tx, ty, tz, data.block, data.blockMetadata);
                                        }
                                        else
                                        {
                                            world.func_147465_d(tx, ty, tz, data.block,
                                                    data.blockMetadata, 2);
                                        }
                                        // Restore the saved tile entity data when the block was placed unchanged
                                        if (sh.isIDungeon && data.block == block
                                                && data.blockMetadata == metadata
                                                && data.block.hasTileEntity(metadata))
                                        {
                                            NBTTagCompound stored = savedTiles.get(spawnCount);
                                            TileEntity restored = world.func_147438_o(tx, ty, tz);
                                            if (stored != null && restored != null)
                                            {
                                                NBTTagCompound tag = (NBTTagCompound) stored.func_74737_b();
                                                // The saved coordinates are overwritten with the
                                                // placement cell, so the restored tile reports tx,
                                                // ty, tz and not the position where it was recorded.
                                                tag.func_74768_a("x", tx);
                                                tag.func_74768_a("y", ty);
                                                tag.func_74768_a("z", tz);
                                                restored.func_145839_a(tag);
                                                restored.func_70296_d();
                                                // With a batch, this call is skipped for each cell;
                                                // batch.finish runs in the finally block after all
                                                // cells are placed.
                                                if (batch == null)
                                                {
                                                    world.func_147471_g(tx, ty, tz);
                                                }
                                            }
                                        }
                                    }
	                            }
                                
                                
                                // Every path through a cell advances spawnCount exactly once, here
                                // or at one of the two skips, which keeps it equal to the cell
                                // index used by all the per-cell arrays and by savedTiles.
                                spawnCount++;
                            }
	                            
		                        
		            		}
	            		}
	            }
            	// Each chest is turned toward the first air neighbour found in the order x+1, z+1,
            	// x-1, z-1, giving metadata 1, 2, 3 or 0. A chest with air on two sides takes the
            	// first in that order, and one with no air neighbour keeps its metadata.
            	for(int i=0;i<chests.size();i++)
    			{
            		Pos chest=chests.get(i);
					if(world.func_147439_a(chest.X+1, chest.Y, chest.Z)==Blocks.field_150350_a)
							world.func_72921_c(chest.X, chest.Y, chest.Z, 1, 2);
					else if(world.func_147439_a(chest.X, chest.Y, chest.Z+1)==Blocks.field_150350_a)
							world.func_72921_c(chest.X, chest.Y, chest.Z, 2, 2);
					else if(world.func_147439_a(chest.X-1, chest.Y, chest.Z)==Blocks.field_150350_a)
							world.func_72921_c(chest.X, chest.Y, chest.Z, 3, 2);
					else if(world.func_147439_a(chest.X, chest.Y, chest.Z-1)==Blocks.field_150350_a)
							world.func_72921_c(chest.X, chest.Y, chest.Z, 0, 2);	
    			}
            }
            finally
            {
                // Runs whether placement finished or threw, so the batch is always closed once it
                // was created. An error in the validation before the try produces no log.
                long placeEnd = System.nanoTime();
                if (batch != null)
                {
                    batch.finish();
                }
                MMM.Logg("[DungeonGenerate] " + obj.name + " batch=" + (batch != null)
                        + " blocks=" + volume
                        + " loadMs=" + (loadTime - startTime) / 1000000L
                        + " placeMs=" + (placeEnd - loadTime) / 1000000L
                        + " finishMs=" + (System.nanoTime() - placeEnd) / 1000000L);
            }
    	}
    	else
    	{
            // With no structure, a single blocktype 0 portal at the base corner gives the player a
            // way back: it carries posMainWorld and mainWorldID like the return-door marker.
            world.func_147465_d(bx, by, bz, 
            		InstanceDungeonCore.InstanceDungeonPortal, 0, 2);
            TileEntityInstanceDungeon tile=new TileEntityInstanceDungeon(dungeon_type);
            tile.customname =customname;
            MMM.Logg("set spawn point ",posMainWorld.toString());
            tile.posMainWorld =posMainWorld.copy();
            
            tile.blocktype=0;

            tile.mainWorldID=mainWorldID;
            
        	world.func_147455_a(bx, by, bz, tile);
            world.func_72921_c(bx, by, bz, 0, 2);
    	}

    }
    
    /**
     * Places a trap block with the given metadata and attaches a TileEntityAutoTrap holding the
     * trap type code, difficulty and dungeon type.
     */
    public void setAutoTrap(Block block,World world,int x,int y,int z,int type,InstanceDungeonType dungeonType,IDungeonDifficult diff,int metadata)
    {
    	world.func_147465_d(x, y, z, block, metadata, 2);
        TileEntityAutoTrap tile=new TileEntityAutoTrap();
        tile.type=type;
        tile.diff=diff;
        tile.DungeonType=dungeonType;
        // nextInt(21) returns 0 to 20, so the wait is 50 + (10 - r), between 40 and 60. For
        // example, r = 3 gives 57.
        tile.waittime=50+(10-world.field_73012_v.nextInt(21));
        world.func_147455_a(x, y, z,tile);
    }
    

    /**
     * Places block with metadata under flag 2 and, when tileentity is set, attaches a
     * TileEntityDungeonItem holding the function type, difficulty, dungeon type, mob uuid, three
     * data values, key effect and custom name.
     */
    public void setDungeonBlock(World world,int x,int y,int z,int type,DungeonBlockFunctionType DBFT,
    		InstanceDungeonType dungeonType,IDungeonDifficult diff,int metadata,long mobuuid,int data1,int data2,
    		int data3,Block block,boolean tileentity,String customname)
    {                                    
		// metadata is used as the block metadata, while type is stored separately on the tile.
		// Callers often pass the same number for both.
		world.func_147465_d(x,y, z, block, metadata, 2);
		// Every call in this class passes true, so each setDungeonBlock placement here gets a
		// tile.
		if(tileentity)
        {
		TileEntityDungeonItem tile=new TileEntityDungeonItem();
		tile.setDiff(diff);
		tile.setDungeonType(dungeonType);
		tile.setType(type);
		tile.setMobuuid(mobuuid);
		tile.data1=data1;
		tile.data2=data2;
		tile.data3=data3;
		// The key effect comes from this teleporter's field, not from the spawn object. Each tile
		// is given EnchantmentsKeyEffect.clone of it, or null when there is none.
		tile.keyeffect=keyeffect!=null?EnchantmentsKeyEffect.clone(keyeffect):null;
		tile.customname =customname;
		tile.DBFT=DBFT;
    	world.func_147455_a(x, y, z,tile);
        }
    }
}
