package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.Lapuda.ModelRuneStone1;
import project.studio.manametalmod.Lapuda.Modelremains1;
import project.studio.manametalmod.Lapuda.Modelremains2;
import project.studio.manametalmod.Lapuda.Modelremains3;
import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.client.ClientRender3DItemCache;
import project.studio.manametalmod.client.SchematicRenderCache;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.feeddragon.ModelDragonEgg;
import project.studio.manametalmod.fx.ModelSwordBigSkill;
import project.studio.manametalmod.fx.PlayerShadowData;
import project.studio.manametalmod.fx.lightning.LightningRender;
import project.studio.manametalmod.fx.matrix.CylinderRender;
import project.studio.manametalmod.fx.matrix.DawnRender;
import project.studio.manametalmod.fx.matrix.LaserRender;
import project.studio.manametalmod.fx.matrix.ShieldSphereRenderer;
import project.studio.manametalmod.fx.matrix.SlashArcRender;
import project.studio.manametalmod.fx.matrix.TyndallRender;
import project.studio.manametalmod.instance_dungeon.ModelTestTower;
import project.studio.manametalmod.instance_dungeon.ModelTestTree;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.model.ModelArrowMeteorite;
import project.studio.manametalmod.model.ModelArrowStorm;
import project.studio.manametalmod.model.ModelBIgRock;
import project.studio.manametalmod.model.ModelDarkTooth;
import project.studio.manametalmod.model.ModelFireRing;
import project.studio.manametalmod.model.ModelGodSpear;
import project.studio.manametalmod.model.ModelHealFlower;
import project.studio.manametalmod.model.ModelHunterTargetArea;
import project.studio.manametalmod.model.ModelIce;
import project.studio.manametalmod.model.ModelLight;
import project.studio.manametalmod.model.ModelLightShield;
import project.studio.manametalmod.model.ModelPigeon;
import project.studio.manametalmod.model.ModelThorns;
import project.studio.manametalmod.model.ModelVenomSac;
import project.studio.manametalmod.model.ModelWolfTearing;
import project.studio.manametalmod.model.SmodelBlossRune;
import project.studio.manametalmod.multipleBlock.MultipleBlock;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.spell.ModelDarkHM;
import project.studio.manametalmod.spell.ModelShurikenSkill;
import project.studio.manametalmod.spell.ModelSpring;
import project.studio.manametalmod.spell.ModelSummonTotem;

/**
 * Single renderer for every EntityMagicObject. What gets drawn is chosen only by entity.type. The
 * model fields are shared by all entities this instance renders, so a model must not keep
 * per-entity state between calls.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
   /**
    * Shared, unseeded source used by case 112, so its bolt shape changes every frame and is not
    * tied to any entity.
    */
   public static final Random rand = new Random();
   public static final ResourceLocation texture67_1 = new ResourceLocation("manametalmod", "textures/skill/AstridSkilleye.png");
   public static final ResourceLocation texture79 = new ResourceLocation("manametalmod", "textures/skill/OmicronTowerIceBall.png");
   public static final ResourceLocation texture95 = new ResourceLocation("manametalmod", "textures/magic/ShieldBall.png");
   public static final ResourceLocation texture100_1 = new ResourceLocation("manametalmod", "textures/skill/ModelPigeon.png");
   public static final ResourceLocation texture101 = new ResourceLocation("manametalmod", "textures/skill/GloriousCentury.png");
   public static final ResourceLocation texture101_1 = new ResourceLocation("manametalmod", "textures/magic/crystal101.png");
   public static final ResourceLocation texture104 = new ResourceLocation("manametalmod", "textures/skill/chain.png");
   public static final ResourceLocation texture105 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeam.png");
   public static final ResourceLocation texture107_1 = new ResourceLocation("manametalmod", "textures/skill/GatesOfHellFire.png");
   public static final ResourceLocation texture107_2 = new ResourceLocation("manametalmod", "textures/skill/GatesOfHellFireSide.png");
   public static final ResourceLocation texture113 = new ResourceLocation("manametalmod", "textures/skill/GodOFWarDomain.png");
   public static final ResourceLocation texture113_1 = new ResourceLocation("manametalmod", "textures/skill/GodOFWarDomain2.png");
   public static final ResourceLocation texture120_1 = new ResourceLocation("manametalmod", "textures/skill/NineHellBatLight.png");
   public static final ResourceLocation texture125 = new ResourceLocation("manametalmod", "textures/skill/PaperShikigami.png");
   public static final ResourceLocation texture126 = new ResourceLocation("manametalmod", "textures/skill/wolf_tearing.png");
   public static final ResourceLocation texture126_1 = new ResourceLocation("manametalmod", "textures/skill/SpiritualPhantom.png");
   public static final ResourceLocation texture128 = new ResourceLocation("manametalmod", "textures/skill/GluttonousScroll.png");
   public static final ResourceLocation texture134 = new ResourceLocation("manametalmod", "textures/skill/smoke2.png");
   public static final ResourceLocation texture137 = new ResourceLocation("manametalmod", "textures/skill/smoke3.png");
   public static final ResourceLocation texture137_1 = new ResourceLocation("manametalmod", "textures/skill/smoke1.png");
   public static final ResourceLocation texture139 = new ResourceLocation("manametalmod", "textures/skill/rainbow.png");
   public static final ResourceLocation texture143 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeam2.png");
   public static final ResourceLocation texture143_1 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeamHit.png");
   public static final ResourceLocation texture146 = new ResourceLocation("manametalmod", "textures/skill/IceShield.png");
   public static final ResourceLocation texture148 = new ResourceLocation("manametalmod", "textures/skill/MatrixBeam3.png");
   public static final ResourceLocation texture151 = new ResourceLocation("manametalmod", "textures/skill/lightBall.png");
   public static final ResourceLocation texture162 = new ResourceLocation("manametalmod", "textures/skill/sand.png");
   public static final ResourceLocation texture187 = new ResourceLocation("manametalmod", "textures/skill/snow2.png");
   public RenderBlocks renderBlocks = new RenderBlocks();
   /**
    * Static, so every renderer and every entity of type 144 share one compiled display list.
    */
   public static final SchematicRenderCache cacheThreeSpringWillows = new SchematicRenderCache();
   public static final MultipleBlock ThreeSpringWillows = new MultipleBlock("ThreeSpringWillows");
   public ModelLight model0;
   public ModelIce model1;
   public ModelDarkTooth model2;
   public SmodelBlossRune rune;
   public ModelLightShield shield;
   public ModelSpring spring;
   public ModelRuneStone1 ModelRuneStone;
   public Modelremains1 Modelremainss1;
   public Modelremains2 Modelremainss2;
   public Modelremains3 Modelremainss3;
   public ModelShurikenSkill ModelShurikenSkills;
   public ModelDarkHM dh1;
   public ModelDragonEgg egg;
   public ModelTestTower testtower;
   public ModelTestTree testtree;
   public ModelHealFlower healflower;
   public ModelHunterTargetArea area = new ModelHunterTargetArea();
   public ModelThorns thorns = new ModelThorns();
   public ModelGodSpear godspear = new ModelGodSpear();
   public ModelSwordBigSkill sbi = new ModelSwordBigSkill();
   public ModelBIgRock bigrock = new ModelBIgRock();
   public ModelSummonTotem totem = new ModelSummonTotem();
   public ModelFireRing firering = new ModelFireRing();

   /**
    * Draws one magic object in two passes. The first switch decides who sets the origin, and the
    * second draws the effect for that type. baseEntity must be an EntityMagicObject, or the cast
    * throws. Most cases change the GL matrix without pushing it, so their transforms stay applied
    * after this method returns.
    */
   public void randerModel(Entity baseEntity, float partialTicks, double x, double y, double z) {
      EntityMagicObject entity = (EntityMagicObject)baseEntity;
      switch(entity.type) {
         case 4:
         case 28:
         case 75:
         case 82:
         case 83:
         case 86:
         case 87:
         case 90:
         case 91:
         case 92:
         case 95:
         case 98:
         case 99:
         case 100:
         case 101:
         case 102:
         case 104:
         case 105:
         case 106:
         case 107:
         case 108:
         case 109:
         case 110:
         case 112:
         case 113:
         case 114:
         case 115:
         case 116:
         case 117:
         case 118:
         case 119:
         case 120:
         case 121:
         case 122:
         case 124:
         case 125:
         case 127:
         case 130:
         case 131:
         case 133:
         case 134:
         case 136:
         case 137:
         case 138:
         case 139:
         case 140:
         case 141:
         case 142:
         case 143:
         case 144:
         case 146:
         case 148:
         case 149:
         case 150:
         case 151:
         case 152:
         case 153:
         case 155:
         case 156:
         case 157:
         case 158:
         case 159:
         case 160:
         case 161:
         case 162:
         case 163:
         case 164:
         case 165:
         case 166:
         case 167:
         case 168:
         case 169:
         case 170:
         case 171:
         case 172:
         case 173:
         case 174:
         case 175:
         case 176:
         case 177:
         case 178:
         case 179:
         case 180:
         case 181:
         case 182:
         case 183:
         case 184:
         case 185:
         case 186:
         case 187:
         case 188:
         case 189:
         case 190:
         case 191:
         case 193:
         case 194:
         case 195:
         case 196:
         case 197:
         case 198:
         case 201:
         case 202:
         case 203:
            // Every type listed above positions itself in the second switch, from the player, the
            // x/y/z arguments or world coordinates. It therefore skips the default raised, flipped
            // origin. A type added to this list must do its own translate, and a type left off it
            // inherits the flip.
            if (entity.playerClient == null && entity.hasClientID) {
               // Resolves the linked entity once. If the lookup fails or gives a non-living
               // entity, playerClient stays null and the lookup is retried next frame, because the
               // condition still holds.
               Entity temp = Minecraft.func_71410_x().field_71441_e.func_73045_a(entity.clientPlayerEntityID);
               if (temp != null && temp instanceof EntityLivingBase) {
                  entity.playerClient = (EntityLivingBase)temp;
               }
            }
            break;
         default:
            // 渲染位置图层
            GL11.glTranslatef((float)x, (float)y + 2.0F, (float)z); // 将原点移到正上方2米
            // 由于model上下颠倒，所以需要将模型旋转180度
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            break;
      }

      // Per-entity random source, created on the first frame and seeded from the world random so
      // each entity gets its own sequence. renderGLlightning draws from it, so bolts of one entity
      // vary frame to frame without sharing state with other entities.
      if (entity.clientRand == null) {
         entity.clientRand = new Random();
         entity.clientRand.setSeed(Minecraft.func_71410_x().field_71441_e.field_73012_v.nextLong());
      }

      switch (entity.type) {
         case 0 -> model0.renderModel(0.0625F);
         case 1 -> model1.renderModel(0.0625F);
         case 2 -> {
            GL11.glScalef(3.0F, 3.0F, 3.0F);
            model2.renderModel(0.0625F);
         }
         case 3 -> rune.renderModel(0.0625F);
         case 4 -> {
            if (entity.playerClient != null) {
               glSmoothRenderPos(entity.playerClient, 0.0, 0.0, 0.0);
            } else {
               GL11.glTranslatef((float)x, (float)y + 2.0F, (float)z);
            }

            // In the first switch this type skipped the default translate, so it either follows
            // the player here or repeats the default +2 offset before flipping.
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            shield.renderModel(0.0625F);
         }
         case 5 -> {
            // Rock size grows with client_data_1. Example: client_data_1 = 20 gives 20 * 0.035 =
            // 0.7, so a scale of 2.5. client_data_2 turns it in quarter turns.
            float rocksize = (float)entity.client_data_1 * 0.035F;
            GL11.glScalef(1.8F + rocksize, 1.8F + rocksize, 1.8F + rocksize);
            GL11.glRotatef((float)(90 * entity.client_data_2), 0.0F, 1.0F, 0.0F);
            this.bigrock.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 6 -> {
            GL11.glScalef(1.3F, 1.3F, 1.3F);
            this.spring.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 7, 8, 9, 10, 31 -> {
            // These types draw nothing. Returning here still leaves the default translate and flip
            // applied.
            return;
         }
         case 11, 12 -> {
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            this.rune.renderModel(0.0625F);
         }
         case 13, 14 -> {
            GL11.glScalef(1.3F, 1.6F, 1.3F);
            this.ModelRuneStone.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 15 -> {
            // The origin is flipped by the default case, so a negative Y translate moves upward in
            // the world. The 27x scale applies after the move, so the offset itself is not scaled.
            GL11.glTranslatef(0.0F, -40.0F, 0.0F);
            GL11.glScalef(27.0F, 27.0F, 27.0F);
            this.rune.renderModel(0.0625F);
         }
         case 16, 56 -> {
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            this.Modelremainss1.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 17, 57 -> {
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            this.Modelremainss2.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 18, 58 -> {
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            this.Modelremainss3.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 22, 24, 29 -> {
            GL11.glTranslatef(0.0F, -40.0F, 0.0F);
            GL11.glScalef(27.0F, 27.0F, 27.0F);
            this.rune.renderModel(0.0625F);
         }
         case 27, 68 -> {
            // Under the default flip a positive Y translate lowers the model.
            GL11.glTranslatef(0.0F, 1.35F, 0.0F);
            this.dh1.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 28 -> {
            if (entity.playerClient != null) {
               glSmoothRenderPos(entity.playerClient, 0.0, 0.0, 0.0);
            } else {
               GL11.glTranslatef((float)x, (float)y + 2.0F, (float)z);
            }

            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            this.shield.renderModel(0.0625F);
         }
         case 30 -> {
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            GL11.glScalef(1.3F, 1.0F, 1.3F);
            this.ModelShurikenSkills.render(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, entity.client_data_2);
         }
         case 32, 33 -> {
            GL11.glScalef(1.5F, 1.5F, 1.5F);
            this.rune.renderModel(0.0625F);
         }
         case 34 -> this.egg.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         case 35, 36 -> this.testtree.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         case 37 -> this.testtower.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         case 38 -> {
            GL11.glTranslatef(0.0F, 0.8F, 0.0F);
            this.healflower.render(false, 0.0625F);
         }
         case 39 -> {
            GL11.glTranslatef(0.0F, 0.8F, 0.0F);
            this.healflower.render(true, 0.0625F);
         }
         case 40 -> {
            // Drawn only for the local player whose entity id equals client_data_1. Every other
            // client sees nothing for this type.
            if (entity.client_data_1 == Minecraft.func_71410_x().field_71439_g.func_145782_y()) {
               GL11.glTranslatef(0.0F, 0.4F, 0.0F);
               this.area.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }
         }
         case 41 -> {
            GL11.glTranslatef(0.0F, 1.5F, 0.0F);
            this.thorns.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 42 -> {
            GL11.glTranslatef(0.0F, 0.7F, 0.0F);
            this.godspear.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 44, 54 -> {
            GL11.glTranslatef(0.0F, 0.45F, 0.0F);
            this.sbi.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 45 -> this.rune.renderModel(0.0625F);
         case 46 -> this.rune.renderModel(0.0625F);
         case 47 -> {
            GL11.glTranslatef(0.0F, 0.6F, 0.0F);
            this.totem.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 49 -> this.render2D(2, 1.5F, 2, 220);
         case 50 -> this.render2D(2, 1.5F, 2, 220);
         case 51, 52 -> {
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            this.runenoret.renderModel(0.0625F);
         }
         case 55 -> {
            GL11.glTranslatef(0.0F, -40.0F, 0.0F);
            GL11.glScalef(18.0F, 18.0F, 18.0F);
            this.rune.renderModel(0.0625F);
         }
         case 60 -> {
            // A fresh Random with a fixed seed every frame gives the same star layout each frame.
            // Only EventPlayerClient.star_times makes it move.
            Random random = new Random();
            int seed = 37995614;
            random.setSeed((long)seed);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed, EventPlayerClient.star_times, random, 20, 0.1F);
         }
         case 61, 81 -> {
            int seed;
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            this.firering.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            // Same fixed seed as case 60, so both effects draw an identical star pattern.
            Random random = new Random();
            seed = 37995614;
            random.setSeed((long)seed);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed, EventPlayerClient.star_times, random, 20, 0.1F);
         }
         case 62 -> ModelStatueBlocks.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         case 67 -> {
            Random random = new Random();
            int seed = 37995614;
            random.setSeed((long)seed);
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            this.firering.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed, EventPlayerClient.star_times, random, 20, 0.1F);
            GL11.glTranslatef(0.0F, -0.95F, 0.0F);
            this.func_110776_a(texture67_1);
            this.render2DNotransparent(1, 1.47F, 2, (int)OpToolCore.size);
         }
         case 71 -> {
            GL11.glTranslatef(0.0F, 0.53F, 0.0F);
            GL11.glScalef(1.3F, 1.0F, 1.3F);
            this.ModelShurikenSkills.render(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, 4);
         }
         case 75 -> {
            if (entity.playerClient != null) {
               glSmoothRenderPos(entity.playerClient, 0.0, 0.0, 0.0);
            } else {
               GL11.glTranslatef((float)x, (float)y, (float)z);
            }

            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            // After the 180-degree Z flip, local Y points down, so -2 here moves the model 2 up.
            // Together with the plain y above this matches the +2 used by the other shield types.
            GL11.glTranslatef(0.0F, -2.0F, 0.0F);
            this.mogelCrystalZ.renderModel(0.0625F);
         }
         case 76 -> {
            GL11.glTranslatef(0.0F, 0.52F, 0.0F);
            this.modelCrystalTower.renderModel(0.0625F);
         }
         case 79 -> {
            GL11.glScalef(1.0F, 1.0F, 1.0F);
            GL11.glTranslatef(0.0F, 0.77999955F, 0.0F);
            this.func_110776_a(texture79);
            this.render2DNotransparent(8, 1.47F, 2, 1);
         }
         case 82 -> {
            if (entity.playerClient != null) {
               this.glRotationBallPos(entity, -1.5700000524520874);
            } else {
               GL11.glTranslated(x, y, z);
            }

            this.renderBall(Tessellator.field_78398_a, ItemElementsMagicBall.thunderball);
         }
         case 83 -> {
            if (entity.playerClient != null) {
               this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
            } else {
               GL11.glTranslated(x, y, z);
            }

            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            this.mogelCrystalZ.renderModel(0.0625F);
         }
         case 84 -> {
            GL11.glColor4f(0.0F, 0.7F, 1.0F, 0.6F);
            GL11.glTranslatef(0.0F, -13.0F, 0.0F);
            // Each later layer moves down 3 and scales by a further 1.25, and the scales compound.
            // The third layer is 1.5625x, and its -3 step is applied under the 1.25 scale, so
            // about 3.75 units.
            this.renderTornado(entity, 0.3F);
            GL11.glTranslatef(0.0F, -3.0F, 0.0F);
            GL11.glScalef(1.25F, 1.25F, 1.25F);
            this.renderTornado(entity, 0.2F);
            GL11.glTranslatef(0.0F, -3.0F, 0.0F);
            GL11.glScalef(1.25F, 1.25F, 1.25F);
            this.renderTornado(entity, 0.1F);
         }
         case 85 -> {
            // The scale grows 0.2 per tick and caps at 5. Example: 10 ticks gives 3, and 20 or
            // more ticks gives 5.
            float scale = 1.0F + Math.min((float)entity.field_70173_aa * 0.2F, 4.0F);
            GL11.glTranslatef(0.0F, -13.0F, 0.0F);
            GL11.glScalef(scale, scale, scale);
            this.rune.renderModel(0.0625F);
         }
         case 86 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            this.renderGLlightning(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 0.1F, 0.4F, 1.0F, 1.0F, entity.clientRand);
         }
         case 87 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            float radius = 8.0F;
            // Ring segment count is radius * 1.5, truncated, never below 6. Radius 8 gives 12
            // segments, 5 gives 7 and 7 gives 10. The last segment ends at s + 1 == segments,
            // which is 2 pi, so the ring closes.
            int segments = (int)((double)radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            // Each segment is one bolt between two neighbouring points on a horizontal circle at
            // the entity's height.
            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * (double)s / (double)segments;
               double angle1 = (Math.PI * 2D) * (double)(s + 1) / (double)segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * (double)radius;
               double az = entity.field_70161_v + Math.sin(angle0) * (double)radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * (double)radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * (double)radius;
               this.renderGLlightning(ax, entity.field_70163_u, az, bx, entity.field_70163_u, bz, 0.1F, 0.4F, 1.0F, 1.0F, entity.clientRand);
            }
         }
         case 88 -> {
            GL11.glTranslatef(0.0F, -10.2F, 0.0F);
            GL11.glScalef(8.0F, 8.0F, 8.0F);
            this.rune.renderModel(0.0625F);
         }
         case 89 -> {
            GL11.glScalef(1.8F, 1.8F, 1.8F);
            GL11.glTranslatef(0.0F, 0.0F, 0.0F);
            GL11.glRotatef((float)(90 * entity.client_data_2), 0.0F, 1.0F, 0.0F);
            this.bigrock.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 90 -> LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 0.0F, 0.5F, 1.0F, 1.0F, 0.15F, entity.field_70170_p.field_73012_v);
         case 91 -> {
            float radius = 5.0F;
            int segments = (int)((double)radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * (double)s / (double)segments;
               double angle1 = (Math.PI * 2D) * (double)(s + 1) / (double)segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * (double)radius;
               double az = entity.field_70161_v + Math.sin(angle0) * (double)radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * (double)radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * (double)radius;
               LightningRender.renderBetween(ax, entity.field_70163_u, az, bx, entity.field_70163_u, bz, 0.0F, 0.5F, 1.0F, 1.0F, 0.15F, entity.field_70170_p.field_73012_v);
            }
         }
         case 95 -> {
            // The sphere appears only after 15 ticks. It follows the player's position, blended by
            // EventGUI.renderTickTime so it moves smoothly between ticks.
            if (entity.field_70173_aa > 15 && entity.playerClient != null) {
               double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
               double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
               double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
               ShieldSphereRenderer.renderShieldSphere(px, py, pz, 1.5, 0.6F, 4, 8, 0.0F, 0.2F, 0.5F, 0.45F, texture95, entity.field_70170_p.field_73012_v, entity.field_70173_aa);
            }
         }
         case 96 -> {
            GL11.glTranslatef(0.0F, 0.7F, 0.0F);
            this.ModelArrowMeteorite.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 97 -> {
            GL11.glTranslatef(0.0F, -2.6F, 0.0F);
            GL11.glScalef(3.0F, 3.0F, 3.0F);
            this.rune.renderModel(0.0625F);
         }
         case 98 -> {
            if (entity.playerClient != null) {
               this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
            } else {
               GL11.glTranslated(x, y, z);
            }

            // The 180-degree turn and the negated field_70759_as make the model turn with the
            // player.
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            if (entity.playerClient != null) {
               GL11.glRotatef(-entity.playerClient.field_70759_as, 0.0F, 1.0F, 0.0F);
            }
            GL11.glTranslatef(0.0F, -2.2F, 0.0F);
            this.flyfloat((float)entity.client_data_1, 0.25F, 0.08F, entity.field_70173_aa);
            this.ModelArrowStorm.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 99 -> {
            // The bolt starts only after 9 ticks. The rune is drawn from the first frame.
            if (entity.field_70173_aa > 9) {
               LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 1.0F, 1.0F, 0.4F, 0.2F, 0.15F, entity.field_70170_p.field_73012_v);
            }

            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.5F, true);
         }
         case 100 -> {
            if (entity.playerClient != null) {
               double p0 = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
               double p1 = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
               double p2 = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
               float transparency = this.smoothFloat(entity) * 0.35F;
               // The rune is lowered by 1.5 or 1.6 depending on func_70093_af.
               float height = entity.playerClient.func_70093_af() ? 1.5F : 1.6F;
               this.renderMagicRune(p0, p1 - (double)height, p2, 2.0F, (float)entity.field_70173_aa * 1.5F, 1.0F, 1.0F, 1.0F, 0.4F + transparency, true);

               if (entity.playerClient != null) {
                  this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
               } else {
                  GL11.glTranslated(x, y, z);
               }

               GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               Minecraft.func_71410_x().func_110434_K().func_110577_a(texture100_1);
               this.ModelPigeon.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }
         }
         case 101 -> {
            if (entity.playerClient != null) {
               double p0 = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
               double p1 = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
               double p2 = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
               Minecraft.func_71410_x().func_110434_K().func_110577_a(texture101);
               CylinderRender.renderHollowCylinder(p0, p1 - 1.0, p2, 2.0F, 0.6F, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, 0.5F);

               if (entity.playerClient != null) {
                  this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
               } else {
                  GL11.glTranslated(x, y, z);
               }

               GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
               GL11.glTranslatef(0.0F, 1.0F, 0.0F);
               Minecraft.func_71410_x().func_110434_K().func_110577_a(texture101_1);
               this.mogelCrystalZ.renderModel(0.0625F);
            }
         }
         case 102 -> LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 1.0F, 1.0F, 0.4F, 0.2F, 0.05F, entity.field_70170_p.field_73012_v);
         case 104 -> {
            // The chain never draws below 0.6 progress. Its first count argument grows one per
            // tick and stops at 12.
            float chainProgress = Math.max(0.6F, this.smoothFloat(entity));
            this.renderChainSpike(texture104, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, Math.min(entity.field_70173_aa, 12), 0.35F, chainProgress);
         }
         case 105 -> {
            if (entity.playerClient != null) {
               // The camera position and look vectors are captured only on the first frame and
               // stored on the entity. After that the slash stays fixed where it was cast instead
               // of following the view.
               if (!entity.renderPosTemp) {
                  Minecraft mc = Minecraft.func_71410_x();
                  Entity view = mc.field_71451_h;
                  entity.renderPosTemp = true;
                  double x2 = view.field_70169_q + (view.field_70165_t - view.field_70169_q) * (double)EventGUI.renderTickTime;
                  double y2 = view.field_70167_r + (view.field_70163_u - view.field_70167_r) * (double)EventGUI.renderTickTime + (double)view.func_70047_e();
                  double z2 = view.field_70166_s + (view.field_70161_v - view.field_70166_s) * (double)EventGUI.renderTickTime;
                  entity.renderX = x2;
                  entity.renderY = y2;
                  entity.renderZ = z2;
                  entity.renderForwardLook = view.func_70040_Z();
                  entity.renderForwardLookPlayer = entity.playerClient.func_70040_Z().func_72432_b();
               }

               Vec3 forward = entity.renderForwardLook;
               // Tilts the captured look direction upward by 0.2 before renormalising, so the arc
               // plane leans slightly up.
               forward = Vec3.func_72443_a(forward.field_72450_a, forward.field_72448_b + (double)0.2F, forward.field_72449_c);
               forward = forward.func_72432_b();
               Vec3 worldUp = Vec3.func_72443_a((double)0.0F, (double)1.0F, (double)0.0F);
               Vec3 right = forward.func_72431_c(worldUp).func_72432_b();
               Vec3 eye = Vec3.func_72443_a(entity.renderX, entity.renderY, entity.renderZ);
               Vec3 fwd = entity.renderForwardLookPlayer;
               Vec3 origin = eye.func_72441_c(fwd.field_72450_a, fwd.field_72448_b - (double)0.3F, fwd.field_72449_c);
               // p01 runs from 0 to 1 over 16 ticks. Example: at 8 ticks p01 = 0.5, so with
               // client_data_2 == 0 the arc ends at 90 - 220 * 0.5 = -20 degrees.
               float p01 = ((float)entity.field_70173_aa + EventGUI.renderTickTime) / 16.0F;
               if (p01 < 0.0F) {
                  p01 = 0.0F;
               }

               if (p01 > 1.0F) {
                  p01 = 1.0F;
               }

               float inner = 0.35F;
               float outer = 1.2F * (1.0F + 0.15F * p01);
               p01 = MathHelper.func_76131_a(p01, 0.0F, 1.0F);
               float start2 = 90.0F;
               float endNow2 = start2 + -220.0F * p01;
               // client_data_2 picks the sweep direction: 0 sweeps from 90 downward, and any other
               // value sweeps from -90 upward. Both cover 220 degrees.
               if (entity.client_data_2 == 0) {
                  start2 = 90.0F;
                  endNow2 = start2 + -220.0F * p01;
               } else {
                  start2 = -90.0F;
                  endNow2 = start2 + 220.0F * p01;
               }

               float angle = entity.client_data_1;
               Vec3 slashAxis = rotateAroundAxis(right, forward, angle);
               double rad = Math.toRadians((double)angle);
               Math.cos(rad);
               Math.sin(rad);
               // An angle of exactly 0 uses the unrotated forward axis. The last two values fade
               // linearly to 0 as p01 reaches 1.
               SlashArcRender.renderSlashArc(origin, angle == 0.0F ? forward : slashAxis, right, 1.05F, 1.8F, start2, endNow2, 36, 0.85F, 0.95F, 1.0F, 1.0F * (1.0F - p01), 0.8F * (1.0F - p01));
            }
         }
         case 106 -> {
            if (entity.tempBlock == null) {
               // The block is looked up once by id client_data_1 and cached on the entity. If the
               // id gives null, the lookup repeats each frame and nothing is drawn.
               entity.tempBlock = Block.func_149729_e(entity.client_data_1);
            }

            if (entity.tempBlock != null) {
               GL11.glTranslated(x, y, z);
               this.renderBlocks.func_147775_a(entity.tempBlock);
               int dx = MathHelper.func_76128_c(entity.field_70165_t);
               int dy = MathHelper.func_76128_c(entity.field_70163_u);
               int dz = MathHelper.func_76128_c(entity.field_70161_v);
               // The push/pop and the GL_LIGHTING (2896) toggle keep the -1 offset and the unlit
               // state local to the falling-block draw.
               GL11.glPushMatrix();
               GL11.glDisable(2896);
               GL11.glTranslated((double)0.0F, (double)-1.0F, (double)0.0F);
               this.renderBlockSandFalling(entity.tempBlock, entity.field_70170_p, dx, dy, dz, entity.client_data_2);
               GL11.glEnable(2896);
               GL11.glPopMatrix();
            }
         }
         case 107 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            // The second rune is drawn 10 higher. The translate back down puts the cylinders at
            // the base again.
            GL11.glTranslated((double)0.0F, (double)10.0F, (double)0.0F);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated((double)0.0F, (double)-10.0F, (double)0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture107_1);
            float height = 10.0F;
            float size = 3.0F;
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, height, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, 0.5F);

            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture107_2);
            // Both outer cylinders pulse with smoothFloat. The middle one stays 2 taller than the
            // outer one.
            height = 8.0F + this.smoothFloat(entity);
            size = 4.0F;
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, height, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, 0.5F);
            height = 6.0F + this.smoothFloat(entity);
            size = 4.5F;
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, height, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, 0.5F);
         }
         case 108 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated((double)0.0F, (double)10.0F, (double)0.0F);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
         }
         case 109 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            float radius = 8.0F;
            float posY = (float)(entity.field_70163_u + 1.2999999523162842);
            int segments = (int)((double)radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * (double)s / (double)segments;
               double angle1 = (Math.PI * 2D) * (double)(s + 1) / (double)segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * (double)radius;
               double az = entity.field_70161_v + Math.sin(angle0) * (double)radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * (double)radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * (double)radius;
               this.renderGLlightning(ax, (double)posY, az, bx, (double)posY, bz, 0.1F, 0.4F, 1.0F, 1.0F, entity.clientRand);
            }

            // one extra bolt from the centre to a random point on the ring
            int data = entity.field_70170_p.field_73012_v.nextInt(360);
            double tx = entity.field_70165_t + Math.cos((double)data) * (double)radius;
            double tz = entity.field_70161_v + Math.sin((double)data) * (double)radius;
            this.renderGLlightning(entity.field_70165_t, (double)posY, entity.field_70161_v, tx, entity.field_70163_u + 1.3, tz, 0.1F, 0.4F, 1.0F, 1.0F, entity.clientRand);
         }
         case 110 -> {
            if (entity.playerClient != null) {
               this.glRotationBallPos(entity, -1.5700000524520874);
            } else {
               GL11.glTranslated(x, y, z);
            }

            this.renderBall(Tessellator.field_78398_a, ItemElementsMagicBall.fireball);
         }
         case 111 -> {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslated((double)0.0F, (double)-1.5F, (double)-1.3F);
            this.timeweapon.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 112 -> LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 0.0F, 0.0F, 1.0F, 0.2F, 0.15F, rand);
         case 113 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture113_1);
            float GB = this.smoothFloat(entity);
            // Only the last three colour arguments vary. The middle two follow smoothFloat and the
            // last stays at 1.
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, 2.0F, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, GB, GB, 1.0F);

            // The sword is placed after the rune and cylinder, which are given world coordinates,
            // so these transforms affect only the item.
            GL11.glTranslatef((float)x, (float)y + 1.5F, (float)z);
            GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-15.6F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-16.3F, 0.0F, 0.0F, 1.0F);

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.75F);
            this.field_76990_c.field_78721_f.func_78443_a(Minecraft.func_71410_x().field_71439_g, new ItemStack(LegendaryWeaponCore.Artifacts_Sword1), 0);
         }
         case 114 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 6.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture113_1);
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 6.0F, 3.0F, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, 1.0F);
            // The ring spins on the sum of ticks and renderTickTime, so the motion is continuous
            // between ticks.
            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            this.renderRuneRing(texture113, entity.field_70165_t, entity.field_70163_u + 2.5, entity.field_70161_v, 8.5, 5.0F, 5.0F, 8, time, 0.02F, -0.03F, 0.6F, 0.9F, 1.0F, 0.75F, true);
         }
         case 115 -> {
            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float spin = 0.02F * time;
            float A = this.getFadeOutAlpha(entity, 0.9F) * 0.3F;
            this.renderUrchinRays3D(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16, 0.0F, 4.5F, 0.02F, 2.9F, time, spin, 2, 1.0F, 0.3F, 0.3F, A, 0.0F, true);
         }
         case 116 -> {
            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float yawRad = time * 0.08F;
            this.renderCrystalOctahedron(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, 5.2F, yawRad, (ResourceLocation)null, 0.7F, 0.9F, 1.0F, 0.85F);
         }
         case 117 -> {
            float t = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float rot = t * 0.3F;
            DawnRender.renderDawnBeam(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, (double)25.0F, 0.6F, 3.5F, 18, 2, rot, 1.0F, 0.95F, 0.7F, 1.0F);
         }
         case 118 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            Vec3 bendDir = Vec3.func_72443_a((double)entity.client_data_1, (double)6.0F, (double)entity.client_data_2);
            this.renderArcProjectileTrail(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, entity.field_70173_aa, EventGUI.renderTickTime, 28.0F, 30.0F, 32, 0.35F, 0.02F, 2.5F, bendDir, 1.0F, 0.2F, 0.1F, 0.8F, 0.0F, true);
         }
         case 119 -> {
            float t = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float rotDeg = t * 12.0F;
            float vScroll = t * 0.38F;
            LaserRender.renderRotatingLaser(texture105, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 30.0, 0.25F, 8, rotDeg, 1.0F, 1.0F, 1.0F, 0.35F, vScroll);
         }
         case 120 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated((double)0.0F, (double)3.0F, (double)0.0F);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated((double)0.0F, (double)-3.0F, (double)0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture120_1);
            float height = 3.0F;
            float size = 1.0F;
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, height, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, Math.max(0.1F, this.smoothFloat(entity) * 2.0F));
         }
         case 121 -> this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.2F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
         case 122 -> {
            if (entity.playerClient != null) {
               GL11.glTranslatef((float)x, (float)y + entity.playerClient.field_70131_O - 0.2F, (float)z);
               this.correctRenderPlayerPosY(-1.6F, entity.playerClient);
               GL11.glPushMatrix();
               // 24832 is GL_COLOR_BUFFER_BIT | GL_ENABLE_BIT | GL_DEPTH_BUFFER_BIT. The blend and
               // lighting toggles below are restored by glPopAttrib even if a renderer changes
               // them further.
               GL11.glPushAttrib(24832);
               GL11.glEnable(3042);
               GL11.glDisable(2896);
               // 770, 771 is GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, the usual alpha blend for a
               // semi-transparent copy.
               GL11.glBlendFunc(770, 771);
               GL11.glDisable(3008);
               Render renderer = RenderManager.field_78727_a.func_78713_a(entity.playerClient);
               if (renderer != null && renderer.func_76983_a() != null) {
                  float renderID = entity.UUIDFloat;
                  boolean render = true;
                  if (renderer instanceof RenderPlayerClone) {
                     RenderPlayerClone.semiTransparentRenderRequest = true;
                     // The pose snapshot is taken only on tick 1 and stored under UUIDFloat. Later
                     // frames reuse it, so the clone keeps the pose from the moment of casting.
                     if (entity.field_70173_aa == 1) {
                        PlayerShadowData PSD = new PlayerShadowData();
                        PSD.rotY = RenderPlayerClone.interpolateRotation(entity.playerClient.field_70760_ar, entity.playerClient.field_70761_aq, EventGUI.renderTickTime);
                        PSD.rx = entity.playerClient.field_70754_ba - entity.playerClient.field_70721_aZ * (1.0F - EventGUI.renderTickTime);
                        PSD.ry = entity.playerClient.field_70722_aY + (entity.playerClient.field_70721_aZ - entity.playerClient.field_70722_aY) * EventGUI.renderTickTime;
                        PSD.rz = RenderPlayerClone.handleRotationFloat2(entity.playerClient, EventGUI.renderTickTime);
                        PSD.f1 = RenderPlayerClone.interpolateRotation(entity.playerClient.field_70758_at, entity.playerClient.field_70759_as, EventGUI.renderTickTime) - PSD.rotY;
                        PSD.f2 = entity.playerClient.field_70127_C + (entity.playerClient.field_70125_A - entity.playerClient.field_70127_C) * EventGUI.renderTickTime;
                        PSD.f3 = EventGUI.renderTickTime;
                        RenderPlayerClone.map.put(renderID, PSD);
                     }

                     // On the last tick the snapshot is removed and the static request flag
                     // cleared, so the map does not keep entries of expired clones. That frame
                     // itself is not drawn.
                     if (entity.field_70173_aa >= entity.life - 1) {
                        RenderPlayerClone.map.remove(renderID);
                        RenderPlayerClone.semiTransparentRenderRequest = false;
                        render = false;
                     }
                  }

                  // Tick 0 is skipped because the snapshot is only stored on tick 1. UUIDFloat
                  // goes in the fifth argument, the same key the snapshot was stored under.
                  if (render && entity.field_70173_aa > 0) {
                     renderer.func_76986_a(entity.playerClient, (double)0.0F, (double)0.0F, (double)0.0F, renderID, EventGUI.renderTickTime);
                  }
               }

               GL11.glDisable(3042);
               GL11.glEnable(2896);
               GL11.glPopAttrib();
               GL11.glPopMatrix();
            }
         }
         case 124 -> {
            if (entity.playerClient != null) {
               double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
               double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
               double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
               if (entity.playerClient != null) {
                  this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
               } else {
                  GL11.glTranslated(x, y, z);
               }

               GL11.glPushMatrix();
               GL11.glPushAttrib(24832);
               GL11.glEnable(3042);
               GL11.glDisable(2896);
               GL11.glBlendFunc(770, 771);
               Render renderer = RenderManager.field_78727_a.func_78713_a(entity.playerClient);
               if (renderer != null && renderer.func_76983_a() != null) {
                  if (renderer instanceof RenderPlayerClone) {
                     // The flag is static on RenderPlayerClone and set before the player renderer
                     // runs, so that render call sees it.
                     RenderPlayerClone.semiTransparentRenderRequestClone = true;
                  }

                  renderer.func_76986_a(entity.playerClient, (double)0.0F, (double)0.0F, (double)0.0F, 0.0F, EventGUI.renderTickTime);
               }

               GL11.glDisable(3042);
               GL11.glEnable(2896);
               GL11.glPopAttrib();
               GL11.glPopMatrix();
            }
         }
         case 125 -> {
            // data5 is the number of ring elements, so 0 draws nothing. data4 > 0 lowers two
            // colour values to 0.33.
            if (entity.playerClient != null && entity.data5 > 0) {
               double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
               double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
               double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
               float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
               float R = entity.data4 > 0 ? 0.33F : 1.0F;
               this.renderRuneRing(texture125, px, py - (double)0.5F + (double)(this.smoothFloat(entity) * 0.33F), pz, (double)2.0F, 0.5F, 0.5F, entity.data5, time, 0.02F, 0.0F, 1.0F, R, R, 0.75F, false);
            }
         }
         case 126 -> {
            GL11.glTranslatef(0.0F, 1.9F, 0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture126_1);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, (float)entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, false);
            GL11.glTranslatef(0.0F, -1.9F, 0.0F);
            // The wolf model appears only once isAnimationStart is set. The rune above is drawn
            // regardless.
            if (entity.isAnimationStart) {
               Minecraft.func_71410_x().func_110434_K().func_110577_a(texture126);
               GL11.glPushMatrix();
               GL11.glPushAttrib(24832);
               GL11.glEnable(3042);
               GL11.glDisable(2896);
               GL11.glBlendFunc(770, 771);
               GL11.glTranslatef(0.0F, -2.0F, 0.0F);
               GL11.glScalef(3.0F, 3.0F, 3.0F);
               GL11.glRotatef((float)entity.client_data_1, 0.0F, 1.0F, 0.0F);
               // Alpha drops 0.02 per tick and reaches 0 at 50 ticks.
               float data = 1.0F - 0.02F * (float)entity.field_70173_aa;
               GL11.glColor4f(1.0F, 1.0F, 1.0F, data);
               this.ModelWolfTearing.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
               GL11.glDisable(3042);
               GL11.glEnable(2896);
               GL11.glPopAttrib();
               GL11.glPopMatrix();
            }
         }
         case 127 -> {
            if (entity.playerClient != null) {
               double p0 = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
               double p1 = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
               double p2 = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
               float transparency = this.smoothFloat(entity) * 0.35F;
               float height = entity.playerClient.func_70093_af() ? 1.5F : 1.6F;
               this.correctRenderPlayerPosY(1.6F, entity.playerClient);
               this.renderMagicRune(p0, p1 - (double)height, p2, 2.0F, (float)entity.field_70173_aa * 1.5F, 1.0F, 1.0F, 1.0F, 0.4F + transparency, true);
            }
         }
         case 128 -> {
            // The scroll argument grows 6 per tick and stops at 228, which is reached at tick 38.
            int time = entity.field_70173_aa * 6;
            if (time > 228) {
               time = 228;
            }

            GL11.glPushMatrix();
            GL11.glPushAttrib(24832);
            GL11.glEnable(3042);
            GL11.glEnable(2977);
            GL11.glDisable(2884);
            // 1, 769 is GL_ONE, GL_ONE_MINUS_SRC_COLOR, an additive-style blend for the scrolls.
            GL11.glBlendFunc(1, 769);
            GL11.glDisable(2896);
            float data = 1.0F - 0.02F * (float)entity.field_70173_aa;
            GL11.glColor4f(1.0F, 1.0F, 1.0F, data);
            GL11.glScalef(1.0F, 1.5F, 1.0F);
            // The four scrolls sit 90 degrees apart around the axis and 1 unit apart vertically,
            // all turning 2 degrees per tick.
            int angle = entity.field_70173_aa * 2 % 360;
            GL11.glTranslatef(0.0F, 1.2F, 0.0F);
            this.renderScroll(time, angle, 0.0F, ManaElements.Light);
            GL11.glTranslatef(0.0F, -1.0F, 0.0F);
            this.renderScroll(time, 90 + angle, 0.0F, ManaElements.Dark);
            GL11.glTranslatef(0.0F, -1.0F, 0.0F);
            this.renderScroll(time, 180 + angle, 0.0F, ManaElements.Water);
            GL11.glTranslatef(0.0F, -1.0F, 0.0F);
            this.renderScroll(time, 270 + angle, 0.0F, ManaElements.Fire);
            // The flip and the -3.1 move place the rune below the scroll stack.
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(0.0F, -3.1F, 0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture128);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 4.5F, (float)entity.field_70173_aa * 0.8F, 1.0F, 1.0F, 1.0F, 0.7F, false);
            GL11.glEnable(2896);
            GL11.glEnable(2884);
            GL11.glDisable(3042);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
         }
         case 129 -> {
            float R = 1.0F;
            float G = 1.0F;
            float B = 1.0F;
            float A = 0.7F;
            // data5 == 1 switches the runes to the red tint. Alpha is then always taken from
            // getFadeOutAlpha, replacing the 0.7 start value.
            if (entity.data5 == 1) {
               R = 0.8F;
               G = 0.1F;
               B = 0.1F;
            }

            A = this.getFadeOutAlpha(entity, 0.9F) * 0.8F;
            GL11.glRotatef((float)(entity.field_70173_aa * 3), 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            // Each rune has its own push/pop, so the tilts do not add up. The translates outside
            // the pairs place the rows at 1, 2 and 0 above the start.
            GL11.glPushMatrix();
            // The tilt moves from 30 to -30 degrees as smoothFloat goes from 0 to 1.
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 1.0F, 0.0F, 0.0F);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 1.5F, (float)entity.field_70173_aa * 20.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 0.0F, 0.0F, 1.0F);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 1.5F, (float)entity.field_70173_aa * 12.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 0.0F, 0.0F, 1.0F);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 1.5F, (float)entity.field_70173_aa * 16.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 1.0F, 0.0F, 0.0F);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 1.5F, (float)entity.field_70173_aa * 22.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glTranslatef(0.0F, -2.0F, 0.0F);
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 0.0F, 0.0F, 1.0F);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 1.5F, (float)entity.field_70173_aa * 10.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 1.0F, 0.0F, 0.0F);
            this.renderMagicRune((double)0.0F, (double)0.0F, (double)0.0F, 1.5F, (float)entity.field_70173_aa * 14.0F, R, G, B, A, false);
            GL11.glPopMatrix();
         }
         case 130 -> {
            GL11.glPushMatrix();
            GL11.glPushAttrib(24832);
            GL11.glEnable(3042);
            if (entity.playerClient != null) {
               this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
            } else {
               GL11.glTranslated(x, y, z);
            }

            // Fade-in over the first 20 ticks. Example: tick 10 gives alpha 0.5.
            if (entity.field_70173_aa < 20) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.05F * (float)entity.field_70173_aa);
            }

            GL11.glScalef(0.5F, 0.5F, 0.5F);
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            if (entity.playerClient != null) {
               GL11.glRotatef(-entity.playerClient.field_70759_as, 0.0F, 1.0F, 0.0F);
            }

            GL11.glTranslatef(0.0F, -3.2F, 0.0F);
            GL11.glRotatef(-12.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-20.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-45.0F, 0.0F, 1.0F, 0.0F);
            this.flyfloat((float)entity.client_data_1, 0.25F, 0.08F, entity.field_70173_aa);
            ItemStack item = null;
            if (entity.playerClient != null && entity.playerClient instanceof EntityPlayer) {
               EntityPlayer player = (EntityPlayer)entity.playerClient;
               // The javelin the player holds is shown only if it is an ItemToolJavelin. Otherwise
               // the cached default javelin is used.
               if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() != null && player.func_71045_bC().func_77973_b() instanceof ItemToolJavelin) {
                  item = player.func_71045_bC();
               }
            }

            if (item == null) {
               item = ClientRender3DItemCache.Laputa_javelin;
            }

            this.field_76990_c.field_78721_f.func_78443_a(Minecraft.func_71410_x().field_71439_g, item, 0);
            GL11.glDisable(3042);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
         }
         case 131 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            float radius = 7.0F;
            float posY = (float)(entity.field_70163_u + 1.2999999523162842);
            int segments = (int)((double)radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * (double)s / (double)segments;
               double angle1 = (Math.PI * 2D) * (double)(s + 1) / (double)segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * (double)radius;
               double az = entity.field_70161_v + Math.sin(angle0) * (double)radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * (double)radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * (double)radius;
               this.renderGLlightning(ax, (double)posY, az, bx, (double)posY, bz, 0.7F, 0.0F, 0.7F, 1.0F, entity.clientRand);
            }

            // A second ring 9 above the first.
            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * (double)s / (double)segments;
               double angle1 = (Math.PI * 2D) * (double)(s + 1) / (double)segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * (double)radius;
               double az = entity.field_70161_v + Math.sin(angle0) * (double)radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * (double)radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * (double)radius;
               this.renderGLlightning(ax, (double)(posY + 9.0F), az, bx, (double)(posY + 9.0F), bz, 0.7F, 0.0F, 0.7F, 1.0F, entity.clientRand);
            }

            // Five vertical bolts at new random points on the ring each frame, from ring height up
            // to 10 above the entity.
            for(int s = 0; s < 5; ++s) {
               int data = entity.field_70170_p.field_73012_v.nextInt(360);
               double x2 = entity.field_70165_t + Math.cos((double)data) * (double)radius;
               double z2 = entity.field_70161_v + Math.sin((double)data) * (double)radius;
               this.renderGLlightning(x2, (double)posY, z2, x2, entity.field_70163_u + 10.0, z2, 0.7F, 0.0F, 0.7F, 1.0F, entity.clientRand);
            }
         }
         case 133 -> {
            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            TyndallRender.renderTyndallBeam(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, time * 0.5F, 1.0F, 0.95F, 0.75F, 1.0F, 1.0F, 0.95F);
         }
         case 134 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture134);
            float A = this.getFadeOutAlpha(entity, 0.9F) * 0.8F;
            // client_data_1 == 1 widens both smoke layers by 0.5.
            float data = entity.client_data_1 == 1 ? 0.5F : 0.0F;
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + (double)3.0F, entity.field_70161_v, (float)(entity.field_70173_aa * 2) + EventGUI.renderTickTime, 16, 1.0F + data, 2.55F, 0.85F * A, entity.func_145782_y(), 1.0F);
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + (double)3.0F, entity.field_70161_v, (float)(entity.field_70173_aa * 2) + EventGUI.renderTickTime, 64, 1.3F + data, 4.55F, 0.85F * A, entity.func_145782_y(), 1.0F);
         }
         case 135 -> {
            GL11.glTranslatef(0.0F, 0.45F, 0.0F);
            this.ModelVenomSac.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 136 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture134);
            // The smoke grows 0.08 and rises 0.03 per tick. Example: 50 ticks gives size 4.5 and a
            // rise of 1.5.
            float size = 0.5F + (float)entity.field_70173_aa * 0.08F;
            float posy = (float)entity.field_70173_aa * 0.03F;
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + (double)posy, entity.field_70161_v, (float)(entity.field_70173_aa * 2) + EventGUI.renderTickTime, 40, 1.0F, size, 0.85F * this.getFadeOutAlpha(entity, 0.9F), entity.func_145782_y(), 1.0F);
         }
         case 137 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture137);
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + (double)4.0F, entity.field_70161_v, (float)(entity.field_70173_aa * 5) + EventGUI.renderTickTime, 256, 0.9F, 16.0F, 1.0F, entity.func_145782_y(), 0.1F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture137_1);
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + (double)5.5F, entity.field_70161_v, (float)(entity.field_70173_aa * 5) + EventGUI.renderTickTime, 256, 1.1F, 18.0F, 1.0F, entity.func_145782_y(), 0.1F);
         }
         case 138 -> this.renderButterfly(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (float)entity.field_70173_aa * 1.0F + EventGUI.renderTickTime, entity.client_data_1, 45.0F, 0.5F, true, 1.0F, 1.0F, 1.0F, 1.0F);
         case 139 -> {
            // The rainbow gains 2 segments per tick up to 32.
            this.renderRainbow(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 3.5F, 32, 1.0F, entity.field_70173_aa * 2 < 32 ? entity.field_70173_aa * 2 : 32);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            this.renderBillboardOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.5F, (float)entity.field_70173_aa + EventGUI.renderTickTime * 4.0F, 1.0F, 1.0F, 1.0F, 0.5F);
            // The end orb appears only once the rainbow has all 32 segments, from tick 16.
            if (entity.field_70173_aa * 2 >= 32) {
               this.renderBillboardOrb(entity.offsetX, entity.offsetY, entity.offsetZ, 5.5F, (float)entity.field_70173_aa + EventGUI.renderTickTime * 4.0F, 1.0F, 1.0F, 1.0F, 0.5F);
            }
         }
         case 140 -> this.renderFlag(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 4.0F, 1.0F, 16, entity.time * 0.6F + EventGUI.renderTickTime, 90.0F);
         case 141 -> {
            this.renderFrustum(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.6F, 0.8F, 6.0F, 10, entity.time * 5 % 360, 1.0F, 1.0F, 1.0F, this.getFadeOutAlpha(entity, 0.9F) * 0.7F);
            this.renderFrustum(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, 1.0F, 5.0F, 10, entity.time * 5 % 360, 1.0F, 1.0F, 1.0F, this.getFadeOutAlpha(entity, 0.9F) * 0.7F);
         }
         case 142 -> this.renderVerticalRainbow(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 3.5F, 1.0F, 32, 0.7F, entity.field_70173_aa);
         case 143 -> {
            if (entity.targettemp == null) {
               // No target yet: nothing is drawn this frame.
               break;
            }

            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float rotDeg = time * 12.0F;
            float vScroll = time * 0.38F;
            double px = entity.targettemp.field_70169_q + (entity.targettemp.field_70165_t - entity.targettemp.field_70169_q) * (double)EventGUI.renderTickTime;
            double py = entity.targettemp.field_70167_r + (entity.targettemp.field_70163_u - entity.targettemp.field_70167_r) * (double)EventGUI.renderTickTime;
            double pz = entity.targettemp.field_70166_s + (entity.targettemp.field_70161_v - entity.targettemp.field_70166_s) * (double)EventGUI.renderTickTime;
            float size = entity.func_70032_d(entity.targettemp);
            // The beam points at the middle of the target's field_70131_O. Its length is the
            // func_70032_d distance plus 0.5, so it reaches slightly past the target.
            LaserRender.renderRotatingLaser(texture143, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, px - entity.field_70165_t, py - entity.field_70163_u + (double)(entity.targettemp.field_70131_O * 0.5F), pz - entity.field_70161_v, size + 0.5F, 0.25F, 8, rotDeg, 1.0F, 1.0F, 1.0F, 0.35F, vScroll);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            this.renderBillboardOrb(px, py + (double)(entity.targettemp.field_70131_O * 0.5F), pz, 3.5F, time * 4.0F, 1.0F, 1.0F, 1.0F, 1.0F);
         }
         case 144 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture139);
            this.renderVerticalRainbow(entity.field_70165_t - (double)5.0F, entity.field_70163_u + (double)4.0F, entity.field_70161_v, entity.field_70165_t + (double)5.0F, entity.field_70163_u + (double)3.0F, entity.field_70161_v + (double)2.0F, 1.5F, 1.0F, 32, 0.7F, entity.field_70173_aa);
            // build the schematic display list once, rebuild when marked dirty
            if (cacheThreeSpringWillows.displayListID == -1 || cacheThreeSpringWillows.dirty) {
               if (cacheThreeSpringWillows.displayListID != -1) {
                  GL11.glDeleteLists(cacheThreeSpringWillows.displayListID, 1);
               }

               cacheThreeSpringWillows.displayListID = GL11.glGenLists(1);
               // 4864 is GL_COMPILE: commands are recorded into the list and not drawn while it is
               // built. The actual draw happens in glCallList below.
               GL11.glNewList(cacheThreeSpringWillows.displayListID, 4864);
               // The display list is compiled from whichever entity first triggers a build, and
               // every later entity of this type replays that same list. Anything renderSchematic
               // reads from the entity is frozen until the cache is marked dirty.
               this.renderSchematic(ThreeSpringWillows.MultipleBlocks, entity, 0.15F);
               GL11.glEndList();
               cacheThreeSpringWillows.dirty = false;
            }

            GL11.glTranslated(x, y, z);
            GL11.glPushMatrix();
            // 1048575 pushes every attribute group, so the lighting and texture changes below are
            // fully undone by the matching glPopAttrib.
            GL11.glPushAttrib(1048575);
            GL11.glDisable(2896);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            // Spins 0.5 degrees per tick, blended by renderTickTime.
            GL11.glRotatef((float)entity.field_70173_aa * 0.5F % 360.0F + EventGUI.renderTickTime * 0.5F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslated((double)0.0F, (double)(this.smoothFloat(entity) * 0.3F), (double)0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
            GL11.glCallList(cacheThreeSpringWillows.displayListID);
            GL11.glEnable(2896);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
         }
         case 146 -> {
            // Needs both a linked player and at least one ring element in data5.
            if (entity.playerClient == null || entity.data5 <= 0) {
               break;
            }

            double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * (double)EventGUI.renderTickTime;
            double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * (double)EventGUI.renderTickTime;
            double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * (double)EventGUI.renderTickTime;
            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float R = entity.data4 > 0 ? 0.33F : 1.0F;
            this.renderRuneRing(texture146, px, py - (double)0.5F + (double)(this.smoothFloat(entity) * 0.33F), pz, 1.5, 0.5F, 0.5F, entity.data5, time, 0.02F, 0.0F, 1.0F, R, R, 0.75F, false);
         }
         case 148 -> {
            if (entity.targettemp == null) {
               break;
            }

            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float rotDeg = time * 12.0F;
            float vScroll = time * 0.38F;
            double px = entity.targettemp.field_70169_q + (entity.targettemp.field_70165_t - entity.targettemp.field_70169_q) * (double)EventGUI.renderTickTime;
            double py = entity.targettemp.field_70167_r + (entity.targettemp.field_70163_u - entity.targettemp.field_70167_r) * (double)EventGUI.renderTickTime;
            double pz = entity.targettemp.field_70166_s + (entity.targettemp.field_70161_v - entity.targettemp.field_70166_s) * (double)EventGUI.renderTickTime;
            float size = entity.func_70032_d(entity.targettemp);
            LaserRender.renderRotatingLaser(texture148, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, px - entity.field_70165_t, py - entity.field_70163_u + (double)(entity.targettemp.field_70131_O * 0.5F), pz - entity.field_70161_v, size + 0.5F, 0.25F, 8, rotDeg, 1.0F, 1.0F, 1.0F, 0.35F, vScroll);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            this.renderBillboardOrb(px, py + (double)(entity.targettemp.field_70131_O * 0.5F), pz, 2.5F, time * 4.0F, 1.0F, 1.0F, 1.0F, 1.0F);
            this.renderBillboardOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, time * 4.0F, 1.0F, 1.0F, 1.0F, 1.0F);
         }
         case 149 -> {
            // The ring radius grows roughly with the square of the tick. Example: tick 10 with
            // renderTickTime 0 adds 0.3 * 10 = 3, so the rings span 3.4 to 3.8 and 3.5 to 3.7.
            float data = (float)entity.field_70173_aa * 0.03F * ((float)entity.field_70173_aa + EventGUI.renderTickTime);
            this.renderMagicRing(entity.field_70165_t, entity.field_70163_u + 0.009999999776482582, entity.field_70161_v, 0.4F + data, 0.8F + data, 64, 0.0F, 0.5F, 1.0F, this.getFadeOutAlpha(entity, 0.5F) * 0.7F);
            this.renderMagicRing(entity.field_70165_t, entity.field_70163_u + 0.009999999776482582, entity.field_70161_v, 0.5F + data, 0.7F + data, 64, 1.0F, 1.0F, 1.0F, this.getFadeOutAlpha(entity, 0.5F) * 0.7F);
         }
         // The crack stage advances every 4 ticks and stops at 7 from tick 28.
         case 150 -> this.renderCracksAround(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, Math.min(entity.field_70173_aa / 4, 7), this.getFadeOutAlpha(entity, 0.9F) * 0.7F, 5);
         case 151 -> this.renderLightOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.time * 0.9F + EventGUI.renderTickTime, 4.5F, 1.0F, 1.0F, 1.0F, 0.4F);
         case 152 -> {
            this.renderTexturedSphere(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, 48, 24, ((float)entity.field_70173_aa + EventGUI.renderTickTime) * 0.5F, 1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture151);
            this.renderLightOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.time * 0.9F + EventGUI.renderTickTime, 6.0F, 1.0F, 1.0F, 1.0F, 0.4F);
         }
         case 153 -> this.whirlwindSlash(entity, x, y, z);
         case 155 -> {
            // Each entity gets a different pattern through func_145782_y * 77.
            renderSuperGravityBallExplosion(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70173_aa, 9.0F, 12.0F, 4.0F + (float)entity.field_70173_aa * 0.03F, 0.0F, 16.0F, 8.0F, 0.35F, 20, 5.0F, 0.5F, 18.0F, 0.5F + EventPlayerClient.sinValue * 0.3F, entity.func_145782_y() * 77);
            float time = (float)entity.field_70173_aa + EventGUI.renderTickTime;
            float spin = 0.02F * time;
            float A = this.getFadeOutAlpha(entity, 0.9F) * 0.5F;
            this.renderUrchinRays3D(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16, 0.0F, 10.5F, 0.02F, 4.9F, time, spin, 2, 0.0F, 0.3F, 1.0F, A, 0.0F, true);
         }
         // From here each type delegates to one helper. 162 and 187 share the quicksand helper and
         // differ only in texture.
         case 156 -> this.renderMatrixBeam(entity, EventGUI.renderTickTime);
         case 157 -> this.renderDamageArea(entity, EventGUI.renderTickTime, true);
         case 158 -> this.renderDamageArea(entity, EventGUI.renderTickTime, false);
         case 159 -> this.renderShrinkingDamageArea(entity, EventGUI.renderTickTime);
         case 160 -> this.renderReflectingLaser(entity, EventGUI.renderTickTime);
         case 161 -> this.renderDamageSector(entity, EventGUI.renderTickTime);
         case 162 -> this.renderQuicksandTrap(entity, EventGUI.renderTickTime, texture162);
         case 163 -> this.renderBlockShield(entity, x, y, z, EventGUI.renderTickTime);
         case 164 -> this.renderDarknessSpread(entity, EventGUI.renderTickTime);
         case 165 -> this.renderSpiderSilk(entity, EventGUI.renderTickTime);
         case 166 -> this.renderDamageRain(entity, EventGUI.renderTickTime);
         case 167 -> this.renderCloudVolume(entity, EventGUI.renderTickTime);
         case 168 -> this.renderIllusoryDamageAreas(entity, EventGUI.renderTickTime);
         case 170 -> this.renderStickyWeb(entity, EventGUI.renderTickTime);
         case 171 -> this.renderFreeAttackEntity(entity, EventGUI.renderTickTime);
         case 172 -> this.renderTornadoAttack(entity, EventGUI.renderTickTime);
         case 173 -> this.renderExpandingShockwave(entity, EventGUI.renderTickTime);
         case 174 -> this.renderIcicleLine(entity, EventGUI.renderTickTime);
         case 175 -> this.renderMagicMissile(entity, EventGUI.renderTickTime);
         case 176 -> this.renderTransformationEffect(entity, EventGUI.renderTickTime);
         case 177 -> this.renderChargingLaser(entity, EventGUI.renderTickTime);
         case 179 -> this.renderMovingLightning(entity, EventGUI.renderTickTime);
         case 180 -> this.renderCycloneStorm(entity, EventGUI.renderTickTime);
         case 181 -> this.renderCyclonePrison(entity, EventGUI.renderTickTime);
         case 182 -> this.renderFrostRift(entity, EventGUI.renderTickTime);
         case 183 -> this.renderFrostRingBarrage(entity, EventGUI.renderTickTime);
         case 184 -> this.renderSpreadingGlacier(entity, EventGUI.renderTickTime);
         case 185 -> this.renderProjectileGenerator(entity, EventGUI.renderTickTime);
         case 186 -> this.renderUpdraftCircle(entity, EventGUI.renderTickTime);
         case 187 -> this.renderQuicksandTrap(entity, EventGUI.renderTickTime, texture187);
         case 188 -> this.renderDarkTideCage(entity, EventGUI.renderTickTime);
         case 189 -> this.renderAbyssGaze(entity, EventGUI.renderTickTime);
         case 190 -> this.renderDarkSpikeRing(entity, EventGUI.renderTickTime);
         case 191 -> this.renderVoidStarfall(entity, EventGUI.renderTickTime);
         case 193, 194, 195 -> this.renderLightningRuneFormation(entity, EventGUI.renderTickTime);
         case 196 -> this.renderCrossedLaserOrbit(entity, EventGUI.renderTickTime);
         case 197, 198 -> this.renderCurvedLaser(entity, EventGUI.renderTickTime);
         case 200 -> this.renderOrbDome(entity, EventGUI.renderTickTime);
         case 201 -> this.renderHomingOrb(entity, EventGUI.renderTickTime);
         case 202 -> this.renderFirePillar(entity, EventGUI.renderTickTime);
         case 203 -> this.renderPoisonGrass(entity, EventGUI.renderTickTime);
         default -> {
         }
      }

   }

}
