package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.util.glu.PartialDisk;
import project.studio.manametalmod.Lapuda.ModelRuneStone1;
import project.studio.manametalmod.Lapuda.Modelremains1;
import project.studio.manametalmod.Lapuda.Modelremains2;
import project.studio.manametalmod.Lapuda.Modelremains3;
import project.studio.manametalmod.client.FakeSchematicAccess;
import project.studio.manametalmod.client.SchematicRenderCache;
import project.studio.manametalmod.feeddragon.ModelDragonEgg;
import project.studio.manametalmod.fx.ModelMagic1;
import project.studio.manametalmod.fx.ModelSwordBigSkill;
import project.studio.manametalmod.instance_dungeon.ModelFlyStatueBlock;
import project.studio.manametalmod.instance_dungeon.ModelTestTower;
import project.studio.manametalmod.instance_dungeon.ModelTestTree;
import project.studio.manametalmod.instance_dungeon.ModelTimeWeapon;
import project.studio.manametalmod.model.ModelArrowMeteorite;
import project.studio.manametalmod.model.ModelArrowStorm;
import project.studio.manametalmod.model.ModelBIgRock;
import project.studio.manametalmod.model.ModelCrystalTower;
import project.studio.manametalmod.model.ModelCrystalZ;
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
import project.studio.manametalmod.model.ModelTrident;
import project.studio.manametalmod.model.ModelVenomSac;
import project.studio.manametalmod.model.ModelWolfTearing;
import project.studio.manametalmod.model.SmodelBlossRune;
import project.studio.manametalmod.model.SmodelBlossRuneNoRotate;
import project.studio.manametalmod.multipleBlock.MultipleBlock;
import project.studio.manametalmod.spell.ModelDarkHM;
import project.studio.manametalmod.spell.ModelRock;
import project.studio.manametalmod.spell.ModelShurikenSkill;
import project.studio.manametalmod.spell.ModelSpring;
import project.studio.manametalmod.spell.ModelSummonTotem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import project.studio.manametalmod.mob.EntityMagicObject;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.client.ClientRender3DItemCache;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.fx.PlayerShadowData;
import project.studio.manametalmod.fx.lightning.LightningRender;
import project.studio.manametalmod.fx.matrix.CylinderRender;
import project.studio.manametalmod.fx.matrix.DawnRender;
import project.studio.manametalmod.fx.matrix.LaserRender;
import project.studio.manametalmod.fx.matrix.ShieldSphereRenderer;
import project.studio.manametalmod.fx.matrix.SlashArcRender;
import project.studio.manametalmod.fx.matrix.TyndallRender;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.optool.OpToolCore;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import javax.imageio.ImageIO;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import java.util.Iterator;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import cpw.mods.fml.common.registry.GameRegistry;
import project.studio.manametalmod.blueprint.Schematic;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.magic.book.RenderEntityMagicScroll;
import net.minecraft.world.IBlockAccess;
import net.minecraft.util.IIcon;
import org.lwjgl.opengl.GL12;

/**
 * Client-only under FML: this class is stripped from a dedicated server, so common or server code
 * must never reference it directly or the server fails to load the class. It extends RenderEntity,
 * so it is registered as an entity renderer.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
   /**
    * Shared by all instances and by any other class that reads it, since it is public and static.
    * Shared, unseeded source used by case 112, so its bolt shape changes every frame and is not
    * tied to any entity.
    */
   public static final Random rand = new Random();
   /** 渲染时使用的客户端随机数，每次使用前按种子重置 */
   /**
    * A separate generator from rand, so draws made through rand never advance this sequence, and
    * the reverse.
    * Reseeded before each bolt, so it gives repeatable shapes rather than fresh randomness.
    * This Random is reseeded before every use here, so its state between calls does not matter.
    */
   public static final Random superGravityExplosionRandom = new Random();
   /**
    * Flat path buffer of 66 points with three doubles each, so point i starts at index i * 3 and
    * the array holds 198 entries. It is static, so every renderer instance writes into the same
    * array and one render's path is overwritten by the next.
    * One shared path buffer of 66 points, 3 doubles each (198 entries), refilled on every call.
    * Point i lives at index i * 3. The buffer is static, so two reflecting lasers must never be
    * filled and drawn at the same time.
    */
   private static final double[] reflectingLaserPath = new double[66 * 3];
   private static final double DARKNESS_FACE_THICKNESS = 0.025D;
   /**
    * Static, so cached surfaces outlive any single renderer instance and stay until removed.
    * HashMap is unsynchronized and boxes the int keys.
    * Keyed by entity id and shared by every darkness effect. It is only touched from the render
    * thread.
    */
   private static final Map<Integer, DarknessSurfaceCache> darknessSurfaceCaches = new HashMap<Integer, DarknessSurfaceCache>();
   /**
    * Long.MIN_VALUE sorts below every other tick value, but subtracting it overflows. For example,
    * 100 - Long.MIN_VALUE wraps to a negative number, so an elapsed-time check written as a
    * difference against this start value gives the wrong sign.
    */
   private static long darknessCacheCleanupTick = Long.MIN_VALUE;
   private static CloudTextureData cloudTextureData;
   /**
    * Kept apart from the null state of cloudTextureData so that "not tried yet" can be told from
    * "tried, nothing loaded". Without it a null result could not be told from the initial state.
    */
   private static boolean cloudTextureLoadAttempted;
   /**
    * Static, so this records registration once per class load, not once per renderer instance.
    */
   private static boolean cloudReloadListenerRegistered;

   /**
    * Holds a width, a height and alpha bytes. The constructor does not check that alpha has width
    * * height entries (a 64 by 64 image would need 4096 if there is one byte per pixel). The array
    * is stored as passed, not copied, so whoever still holds it can change the contents seen here.
    * Alpha values for one texture, one byte per pixel, in row-major order indexed as y * width +
    * x.
    */
   private static final class CloudTextureData {
      private final int width;
      private final int height;
      private final byte[] alpha;

      private CloudTextureData(int width, int height, byte[] alpha) {
         this.width = width;
         this.height = height;
         this.alpha = alpha;
      }
   }

   /**
    * Domain "manametalmod" plus this path resolve to assets/manametalmod/textures/... on the
    * resource path. The path is case-sensitive inside jars, so file names must match exactly.
    */
   public static final ResourceLocation ring = new ResourceLocation(
         "manametalmod", "textures/explosion/ring.png");
   // 渲染的贴图
   /**
    * The number in a field name is not the type id it serves (type 13 uses texture8, type 61 uses
    * texture53); the switch in getTexture is the only mapping.
    */
   public static final ResourceLocation texture0 = new ResourceLocation(
         "manametalmod", "textures/magic/LightFX.png");
   public static final ResourceLocation texture1 = new ResourceLocation(
         "manametalmod", "textures/magic/IceFX.png");
   public static final ResourceLocation texture2 = new ResourceLocation(
         "manametalmod", "textures/magic/darkTooth.png");
   public static final ResourceLocation texture3 = new ResourceLocation(
         "manametalmod", "textures/magic/Thunder.png");
   public static final ResourceLocation texture4 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelLightShield.png");
   public static final ResourceLocation texture5 = new ResourceLocation(
         "manametalmod", "textures/skill/rock.png");
   public static final ResourceLocation texture6 = new ResourceLocation(
         "manametalmod", "textures/skill/spring.png");
   public static final ResourceLocation texture7 = new ResourceLocation(
         "manametalmod", "textures/magic/L2.png");
   public static final ResourceLocation texture8 = new ResourceLocation(
         "manametalmod", "textures/magic/h1.png");
   public static final ResourceLocation texture9 = new ResourceLocation(
         "manametalmod", "textures/magic/h2.png");
   public static final ResourceLocation texture10 = new ResourceLocation(
         "manametalmod", "textures/magic/s2.png");
   public static final ResourceLocation texture11 = new ResourceLocation(
         "manametalmod", "textures/magic/remains1.png");
   public static final ResourceLocation texture12 = new ResourceLocation(
         "manametalmod", "textures/magic/remains2.png");
   public static final ResourceLocation texture13 = new ResourceLocation(
         "manametalmod", "textures/magic/s4.png");
   public static final ResourceLocation texture14 = new ResourceLocation(
         "manametalmod", "textures/magic/s3.png");
   public static final ResourceLocation texture15 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelDarkHM.png");
   public static final ResourceLocation texture16 = new ResourceLocation(
         "manametalmod", "textures/magic/k5.png");
   public static final ResourceLocation texture17 = new ResourceLocation(
         "manametalmod", "textures/magic/s5.png");
   public static final ResourceLocation texture18_0 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelShurikenSkills0.png");
   public static final ResourceLocation texture18_1 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelShurikenSkills1.png");
   public static final ResourceLocation texture18_2 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelShurikenSkills2.png");
   public static final ResourceLocation texture18_3 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelShurikenSkills3.png");
   public static final ResourceLocation texture18_4 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelShurikenSkills4.png");
   public static final ResourceLocation texture32 = new ResourceLocation(
         "manametalmod", "textures/magic/s32.png");
   public static final ResourceLocation texture33 = new ResourceLocation(
         "manametalmod", "textures/magic/s33.png");
   public static final ResourceLocation texture34 = new ResourceLocation(
         "manametalmod", "textures/magic/seed.png");
   public static final ResourceLocation texture35 = new ResourceLocation(
         "manametalmod", "textures/magic/testtree1.png");
   public static final ResourceLocation texture36 = new ResourceLocation(
         "manametalmod", "textures/magic/testtree2.png");
   public static final ResourceLocation texture37 = new ResourceLocation(
         "manametalmod", "textures/magic/testtower.png");
   public static final ResourceLocation texture38 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelHealFlower.png");
   public static final ResourceLocation texture40 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelHunterTargetArea.png");
   public static final ResourceLocation texture40_1 = new ResourceLocation(
         "manametalmod",
         "textures/magic/ModelHunterTargetAreaDeath.png");
   public static final ResourceLocation texture41 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelThorns.png");
   public static final ResourceLocation texture42 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelGodSpear.png");
   public static final ResourceLocation texture54 = new ResourceLocation(
         "manametalmod", "textures/skill/swordBigSkill0.png");
   public static final ResourceLocation texture44 = new ResourceLocation(
         "manametalmod", "textures/skill/swordBigSkill1.png");
   public static final ResourceLocation texture45 = new ResourceLocation(
         "manametalmod", "textures/magic/Ice.png");
   public static final ResourceLocation texture5_1 = new ResourceLocation(
         "manametalmod", "textures/skill/ModelBIgRock.png");
   public static final ResourceLocation texture47 = new ResourceLocation(
         "manametalmod", "textures/skill/SummonTotomSuper.png");
   public static final ResourceLocation texture49 = new ResourceLocation(
         "manametalmod", "textures/skill/Charm49.png");
   public static final ResourceLocation texture50 = new ResourceLocation(
         "manametalmod", "textures/skill/Charm50.png");
   public static final ResourceLocation texture51 = new ResourceLocation(
         "manametalmod", "textures/magic/s6.png");
   public static final ResourceLocation texture52 = new ResourceLocation(
         "manametalmod", "textures/magic/s7.png");
   public static final ResourceLocation texture53 = new ResourceLocation(
         "manametalmod", "textures/magic/firering.png");
   public static final ResourceLocation texture55 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelStatueBlock.png");
   public static final ResourceLocation texture66 = new ResourceLocation(
         "manametalmod", "textures/skill/AstridSkill.png");
   public static final ResourceLocation texture68 = new ResourceLocation(
         "manametalmod", "textures/magic/AstridSkillhammer.png");
   public static final ResourceLocation texture67 = new ResourceLocation(
         "manametalmod", "textures/magic/rosering.png");
   public static final ResourceLocation texture67_1 = new ResourceLocation(
         "manametalmod", "textures/skill/AstridSkilleye.png");
   public static final ResourceLocation texture71 = new ResourceLocation(
         "manametalmod", "textures/skill/AstridShuriken.png");
   public static final ResourceLocation texture75 = new ResourceLocation(
         "manametalmod", "textures/magic/crystal75.png");
   public static final ResourceLocation texture76 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelCrystalTower.png");
   public static final ResourceLocation texture79 = new ResourceLocation(
         "manametalmod", "textures/skill/OmicronTowerIceBall.png");
   public static final ResourceLocation texture81 = new ResourceLocation(
         "manametalmod", "textures/magic/firering2.png");
   public static final ResourceLocation texture85 = new ResourceLocation(
         "manametalmod", "textures/magic/s8.png");
   public static final ResourceLocation texture88 = new ResourceLocation(
         "manametalmod", "textures/magic/s9.png");
   public static final ResourceLocation texture89 = new ResourceLocation(
         "manametalmod", "textures/skill/rockice.png");
   public static final ResourceLocation texture95 = new ResourceLocation(
         "manametalmod", "textures/magic/ShieldBall.png");
   public static final ResourceLocation texture96 = new ResourceLocation(
         "manametalmod", "textures/magic/ModelArrowMeteorite.png");
   public static final ResourceLocation texture98 = new ResourceLocation(
         "manametalmod", "textures/skill/ModelArrowStorm.png");
   public static final ResourceLocation texture99 = new ResourceLocation(
         "manametalmod", "textures/skill/CelestialSanction.png");
   public static final ResourceLocation texture100 = new ResourceLocation(
         "manametalmod", "textures/skill/PeaceOfTheLight.png");
   public static final ResourceLocation texture100_1 = new ResourceLocation(
         "manametalmod", "textures/skill/ModelPigeon.png");
   public static final ResourceLocation texture101 = new ResourceLocation(
         "manametalmod", "textures/skill/GloriousCentury.png");
   public static final ResourceLocation texture101_1 = new ResourceLocation(
         "manametalmod", "textures/magic/crystal101.png");
   public static final ResourceLocation texture104 = new ResourceLocation(
         "manametalmod", "textures/skill/chain.png");
   /** 矩阵激光柱贴图：assets/manametalmod/textures/skill/MatrixBeam.png */
   public static final ResourceLocation texture105 = new ResourceLocation(
         "manametalmod", "textures/skill/MatrixBeam.png");
   public static final ResourceLocation texture107 = new ResourceLocation(
         "manametalmod", "textures/skill/GatesOfHell.png");
   public static final ResourceLocation texture108 = new ResourceLocation(
         "manametalmod", "textures/skill/InfernalChains.png");
   public static final ResourceLocation texture107_1 = new ResourceLocation(
         "manametalmod", "textures/skill/GatesOfHellFire.png");
   public static final ResourceLocation texture107_2 = new ResourceLocation(
         "manametalmod", "textures/skill/GatesOfHellFireSide.png");
   public static final ResourceLocation texture111 = new ResourceLocation(
         "manametalmod", "textures/skill/TimeWeapon.png");
   public static final ResourceLocation texture113 = new ResourceLocation(
         "manametalmod", "textures/skill/GodOFWarDomain.png");
   /** 伤害区域圆柱贴图：assets/manametalmod/textures/skill/GodOFWarDomain2.png */
   public static final ResourceLocation texture113_1 = new ResourceLocation(
         "manametalmod", "textures/skill/GodOFWarDomain2.png");
   public static final ResourceLocation texture114 = new ResourceLocation(
         "manametalmod", "textures/skill/BladeSworldRain.png");
   public static final ResourceLocation texture120 = new ResourceLocation(
         "manametalmod", "textures/skill/NineHellBatRune.png");
   public static final ResourceLocation texture120_1 = new ResourceLocation(
         "manametalmod", "textures/skill/NineHellBatLight.png");
   public static final ResourceLocation texture121 = new ResourceLocation(
         "manametalmod", "textures/skill/EternalSpiritPower.png");
   public static final ResourceLocation texture125 = new ResourceLocation(
         "manametalmod", "textures/skill/PaperShikigami.png");
   public static final ResourceLocation texture126 = new ResourceLocation(
         "manametalmod", "textures/skill/wolf_tearing.png");
   public static final ResourceLocation texture126_1 = new ResourceLocation(
         "manametalmod", "textures/skill/SpiritualPhantom.png");
   public static final ResourceLocation texture127 = new ResourceLocation(
         "manametalmod", "textures/skill/GuardianLink.png");
   public static final ResourceLocation texture128 = new ResourceLocation(
         "manametalmod", "textures/skill/GluttonousScroll.png");
   public static final ResourceLocation texture129 = new ResourceLocation(
         "manametalmod", "textures/skill/Kamaitachi.png");
   public static final ResourceLocation texture130 = new ResourceLocation(
         "manametalmod", "textures/skill/Trident.png");
   public static final ResourceLocation texture134 = new ResourceLocation(
         "manametalmod", "textures/skill/smoke2.png");
   public static final ResourceLocation texture135 = new ResourceLocation(
         "manametalmod", "textures/skill/ModelVenomSac.png");
   public static final ResourceLocation texture137 = new ResourceLocation(
         "manametalmod", "textures/skill/smoke3.png");
   public static final ResourceLocation texture137_1 = new ResourceLocation(
         "manametalmod", "textures/skill/smoke1.png");
   public static final ResourceLocation texture138 = new ResourceLocation(
         "manametalmod", "textures/skill/butterfly1.png");
   public static final ResourceLocation texture139 = new ResourceLocation(
         "manametalmod", "textures/skill/rainbow.png");
   public static final ResourceLocation texture140 = new ResourceLocation(
         "manametalmod", "textures/skill/flag_peace.png");
   public static final ResourceLocation texture141 = new ResourceLocation(
         "manametalmod", "textures/skill/fire.png");
   public static final ResourceLocation texture143 = new ResourceLocation(
         "manametalmod", "textures/skill/MatrixBeam2.png");
   /** 激光命中点贴图：assets/manametalmod/textures/skill/MatrixBeamHit.png */
   public static final ResourceLocation texture143_1 = new ResourceLocation(
         "manametalmod", "textures/skill/MatrixBeamHit.png");
   public static final ResourceLocation texture146 = new ResourceLocation(
         "manametalmod", "textures/skill/IceShield.png");
   public static final ResourceLocation texture148 = new ResourceLocation(
         "manametalmod", "textures/skill/MatrixBeam3.png");
   public static final ResourceLocation texture150 = new ResourceLocation(
         "manametalmod", "textures/skill/blockBreak.png");
   public static final ResourceLocation texture151 = new ResourceLocation(
         "manametalmod", "textures/skill/lightBall.png");
   public static final ResourceLocation texture152 = new ResourceLocation(
         "manametalmod", "textures/skill/moon.png");
   public static final ResourceLocation texture152_1 = new ResourceLocation(
         "manametalmod", "textures/skill/sun.png");
   /** 红色伤害区域地面贴图：assets/manametalmod/textures/skill/damageAreaRed.png */
   public static final ResourceLocation texture157 = new ResourceLocation(
         "manametalmod", "textures/skill/damageAreaRed.png");
   // illusory damage circle
   /** 紫色伤害区域地面贴图：assets/manametalmod/textures/skill/damageAreaPurple.png */
   public static final ResourceLocation texture158 = new ResourceLocation(
         "manametalmod", "textures/skill/damageAreaPurple.png");
   public static final ResourceLocation texture162 = new ResourceLocation(
         "manametalmod", "textures/skill/sand.png");
   public static final ResourceLocation texture165 = new ResourceLocation(
         "manametalmod", "textures/skill/spiderSilk.png");
   public static final ResourceLocation texture166 = new ResourceLocation(
         "manametalmod", "textures/skill/rain.png");
   public static final ResourceLocation texture167 = new ResourceLocation(
         "manametalmod", "textures/skill/clouds.png");
   public static final ResourceLocation texture170 = new ResourceLocation(
         "manametalmod", "textures/magic/web.png");
   public static final ResourceLocation texture171 = new ResourceLocation(
         "manametalmod", "textures/magic/timerune.png");
   public static final ResourceLocation texture174 = new ResourceLocation(
         "manametalmod", "textures/magic/icicle.png");
   public static final ResourceLocation texture184 = new ResourceLocation(
         "manametalmod", "textures/magic/iceblock.png");
   public static final ResourceLocation texture155 = new ResourceLocation(
         "manametalmod", "textures/magic/SuperGravityBallExplode.png");
   public static final ResourceLocation texture155_1 = new ResourceLocation(
         "manametalmod", "textures/magic/SuperGravityBallOuter.png");
   public static final ResourceLocation texture177Beam = new ResourceLocation(
         "manametalmod", "textures/magic/LaserBeam.png");
   public static final ResourceLocation texture177Ring = new ResourceLocation(
         "manametalmod", "textures/magic/laserRing.png");
   public static final ResourceLocation texture187 = new ResourceLocation(
         "manametalmod", "textures/skill/snow2.png");
   public static final ResourceLocation texture189Close = new ResourceLocation(
         "manametalmod", "textures/skill/AstridSkilleyeClose.png");
   public static final ResourceLocation texture191 = new ResourceLocation(
         "manametalmod", "textures/magic/darkBallDown.png");
   public static final ResourceLocation texture193 = new ResourceLocation(
         "manametalmod", "textures/magic/lightningRune.png");

   /**
    * One per renderer instance, created with the no-argument constructor, so it has no world
    * attached unless one is set before use.
    * One RenderBlocks per renderer, built with no world.
    */
   public RenderBlocks renderBlocks = new RenderBlocks();
   /**
    * Takes the shared RenderItem instance rather than building a new one, so state set on it is
    * seen by every other user of that instance.
    */
   public RenderItem renderItem = RenderItem.getInstance();
   /**
    * Static initializers run in textual order. ThreeSpringWillows must stay declared above
    * fakeworldThreeSpringWillows, which reads it; moved below, the constructor would receive null
    * instead of the MultipleBlock.
    * Static, so every renderer and every entity of type 144 share one compiled display list.
    */
   public static final SchematicRenderCache cacheThreeSpringWillows =
         new SchematicRenderCache();
   public static final MultipleBlock ThreeSpringWillows =
         new MultipleBlock("ThreeSpringWillows");
   public static final FakeSchematicAccess fakeworldThreeSpringWillows =
         new FakeSchematicAccess(ThreeSpringWillows);
   /**
    * The field has the same simple name as its type. In expressions Java resolves the name to this
    * variable before the class, so PartialDisk.x inside this class means the shared instance. It
    * is one GLU quadric for all renderers, so any draw style or normal setting made on it stays in
    * effect for the next caller.
    */
   public static final PartialDisk PartialDisk = new PartialDisk();
   /**
    * The models from here to healflower have no initializer and stay null until the constructor
    * body runs. The ones from area onward are built by their field initializers, which run before
    * the constructor body.
    */
   public ModelLight modelLight;
   public ModelIce modelIce;
   public ModelDarkTooth modelDarkTooth;
   public ModelMagic1 magic1;
   public SmodelBlossRune rune;
   public ModelLightShield shield;
   public ModelRock rock;
   public ModelSpring spring;
   public ModelRuneStone1 ModelRuneStone;
   public Modelremains1 Modelremainss1;
   public Modelremains2 Modelremainss2;
   public Modelremains3 Modelremainss3;
   public ModelShurikenSkill ModelShurikenSkills;
   public ModelDarkHM modelDarkHM;
   public ModelDragonEgg egg;
   public ModelTestTower testtower;
   public ModelTestTree testtree;
   public ModelHealFlower healflower;
   /**
    * Built inline, so it already exists when the constructor body starts, unlike modelLight to
    * healflower.
    */
   public ModelHunterTargetArea area = new ModelHunterTargetArea();
   public ModelThorns thorns = new ModelThorns();
   public ModelGodSpear godspear = new ModelGodSpear();
   public ModelSwordBigSkill modelSwordBigSkill = new ModelSwordBigSkill();
   public ModelBIgRock bigrock = new ModelBIgRock();
   public ModelSummonTotem totem = new ModelSummonTotem();
   public SmodelBlossRuneNoRotate runenoret =
         new SmodelBlossRuneNoRotate();
   public ModelFireRing firering = new ModelFireRing();
   public ModelFlyStatueBlock ModelStatueBlocks =
         new ModelFlyStatueBlock();
   public ModelCrystalZ modelCrystalZ = new ModelCrystalZ();
   public ModelCrystalTower modelCrystalTower = new ModelCrystalTower();
   /**
    * As with PartialDisk, these fields share their type's name, so inside this class the bare name
    * means the field, not the class.
    */
   public ModelArrowMeteorite ModelArrowMeteorite =
         new ModelArrowMeteorite();
   public ModelArrowStorm ModelArrowStorm = new ModelArrowStorm();
   public ModelPigeon ModelPigeon = new ModelPigeon();
   public ModelTimeWeapon timeweapon = new ModelTimeWeapon();
   public ModelWolfTearing ModelWolfTearing = new ModelWolfTearing();
   public ModelTrident ModelTrident = new ModelTrident();
   public ModelVenomSac ModelVenomSac = new ModelVenomSac();

   /**
    * 构造函数 Constructor
    */
   public RenderMagicObject() {
      // no shadow
      field_76989_e *= 0.0F;
      // Each renderer instance builds its own models, so two instances never share model state.
      // The shadow size zeroed just above stays 0 for any finite starting value, because it is
      // multiplied by 0.0F.
      modelLight = new ModelLight();
      modelIce = new ModelIce();
      modelDarkTooth = new ModelDarkTooth();
      magic1 = new ModelMagic1();
      rune = new SmodelBlossRune();
      shield = new ModelLightShield();
      spring = new ModelSpring();
      rock = new ModelRock();
      ModelRuneStone = new ModelRuneStone1();
      Modelremainss1 = new Modelremains1();
      Modelremainss2 = new Modelremains2();
      Modelremainss3 = new Modelremains3();
      modelDarkHM = new ModelDarkHM();

      // Must be assigned before any render call reads ModelShurikenSkills. Until then the field is
      // null.
      ModelShurikenSkills = new ModelShurikenSkill();

      egg = new ModelDragonEgg();

      testtower = new ModelTestTower();
      testtree = new ModelTestTree();
      healflower = new ModelHealFlower();
   }

	/**
	 * Client-only under FML, so server-side code must never load this class; it only maps a magic
	 * object's type to the image its model is drawn with.
	 * Static so other renderers can share the lookup without an instance. Several types share one
	 * image, for example 7 to 10 and 65 all use texture0.
	 */
	public static ResourceLocation getTexture(Entity entity)
	{
		// Any entity other than an EntityMagicObject throws ClassCastException here, so callers
		// must only pass magic objects.
		EntityMagicObject magicObject = (EntityMagicObject) entity;
		// Adding a new type needs a case here, or it silently falls to the default texture0.
		switch (magicObject.type)
		{
		case 2:
			return texture2;
		case 1:
			return texture1;
		case 0:
			return texture0;
		case 3:
			return texture3;
		case 4:
			return texture4;
		case 5:
			return texture5_1;
		case 6:
			return texture6;
		case 13:
			return texture8;
		case 14:
			return texture9;
		case 11:
		case 12:
		case 46:
			return texture7;
		case 7:
		case 8:
		case 9:
		case 10:
		case 65:
			return texture0;
		case 15:
		case 55:
			return texture10;
		case 16:
		case 56:
			return texture11;
		case 17:
		case 18:
		case 57:
		case 58:
			return texture12;
		case 22:
			return texture13;
		case 24:
			return texture14;

		case 27:
			return texture15;

		case 28:
			return texture16;
		case 29:
			return texture17;
		case 30:
			// Type 30 picks one of five images by client_data_1, so that value must be kept in
			// step on the client.
			switch (magicObject.client_data_1)
			{
			case 0:
				return texture18_0;
			case 1:
				return texture18_1;
			case 2:
				return texture18_2;
			case 3:
				return texture18_3;
			case 4:
				return texture18_4;
			// Values outside 0 to 4 reuse the first image rather than failing.
			default:
				return texture18_0;
			}
		case 32:
			return texture32;
		case 33:
			return texture33;
		case 34:
			return texture34;
		case 35:
			return texture35;
		case 36:
			return texture36;
		case 37:
			return texture37;
		case 38:
			return texture38;
		case 39:
			return texture38;
		case 40:
			// Only data5 equal to 1 selects the death image; every other value, including 0, gives
			// the normal one.
			return magicObject.data5 == 1 ? texture40_1 : texture40;
		case 41:
			return texture41;
		case 42:
			return texture42;
		case 44:
			return texture44;
		case 45:
			return texture45;
		case 47:
			return texture47;
		case 49:
			return texture49;
		case 50:
			return texture50;
		case 51:
			return texture51;
		case 52:
			return texture52;
		case 54:
			return texture54;
		case 61:
			return texture53;
		case 62:
			return texture55;
		case 66:
			return texture66;
		case 67:
			return texture67;
		case 68:
			return texture68;
		case 71:
			return texture71;
		case 75:
		case 83:
			return texture75;
		case 76:
			return texture76;
		case 79:
			return texture79;
		case 81:
			return texture81;
		case 82:
			// These types bind the vanilla item atlas instead of a standalone image, so their UVs
			// come from atlas icons.
			return TextureMap.field_110576_c;
		case 85:
		case 97:
			return texture85;
		case 88:
			return texture88;
		case 89:
			return texture89;
		case 96:
			return texture96;
		case 98:
			return texture98;
		case 99:
			return texture99;
		case 100:
			return texture100;
		case 106:
		case 163:
		case 144:
			// These types bind the vanilla block atlas in the same way.
			return TextureMap.field_110575_b;
		case 107:
			return texture107;
		case 108:
			return texture108;
		case 111:
			return texture111;
		case 113:
			return texture113;
		case 114:
			return texture114;
		case 120:
			return texture120;
		case 121:
			return texture121;
		case 125:
			return texture125;
		case 126:
			return texture126;
		case 127:
			return texture127;
		case 129:
			return texture129;
		case 135:
			return texture135;
		case 138:
			return texture138;
		case 139:
		case 142:
			return texture139;
		case 140:
			return texture140;
		case 141:
			return texture141;
		case 143:
			return texture143;
		case 146:
			return texture146;
		case 148:
			return texture148;
		case 110:
			return TextureMap.field_110576_c;
		case 150:
			return texture150;
		case 151:
			return texture151;
		case 152:
			// The test here is the reverse of type 40: data5 equal to 0 gives the base image and
			// any other value gives the variant.
			return magicObject.data5 == 0 ? texture152 : texture152_1;
		// Unknown types, including negative ids, fall back to texture0.
		default:
			return texture0;
		}
	}

   /**
    * Single renderer for every EntityMagicObject. What gets drawn is chosen only by entity.type. The
    * model fields are shared by all entities this instance renders, so a model must not keep
    * per-entity state between calls.
    * Draws one magic object in two passes. The first switch decides who sets the origin, and the
    * second draws the effect for that type. baseEntity must be an EntityMagicObject, or the cast
    * throws. Most cases change the GL matrix without pushing it, so their transforms stay applied
    * after this method returns.
    */
   public void renderModel(Entity baseEntity, float entityYaw, double x, double y, double z) {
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
         case 200:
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
               Entity owner = Minecraft.func_71410_x().field_71441_e.func_73045_a(entity.clientPlayerEntityID);
               if (owner != null && owner instanceof EntityLivingBase) {
                  entity.playerClient = (EntityLivingBase)owner;
               }
            }
            if (entity.targettemp == null && entity.hasTargetID) {
               entity.targettemp = Minecraft.func_71410_x().field_71441_e.func_73045_a(entity.targetEntityID);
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
         case 0 -> modelLight.renderModel(0.0625F);
         case 1 -> modelIce.renderModel(0.0625F);
         case 2 -> {
            GL11.glScalef(3.0F, 3.0F, 3.0F);
            modelDarkTooth.renderModel(0.0625F);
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
            float rocksize = entity.client_data_1 * 0.035F;
            GL11.glScalef(1.8F + rocksize, 1.8F + rocksize, 1.8F + rocksize);
            GL11.glRotatef(90 * entity.client_data_2, 0.0F, 1.0F, 0.0F);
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
            this.modelDarkHM.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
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
            this.modelSwordBigSkill.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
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
            random.setSeed(seed);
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
            random.setSeed(seed);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
            FXHelp.renderStar(Minecraft.func_71410_x().field_71441_e, seed, EventPlayerClient.star_times, random, 20, 0.1F);
         }
         case 62 -> ModelStatueBlocks.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         case 67 -> {
            Random random = new Random();
            int seed = 37995614;
            random.setSeed(seed);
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
            this.modelCrystalZ.renderModel(0.0625F);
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
               this.glRotationBallPos(entity, -1.57F);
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
            this.modelCrystalZ.renderModel(0.0625F);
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
            float scale = 1.0F + Math.min(entity.field_70173_aa * 0.2F, 4.0F);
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
            int segments = (int)(radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            // Each segment is one bolt between two neighbouring points on a horizontal circle at
            // the entity's height.
            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * s / segments;
               double angle1 = (Math.PI * 2D) * (s + 1) / segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * radius;
               double az = entity.field_70161_v + Math.sin(angle0) * radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * radius;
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
            GL11.glRotatef(90 * entity.client_data_2, 0.0F, 1.0F, 0.0F);
            this.bigrock.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 90 -> LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 0.0F, 0.5F, 1.0F, 1.0F, 0.15F, entity.field_70170_p.field_73012_v);
         case 91 -> {
            float radius = 5.0F;
            int segments = (int)(radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * s / segments;
               double angle1 = (Math.PI * 2D) * (s + 1) / segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * radius;
               double az = entity.field_70161_v + Math.sin(angle0) * radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * radius;
               LightningRender.renderBetween(ax, entity.field_70163_u, az, bx, entity.field_70163_u, bz, 0.0F, 0.5F, 1.0F, 1.0F, 0.15F, entity.field_70170_p.field_73012_v);
            }
         }
         case 95 -> {
            // The sphere appears only after 15 ticks. It follows the player's position, blended by
            // EventGUI.renderTickTime so it moves smoothly between ticks.
            if (entity.field_70173_aa > 15 && entity.playerClient != null) {
               double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
               double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
               double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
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
            this.flyfloat(entity.client_data_1, 0.25F, 0.08F, entity.field_70173_aa);
            this.ModelArrowStorm.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 99 -> {
            // The bolt starts only after 9 ticks. The rune is drawn from the first frame.
            if (entity.field_70173_aa > 9) {
               LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 1.0F, 1.0F, 0.4F, 0.2F, 0.15F, entity.field_70170_p.field_73012_v);
            }

            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.5F, true);
         }
         case 100 -> {
            if (entity.playerClient != null) {
               double p0 = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
               double p1 = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
               double p2 = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
               float transparency = this.smoothFloat(entity) * 0.35F;
               // The rune is lowered by 1.5 or 1.6 depending on func_70093_af.
               float height = entity.playerClient.func_70093_af() ? 1.5F : 1.6F;
               this.renderMagicRune(p0, p1 - height, p2, 2.0F, entity.field_70173_aa * 1.5F, 1.0F, 1.0F, 1.0F, 0.4F + transparency, true);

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
               double p0 = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
               double p1 = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
               double p2 = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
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
               this.modelCrystalZ.renderModel(0.0625F);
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
               if (!entity.renderPosSaved) {
                  Minecraft mc = Minecraft.func_71410_x();
                  Entity view = mc.field_71451_h;
                  entity.renderPosSaved = true;
                  double x2 = view.field_70169_q + (view.field_70165_t - view.field_70169_q) * EventGUI.renderTickTime;
                  double y2 = view.field_70167_r + (view.field_70163_u - view.field_70167_r) * EventGUI.renderTickTime + view.func_70047_e();
                  double z2 = view.field_70166_s + (view.field_70161_v - view.field_70166_s) * EventGUI.renderTickTime;
                  entity.renderX = x2;
                  entity.renderY = y2;
                  entity.renderZ = z2;
                  entity.renderForwardLook = view.func_70040_Z();
                  entity.renderForwardLookPlayer = entity.playerClient.func_70040_Z().func_72432_b();
               }

               Vec3 forward = entity.renderForwardLook;
               // Tilts the captured look direction upward by 0.2 before renormalising, so the arc
               // plane leans slightly up.
               forward = Vec3.func_72443_a(forward.field_72450_a, forward.field_72448_b + 0.2F, forward.field_72449_c);
               forward = forward.func_72432_b();
               Vec3 worldUp = Vec3.func_72443_a(0.0F, 1.0F, 0.0F);
               Vec3 right = forward.func_72431_c(worldUp).func_72432_b();
               Vec3 eye = Vec3.func_72443_a(entity.renderX, entity.renderY, entity.renderZ);
               Vec3 fwd = entity.renderForwardLookPlayer;
               Vec3 origin = eye.func_72441_c(fwd.field_72450_a, fwd.field_72448_b - 0.3F, fwd.field_72449_c);
               // p01 runs from 0 to 1 over 16 ticks. Example: at 8 ticks p01 = 0.5, so with
               // client_data_2 == 0 the arc ends at 90 - 220 * 0.5 = -20 degrees.
               float p01 = (entity.field_70173_aa + EventGUI.renderTickTime) / 16.0F;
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
               double rad = Math.toRadians(angle);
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
               // The push/pop and the GL_LIGHTING toggle keep the -1 offset and the unlit
               // state local to the falling-block draw.
               GL11.glPushMatrix();
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glTranslated(0.0F, -1.0F, 0.0F);
               this.renderBlockSandFalling(entity.tempBlock, entity.field_70170_p, dx, dy, dz, entity.client_data_2);
               GL11.glEnable(GL11.GL_LIGHTING);
               GL11.glPopMatrix();
            }
         }
         case 107 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            // The second rune is drawn 10 higher. The translate back down puts the cylinders at
            // the base again.
            GL11.glTranslated(0.0F, 10.0F, 0.0F);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated(0.0F, -10.0F, 0.0F);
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
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated(0.0F, 10.0F, 0.0F);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
         }
         case 109 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            float radius = 8.0F;
            float posY = (float)(entity.field_70163_u + 1.3F);
            int segments = (int)(radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * s / segments;
               double angle1 = (Math.PI * 2D) * (s + 1) / segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * radius;
               double az = entity.field_70161_v + Math.sin(angle0) * radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * radius;
               this.renderGLlightning(ax, posY, az, bx, posY, bz, 0.1F, 0.4F, 1.0F, 1.0F, entity.clientRand);
            }

            // one extra bolt from the centre to a random point on the ring
            int data = entity.field_70170_p.field_73012_v.nextInt(360);
            double tx = entity.field_70165_t + Math.cos(data) * radius;
            double tz = entity.field_70161_v + Math.sin(data) * radius;
            this.renderGLlightning(entity.field_70165_t, posY, entity.field_70161_v, tx, entity.field_70163_u + 1.3, tz, 0.1F, 0.4F, 1.0F, 1.0F, entity.clientRand);
         }
         case 110 -> {
            if (entity.playerClient != null) {
               this.glRotationBallPos(entity, -1.57F);
            } else {
               GL11.glTranslated(x, y, z);
            }

            this.renderBall(Tessellator.field_78398_a, ItemElementsMagicBall.fireball);
         }
         case 111 -> {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslated(0.0F, -1.5F, -1.3F);
            this.timeweapon.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 112 -> LightningRender.renderBetween(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 0.0F, 0.0F, 1.0F, 0.2F, 0.15F, rand);
         case 113 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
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
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 6.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture113_1);
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 6.0F, 3.0F, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, 1.0F);
            // The ring spins on the sum of ticks and renderTickTime, so the motion is continuous
            // between ticks.
            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            this.renderRuneRing(texture113, entity.field_70165_t, entity.field_70163_u + 2.5, entity.field_70161_v, 8.5, 5.0F, 5.0F, 8, time, 0.02F, -0.03F, 0.6F, 0.9F, 1.0F, 0.75F, true);
         }
         case 115 -> {
            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            float spin = 0.02F * time;
            float A = this.getFadeOutAlpha(entity, 0.9F) * 0.3F;
            this.renderUrchinRays3D(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 16, 0.0F, 4.5F, 0.02F, 2.9F, time, spin, 2, 1.0F, 0.3F, 0.3F, A, 0.0F, true);
         }
         case 116 -> {
            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            float yawRad = time * 0.08F;
            this.renderCrystalOctahedron(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, 5.2F, yawRad, null, 0.7F, 0.9F, 1.0F, 0.85F);
         }
         case 117 -> {
            float t = entity.field_70173_aa + EventGUI.renderTickTime;
            float rot = t * 0.3F;
            DawnRender.renderDawnBeam(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 25.0F, 0.6F, 3.5F, 18, 2, rot, 1.0F, 0.95F, 0.7F, 1.0F);
         }
         case 118 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            Vec3 bendDir = Vec3.func_72443_a(entity.client_data_1, 6.0F, entity.client_data_2);
            this.renderArcProjectileTrail(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, entity.field_70173_aa, EventGUI.renderTickTime, 28.0F, 30.0F, 32, 0.35F, 0.02F, 2.5F, bendDir, 1.0F, 0.2F, 0.1F, 0.8F, 0.0F, true);
         }
         case 119 -> {
            float t = entity.field_70173_aa + EventGUI.renderTickTime;
            float rotDeg = t * 12.0F;
            float vScroll = t * 0.38F;
            LaserRender.renderRotatingLaser(texture105, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 30.0, 0.25F, 8, rotDeg, 1.0F, 1.0F, 1.0F, 0.35F, vScroll);
         }
         case 120 -> {
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated(0.0F, 3.0F, 0.0F);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
            GL11.glTranslated(0.0F, -3.0F, 0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture120_1);
            float height = 3.0F;
            float size = 1.0F;
            CylinderRender.renderHollowCylinder(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, size, height, 16, (entity.field_70173_aa + EventGUI.renderTickTime) * 3.0F, 1.0F, 1.0F, 1.0F, Math.max(0.1F, this.smoothFloat(entity) * 2.0F));
         }
         case 121 -> this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.2F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, true);
         case 122 -> {
            if (entity.playerClient != null) {
               GL11.glTranslatef((float)x, (float)y + entity.playerClient.field_70131_O - 0.2F, (float)z);
               this.correctRenderPlayerPosY(-1.6F, entity.playerClient);
               GL11.glPushMatrix();
               // 24832 is GL_COLOR_BUFFER_BIT | GL_ENABLE_BIT | GL_DEPTH_BUFFER_BIT. The blend and
               // lighting toggles below are restored by glPopAttrib even if a renderer changes
               // them further.
               GL11.glPushAttrib(24832);
               GL11.glEnable(GL11.GL_BLEND);
               GL11.glDisable(GL11.GL_LIGHTING);
               // The usual alpha blend, for a semi-transparent copy.
               GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
               GL11.glDisable(GL11.GL_ALPHA_TEST);
               Render renderer = RenderManager.field_78727_a.func_78713_a(entity.playerClient);
               if (renderer != null && renderer.func_76983_a() != null) {
                  float renderID = entity.UUIDFloat;
                  boolean render = true;
                  if (renderer instanceof RenderPlayerClone) {
                     RenderPlayerClone.semiTransparentRenderRequest = true;
                     // The pose snapshot is taken only on tick 1 and stored under UUIDFloat. Later
                     // frames reuse it, so the clone keeps the pose from the moment of casting.
                     if (entity.field_70173_aa == 1) {
                        PlayerShadowData pose = new PlayerShadowData();
                        pose.rotY = RenderPlayerClone.interpolateRotation(entity.playerClient.field_70760_ar, entity.playerClient.field_70761_aq, EventGUI.renderTickTime);
                        pose.limbSwing = entity.playerClient.field_70754_ba - entity.playerClient.field_70721_aZ * (1.0F - EventGUI.renderTickTime);
                        pose.limbSwingAmount = entity.playerClient.field_70722_aY + (entity.playerClient.field_70721_aZ - entity.playerClient.field_70722_aY) * EventGUI.renderTickTime;
                        pose.ageInTicks = RenderPlayerClone.handleRotationFloat2(entity.playerClient, EventGUI.renderTickTime);
                        pose.headYaw = RenderPlayerClone.interpolateRotation(entity.playerClient.field_70758_at, entity.playerClient.field_70759_as, EventGUI.renderTickTime) - pose.rotY;
                        pose.headPitch = entity.playerClient.field_70127_C + (entity.playerClient.field_70125_A - entity.playerClient.field_70127_C) * EventGUI.renderTickTime;
                        pose.partialTicks = EventGUI.renderTickTime;
                        RenderPlayerClone.map.put(renderID, pose);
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
                     renderer.func_76986_a(entity.playerClient, 0.0F, 0.0F, 0.0F, renderID, EventGUI.renderTickTime);
                  }
               }

               GL11.glDisable(GL11.GL_BLEND);
               GL11.glEnable(GL11.GL_LIGHTING);
               GL11.glPopAttrib();
               GL11.glPopMatrix();
            }
         }
         case 124 -> {
            if (entity.playerClient != null) {
               double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
               double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
               double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
               if (entity.playerClient != null) {
                  this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
               } else {
                  GL11.glTranslated(x, y, z);
               }

               GL11.glPushMatrix();
               GL11.glPushAttrib(24832);
               GL11.glEnable(GL11.GL_BLEND);
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
               Render renderer = RenderManager.field_78727_a.func_78713_a(entity.playerClient);
               if (renderer != null && renderer.func_76983_a() != null) {
                  if (renderer instanceof RenderPlayerClone) {
                     // The flag is static on RenderPlayerClone and set before the player renderer
                     // runs, so that render call sees it.
                     RenderPlayerClone.semiTransparentRenderRequestClone = true;
                  }

                  renderer.func_76986_a(entity.playerClient, 0.0F, 0.0F, 0.0F, 0.0F, EventGUI.renderTickTime);
               }

               GL11.glDisable(GL11.GL_BLEND);
               GL11.glEnable(GL11.GL_LIGHTING);
               GL11.glPopAttrib();
               GL11.glPopMatrix();
            }
         }
         case 125 -> {
            // data5 is the number of ring elements, so 0 draws nothing. data4 > 0 lowers two
            // colour values to 0.33.
            if (entity.playerClient != null && entity.data5 > 0) {
               double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
               double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
               double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
               float time = entity.field_70173_aa + EventGUI.renderTickTime;
               float R = entity.data4 > 0 ? 0.33F : 1.0F;
               this.renderRuneRing(texture125, px, py - 0.5F + this.smoothFloat(entity) * 0.33F, pz, 2.0F, 0.5F, 0.5F, entity.data5, time, 0.02F, 0.0F, 1.0F, R, R, 0.75F, false);
            }
         }
         case 126 -> {
            GL11.glTranslatef(0.0F, 1.9F, 0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture126_1);
            this.renderMagicRune(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, entity.field_70173_aa * 2.0F, 1.0F, 1.0F, 1.0F, 0.7F, false);
            GL11.glTranslatef(0.0F, -1.9F, 0.0F);
            // The wolf model appears only once isAnimationStart is set. The rune above is drawn
            // regardless.
            if (entity.isAnimationStart) {
               Minecraft.func_71410_x().func_110434_K().func_110577_a(texture126);
               GL11.glPushMatrix();
               GL11.glPushAttrib(24832);
               GL11.glEnable(GL11.GL_BLEND);
               GL11.glDisable(GL11.GL_LIGHTING);
               GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
               GL11.glTranslatef(0.0F, -2.0F, 0.0F);
               GL11.glScalef(3.0F, 3.0F, 3.0F);
               GL11.glRotatef(entity.client_data_1, 0.0F, 1.0F, 0.0F);
               // Alpha drops 0.02 per tick and reaches 0 at 50 ticks.
               float data = 1.0F - 0.02F * entity.field_70173_aa;
               GL11.glColor4f(1.0F, 1.0F, 1.0F, data);
               this.ModelWolfTearing.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
               GL11.glDisable(GL11.GL_BLEND);
               GL11.glEnable(GL11.GL_LIGHTING);
               GL11.glPopAttrib();
               GL11.glPopMatrix();
            }
         }
         case 127 -> {
            if (entity.playerClient != null) {
               double p0 = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
               double p1 = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
               double p2 = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
               float transparency = this.smoothFloat(entity) * 0.35F;
               float height = entity.playerClient.func_70093_af() ? 1.5F : 1.6F;
               this.correctRenderPlayerPosY(1.6F, entity.playerClient);
               this.renderMagicRune(p0, p1 - height, p2, 2.0F, entity.field_70173_aa * 1.5F, 1.0F, 1.0F, 1.0F, 0.4F + transparency, true);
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
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(2977);
            GL11.glDisable(GL11.GL_CULL_FACE);
            // 1, 769 is GL_ONE, GL_ONE_MINUS_SRC_COLOR, an additive-style blend for the scrolls.
            GL11.glBlendFunc(1, 769);
            GL11.glDisable(GL11.GL_LIGHTING);
            float data = 1.0F - 0.02F * entity.field_70173_aa;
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
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 4.5F, entity.field_70173_aa * 0.8F, 1.0F, 1.0F, 1.0F, 0.7F, false);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_BLEND);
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
            GL11.glRotatef(entity.field_70173_aa * 3, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            // Each rune has its own push/pop, so the tilts do not add up. The translates outside
            // the pairs place the rows at 1, 2 and 0 above the start.
            GL11.glPushMatrix();
            // The tilt moves from 30 to -30 degrees as smoothFloat goes from 0 to 1.
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 1.0F, 0.0F, 0.0F);
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 1.5F, entity.field_70173_aa * 20.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 0.0F, 0.0F, 1.0F);
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 1.5F, entity.field_70173_aa * 12.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glTranslatef(0.0F, 1.0F, 0.0F);
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 0.0F, 0.0F, 1.0F);
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 1.5F, entity.field_70173_aa * 16.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 1.0F, 0.0F, 0.0F);
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 1.5F, entity.field_70173_aa * 22.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glTranslatef(0.0F, -2.0F, 0.0F);
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 0.0F, 0.0F, 1.0F);
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 1.5F, entity.field_70173_aa * 10.0F, R, G, B, A, false);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glRotatef(30.0F + -60.0F * this.smoothFloat(entity), 1.0F, 0.0F, 0.0F);
            this.renderMagicRune(0.0F, 0.0F, 0.0F, 1.5F, entity.field_70173_aa * 14.0F, R, G, B, A, false);
            GL11.glPopMatrix();
         }
         case 130 -> {
            GL11.glPushMatrix();
            GL11.glPushAttrib(24832);
            GL11.glEnable(GL11.GL_BLEND);
            if (entity.playerClient != null) {
               this.glSmoothRotationRenderPos(entity.playerClient, entity.offsetX, entity.offsetY, entity.offsetZ);
            } else {
               GL11.glTranslated(x, y, z);
            }

            // Fade-in over the first 20 ticks. Example: tick 10 gives alpha 0.5.
            if (entity.field_70173_aa < 20) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.05F * entity.field_70173_aa);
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
            this.flyfloat(entity.client_data_1, 0.25F, 0.08F, entity.field_70173_aa);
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
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
         }
         case 131 -> {
            GL11.glTranslatef((float)x, (float)y, (float)z);
            float radius = 7.0F;
            float posY = (float)(entity.field_70163_u + 1.3F);
            int segments = (int)(radius * 1.5);
            if (segments < 6) {
               segments = 6;
            }

            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * s / segments;
               double angle1 = (Math.PI * 2D) * (s + 1) / segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * radius;
               double az = entity.field_70161_v + Math.sin(angle0) * radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * radius;
               this.renderGLlightning(ax, posY, az, bx, posY, bz, 0.7F, 0.0F, 0.7F, 1.0F, entity.clientRand);
            }

            // A second ring 9 above the first.
            for(int s = 0; s < segments; ++s) {
               double angle0 = (Math.PI * 2D) * s / segments;
               double angle1 = (Math.PI * 2D) * (s + 1) / segments;
               double ax = entity.field_70165_t + Math.cos(angle0) * radius;
               double az = entity.field_70161_v + Math.sin(angle0) * radius;
               double bx = entity.field_70165_t + Math.cos(angle1) * radius;
               double bz = entity.field_70161_v + Math.sin(angle1) * radius;
               this.renderGLlightning(ax, posY + 9.0F, az, bx, posY + 9.0F, bz, 0.7F, 0.0F, 0.7F, 1.0F, entity.clientRand);
            }

            // Five vertical bolts at new random points on the ring each frame, from ring height up
            // to 10 above the entity.
            for(int s = 0; s < 5; ++s) {
               int data = entity.field_70170_p.field_73012_v.nextInt(360);
               double x2 = entity.field_70165_t + Math.cos(data) * radius;
               double z2 = entity.field_70161_v + Math.sin(data) * radius;
               this.renderGLlightning(x2, posY, z2, x2, entity.field_70163_u + 10.0, z2, 0.7F, 0.0F, 0.7F, 1.0F, entity.clientRand);
            }
         }
         case 133 -> {
            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            TyndallRender.renderTyndallBeam(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, time * 0.5F, 1.0F, 0.95F, 0.75F, 1.0F, 1.0F, 0.95F);
         }
         case 134 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture134);
            float A = this.getFadeOutAlpha(entity, 0.9F) * 0.8F;
            // client_data_1 == 1 widens both smoke layers by 0.5.
            float data = entity.client_data_1 == 1 ? 0.5F : 0.0F;
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + 3.0F, entity.field_70161_v, entity.field_70173_aa * 2 + EventGUI.renderTickTime, 16, 1.0F + data, 2.55F, 0.85F * A, entity.func_145782_y(), 1.0F);
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + 3.0F, entity.field_70161_v, entity.field_70173_aa * 2 + EventGUI.renderTickTime, 64, 1.3F + data, 4.55F, 0.85F * A, entity.func_145782_y(), 1.0F);
         }
         case 135 -> {
            GL11.glTranslatef(0.0F, 0.45F, 0.0F);
            this.ModelVenomSac.func_78088_a(baseEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
         }
         case 136 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture134);
            // The smoke grows 0.08 and rises 0.03 per tick. Example: 50 ticks gives size 4.5 and a
            // rise of 1.5.
            float size = 0.5F + entity.field_70173_aa * 0.08F;
            float posy = entity.field_70173_aa * 0.03F;
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + posy, entity.field_70161_v, entity.field_70173_aa * 2 + EventGUI.renderTickTime, 40, 1.0F, size, 0.85F * this.getFadeOutAlpha(entity, 0.9F), entity.func_145782_y(), 1.0F);
         }
         case 137 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture137);
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + 4.0F, entity.field_70161_v, entity.field_70173_aa * 5 + EventGUI.renderTickTime, 256, 0.9F, 16.0F, 1.0F, entity.func_145782_y(), 0.1F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture137_1);
            this.renderSmokeCloudTextured(entity.field_70165_t, entity.field_70163_u + 5.5F, entity.field_70161_v, entity.field_70173_aa * 5 + EventGUI.renderTickTime, 256, 1.1F, 18.0F, 1.0F, entity.func_145782_y(), 0.1F);
         }
         case 138 -> this.renderButterfly(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70173_aa * 1.0F + EventGUI.renderTickTime, entity.client_data_1, 45.0F, 0.5F, true, 1.0F, 1.0F, 1.0F, 1.0F);
         case 139 -> {
            // The rainbow gains 2 segments per tick up to 32.
            this.renderRainbow(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 3.5F, 32, 1.0F, entity.field_70173_aa * 2 < 32 ? entity.field_70173_aa * 2 : 32);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            this.renderBillboardOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5.5F, entity.field_70173_aa + EventGUI.renderTickTime * 4.0F, 1.0F, 1.0F, 1.0F, 0.5F);
            // The end orb appears only once the rainbow has all 32 segments, from tick 16.
            if (entity.field_70173_aa * 2 >= 32) {
               this.renderBillboardOrb(entity.offsetX, entity.offsetY, entity.offsetZ, 5.5F, entity.field_70173_aa + EventGUI.renderTickTime * 4.0F, 1.0F, 1.0F, 1.0F, 0.5F);
            }
         }
         case 140 -> this.renderFlag(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 4.0F, 1.0F, 16, entity.time * 0.6F + EventGUI.renderTickTime, 90.0F);
         case 141 -> {
            this.renderFrustum(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.6F, 0.8F, 6.0F, 10, entity.time * 5 % 360, 1.0F, 1.0F, 1.0F, this.getFadeOutAlpha(entity, 0.9F) * 0.7F);
            this.renderFrustum(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 2.0F, 1.0F, 5.0F, 10, entity.time * 5 % 360, 1.0F, 1.0F, 1.0F, this.getFadeOutAlpha(entity, 0.9F) * 0.7F);
         }
         case 142 -> this.renderVerticalRainbow(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.offsetX, entity.offsetY, entity.offsetZ, 3.5F, 1.0F, 32, 0.7F, entity.field_70173_aa);
         case 143 -> {
            if (entity.targettemp == null || entity.targettemp.field_70128_L) {
               // No target yet, or a dead one: nothing is drawn this frame.
               break;
            }

            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            float rotDeg = time * 12.0F;
            float vScroll = time * 0.38F;
            double px = entity.targettemp.field_70169_q + (entity.targettemp.field_70165_t - entity.targettemp.field_70169_q) * EventGUI.renderTickTime;
            double py = entity.targettemp.field_70167_r + (entity.targettemp.field_70163_u - entity.targettemp.field_70167_r) * EventGUI.renderTickTime;
            double pz = entity.targettemp.field_70166_s + (entity.targettemp.field_70161_v - entity.targettemp.field_70166_s) * EventGUI.renderTickTime;
            float size = entity.func_70032_d(entity.targettemp);
            // The beam points at the middle of the target's field_70131_O. Its length is the
            // func_70032_d distance plus 0.5, so it reaches slightly past the target.
            LaserRender.renderRotatingLaser(texture143, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, px - entity.field_70165_t, py - entity.field_70163_u + entity.targettemp.field_70131_O * 0.5F, pz - entity.field_70161_v, size + 0.5F, 0.25F, 8, rotDeg, 1.0F, 1.0F, 1.0F, 0.35F, vScroll);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            this.renderBillboardOrb(px, py + entity.targettemp.field_70131_O * 0.5F, pz, 3.5F, time * 4.0F, 1.0F, 1.0F, 1.0F, 1.0F);
         }
         case 144 -> {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture139);
            this.renderVerticalRainbow(entity.field_70165_t - 5.0F, entity.field_70163_u + 4.0F, entity.field_70161_v, entity.field_70165_t + 5.0F, entity.field_70163_u + 3.0F, entity.field_70161_v + 2.0F, 1.5F, 1.0F, 32, 0.7F, entity.field_70173_aa);
            // build the schematic display list once, rebuild when marked dirty
            if (cacheThreeSpringWillows.displayListID == -1 || cacheThreeSpringWillows.dirty) {
               if (cacheThreeSpringWillows.displayListID != -1) {
                  GL11.glDeleteLists(cacheThreeSpringWillows.displayListID, 1);
               }

               cacheThreeSpringWillows.displayListID = GL11.glGenLists(1);
               // GL_COMPILE: commands are recorded into the list and not drawn while it is
               // built. The actual draw happens in glCallList below.
               GL11.glNewList(cacheThreeSpringWillows.displayListID, GL11.GL_COMPILE);
               // The display list is compiled from whichever entity first triggers a build, and
               // every later entity of this type replays that same list. Anything renderSchematic
               // reads from the entity is frozen until the cache is marked dirty.
               this.renderSchematic(ThreeSpringWillows.MultipleBlocks, entity, 0.15F);
               GL11.glEndList();
               cacheThreeSpringWillows.dirty = false;
            }

            GL11.glTranslated(x, y, z);
            GL11.glPushMatrix();
            // GL_ALL_ATTRIB_BITS pushes every attribute group, so the lighting and texture changes below are
            // fully undone by the matching glPopAttrib.
            GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
            GL11.glDisable(GL11.GL_LIGHTING);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            // Spins 0.5 degrees per tick, blended by renderTickTime.
            GL11.glRotatef(entity.field_70173_aa * 0.5F % 360.0F + EventGUI.renderTickTime * 0.5F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslated(0.0F, this.smoothFloat(entity) * 0.3F, 0.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
            GL11.glCallList(cacheThreeSpringWillows.displayListID);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
         }
         case 146 -> {
            // Needs both a linked player and at least one ring element in data5.
            if (entity.playerClient == null || entity.data5 <= 0) {
               break;
            }

            double px = entity.playerClient.field_70169_q + (entity.playerClient.field_70165_t - entity.playerClient.field_70169_q) * EventGUI.renderTickTime;
            double py = entity.playerClient.field_70167_r + (entity.playerClient.field_70163_u - entity.playerClient.field_70167_r) * EventGUI.renderTickTime;
            double pz = entity.playerClient.field_70166_s + (entity.playerClient.field_70161_v - entity.playerClient.field_70166_s) * EventGUI.renderTickTime;
            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            float R = entity.data4 > 0 ? 0.33F : 1.0F;
            this.renderRuneRing(texture146, px, py - 0.5F + this.smoothFloat(entity) * 0.33F, pz, 1.5, 0.5F, 0.5F, entity.data5, time, 0.02F, 0.0F, 1.0F, R, R, 0.75F, false);
         }
         case 148 -> {
            if (entity.targettemp == null || entity.targettemp.field_70128_L) {
               break;
            }

            float time = entity.field_70173_aa + EventGUI.renderTickTime;
            float rotDeg = time * 12.0F;
            float vScroll = time * 0.38F;
            double px = entity.targettemp.field_70169_q + (entity.targettemp.field_70165_t - entity.targettemp.field_70169_q) * EventGUI.renderTickTime;
            double py = entity.targettemp.field_70167_r + (entity.targettemp.field_70163_u - entity.targettemp.field_70167_r) * EventGUI.renderTickTime;
            double pz = entity.targettemp.field_70166_s + (entity.targettemp.field_70161_v - entity.targettemp.field_70166_s) * EventGUI.renderTickTime;
            float size = entity.func_70032_d(entity.targettemp);
            LaserRender.renderRotatingLaser(texture148, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, px - entity.field_70165_t, py - entity.field_70163_u + entity.targettemp.field_70131_O * 0.5F, pz - entity.field_70161_v, size + 0.5F, 0.25F, 8, rotDeg, 1.0F, 1.0F, 1.0F, 0.35F, vScroll);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            this.renderBillboardOrb(px, py + entity.targettemp.field_70131_O * 0.5F, pz, 2.5F, time * 4.0F, 1.0F, 1.0F, 1.0F, 1.0F);
            this.renderBillboardOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, time * 4.0F, 1.0F, 1.0F, 1.0F, 1.0F);
         }
         case 149 -> {
            // The ring radius grows roughly with the square of the tick. Example: tick 10 with
            // renderTickTime 0 adds 0.3 * 10 = 3, so the rings span 3.4 to 3.8 and 3.5 to 3.7.
            float data = entity.field_70173_aa * 0.03F * (entity.field_70173_aa + EventGUI.renderTickTime);
            this.renderMagicRing(entity.field_70165_t, entity.field_70163_u + 0.01F, entity.field_70161_v, 0.4F + data, 0.8F + data, 64, 0.0F, 0.5F, 1.0F, this.getFadeOutAlpha(entity, 0.5F) * 0.7F);
            this.renderMagicRing(entity.field_70165_t, entity.field_70163_u + 0.01F, entity.field_70161_v, 0.5F + data, 0.7F + data, 64, 1.0F, 1.0F, 1.0F, this.getFadeOutAlpha(entity, 0.5F) * 0.7F);
         }
         // The crack stage advances every 4 ticks and stops at 7 from tick 28.
         case 150 -> this.renderCracksAround(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, Math.min(entity.field_70173_aa / 4, 7), this.getFadeOutAlpha(entity, 0.9F) * 0.7F, 5);
         case 151 -> this.renderLightOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.time * 0.9F + EventGUI.renderTickTime, 4.5F, 1.0F, 1.0F, 1.0F, 0.4F);
         case 152 -> {
            this.renderTexturedSphere(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1.5F, 48, 24, (entity.field_70173_aa + EventGUI.renderTickTime) * 0.5F, 1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture151);
            this.renderLightOrb(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.time * 0.9F + EventGUI.renderTickTime, 6.0F, 1.0F, 1.0F, 1.0F, 0.4F);
         }
         case 153 -> this.whirlwindSlash(entity, x, y, z);
         case 155 -> {
            // Each entity gets a different pattern through func_145782_y * 77.
            renderSuperGravityBallExplosion(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70173_aa, 9.0F, 12.0F, 4.0F + entity.field_70173_aa * 0.03F, 0.0F, 16.0F, 8.0F, 0.35F, 20, 5.0F, 0.5F, 18.0F, 0.5F + EventPlayerClient.sinValue * 0.3F, entity.func_145782_y() * 77);
            float time = entity.field_70173_aa + EventGUI.renderTickTime;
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

	private static final ResourceLocation HOMING_ORB_TEXTURE = new ResourceLocation("manametalmod", "textures/magic/fx7.png");

	public static void renderHomingOrb(EntityMagicObject object, float partialTicks)
	{
		// Client data fields here are hundredths: 150 gives a radius of 1.5. speed is checked with
		// != 0 rather than > 0, so a negative value spins the other way.
		double radius = MathHelper.func_151237_a(object.client_data_1 > 0 ? object.client_data_1 / 100.0D : 1.0D, 0.1D, 8.0D);
		float speed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 3.0F;
		float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.9F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		float oldX = OpenGlHelper.lastBrightnessX;
		float oldY = OpenGlHelper.lastBrightnessY;
		// Every GL change below is undone by glPopAttrib/glPopMatrix in finally, even if drawing
		// throws.
		GL11.glPushAttrib(GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		GL11.glPushMatrix();
		try
		{
			double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
					- RenderManager.field_78727_a.field_78730_l;
			double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
					- RenderManager.field_78727_a.field_78731_m;
			double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
					- RenderManager.field_78727_a.field_78728_n;
			GL11.glTranslated(x, y, z);
			// Undoing the view yaw and pitch turns the quad towards the camera; the spin that
			// follows is around the view axis.
			GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef((float) (((double) object.field_70173_aa + partialTicks) * speed % 360.0D), 0.0F, 0.0F, 1.0F);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			// Full-bright lightmap, so the effect ignores world light. The previous values are
			// captured above and restored in finally.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(HOMING_ORB_TEXTURE);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
			Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			tess.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
			tess.func_78374_a(-radius, -radius, 0.0D, 0.0D, 1.0D);
			tess.func_78374_a(radius, -radius, 0.0D, 1.0D, 1.0D);
			tess.func_78374_a(radius, radius, 0.0D, 1.0D, 0.0D);
			tess.func_78374_a(-radius, radius, 0.0D, 0.0D, 0.0D);
			tess.func_78381_a();
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldX, oldY);
			GL11.glPopMatrix();
			GL11.glPopAttrib();
		}
	}

	public static void renderFirePillar(EntityMagicObject object, float partialTicks)
	{
		// data1 and data2 are block units, not hundredths; the defaults are radius 3 and height 6.
		float radius = MathHelper.func_76131_a(object.data1 > 0 ? object.data1 : 3.0F, 0.5F, 64.0F);
		float height = MathHelper.func_76131_a(object.data2 > 0 ? object.data2 : 6.0F, 0.5F, 128.0F);
		double age = (double) object.time + partialTicks;
		float diskSpeed = object.client_data_1 != 0 ? object.client_data_1 / 100.0F : 2.0F;
		float pillarSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : -3.0F;
		float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.85F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
		double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		float oldX = OpenGlHelper.lastBrightnessX;
		float oldY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try
		{
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture114);
			GL11.glPushMatrix();
			try
			{
				// The small lift keeps the disk from sitting exactly on a surface at the entity's
				// base height.
				GL11.glTranslated(x - RenderManager.field_78727_a.field_78730_l,
						y - RenderManager.field_78727_a.field_78731_m + 0.025D,
						z - RenderManager.field_78727_a.field_78728_n);
				GL11.glRotatef((float) (age * diskSpeed % 360.0D), 0.0F, 1.0F, 0.0F);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
				drawTexturedQuadXZ(radius);
			}
			finally
			{
				GL11.glPopMatrix();
			}

			// The pillar joins the spinning disk only from time 60 onward. It is drawn outside the
			// disk's matrix push, with world coordinates.
			if (object.time >= 60)
			{
				Minecraft.func_71410_x().func_110434_K().func_110577_a(texture107_2);
				CylinderRender.renderHollowCylinder(x, y, z, radius, height, 48, (float) (age * pillarSpeed % 360.0D), 1.0F,
						1.0F, 1.0F, alpha);
			}
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldX, oldY);
			GL11.glPopAttrib();
		}
	}

	public static void renderOrbDome(EntityMagicObject object, float partialTicks)
	{
		double radius = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 : 12.0D, 1.0D, 128.0D);
		int count = MathHelper.func_76125_a(object.data4 > 0 ? object.data4 : 256, 16, 1024);
		double drift = MathHelper.func_151237_a(object.data5 > 0 ? object.data5 / 100.0D : 0.15D, 0.0D, 1.0D);
		// client_data_4 is in 1/200 units: 50 gives a half-size of 0.25.
		double size = MathHelper.func_151237_a(object.client_data_4 > 0 ? object.client_data_4 / 200.0D : 0.25D, 0.025D, 4.0D);
		float alpha = MathHelper.func_76131_a(object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.8F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		double age = object.field_70173_aa + partialTicks;
		double cx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
				- RenderManager.field_78727_a.field_78730_l;
		double cy = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				- RenderManager.field_78727_a.field_78731_m;
		double cz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
				- RenderManager.field_78727_a.field_78728_n;
		double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
		double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
		// Camera right (rx, 0, rz) and up (ux, uy, uz) vectors built from the view yaw and pitch.
		// Each orb quad is spanned by them, so it faces the camera without a matrix per orb.
		double rx = Math.cos(yaw);
		double rz = Math.sin(yaw);
		double ux = -Math.sin(yaw) * Math.sin(pitch);
		double uy = Math.cos(pitch);
		double uz = Math.cos(yaw) * Math.sin(pitch);
		float oldX = OpenGlHelper.lastBrightnessX;
		float oldY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_TEXTURE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try
		{
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			// Additive blending, so overlapping orbs brighten rather than hide each other.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
			Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			for (int index = 0; index < count; index++)
			{
				// count is clamped to at least 16, so count - 1 is never zero. Elevation runs 0 at
				// the rim to 1 at the top.
				double elevation = (double) index / (double) (count - 1);
				// 2.399963... rad is the golden angle, so successive indices spread evenly around
				// the dome instead of lining up in rows; age * 0.003 slowly turns the whole
				// pattern.
				double angle = index * 2.399963229728653D + age * 0.003D;
				// Puts each point on a hemisphere: at elevation 0.6 with radius 12, the ring
				// radius is 12 * 0.8 = 9.6.
				double horizontal = radius * Math.sqrt(Math.max(0.0D, 1.0D - elevation * elevation));
				double x = cx + Math.cos(angle) * horizontal;
				// The bob from drift is clamped so no orb sinks below the dome's centre height.
				double y = cy + Math.max(0.0D, radius * elevation + Math.sin(age * 0.06D + index * 1.7D) * drift);
				double z = cz + Math.sin(angle) * horizontal;
				int baseColor = object.client_data_1 != 0 ? object.client_data_1 : 0x70c8ff;
				// Every third orb can take the second or third colour. A zero colour field falls
				// back to the base colour.
				int color = index % 3 == 1 && object.client_data_2 != 0 ? object.client_data_2
						: index % 3 == 2 && object.client_data_3 != 0 ? object.client_data_3 : baseColor;
				tess.func_78369_a(((color >> 16) & 255) / 255.0F, ((color >> 8) & 255) / 255.0F, (color & 255) / 255.0F,
						alpha * (0.8F + 0.2F * (float) Math.sin(age * 0.08D + index)));
				tess.func_78374_a(x - rx * size - ux * size, y - uy * size, z - rz * size - uz * size, 0.0D, 1.0D);
				tess.func_78374_a(x + rx * size - ux * size, y - uy * size, z + rz * size - uz * size, 1.0D, 1.0D);
				tess.func_78374_a(x + rx * size + ux * size, y + uy * size, z + rz * size + uz * size, 1.0D, 0.0D);
				tess.func_78374_a(x - rx * size + ux * size, y + uy * size, z - rz * size + uz * size, 0.0D, 0.0D);
			}
			tess.func_78381_a();
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldX, oldY);
			GL11.glPopAttrib();
		}
	}

	public static void renderCurvedLaser(EntityMagicObject object, float partialTicks)
	{
		// Only the straight variant starts at half the entity height.
		boolean straight = object.type == 198;
		double sx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double sy = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ (straight ? object.field_70131_O * 0.5D : 0.0D);
		double sz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		double dx = object.offsetX - sx;
		double dy = object.offsetY - sy;
		double dz = object.offsetZ - sz;
		// Bails out before any GL state is touched, so a non-finite target never reaches the
		// tessellator.
		if (!Double.isFinite(dx) || !Double.isFinite(dy) || !Double.isFinite(dz)) return;

		double rise = straight ? 0.0D : MathHelper.func_151237_a(object.data1 / 100.0D, -128.0D, 128.0D);
		double bend = straight ? 0.0D : MathHelper.func_151237_a(object.data2 / 100.0D, -128.0D, 128.0D);
		double radius = MathHelper.func_151237_a(straight
				? object.data1 > 0 ? object.data1 / 200.0D : 0.35D
				: object.data3 > 0 ? object.data3 / 100.0D : 0.35D, 0.05D, 4.0D);
		// The straight variant (type 198) uses one segment and reads its radius from data1 in
		// 1/200 units, e.g. 70 gives 0.35.
		int segments = straight ? 1 : MathHelper.func_76125_a(object.data5 > 0 ? object.data5 : 64, 8, 128);
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		// A purely vertical beam has no horizontal direction, so the side vector falls back to +X
		// rather than dividing by almost zero.
		double sideX = horizontal > 1.0E-6D ? -dz / horizontal : 1.0D;
		double sideZ = horizontal > 1.0E-6D ? dx / horizontal : 0.0D;
		// Normal of the plane holding the curve: the cross product of the chord (dx, dy, dz) with
		// the peak offset (sideX*bend, rise, sideZ*bend). Every cross-section ring is built around
		// this one vector, so the tube keeps the same orientation along the arc.
		double nx = dy * sideZ * bend - dz * rise;
		double ny = dz * sideX * bend - dx * sideZ * bend;
		double nz = dx * rise - dy * sideX * bend;
		double normalLength = Math.sqrt(nx * nx + ny * ny + nz * nz);

		// With no bend and no rise, or an offset parallel to the chord, the cross product
		// vanishes, so the horizontal side vector becomes the ring axis instead.
		if (normalLength < 1.0E-9D)
		{
			nx = sideX;
			ny = 0.0D;
			nz = sideZ;
		}
		else
		{
			nx /= normalLength;
			ny /= normalLength;
			nz /= normalLength;
		}

		int color = object.client_data_1 != 0 ? object.client_data_1 : 0xb478ff;
		float red = ((color >> 16) & 255) / 255.0F;
		float green = ((color >> 8) & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		float alpha = MathHelper.func_76131_a(object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.85F, 0.01F, 1.0F)
				* getFadeOutAlpha(object, 0.5F)
				* (0.85F + 0.15F * (float) Math.sin((object.field_70173_aa + partialTicks) * 0.3D));
		sx -= RenderManager.field_78725_b;
		sy -= RenderManager.field_78726_c;
		sz -= RenderManager.field_78723_d;
		float lightX = OpenGlHelper.lastBrightnessX;
		float lightY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT
				| GL11.GL_CURRENT_BIT);
		try
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			for (int layer = 0; layer < 2; layer++)
			{
				// Layer 0 is the wide outer glow at 40% alpha. Layer 1 is a core 0.42 times as
				// wide, pulled 55% of the way towards white.
				double width = radius * (layer == 0 ? 1.0D : 0.42D);
				tess.func_78369_a(layer == 0 ? red : red * 0.45F + 0.55F, layer == 0 ? green : green * 0.45F + 0.55F,
						layer == 0 ? blue : blue * 0.45F + 0.55F, alpha * (layer == 0 ? 0.4F : 1.0F));
				for (int segment = 0; segment < segments; segment++)
				{
					double t0 = (double) segment / segments;
					double t1 = (double) (segment + 1) / segments;
					// 4t(1 - t) is 0 at both ends and 1 at t = 0.5, so the arc leaves the start,
					// peaks at exactly rise/bend blocks off the chord at the midpoint, and ends on
					// the target.
					double c0 = 4.0D * t0 * (1.0D - t0);
					double c1 = 4.0D * t1 * (1.0D - t1);
					double ax = sx + dx * t0 + sideX * bend * c0;
					double bx = sx + dx * t1 + sideX * bend * c1;
					double ay = sy + dy * t0 + rise * c0;
					double by = sy + dy * t1 + rise * c1;
					double az = sz + dz * t0 + sideZ * bend * c0;
					double bz = sz + dz * t1 + sideZ * bend * c1;
					// Derivative of the path, d + offset * (4 - 8t), gives the local tangent; at t
					// = 0.5 it equals the chord.
					double tx0 = dx + sideX * bend * (4.0D - 8.0D * t0);
					double tx1 = dx + sideX * bend * (4.0D - 8.0D * t1);
					double ty0 = dy + rise * (4.0D - 8.0D * t0);
					double ty1 = dy + rise * (4.0D - 8.0D * t1);
					double tz0 = dz + sideZ * bend * (4.0D - 8.0D * t0);
					double tz1 = dz + sideZ * bend * (4.0D - 8.0D * t1);
					// Tangent × normal gives the second ring axis. It is clamped before
					// normalising, so a degenerate tangent yields a tiny ring instead of NaN.
					double ux0 = ty0 * nz - tz0 * ny;
					double uy0 = tz0 * nx - tx0 * nz;
					double uz0 = tx0 * ny - ty0 * nx;
					double ux1 = ty1 * nz - tz1 * ny;
					double uy1 = tz1 * nx - tx1 * nz;
					double uz1 = tx1 * ny - ty1 * nx;
					double length0 = Math.max(1.0E-9D, Math.sqrt(ux0 * ux0 + uy0 * uy0 + uz0 * uz0));
					double length1 = Math.max(1.0E-9D, Math.sqrt(ux1 * ux1 + uy1 * uy1 + uz1 * uz1));
					ux0 /= length0;
					uy0 /= length0;
					uz0 /= length0;
					ux1 /= length1;
					uy1 /= length1;
					uz1 /= length1;
					// Eight quads per segment make an octagonal tube; angles step by 45 degrees.
					for (int face = 0; face < 8; face++)
					{
						double angle0 = face * Math.PI / 4.0D;
						double angle1 = (face + 1) * Math.PI / 4.0D;
						double cos0 = Math.cos(angle0) * width;
						double sin0 = Math.sin(angle0) * width;
						double cos1 = Math.cos(angle1) * width;
						double sin1 = Math.sin(angle1) * width;
						tess.func_78377_a(ax + nx * cos0 + ux0 * sin0, ay + ny * cos0 + uy0 * sin0, az + nz * cos0 + uz0 * sin0);
						tess.func_78377_a(bx + nx * cos0 + ux1 * sin0, by + ny * cos0 + uy1 * sin0, bz + nz * cos0 + uz1 * sin0);
						tess.func_78377_a(bx + nx * cos1 + ux1 * sin1, by + ny * cos1 + uy1 * sin1, bz + nz * cos1 + uz1 * sin1);
						tess.func_78377_a(ax + nx * cos1 + ux0 * sin1, ay + ny * cos1 + uy0 * sin1, az + nz * cos1 + uz0 * sin1);
					}
				}
			}
			tess.func_78381_a();
		}
		finally
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightX, lightY);
			GL11.glPopAttrib();
		}
	}

	public static void renderMovingLightning(EntityMagicObject object, float partialTicks)
	{
		double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double sourceY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ object.field_70131_O * 0.5D;
		double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		// For the first ticks the target comes from offsetX/Y/Z; after that, from the render_data
		// fields.
		double targetX = object.time <= 1 ? object.offsetX : object.render_data_1;
		double targetY = object.time <= 1 ? object.offsetY : object.render_data_2;
		double targetZ = object.time <= 1 ? object.offsetZ : object.render_data_3;
		Vec3 end = object.getMovingLightningEnd(targetX, targetY, targetZ);

		int color = object.client_data_1 != 0 ? object.client_data_1 : 0x70c8ff;
		float red = ((color >> 16) & 255) / 255.0F;
		float green = ((color >> 8) & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		// Thickness is in thousandths: 120 gives 0.12.
		float thickness = MathHelper.func_76131_a(object.client_data_2 > 0 ? object.client_data_2 / 1000.0F : 0.12F, 0.01F, 1.0F);
		float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 1.0F, 0.0F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		// The seed depends on the entity id and ticksExisted / 2 (integer division), so the bolt's
		// jagged shape stays fixed across frames and changes every two ticks instead of flickering
		// each frame.
		object.clientRand.setSeed(object.func_145782_y() * 73428767L + object.field_70173_aa / 2L);
		LightningRender.renderBetween(sourceX, sourceY, sourceZ, end.field_72450_a, end.field_72448_b, end.field_72449_c, red,
				green, blue, alpha, thickness, object.clientRand);
	}

	public static void renderCycloneStorm(EntityMagicObject object, float partialTicks)
	{
		float ageTicks = object.field_70173_aa + partialTicks;
		float fadeAlpha = getFadeOutAlpha(object, 0.9F);
		float radius = MathHelper.func_76131_a(object.data1 > 0 ? object.data1 : 12.0F, 0.5F, 128.0F);
		// Colours are 0xRRGGBB; bits above 24 are ignored.
		int color = object.client_data_4 != 0 ? object.client_data_4 : 0xbdefff;
		float red = ((color >> 16) & 255) / 255.0F;
		float green = ((color >> 8) & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		float baseAlpha = MathHelper.func_76131_a(object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.62F, 0.0F, 1.0F)
				* fadeAlpha;
		double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks + object.field_70131_O * 0.5D;
		double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

		// Crescents run until tick 72 and the wave starts at tick 60, so both are drawn during a
		// 12-tick overlap.
		if (ageTicks < 72.0F)
		{
			renderCycloneCrescents(object, centerX, centerY, centerZ, ageTicks, radius, red, green, blue, baseAlpha, false);
		}
		if (ageTicks >= 60.0F)
		{
			float waveRadius = radius * 1.15F;
			// The wave is at least 4 tall: radius 12 gives 7.8.
			float waveHeight = Math.max(4.0F, radius * 0.65F);
			// The wave gets its time counted from tick 60, so it starts at zero.
			renderCycloneCylinderWave(centerX, centerY, centerZ, ageTicks - 60.0F, 20.0F, waveRadius, waveHeight, red, green, blue, baseAlpha);
		}
	}

	public static void renderCyclonePrison(EntityMagicObject object, float partialTicks)
	{
		float age = object.field_70173_aa + partialTicks;
		// A data1 of zero or below falls back to a radius of 5.
		float radius = MathHelper.func_76131_a(object.data1 > 0 ? object.data1 : 5.0F, 0.5F, 64.0F);
		int visualColor = object.client_data_4 != 0 ? object.client_data_4 : 0xbdefff;
		// Colours are packed as 0xRRGGBB. Zero means "use the default", so pure black can't be
		// chosen.
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;
		// client_data_5 is a percentage, so 68 gives 0.68, which is then scaled by the fade-out.
		float alpha = MathHelper.func_76131_a(
				object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.68F, 0.0F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);

		double rx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double ry = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
		double rz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		renderCycloneCrescents(object, rx, ry, rz, age, radius, red, green, blue, alpha, true);
	}

	public static void renderFrostRift(EntityMagicObject object, float partialTicks)
	{
		float age = object.field_70173_aa + partialTicks;
		float fadeOut = getFadeOutAlpha(object, 0.9F);
		double riftLength = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 24.0, 1.0, 128.0);
		double riftSegmentLength = MathHelper.func_151237_a(
				object.data2 > 0 ? object.data2 / 100.0 : 1.0, 0.25, 4.0);
		int totalSegmentCount = MathHelper.func_76128_c(riftLength / riftSegmentLength) + 1;
		totalSegmentCount = Math.min(256, totalSegmentCount);
		// The crack grows over 80 ticks. At age 0 one point exists, and from age 80 all of them
		// do. With the defaults, 24 / 1.0 + 1 = 25 points.
		int segmentCount = age >= 80.0F ? totalSegmentCount :
				Math.min(totalSegmentCount, MathHelper.func_76141_d(
						totalSegmentCount * Math.max(0.0F, age) / 80.0F) + 1);
		double riftWindow = Math.toRadians(MathHelper.func_151237_a(
				object.data3 > 0 ? object.data3 : 12.0, 0.0, 45.0));
		double riftHalfWidth = MathHelper.func_151237_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0 : 0.18, 0.02, 1.0);
		int visualColor = object.client_data_5 != 0 ? object.client_data_5 : 0x72d9ff;
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;

		double startX = object.field_70165_t;
		double startZ = object.field_70161_v;
		double baseAngle = Math.toRadians(object.field_70177_z);
		double railRightX = startX;
		double railRightZ = startZ;
		double segmentAngle = baseAngle;
		double previousLeftX = startX;
		double previousLeftZ = startZ;
		// NaN marks "no previous point yet", so segment 0 only sets the start of the crack. Each
		// later segment draws a quad from the previous point to the current one.
		double previousFloorY = Double.NaN;
		double currentAngleOffset = 0.0;

		// Every pass pushes the GL state it changes. The finally block resets the depth mask and
		// colour and pops the state, so a failure mid-draw doesn't leave blending or depth
		// settings for later rendering.
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		try
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			// Additive blending with depth writes off lets overlapping glow quads brighten each
			// other instead of hiding one another.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int i = 0; i < segmentCount; ++i)
			{
				if (i > 0)
				{
					// The offset keeps 72% of the last turn plus a seeded jitter within
					// ±riftWindow. It is held to ±0.7 rad, so the crack wanders but never turns
					// back on itself.
					currentAngleOffset = currentAngleOffset * 0.72 +
							(object.getEffectVariation(i, 182) - 0.5) * 2.0 * riftWindow;
					currentAngleOffset = MathHelper.func_151237_a(currentAngleOffset, -0.7, 0.7);
					segmentAngle = baseAngle + currentAngleOffset;
					railRightX -= Math.sin(segmentAngle) * riftSegmentLength;
					railRightZ += Math.cos(segmentAngle) * riftSegmentLength;
				}

				// Ground height is sampled at every point, so the crack follows the terrain.
				double floorY = object.getIcicleGroundY(railRightX, railRightZ);
				// A segment is not drawn when either end has no ground (NaN) or the ground steps
				// more than 1.5 between ends. The previous point still advances below, so the
				// crack resumes on the next segment instead of stretching across the gap.
				if (!Double.isNaN(previousFloorY) && !Double.isNaN(floorY) &&
						Math.abs(floorY - previousFloorY) <= 1.5)
				{
					double directionX = railRightX - previousLeftX;
					double directionZ = railRightZ - previousLeftZ;
					double directionLength = Math.sqrt(directionX * directionX + directionZ * directionZ);
					if (directionLength > 0.000001)
					{
						double width = riftHalfWidth * (0.72 + object.getEffectVariation(i, 184) * 0.56);
						double perpendicularX = -directionZ / directionLength * width;
						double perpendicularZ = directionX / directionLength * width;
						double cameraX = RenderManager.field_78727_a.field_78730_l;
						double cameraY = RenderManager.field_78727_a.field_78731_m;
						double cameraZ = RenderManager.field_78727_a.field_78728_n;

						// Each segment has two layers: a dim wide base at +0.012 and a bright core
						// at 0.34 of the width at +0.018. The small lifts keep the layers apart
						// from each other and from the ground.
						tessellator.func_78369_a(red * 0.24F, green * 0.36F, blue * 0.46F, 0.74F * fadeOut);
						tessellator.func_78377_a(previousLeftX - perpendicularX - cameraX,
								previousFloorY + 0.012 - cameraY,
								previousLeftZ - perpendicularZ - cameraZ);
						tessellator.func_78377_a(previousLeftX + perpendicularX - cameraX,
								previousFloorY + 0.012 - cameraY,
								previousLeftZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX + perpendicularX - cameraX,
								floorY + 0.012 - cameraY,
								railRightZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX - perpendicularX - cameraX,
								floorY + 0.012 - cameraY,
								railRightZ - perpendicularZ - cameraZ);

						perpendicularX *= 0.34;
						perpendicularZ *= 0.34;
						tessellator.func_78369_a(red, green, blue, 0.92F * fadeOut);
						tessellator.func_78377_a(previousLeftX - perpendicularX - cameraX,
								previousFloorY + 0.018 - cameraY,
								previousLeftZ - perpendicularZ - cameraZ);
						tessellator.func_78377_a(previousLeftX + perpendicularX - cameraX,
								previousFloorY + 0.018 - cameraY,
								previousLeftZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX + perpendicularX - cameraX,
								floorY + 0.018 - cameraY,
								railRightZ + perpendicularZ - cameraZ);
						tessellator.func_78377_a(railRightX - perpendicularX - cameraX,
								floorY + 0.018 - cameraY,
								railRightZ - perpendicularZ - cameraZ);

						// Branches start from segment 2 on the seeded rolls. Their far end narrows
						// to 0.18 (base) and 0.12 (core) of the branch width, so they taper to a
						// point.
						if (i > 1 && object.getEffectVariation(i, 185) > 0.76F)
						{
							double branchDirection = object.getEffectVariation(i, 186) < 0.5F ? -1.0 : 1.0;
							double branchAngle = segmentAngle + branchDirection *
									(0.78 + object.getEffectVariation(i, 187) * 0.48);
							double branchLength = riftSegmentLength * (0.65 + object.getEffectVariation(i, 188) * 0.9);
							double branchX = railRightX - Math.sin(branchAngle) * branchLength;
							double branchZ = railRightZ + Math.cos(branchAngle) * branchLength;
							double branchY = object.getIcicleGroundY(branchX, branchZ);
							// A branch is dropped when there is no ground at its tip or the tip is
							// more than 1.25 above or below the crack.
							if (!Double.isNaN(branchY) && Math.abs(branchY - floorY) <= 1.25)
							{
								double branchDirectionX = branchX - railRightX;
								double branchDirectionZ = branchZ - railRightZ;
								double branchDirectionLength = Math.sqrt(
										branchDirectionX * branchDirectionX + branchDirectionZ * branchDirectionZ);
								double branchHalfWidth = width * (0.32 + object.getEffectVariation(i, 189) * 0.2);
								double branchPerpendicularX = -branchDirectionZ / branchDirectionLength * branchHalfWidth;
								double branchPerpendicularZ = branchDirectionX / branchDirectionLength * branchHalfWidth;

								tessellator.func_78369_a(red * 0.24F, green * 0.36F, blue * 0.46F, 0.58F * fadeOut);
								tessellator.func_78377_a(railRightX - branchPerpendicularX - cameraX,
										floorY + 0.013 - cameraY,
										railRightZ - branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(railRightX + branchPerpendicularX - cameraX,
										floorY + 0.013 - cameraY,
										railRightZ + branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(branchX + branchPerpendicularX * 0.18 - cameraX,
										branchY + 0.013 - cameraY,
										branchZ + branchPerpendicularZ * 0.18 - cameraZ);
								tessellator.func_78377_a(branchX - branchPerpendicularX * 0.18 - cameraX,
										branchY + 0.013 - cameraY,
										branchZ - branchPerpendicularZ * 0.18 - cameraZ);

								branchPerpendicularX *= 0.30;
								branchPerpendicularZ *= 0.30;
								tessellator.func_78369_a(red, green, blue, 0.72F * fadeOut);
								tessellator.func_78377_a(railRightX - branchPerpendicularX - cameraX,
										floorY + 0.019 - cameraY,
										railRightZ - branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(railRightX + branchPerpendicularX - cameraX,
										floorY + 0.019 - cameraY,
										railRightZ + branchPerpendicularZ - cameraZ);
								tessellator.func_78377_a(branchX + branchPerpendicularX * 0.12 - cameraX,
										branchY + 0.019 - cameraY,
										branchZ + branchPerpendicularZ * 0.12 - cameraZ);
								tessellator.func_78377_a(branchX - branchPerpendicularX * 0.12 - cameraX,
										branchY + 0.019 - cameraY,
										branchZ - branchPerpendicularZ * 0.12 - cameraZ);
							}
						}
					}
				}

				previousLeftX = railRightX;
				previousLeftZ = railRightZ;
				previousFloorY = floorY;
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}

		// Icicles start only once age reaches 100, after the crack has finished growing at 80.
		if (age < 100.0F)
		{
			return;
		}
		float height = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 4.0F, 0.25F, 16.0F);
		float width = MathHelper.func_76131_a(
				object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 1.2F, 0.1F, 8.0F);
		float growTicks = Math.max(1.0F,
				object.client_data_3 > 0 ? object.client_data_3 : 6.0F);
		// Rise is 0 at age 99 and reaches 1 growTicks later. With the default 6 it is 1/6 at age
		// 100 and full at 105.
		float rise = MathHelper.func_76131_a(((age - 99.0F) / growTicks), 0.0F, 1.0F);

		// The icicle texture is bound before the push, and the texture bit is not pushed, so this
		// binding stays after the pop.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture174);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		try
		{
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Icicles write depth and use normal alpha blending, so they hide what is behind them,
			// unlike the glowing crack.
			GL11.glDepthMask(true);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78369_a(1.0F, 1.0F, 1.0F, fadeOut);
			double growX = object.field_70165_t;
			double growZ = object.field_70161_v;
			currentAngleOffset = 0.0;
			for (int i = 0; i < totalSegmentCount; ++i)
			{
				if (i > 0)
				{
					// This repeats the crack pass's seed (182), decay and clamp exactly, so the
					// icicles land on the crack's points. If one loop changes, the other must too.
					// This pass walks every segment, not the grown-so-far count.
					currentAngleOffset = currentAngleOffset * 0.72 +
							(object.getEffectVariation(i, 182) - 0.5) * 2.0 * riftWindow;
					currentAngleOffset = MathHelper.func_151237_a(currentAngleOffset, -0.7, 0.7);
					double growthAngle = baseAngle + currentAngleOffset;
					growX -= Math.sin(growthAngle) * riftSegmentLength;
					growZ += Math.cos(growthAngle) * riftSegmentLength;
				}
				double groundY = object.getIcicleGroundY(growX, growZ);
				// With no ground the icicle is skipped, but the walk position has already moved,
				// so later icicles stay on the crack.
				if (Double.isNaN(groundY))
					continue;
				float segmentWidth = width * (0.82F + object.getEffectVariation(i, 0) * 0.36F);
				float segmentHeight = height * (0.80F + object.getEffectVariation(i, 1) * 0.42F);
				addIcicleCross(tessellator, growX, groundY, growZ,
						segmentWidth, segmentHeight, rise);
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	public static void renderFrostRingBarrage(EntityMagicObject object, float partialTicks)
	{
		float age = object.field_70173_aa + partialTicks;
		int ringCount = MathHelper.func_76125_a(
				object.data1 > 0 ? object.data1 : 6, 1, 32);
		double ringSpacing = MathHelper.func_151237_a(
				object.data2 > 0 ? object.data2 / 100.0 : 2.5, 0.25, 16.0);
		double ringWidth = MathHelper.func_151237_a(
				object.data3 > 0 ? object.data3 / 100.0 : 1.0, 0.1, 8.0);
		int explodeInterval = MathHelper.func_76125_a(
				object.data4 > 0 ? object.data4 : 8, 1, 100);
		int startTick = 100;
		// This counts rings already exploded, one every explodeInterval ticks from tick 100. With
		// an interval of 8: age 100 gives 1, age 116 gives 3, and with 6 rings all are gone at age
		// 140.
		int availableRings = age < startTick ? 0 :
				MathHelper.func_76125_a(MathHelper.func_76141_d(
						(age - startTick) / explodeInterval) + 1, 0, ringCount);
		// Once every ring has exploded, nothing is left to draw.
		if (availableRings >= ringCount)
		{
			return;
		}
		// By default the step count follows the outer size, for example 6 * 2.5 * 10 = 150, kept
		// between 32 and 192.
		int segmentCount = MathHelper.func_76125_a(
				object.client_data_1 > 0 ? object.client_data_1 :
						MathHelper.func_76128_c(ringCount * ringSpacing * 10.0),
				32, 192);
		float baseAlpha = MathHelper.func_76131_a(
				object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.72F, 0.05F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		int visualColor = object.client_data_5 != 0 ? object.client_data_5 : 0x8edfff;
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;

		double rx = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
				- RenderManager.field_78727_a.field_78730_l;
		// The 0.025 lift keeps the rings just above the ground surface.
		double ry = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ 0.025 - RenderManager.field_78727_a.field_78731_m;
		double rz = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
				- RenderManager.field_78727_a.field_78728_n;

		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		try
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int ring = availableRings; ring < ringCount; ++ring)
			{
				// Ring k sits at (k + 1) * spacing. With the default 2.5 that is 2.5, 5.0, 7.5 and
				// so on.
				double radius = (ring + 1) * ringSpacing;
				// The inner edge stops at zero, so a ring wider than twice its radius becomes a
				// disc instead of folding inward.
				double inner = Math.max(0.0, radius - ringWidth * 0.5);
				double outer = radius + ringWidth * 0.5;
				// The next ring to explode pulses faster once age reaches 80. The ring * 0.83 term
				// staggers each ring's phase.
				float pulse = 0.55F + 0.45F * MathHelper.func_76126_a(age *
						(ring == availableRings && age >= 80.0F ? 0.55F : 0.24F) + ring * 0.83F);
				float alpha = baseAlpha * (0.55F + pulse * 0.45F);
				tessellator.func_78369_a(red, green, blue, alpha);
				for (int i = 0; i < segmentCount; ++i)
				{
					double angle0 = Math.PI * 2.0 * i / segmentCount;
					double angle1 = Math.PI * 2.0 * (i + 1) / segmentCount;
					double cos0 = Math.cos(angle0);
					double sin0 = Math.sin(angle0);
					double cos1 = Math.cos(angle1);
					double sin1 = Math.sin(angle1);
					tessellator.func_78377_a(rx + cos0 * inner, ry, rz + sin0 * inner);
					tessellator.func_78377_a(rx + cos0 * outer, ry, rz + sin0 * outer);
					tessellator.func_78377_a(rx + cos1 * outer, ry, rz + sin1 * outer);
					tessellator.func_78377_a(rx + cos1 * inner, ry, rz + sin1 * inner);
				}
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	private static final ResourceLocation POISON_GRASS_TEXTURE =
			new ResourceLocation("manametalmod", "textures/magic/tallgrass.png");

	public static void renderPoisonGrass(EntityMagicObject object, float partialTicks)
	{
		// Growth follows time rather than the tick count plus partialTicks used by the other
		// effects.
		float age = object.time;
		double maxRadius = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 12.0, 1.0, 32.0);
		int spreadTicks = MathHelper.func_76125_a(
				object.data2 > 0 ? object.data2 : 100, 1, 1200);
		// For example, with the default 100 ticks and a 12 radius, time 50 gives a radius of 6.
		double progress = MathHelper.func_151237_a(age / spreadTicks, 0.0, 1.0);
		double currentRadius = maxRadius * progress;
		double growVariation = MathHelper.func_151237_a(
				object.data5 > 0 ? object.data5 / 100.0 : 1.5, 0.0, 6.0);
		// This is at least 1, so the block around the origin is scanned even at age 0.
		int radiusInt = Math.max(1, MathHelper.func_76143_f(currentRadius));
		int originX = MathHelper.func_76128_c(object.field_70165_t);
		int originZ = MathHelper.func_76128_c(object.field_70161_v);
		int visualColor = object.client_data_4 != 0 ? object.client_data_4 : 0xffffff;
		float red = ((visualColor >> 16) & 255) / 255.0F;
		float green = ((visualColor >> 8) & 255) / 255.0F;
		float blue = (visualColor & 255) / 255.0F;
		float alpha = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 1.0F, 0.05F, 1.0F)
				* getFadeOutAlpha(object, 0.9F);
		double camX = RenderManager.field_78727_a.field_78730_l;
		double camY = RenderManager.field_78727_a.field_78731_m;
		double camZ = RenderManager.field_78727_a.field_78728_n;

		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_DEPTH_BUFFER_BIT
				| GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_TEXTURE_BIT);
		try
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(POISON_GRASS_TEXTURE);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(false);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int x = -radiusInt; x <= radiusInt; ++x)
			{
				for (int z = -radiusInt; z <= radiusInt; ++z)
				{
					double gridX = originX + x + 0.5;
					double gridZ = originZ + z + 0.5;
					double dx = gridX - object.field_70165_t;
					double dz = gridZ - object.field_70161_v;
					// The seed comes only from the cell's offset, so each cell keeps the same
					// height and tint from frame to frame.
					int seed = x * 7349 + z * 9151;
					double grow = object.getEffectVariation(seed, 203);
					// The seeded extra distance makes the spreading edge ragged instead of a clean
					// circle. 0.5625 is 0.75², so the cell under the centre is always drawn.
					double cellDistance = Math.sqrt(dx * dx + dz * dz) + grow * growVariation;
					// Cells past the spread radius are skipped, except the one at the centre.
					if (cellDistance > currentRadius && dx * dx + dz * dz > 0.5625)
					{
						continue;
					}
					double groundY = object.getIcicleGroundY(gridX, gridZ);
					if (Double.isNaN(groundY))
					{
						continue;
					}
					float variation = 0.86F + (float) grow * 0.14F;
					tessellator.func_78369_a(red * variation, green * variation, blue * variation,
							alpha * (0.88F + (float) grow * 0.12F));
					double y = groundY + 0.015 - camY;
					double grassHeight = MathHelper.func_151237_a(
							object.client_data_2 > 0 ? object.client_data_2 / 100.0 : 1.0, 0.2, 3.0)
							* (0.80 + grow * 0.40);
					double cx = gridX - camX;
					double cz = gridZ - camZ;

					float u0 = 0.0F;
					float u1 = 1.0F;
					float v0 = 1.0F;
					float v1 = 0.0F;
					// Two diagonal quads cross in an X. v runs from 1 at the base to 0 at the top
					// so the texture stands upright.
					tessellator.func_78374_a(cx - 0.5, y, cz - 0.5, u0, v0);
					tessellator.func_78374_a(cx + 0.5, y, cz + 0.5, u1, v0);
					tessellator.func_78374_a(cx + 0.5, y + grassHeight, cz + 0.5, u1, v1);
					tessellator.func_78374_a(cx - 0.5, y + grassHeight, cz - 0.5, u0, v1);

					tessellator.func_78374_a(cx - 0.5, y, cz + 0.5, 0.0F, 1.0F);
					tessellator.func_78374_a(cx + 0.5, y, cz - 0.5, 1.0F, 1.0F);
					tessellator.func_78374_a(cx + 0.5, y + grassHeight, cz - 0.5, 1.0F, 0.0F);
					tessellator.func_78374_a(cx - 0.5, y + grassHeight, cz + 0.5, 0.0F, 0.0F);
				}
			}
			tessellator.func_78381_a();
		}
		finally
		{
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/**
	 * Every method sets its own GL state inside a pushed attribute block and restores it in finally,
	 * so a failure while drawing does not leave blending or depth state changed.
	 * 蔓延冰川：在实体脚下铺出一块慢慢扩大的冰面，每个方块的色调与边缘略有随机变化。
	 */
	public static void renderSpreadingGlacier(EntityMagicObject magicObject, float partialTick) {
		float age = magicObject.field_70173_aa + partialTick;
		double maxRadiusBlocks = MathHelper.func_151237_a(magicObject.data1 > 0 ? magicObject.data1 : 12.0D, 1.0D,
				32.0D);
		int expandTicks = MathHelper.func_76125_a(magicObject.data2 > 0 ? magicObject.data2 : 100, 1, 1200);
		// The radius grows linearly, then holds. With the defaults of 12 blocks over 100 ticks it
		// is 6 blocks at tick 50.
		double currentRadiusBlocks = maxRadiusBlocks
				* MathHelper.func_151237_a(age / expandTicks, 0.0D, 1.0D);
		double irregularity = MathHelper.func_151237_a(magicObject.data5 > 0 ? magicObject.data5 / 100.0D : 1.5D, 0.0D,
				6.0D);
		// This is the ceiling of the current radius, never below 1. The grid is (2r+1)² cells, up
		// to 65 × 65 at the 32-block cap.
		int searchRadius = Math.max(1, MathHelper.func_76143_f(currentRadiusBlocks));
		int centerX = MathHelper.func_76128_c(magicObject.field_70165_t);
		int centerZ = MathHelper.func_76128_c(magicObject.field_70161_v);
		// A colour of 0 falls back to the default, so pure black cannot be chosen.
		int rgb = magicObject.client_data_4 != 0 ? magicObject.client_data_4 : 0xBDEEFF;
		float red = ((rgb >> 16) & 0xFF) / 255.0F;
		float green = ((rgb >> 8) & 0xFF) / 255.0F;
		float blue = (rgb & 0xFF) / 255.0F;
		// The alpha is given in hundredths and clamped to 0.05..1 before the fade-out is applied.
		float alpha = MathHelper.func_76131_a(magicObject.client_data_1 > 0 ? magicObject.client_data_1 / 100.0F : 0.78F,
				0.05F, 1.0F) * getFadeOutAlpha(magicObject, 0.9F);
		double cameraX = RenderManager.field_78727_a.field_78730_l;
		double cameraY = RenderManager.field_78727_a.field_78731_m;
		double cameraZ = RenderManager.field_78727_a.field_78728_n;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture184);
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(true);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();

			for (int localX = -searchRadius; localX <= searchRadius; ++localX) {
				for (int localZ = -searchRadius; localZ <= searchRadius; ++localZ) {
					double blockCenterX = centerX + localX + 0.5D;
					double blockCenterZ = centerZ + localZ + 0.5D;
					double rawDx = blockCenterX - magicObject.field_70165_t;
					double rawDz = blockCenterZ - magicObject.field_70161_v;
					// The seed uses offsets from the entity's block, so each cell keeps the same
					// variation while the entity stays in that block.
					int blockSeed = localX * 7349 + localZ * 9151;
					double variation = magicObject.getEffectVariation(blockSeed, 184);
					double effectiveDistance = Math.sqrt(rawDx * rawDx + rawDz * rawDz) + variation * irregularity;
					// 紧贴中心的方块始终绘制，其余方块按带随机偏移的距离判断冰面是否已蔓延到
					if (effectiveDistance > currentRadiusBlocks && rawDx * rawDx + rawDz * rawDz > 0.5625D) {
						continue;
					}
					// A NaN ground height means the cell is skipped rather than drawn.
					double groundY = magicObject.getIcicleGroundY(blockCenterX, blockCenterZ);
					if (Double.isNaN(groundY)) {
						continue;
					}
					float tone = 0.86F + (float) variation * 0.14F;
					tessellator.func_78369_a(red * tone, green * tone, blue * tone, alpha * (0.88F + (float) variation * 0.12F));
					// The ice sits 0.06 above the ground so it does not z-fight with the block
					// top.
					double blockY = groundY + 0.06D - cameraY;
					tessellator.func_78374_a(blockCenterX - 0.5D - cameraX, blockY, blockCenterZ - 0.5D - cameraZ, 0.0D,
							0.0D);
					tessellator.func_78374_a(blockCenterX - 0.5D - cameraX, blockY, blockCenterZ + 0.5D - cameraZ, 0.0D,
							1.0D);
					tessellator.func_78374_a(blockCenterX + 0.5D - cameraX, blockY, blockCenterZ + 0.5D - cameraZ, 1.0D,
							1.0D);
					tessellator.func_78374_a(blockCenterX + 0.5D - cameraX, blockY, blockCenterZ - 0.5D - cameraZ, 1.0D,
							0.0D);
				}
			}

			tessellator.func_78381_a();
		} finally {
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/** 发射泉：在玩家身后随机位置绘制朝向视线的符文，随每个发射周期淡入淡出。 */
	public static void renderProjectileGenerator(EntityMagicObject magicObject, float partialTick) {
		EntityLivingBase ownerPlayer = magicObject.playerClient;
		if (!magicObject.moveToPlayer || ownerPlayer == null || ownerPlayer.field_70128_L) {
			return;
		}
		int interval = MathHelper.func_76125_a(magicObject.data1 > 0 ? magicObject.data1 : 30, 2, 1200);
		// The upper bound is interval - 1, so a cycle always has at least one hidden tick. The
		// interval's minimum of 2 keeps this bound at 1 or more.
		int duration = MathHelper.func_76125_a(magicObject.data2 > 0 ? magicObject.data2 : 12, 1, interval - 1);
		// Subtracting 1 makes tick 1 start cycle 0. At time 0 the remainder on the next line is
		// -1, so the Math.max there clamps the position in the cycle to 0.
		int cycleIndex = Math.max(0, (magicObject.time - 1) / interval);
		float tickInCycle = Math.max(0.0F, (magicObject.time - 1) % interval + partialTick);
		// The rune shows only in the first duration + 1 ticks of each cycle. With interval 30 and
		// duration 12 it is drawn for cycle ticks 0 to 13 and hidden for the rest.
		if (tickInCycle > duration + 1.0F) {
			return;
		}
		float smoothYaw = ownerPlayer.field_70758_at
				+ MathHelper.func_76142_g(ownerPlayer.field_70759_as - ownerPlayer.field_70758_at) * partialTick;
		float smoothPitch = ownerPlayer.field_70127_C
				+ (ownerPlayer.field_70125_A - ownerPlayer.field_70127_C) * partialTick;
		double yawRadians = Math.toRadians(smoothYaw);
		double pitchRadians = Math.toRadians(smoothPitch);
		double cosPitch = Math.cos(pitchRadians);
		double forwardX = -Math.sin(yawRadians) * cosPitch;
		double forwardY = -Math.sin(pitchRadians);
		double forwardZ = Math.cos(yawRadians) * cosPitch;
		// The horizontal forward vector ignores pitch, so looking up or down does not move the
		// rune out of its place behind the player. Only the facing of the quad uses the full
		// forward vector.
		double horizontalForwardX = -Math.sin(yawRadians);
		double horizontalForwardZ = Math.cos(yawRadians);
		double rightX = Math.cos(yawRadians);
		double rightZ = Math.sin(yawRadians);
		// The back distance is scaled by 0.75 plus half a variation keyed by the cycle index. Each
		// cycle therefore picks its own distance, side, lateral offset and height.
		double defaultBack = 0.75D + magicObject.getEffectVariation(cycleIndex, 185) * 0.5D;
		double backDistance = MathHelper.func_151237_a(magicObject.data4 > 0 ? magicObject.data4 / 100.0D : 2.5D, 0.5D,
				12.0D) * defaultBack;
		double offsetRange = MathHelper.func_151237_a(magicObject.data5 > 0 ? magicObject.data5 / 100.0D : 1.5D, 0.0D,
				8.0D);
		double side = magicObject.getEffectVariation(cycleIndex, 186) < 0.5F ? -1.0D : 1.0D;
		// The side offset is at least one block. Half the player's width plus 0.75 clears the
		// body; a width of 0.6 gives 1.05.
		double baseOffset = Math.max(1.0D, ownerPlayer.field_70130_N * 0.5D + 0.75D);
		double lateralOffset = side * (baseOffset + magicObject.getEffectVariation(cycleIndex, 187) * offsetRange);
		double liftRange = MathHelper.func_151237_a(magicObject.client_data_3 > 0 ? magicObject.client_data_3 / 100.0D : 2.0D, 0.0D, 8.0D);
		double playerX = ownerPlayer.field_70169_q + (ownerPlayer.field_70165_t - ownerPlayer.field_70169_q) * partialTick;
		double playerY = ownerPlayer.field_70167_r + (ownerPlayer.field_70163_u - ownerPlayer.field_70167_r) * partialTick;
		double playerZ = ownerPlayer.field_70166_s + (ownerPlayer.field_70161_v - ownerPlayer.field_70166_s) * partialTick;
		double runeX = playerX - horizontalForwardX * backDistance + rightX * lateralOffset;
		double runeY = playerY + ownerPlayer.field_70131_O * 0.55D + 0.35D + magicObject.getEffectVariation(cycleIndex, 188) * liftRange;
		double runeZ = playerZ - horizontalForwardZ * backDistance + rightZ * lateralOffset;
		float charge = MathHelper.func_76131_a(tickInCycle / Math.max(1.0F, duration), 0.0F, 1.0F);
		float radius = MathHelper.func_76131_a(magicObject.client_data_1 > 0 ? magicObject.client_data_1 / 100.0F : 1.5F, 0.1F, 8.0F) * (0.35F + charge * 0.65F);
		float spinSpeed = magicObject.client_data_2 != 0 ? magicObject.client_data_2 / 100.0F : 6.0F;
		int rgb = magicObject.client_data_4 != 0 ? magicObject.client_data_4 : 0xBDEEFF;
		float red = ((rgb >> 16) & 0xFF) / 255.0F;
		float green = ((rgb >> 8) & 0xFF) / 255.0F;
		float blue = (rgb & 0xFF) / 255.0F;
		float alpha = MathHelper.func_76131_a(magicObject.client_data_5 > 0 ? magicObject.client_data_5 / 100.0F : 0.88F, 0.05F, 1.0F);
		// The charge pulse is 0.42 + 0.58·sin(charge·π). It is full at mid-charge and 0.42 at both
		// ends, including the extra tick after the charge clamps to 1.
		alpha *= (0.42F + 0.58F * MathHelper.func_76126_a(charge * (float) Math.PI)) * getFadeOutAlpha(magicObject, 0.9F);
		// The lightmap coordinates are not covered by glPushAttrib. They are saved here and set
		// back in finally after the full-bright 240/240 override.
		float previousBrightnessX = OpenGlHelper.lastBrightnessX;
		float previousBrightnessY = OpenGlHelper.lastBrightnessY;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			// This is an additive glow with depth writes off, so the rune brightens whatever is
			// behind it without hiding later transparent geometry.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78369_a(red, green, blue, alpha);
			double halfSize = radius * 0.5D;
			float spinDegrees = (magicObject.field_70173_aa + partialTick) * spinSpeed;
			addLaserPlaneQuadFacing(tessellator, runeX, runeY, runeZ, forwardX, forwardY, forwardZ, halfSize,
					spinDegrees);
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, previousBrightnessX, previousBrightnessY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/** 上升之环：在地面绘制旋转符文，并在环内绘制不断上升的光球。 */
	public static void renderUpdraftCircle(EntityMagicObject magicObject, float partialTick) {
		float rawAge = magicObject.field_70173_aa + partialTick;
		double anchorX = magicObject.field_70169_q + (magicObject.field_70165_t - magicObject.field_70169_q) * partialTick;
		double anchorY = magicObject.field_70167_r + (magicObject.field_70163_u - magicObject.field_70167_r) * partialTick;
		double anchorZ = magicObject.field_70166_s + (magicObject.field_70161_v - magicObject.field_70166_s) * partialTick;
		// Unlike most settings, data1 and data3 are read directly in blocks, not in hundredths.
		float radius = MathHelper.func_76131_a(magicObject.data1 > 0 ? magicObject.data1 : 4.0F, 0.25F, 64.0F);
		float height = MathHelper.func_76131_a(magicObject.data3 > 0 ? magicObject.data3 : 12.0F, 0.5F, 128.0F);
		// Any non-zero value is used, so a negative value spins the rune the other way. The same
		// holds for spinSpeed and flickerSpeed.
		float rotationSpeed = magicObject.client_data_1 != 0 ? magicObject.client_data_1 / 100.0F : 2.5F;
		float runeAlpha = MathHelper.func_76131_a(magicObject.client_data_2 > 0 ? magicObject.client_data_2 / 100.0F : 0.78F, 0.05F, 1.0F) * getFadeOutAlpha(magicObject, 0.9F);
		int particleCount = MathHelper.func_76125_a(magicObject.client_data_3 > 0 ? magicObject.client_data_3 : 24, 1, 96);
		float particleSize = MathHelper.func_76131_a(magicObject.client_data_4 > 0 ? magicObject.client_data_4 / 100.0F : 0.45F, 0.05F, 4.0F);
		float riseSpeed = MathHelper.func_76131_a(magicObject.client_data_5 > 0 ? magicObject.client_data_5 / 100.0F : 0.12F, 0.01F, 2.0F);
		float previousBrightnessX = OpenGlHelper.lastBrightnessX;
		float previousBrightnessY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78369_a(0.72F, 0.94F, 1.0F, runeAlpha);
			double angleRadians = Math.toRadians(rawAge * rotationSpeed);
			// The four corners form a square of side 2·radius rotated by the angle. Its corners
			// lie radius·√2 from the centre, so the square encloses the circle of that radius.
			double runeHalfWidth = radius * Math.cos(angleRadians);
			double runeHalfDepth = radius * Math.sin(angleRadians);
			double renderX = anchorX - RenderManager.field_78727_a.field_78730_l;
			double renderY = anchorY + 0.035D - RenderManager.field_78727_a.field_78731_m;
			double renderZ = anchorZ - RenderManager.field_78727_a.field_78728_n;
			tessellator.func_78374_a(renderX - runeHalfWidth + runeHalfDepth, renderY, renderZ - runeHalfDepth - runeHalfWidth, 0.0D, 0.0D);
			tessellator.func_78374_a(renderX - runeHalfWidth - runeHalfDepth, renderY, renderZ - runeHalfDepth + runeHalfWidth, 0.0D, 1.0D);
			tessellator.func_78374_a(renderX + runeHalfWidth - runeHalfDepth, renderY, renderZ + runeHalfDepth + runeHalfWidth, 1.0D, 1.0D);
			tessellator.func_78374_a(renderX + runeHalfWidth + runeHalfDepth, renderY, renderZ + runeHalfDepth - runeHalfWidth, 1.0D, 0.0D);
			tessellator.func_78381_a();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
			double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
			double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
			// The right and up vectors come from the render manager's view yaw and pitch, so each
			// orb is a quad facing the camera.
			double rightX = Math.cos(yaw);
			double rightZ = Math.sin(yaw);
			double upX = -Math.sin(yaw) * Math.sin(pitch);
			double upY = Math.cos(pitch);
			double upZ = Math.cos(yaw) * Math.sin(pitch);
			tessellator.func_78382_b();
			for (int index = 0; index < particleCount; ++index) {
				double radiusRandom = magicObject.getEffectVariation(index, 186);
				double phaseRandom = magicObject.getEffectVariation(index, 187);
				double speedRandom = magicObject.getEffectVariation(index, 188);
				// The square root spreads uniform draws evenly over the disc's area instead of
				// bunching them at the centre. The 0.92 factor keeps orbs inside the rune.
				double particleRadius = radius * Math.sqrt(radiusRandom) * 0.92D;
				double particleAngle = phaseRandom * Math.PI * 2.0D + rawAge * (0.018D + speedRandom * 0.012D);
				// The modulo wraps orbs back to the bottom. The speedRandom·height term staggers
				// their starting heights.
				double particleHeight = (speedRandom * height + rawAge * riseSpeed) % height;
				double particleX = anchorX + Math.cos(particleAngle) * particleRadius
						- RenderManager.field_78727_a.field_78730_l;
				double particleY = anchorY + 0.10D + particleHeight
						- RenderManager.field_78727_a.field_78731_m;
				double particleZ = anchorZ + Math.sin(particleAngle) * particleRadius
						- RenderManager.field_78727_a.field_78728_n;
				double halfSize = particleSize * (0.65D + radiusRandom * 0.55D) * 0.5D;
				// Orbs fade in over the lowest 12% of the column and out over the top 16%. At a
				// height of 12 they are fully opaque from 1.44 to 10.08.
				float endFade = (float) Math.min(1.0D,
						Math.min(particleHeight / Math.max(0.01D, height * 0.12D),
								(height - particleHeight) / Math.max(0.01D, height * 0.16D)));
				tessellator.func_78369_a(0.78F, 0.96F, 1.0F,
						runeAlpha * MathHelper.func_76131_a(endFade, 0.0F, 1.0F));
				tessellator.func_78374_a(particleX - rightX * halfSize - upX * halfSize, particleY - upY * halfSize,
						particleZ - rightZ * halfSize - upZ * halfSize, 0.0D, 1.0D);
				tessellator.func_78374_a(particleX + rightX * halfSize - upX * halfSize, particleY - upY * halfSize,
						particleZ + rightZ * halfSize - upZ * halfSize, 1.0D, 1.0D);
				tessellator.func_78374_a(particleX + rightX * halfSize + upX * halfSize, particleY + upY * halfSize,
						particleZ + rightZ * halfSize + upZ * halfSize, 1.0D, 0.0D);
				tessellator.func_78374_a(particleX - rightX * halfSize + upX * halfSize, particleY + upY * halfSize,
						particleZ - rightZ * halfSize + upZ * halfSize, 0.0D, 0.0D);
			}
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, previousBrightnessX, previousBrightnessY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/** 暗流笼光柱：沿一条直线排列的暗色光柱，随寿命从实体位置移向 offset 位置。 */
	public static void renderDarkTideCage(EntityMagicObject magicObject, float partialTick) {
		float age = magicObject.field_70173_aa + partialTick;
		// The floor of 1 keeps the progress division finite when life is 0 or negative.
		float duration = Math.max(1.0F, magicObject.life);
		float progress = MathHelper.func_76131_a(age / duration, 0.0F, 1.0F);
		int beamCount = MathHelper.func_76125_a(magicObject.data1 > 0 ? magicObject.data1 : 9, 1, 64);
		double spacing = MathHelper.func_151237_a(magicObject.data2 > 0 ? magicObject.data2 / 100.0D : 1.5D, 0.1D, 16.0D);
		double angle = Math.toRadians(magicObject.data3);
		double directionX = Math.cos(angle);
		double directionZ = Math.sin(angle);
		double radius = MathHelper.func_151237_a(magicObject.data4 > 0 ? magicObject.data4 / 100.0D : 0.35D, 0.05D, 4.0D);
		double height = MathHelper.func_151237_a(magicObject.client_data_1 > 0 ? magicObject.client_data_1 / 100.0D : 8.0D, 0.25D, 64.0D);
		int sides = MathHelper.func_76125_a(magicObject.client_data_2 > 0 ? magicObject.client_data_2 : 12, 6, 32);
		float alpha = MathHelper.func_76131_a(magicObject.client_data_3 > 0 ? magicObject.client_data_3 / 100.0F : 0.72F, 0.05F, 1.0F);
		float flickerSpeed = magicObject.client_data_4 != 0 ? magicObject.client_data_4 / 100.0F : 0.42F;
		float coreDarkness = MathHelper.func_76131_a(magicObject.client_data_5 > 0 ? magicObject.client_data_5 / 100.0F : 0.025F, 0.0F, 0.20F);
		float fade = getFadeOutAlpha(magicObject, 0.9F);
		// The column moves by linear interpolation from the entity's position toward offsetX/Y/Z,
		// reaching it when age equals life.
		double centerX = magicObject.field_70165_t + (magicObject.offsetX - magicObject.field_70165_t) * progress
				- RenderManager.field_78727_a.field_78730_l;
		double centerY = magicObject.field_70163_u + (magicObject.offsetY - magicObject.field_70163_u) * progress
				- RenderManager.field_78727_a.field_78731_m;
		double centerZ = magicObject.field_70161_v + (magicObject.offsetZ - magicObject.field_70161_v) * progress
				- RenderManager.field_78727_a.field_78728_n;
		// This centres the row on the moving point. Nine beams at 1.5 spacing sit at offsets -6 to
		// +6.
		double startOffset = -(beamCount - 1) * spacing * 0.5D;
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
		try {
			// Texturing is off, so the beams are flat colour from the tessellator.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(false);

			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int beam = 0; beam < beamCount; ++beam) {
				double lineOffset = startOffset + beam * spacing;
				double beamX = centerX + directionX * lineOffset;
				double beamZ = centerZ + directionZ * lineOffset;
				// Each beam gets a fixed phase step of 1.731 so the beams do not flicker in
				// unison.
				float flicker = 0.72F + 0.28F * MathHelper.func_76126_a(age * flickerSpeed + beam * 1.731F);
				float beamAlpha = alpha * flicker * fade;
				for (int side = 0; side < sides; ++side) {
					// For the last side angle1 is 2π, which meets the first side's angle0 and
					// closes the tube.
					double angle0 = Math.PI * 2.0D * side / sides;
					double angle1 = Math.PI * 2.0D * (side + 1) / sides;
					double x0 = Math.cos(angle0);
					double z0 = Math.sin(angle0);
					double x1 = Math.cos(angle1);
					double z1 = Math.sin(angle1);

					// Each side draws a faint outer shell at 1.85 times the radius with 28% alpha,
					// then the darker core.
					double outerRadius = radius * 1.85D;
					tessellator.func_78369_a(coreDarkness * 1.6F, coreDarkness * 0.35F, coreDarkness * 2.1F, beamAlpha * 0.28F);
					tessellator.func_78377_a(beamX + x0 * outerRadius, centerY, beamZ + z0 * outerRadius);
					tessellator.func_78377_a(beamX + x1 * outerRadius, centerY, beamZ + z1 * outerRadius);
					tessellator.func_78377_a(beamX + x1 * outerRadius, centerY + height, beamZ + z1 * outerRadius);
					tessellator.func_78377_a(beamX + x0 * outerRadius, centerY + height, beamZ + z0 * outerRadius);

					tessellator.func_78369_a(coreDarkness * 0.2F, 0.0F, coreDarkness * 0.35F, beamAlpha);
					tessellator.func_78377_a(beamX + x0 * radius, centerY, beamZ + z0 * radius);
					tessellator.func_78377_a(beamX + x1 * radius, centerY, beamZ + z1 * radius);
					tessellator.func_78377_a(beamX + x1 * radius, centerY + height, beamZ + z1 * radius);
					tessellator.func_78377_a(beamX + x0 * radius, centerY + height, beamZ + z0 * radius);
				}
			}
			tessellator.func_78381_a();
		} finally {
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/**
	 * 绘制深渊凝视：面向镜头的眼睛，周围环绕旋转的发光球。
	 */
	public static void renderAbyssGaze(EntityMagicObject object, float partialTicks) {
		final float time = object.field_70173_aa + partialTicks;
		final double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		// The eye bobs by ±0.15 with a period of about 78.5 ticks (2π / 0.08).
		final double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ Math.sin(time * 0.08D) * 0.15D;
		final double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

		// These client values are in hundredths (250 gives 2.5); zero or negative selects the
		// default, and the result is clamped to the range shown.
		final float eyeScale = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 3.0F,
				0.1F, 16.0F);
		final int orbitCount = MathHelper.func_76125_a(
				object.client_data_2 > 0 ? object.client_data_2 : 12,
				1, 64);
		final float orbitRadius = MathHelper.func_76131_a(
				object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 2.6F,
				0.2F, 32.0F);
		final float orbSize = MathHelper.func_76131_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 0.45F,
				0.05F, 4.0F);
		// Only zero selects the default, so a negative value reverses the orbit. This is not
		// clamped. It is in degrees per tick: 2.2 by default.
		final float orbitSpeed = object.client_data_5 != 0 ? object.client_data_5 / 100.0F : 2.2F;
		final float alpha = getFadeOutAlpha(object, 0.9F);
		final double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
		final double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
		// Camera-facing basis: right is horizontal, and up is a unit vector perpendicular to both
		// right and the view direction. All quads below are spanned by these two vectors.
		final double rightX = Math.cos(yaw);
		final double rightZ = Math.sin(yaw);
		final double upX = -Math.sin(yaw) * Math.sin(pitch);
		final double upY = Math.cos(pitch);
		final double upZ = Math.cos(yaw) * Math.sin(pitch);
		// Positions are made relative to the render viewpoint because the tessellator vertices are
		// given in that space here.
		final double renderX = centerX - RenderManager.field_78727_a.field_78730_l;
		final double renderY = centerY - RenderManager.field_78727_a.field_78731_m;
		final double renderZ = centerZ - RenderManager.field_78727_a.field_78728_n;

		// The lightmap coordinates are saved here and put back in finally.
		float oldLuminosityX = OpenGlHelper.lastBrightnessX;
		float oldLuminosityY = OpenGlHelper.lastBrightnessY;
		// Every state change below is undone in finally, so the push and pop stay paired even if
		// drawing throws.
		GL11.glPushAttrib(24897);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Depth writes are off so the translucent quads do not hide each other; finally turns
			// them back on.
			GL11.glDepthMask(false);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			// 前100刻显示闭眼贴图，之后显示睁眼贴图。
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(time < 100.0F ? texture189Close : texture67_1);
			Tessellator tessellator = Tessellator.field_78398_a;
			double eyeRadius = eyeScale * 0.5D;
			tessellator.func_78382_b();
			tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
			tessellator.func_78374_a(renderX - rightX * eyeRadius - upX * eyeRadius,
					renderY - upY * eyeRadius,
					renderZ - rightZ * eyeRadius - upZ * eyeRadius, 0.0D, 1.0D);
			tessellator.func_78374_a(renderX + rightX * eyeRadius - upX * eyeRadius,
					renderY - upY * eyeRadius,
					renderZ + rightZ * eyeRadius - upZ * eyeRadius, 1.0D, 1.0D);
			tessellator.func_78374_a(renderX + rightX * eyeRadius + upX * eyeRadius,
					renderY + upY * eyeRadius,
					renderZ + rightZ * eyeRadius + upZ * eyeRadius, 1.0D, 0.0D);
			tessellator.func_78374_a(renderX - rightX * eyeRadius + upX * eyeRadius,
					renderY + upY * eyeRadius,
					renderZ - rightZ * eyeRadius + upZ * eyeRadius, 0.0D, 0.0D);
			tessellator.func_78381_a();

			// 紫色光球以叠加混合围绕眼睛旋转。
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture151);
			// Additive blending: the orbs only brighten what is behind them.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			tessellator.func_78382_b();
			for (int i = 0; i < orbitCount; ++i) {
				double variation = object.getEffectVariation(i, 189);
				// Orbs are spaced evenly (12 orbs gives 30° apart), and the whole ring turns with
				// time.
				double angle = Math.PI * 2.0D * i / orbitCount
						+ Math.toRadians(time * orbitSpeed);
				// If the variation lies in 0..1, each orb's radius lies within ±8% of orbitRadius.
				double radius = orbitRadius * (0.92D + variation * 0.16D);
				double orbX = renderX + rightX * Math.cos(angle) * radius
						+ upX * Math.sin(angle) * radius;
				double orbY = renderY + upY * Math.sin(angle) * radius;
				double orbZ = renderZ + rightZ * Math.cos(angle) * radius
						+ upZ * Math.sin(angle) * radius;
				double h = orbSize * (0.75D + variation * 0.5D) * 0.5D;
				// Each orb pulses between 0.24 and 1.0 of alpha, with the phase offset by index so
				// the orbs do not pulse together.
				float pulse = 0.62F + 0.38F * MathHelper.func_76126_a(time * 0.16F + i * 1.37F);
				tessellator.func_78369_a(0.68F, 0.38F, 1.0F, pulse * alpha);
				tessellator.func_78374_a(orbX - rightX * h - upX * h, orbY - upY * h,
						orbZ - rightZ * h - upZ * h, 0.0D, 1.0D);
				tessellator.func_78374_a(orbX + rightX * h - upX * h, orbY - upY * h,
						orbZ + rightZ * h - upZ * h, 1.0D, 1.0D);
				tessellator.func_78374_a(orbX + rightX * h + upX * h, orbY + upY * h,
						orbZ + rightZ * h + upZ * h, 1.0D, 0.0D);
				tessellator.func_78374_a(orbX - rightX * h + upX * h, orbY + upY * h,
						orbZ - rightZ * h + upZ * h, 0.0D, 0.0D);
			}
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLuminosityX, oldLuminosityY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/**
	 * 绘制黑暗尖刺环：多圈四棱锥尖刺随向外推进的波前从地面升起。
	 */
	public static void renderDarkSpikeRing(EntityMagicObject object, float partialTicks) {
		final float time = object.field_70173_aa + partialTicks;
		// Life is at least 1 so the progress division below cannot divide by zero.
		final float life = Math.max(1.0F, object.life);
		final double maximumRadius = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 12.0D, 0.5D, 128.0D);
		final int spikeCount = MathHelper.func_76125_a(object.data2 > 0 ? object.data2 : 24, 4, 64);
		final int waveCount = MathHelper.func_76125_a(object.data5 > 0 ? object.data5 : 3, 1, 12);
		final double spikeHeight = MathHelper.func_151237_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0D : 3.0D, 0.25D, 16.0D);
		final double spikeThickness = MathHelper.func_151237_a(
				object.client_data_2 > 0 ? object.client_data_2 / 100.0D : 1.1D, 0.1D, 6.0D);
		final float baseAlpha = MathHelper.func_76131_a(
				object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.92F, 0.05F, 1.0F);
		final double ringSpacing = MathHelper.func_151237_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0D : 1.25D, 0.5D, 8.0D);
		final double totalWaveThickness = MathHelper.func_151237_a(
				object.client_data_5 > 0 ? object.client_data_5 / 100.0D : 1.75D, 0.5D, 8.0D);
		// With the defaults, ceil(12 / 1.25) = 10 rings, clamped to 1..32.
		final int ringCount = MathHelper.func_76125_a(MathHelper.func_76143_f(maximumRadius / ringSpacing), 1, 32);
		// Progress is capped just under waveCount so that at the end of life the floor stays at
		// waveCount - 1 and the last wave does not jump back to its start; waveFraction then
		// repeats from 0 to 1 once per wave.
		final double progress = Math.min(waveCount - 0.00001D,
				Math.max(0.0D, time * waveCount / life));
		final double waveFraction = progress - Math.floor(progress);
		// The front runs from -totalWaveThickness to maximumRadius + totalWaveThickness, so each
		// wave starts and ends fully off the rings; with the defaults that is -1.75 to 13.75.
		final double waveFront = -totalWaveThickness
				+ waveFraction * (maximumRadius + totalWaveThickness * 2.0D);

		// The position is not interpolated here, unlike the other effects.
		final double centerX = object.field_70165_t - RenderManager.field_78727_a.field_78730_l;
		final double groundY = object.field_70163_u - RenderManager.field_78727_a.field_78731_m;
		final double centerZ = object.field_70161_v - RenderManager.field_78727_a.field_78728_n;
		final float pulse = 0.86F + 0.14F * MathHelper.func_76126_a(time * 0.32F);

		GL11.glPushAttrib(24897);
		try {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDepthMask(true);

			Tessellator tessellator = Tessellator.field_78398_a;
			// One triangle batch holds every spike, at four faces each.
			tessellator.func_78371_b(GL11.GL_TRIANGLES);
			for (int ring = 1; ring <= ringCount; ++ring) {
				double ringRadius = maximumRadius * ring / ringCount;
				// The number of spikes scales with ring radius but is never below 4; with the
				// defaults the first ring, at radius 1.2, gets ceil(24 * 0.1) = 3, raised to 4.
				int localSpikeCount = Math.max(4, MathHelper.func_76143_f(spikeCount * ringRadius / maximumRadius));
				double spikeAngleStep = Math.PI * 2.0D / localSpikeCount;
				// Each ring gets its own angular offset, so spikes do not line up along rays.
				double ringAngleOffset = Math.toRadians(object.field_70177_z)
						+ object.getEffectVariation(ring, 198) * spikeAngleStep;
				for (int spikeIndex = 0; spikeIndex < localSpikeCount; ++spikeIndex) {
					// Seeds stay unique because localSpikeCount never exceeds spikeCount, which is
					// clamped to 64, below the ring multiplier of 67.
					int seed = ring * 67 + spikeIndex;
					double lengthVariation = object.getEffectVariation(seed, 190);
					double waveNoise = (lengthVariation - 0.5D) * totalWaveThickness * 0.35D;
					double distanceFromWave = Math.abs(ringRadius + waveNoise - waveFront);
					// Intensity is 1 on the wave front and falls to 0 at totalWaveThickness away;
					// waveNoise makes the front uneven from spike to spike.
					double waveIntensity = MathHelper.func_151237_a(
							1.0D - distanceFromWave / totalWaveThickness, 0.0D, 1.0D);
					// Spikes outside the wave emit no vertices at all.
					if (waveIntensity <= 0.0D) {
						continue;
					}
					// Smoothstep (3x² - 2x³) eases the rise at both ends; 0.5 stays 0.5 and 0.25
					// becomes about 0.156.
					waveIntensity = waveIntensity * waveIntensity * (3.0D - 2.0D * waveIntensity);

					double width = spikeThickness
							* (0.88D + object.getEffectVariation(seed, 199) * 0.24D);
					double height = spikeHeight * (0.86D + lengthVariation * 0.28D);
					double riseAmount = waveIntensity;
					// A spike that is not fully risen is sunk below ground by the missing part of
					// its height; even fully risen, its base sits 0.05 under ground.
					double topOffset = (1.0D - riseAmount) * height;
					double baseY = groundY - topOffset - 0.05D;
					double tipY = baseY + height;
					double angle = ringAngleOffset + spikeAngleStep * spikeIndex;
					double radialX = Math.cos(angle);
					double radialZ = Math.sin(angle);
					double tangentX = -radialZ;
					double tangentZ = radialX;
					double baseCenterX = centerX + radialX * ringRadius;
					double baseCenterZ = centerZ + radialZ * ringRadius;
					double halfWidth = width * 0.5D;

					// These are the corners of a square base of side width, with edges along the
					// radial and tangent directions.
					double x0 = baseCenterX + radialX * halfWidth + tangentX * halfWidth;
					double z0 = baseCenterZ + radialZ * halfWidth + tangentZ * halfWidth;
					double x1 = baseCenterX - radialX * halfWidth + tangentX * halfWidth;
					double z1 = baseCenterZ - radialZ * halfWidth + tangentZ * halfWidth;
					double x2 = baseCenterX - radialX * halfWidth - tangentX * halfWidth;
					double z2 = baseCenterZ - radialZ * halfWidth - tangentZ * halfWidth;
					double x3 = baseCenterX + radialX * halfWidth - tangentX * halfWidth;
					double z3 = baseCenterZ + radialZ * halfWidth - tangentZ * halfWidth;

					float facetAlpha = baseAlpha * pulse * (0.9F + (float) lengthVariation * 0.1F);
					// 四个三角面组成一根四棱锥尖刺，各面颜色深浅略有不同。
					tessellator.func_78369_a(0.055F, 0.005F, 0.075F, facetAlpha);
					tessellator.func_78377_a(x0, baseY, z0);
					tessellator.func_78377_a(x1, baseY, z1);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);

					tessellator.func_78369_a(0.025F, 0.0F, 0.04F, facetAlpha);
					tessellator.func_78377_a(x1, baseY, z1);
					tessellator.func_78377_a(x2, baseY, z2);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);

					tessellator.func_78369_a(0.085F, 0.01F, 0.11F, facetAlpha);
					tessellator.func_78377_a(x2, baseY, z2);
					tessellator.func_78377_a(x3, baseY, z3);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);

					tessellator.func_78369_a(0.04F, 0.0F, 0.06F, facetAlpha);
					tessellator.func_78377_a(x3, baseY, z3);
					tessellator.func_78377_a(x0, baseY, z0);
					tessellator.func_78377_a(baseCenterX, tipY, baseCenterZ);
				}
			}
			tessellator.func_78381_a();
		} finally {
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

	/**
	 * 绘制虚空陨星球及向其收束的紫色碎片。
	 */
	public static void renderVoidStarfall(EntityMagicObject object, float partialTicks) {
		final float time = object.field_70173_aa + partialTicks;
		final double startHeight = MathHelper.func_151237_a(
				object.data1 > 0 ? object.data1 : 12.0D, 1.0D, 128.0D);
		final int starCount = MathHelper.func_76125_a(object.data2 > 0 ? object.data2 : 6, 1, 32);
		final double formationRadius = MathHelper.func_151237_a(
				object.data3 > 0 ? object.data3 / 100.0D : 6.0D, 0.0D, 64.0D);
		final double fallSpeed = MathHelper.func_151237_a(
				object.data5 > 0 ? object.data5 / 100.0D : 0.15D, 0.01D, 4.0D);
		final float ballScale = MathHelper.func_76131_a(
				object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 2.5F, 0.2F, 16.0F);
		final int soulCount = MathHelper.func_76125_a(
				object.client_data_2 > 0 ? object.client_data_2 : 6, 1, 16);
		final float suctionRadius = MathHelper.func_76131_a(
				object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 2.5F, 0.2F, 12.0F);
		final float soulSize = MathHelper.func_76131_a(
				object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 0.35F, 0.05F, 3.0F);
		// Zero or negative selects the default. There is no upper clamp.
		final float suctionSpeed = object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 1.2F;
		// For the first 60 ticks the balls hover at startHeight, then drop fallSpeed per tick and
		// stop at ground level; with the defaults, 12 / 0.15 = 80 ticks, so they land at tick 140.
		final double heightOffset = Math.max(0.0D, startHeight - Math.max(0.0D, time - 60.0D) * fallSpeed);

		final double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks
				- RenderManager.field_78727_a.field_78730_l;
		final double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				- RenderManager.field_78727_a.field_78731_m + heightOffset;
		final double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks
				- RenderManager.field_78727_a.field_78728_n;
		final double yaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
		final double pitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
		final double rightX = Math.cos(yaw);
		final double rightZ = Math.sin(yaw);
		final double upX = -Math.sin(yaw) * Math.sin(pitch);
		final double upY = Math.cos(pitch);
		final double upZ = Math.cos(yaw) * Math.sin(pitch);

		float oldLuminosityX = OpenGlHelper.lastBrightnessX;
		float oldLuminosityY = OpenGlHelper.lastBrightnessY;
		GL11.glPushAttrib(24897);
		try {
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

			// 用普通透明混合绘制虚空黑球。
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture191);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// The balls write depth, but the shards drawn next do not.
			GL11.glDepthMask(true);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			for (int i = 0; i < starCount; ++i) {
				double orbit = Math.PI * 2.0D * i / starCount
						+ object.getEffectVariation(i, 191) * 0.6D;
				double radius = formationRadius * (0.3D + object.getEffectVariation(i, 192) * 0.7D);
				double starX = centerX + Math.cos(orbit) * radius;
				// The bob applies only before the fall begins at tick 60.
				double starY = centerY + (time < 60.0F
						? Math.sin(time * 0.08D + i * 1.37D) * 0.15D : 0.0D);
				double starZ = centerZ + Math.sin(orbit) * radius;
				double scale = ballScale * (0.88D + object.getEffectVariation(i, 193) * 0.24D);
				double h = scale * 0.5D;
				tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
				tessellator.func_78374_a(starX - rightX * h - upX * h, starY - upY * h,
						starZ - rightZ * h - upZ * h, 0.0D, 1.0D);
				tessellator.func_78374_a(starX + rightX * h - upX * h, starY - upY * h,
						starZ + rightZ * h - upZ * h, 1.0D, 1.0D);
				tessellator.func_78374_a(starX + rightX * h + upX * h, starY + upY * h,
						starZ + rightZ * h + upZ * h, 1.0D, 0.0D);
				tessellator.func_78374_a(starX - rightX * h + upX * h, starY + upY * h,
						starZ - rightZ * h + upZ * h, 0.0D, 0.0D);
			}
			tessellator.func_78381_a();

			// 紫色碎片以叠加混合向各个黑球收束。
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			tessellator.func_78382_b();
			for (int i = 0; i < starCount; ++i) {
				// This must use the same formula and salts as the ball loop, or the shards would
				// gather around points where no ball is drawn.
				double orbit = Math.PI * 2.0D * i / starCount
						+ object.getEffectVariation(i, 191) * 0.6D;
				double radius = formationRadius * (0.3D + object.getEffectVariation(i, 192) * 0.7D);
				double centerStarX = centerX + Math.cos(orbit) * radius;
				double centerStarY = centerY + (time < 60.0F
						? Math.sin(time * 0.08D + i * 1.37D) * 0.15D : 0.0D);
				double centerStarZ = centerZ + Math.sin(orbit) * radius;
				for (int p = 0; p < soulCount; ++p) {
					// Seeds stay unique because soulCount is clamped to 16, below the multiplier
					// of 17.
					int seed = i * 17 + p;
					// Suction repeats from 0 to 1; at the default speed it advances 0.042 per
					// tick, about 24 ticks per cycle.
					double suction = (time * suctionSpeed * 0.035D
							+ object.getEffectVariation(seed, 194)) % 1.0D;
					double distance = suctionRadius * (1.0D - suction);
					double angle = object.getEffectVariation(seed, 195) * Math.PI * 2.0D
							+ time * 0.025D;
					// Up and side place the shard on a sphere of radius distance around its ball.
					double up = object.getEffectVariation(seed, 196) * 2.0D - 1.0D;
					double side = Math.sqrt(Math.max(0.0D, 1.0D - up * up));
					double soulX = centerStarX + Math.cos(angle) * side * distance;
					double soulY = centerStarY + up * distance;
					double soulZ = centerStarZ + Math.sin(angle) * side * distance;
					double h = soulSize * (0.7D + object.getEffectVariation(seed, 197) * 0.6D) * 0.5D;
					// Shards get more opaque as they near the center, from 0.35 to 1.0.
					float alpha = (float) (0.35D + suction * 0.65D);
					tessellator.func_78369_a(0.72F, 0.42F, 1.0F, alpha);
					tessellator.func_78374_a(soulX - rightX * h - upX * h, soulY - upY * h,
							soulZ - rightZ * h - upZ * h, 0.0D, 1.0D);
					tessellator.func_78374_a(soulX + rightX * h - upX * h, soulY - upY * h,
							soulZ + rightZ * h - upZ * h, 1.0D, 1.0D);
					tessellator.func_78374_a(soulX + rightX * h + upX * h, soulY + upY * h,
							soulZ + rightZ * h + upZ * h, 1.0D, 0.0D);
					tessellator.func_78374_a(soulX - rightX * h + upX * h, soulY + upY * h,
							soulZ - rightZ * h + upZ * h, 0.0D, 0.0D);
				}
			}
			tessellator.func_78381_a();
		} finally {
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLuminosityX, oldLuminosityY);
			GL11.glDepthMask(true);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopAttrib();
		}
	}

    /**
     * Draws flat spinning runes just above the entity. Type 193 arranges them in a ring, 194 in a
     * line ahead and any other type in a fan. Each rune fades out in turn after tick 80.
     */
    public static void renderLightningRuneFormation(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        // Default counts are 12 for type 193, 8 for 194 and 9 otherwise. A positive data2
        // overrides them, clamped to 1..64.
        int defaultCount = object.type == 193 ? 12 : object.type == 194 ? 8 : 9;
        int runeCount = MathHelper.func_76125_a(object.data2 > 0 ? object.data2 : defaultCount, 1, 64);
        int strikeInterval = MathHelper.func_76125_a(object.data4 > 0 ? object.data4 : 4, 1, 40);
        // client_data values are hundredths: 250 means 2.5 blocks.
        float runeSize = MathHelper.func_76131_a(object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 1.8F, 0.2F, 12.0F);
        // The speed is unclamped and may be negative to reverse the spin. Zero selects 2.5 degrees
        // per tick.
        float rotationSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 2.5F;
        float baseAlpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.78F, 0.05F, 1.0F);
        // Fades in over the first 10 ticks: age 5 gives 0.5.
        float globalAlpha = Math.min(1.0F, ageTicks / 10.0F) * getFadeOutAlpha(object, 0.9F);

        double centerX = object.field_70165_t - RenderManager.field_78727_a.field_78730_l;
        // Lifts the flat quads slightly above the entity's Y so they do not flicker against a
        // surface at that height.
        double centerY = object.field_70163_u - RenderManager.field_78727_a.field_78731_m + 0.025D;
        double centerZ = object.field_70161_v - RenderManager.field_78727_a.field_78728_n;
        double yaw = Math.toRadians(object.field_70177_z);

        // glPopAttrib does not reset the Java-side lastBrightness fields, so the old lightmap
        // coordinates are saved here and restored in finally.
        float oldLightX = OpenGlHelper.lastBrightnessX;
        float oldLightY = OpenGlHelper.lastBrightnessY;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Depth writes are off so overlapping translucent quads do not hide each other. Depth
            // testing still applies.
            GL11.glDepthMask(false);
            // 240, 240 is full lightmap brightness, so the effect glows regardless of world light.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture193);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int index = 0; index < runeCount; index++) {
                double runeX = centerX;
                double runeZ = centerZ;
                // 193: runes on a ring, 194: runes along a line ahead, otherwise: runes on a fan arc
                if (object.type == 193) {
                    // For the ring, data1 is a diameter: data1 = 20 gives radius 10. The default
                    // radius is 8, clamped to 0.5..64.
                    double radius = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 * 0.5D : 8.0D, 0.5D, 64.0D);
                    // Runes start at the entity's yaw and are spaced evenly: 12 runes sit 30
                    // degrees apart.
                    double angle = yaw + Math.PI * 2.0D * index / runeCount;
                    runeX += Math.cos(angle) * radius;
                    runeZ += Math.sin(angle) * radius;
                } else if (object.type == 194) {
                    // The first rune sits at length / runeCount and the last at the full length,
                    // with none at the center. 16 blocks and 8 runes give one rune every 2 blocks.
                    double length = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 : 16.0D, 1.0D, 128.0D);
                    double distance = length * (index + 1.0D) / runeCount;
                    // -sin(yaw), +cos(yaw) is the forward direction for a yaw angle.
                    runeX -= Math.sin(yaw) * distance;
                    runeZ += Math.cos(yaw) * distance;
                } else {
                    double radius = MathHelper.func_151237_a(object.data1 > 0 ? object.data1 : 10.0D, 1.0D, 128.0D);
                    // data3 is the fan width in degrees. The default is 100, clamped to 5..180.
                    double fanAngle = Math.toRadians(MathHelper.func_151237_a(object.data3 > 0 ? object.data3 : 100.0D, 5.0D, 180.0D));
                    // Runes spread from -fanAngle/2 to +fanAngle/2 inclusive. A single rune points
                    // straight ahead, and the guard avoids dividing by zero. With 100 degrees and
                    // 9 runes, the step is 12.5 degrees.
                    double offset = runeCount == 1 ? 0.0D : (-fanAngle * 0.5D) + fanAngle * index / (runeCount - 1.0D);
                    double angle = yaw + offset;
                    runeX -= Math.sin(angle) * radius;
                    runeZ += Math.cos(angle) * radius;
                }
                // Each rune strikes at tick 80 + index * strikeInterval and then fades over 10
                // ticks. With interval 4, rune 3 strikes at tick 92 and is gone by tick 102.
                float strikeAge = ageTicks - (80.0F + index * strikeInterval);
                float runeAlpha = strikeAge < 0.0F ? 1.0F : MathHelper.func_76131_a(1.0F - strikeAge / 10.0F, 0.0F, 1.0F);
                // A fully faded rune emits no vertices, so the quad batch still gets whole groups
                // of four.
                if (runeAlpha <= 0.0F) continue;
                // Before striking, runes pulse between 0.56 and 1.0. The index * 0.73 term
                // desynchronizes them.
                float warningPulse = strikeAge < 0.0F ? 0.78F + 0.22F * MathHelper.func_76126_a(ageTicks * 0.22F + index * 0.73F) : 1.0F;
                float alpha = baseAlpha * globalAlpha * runeAlpha * warningPulse;
                double half = runeSize * 0.5D;
                double rotation = Math.toRadians((ageTicks * rotationSpeed) + (360.0F * index / runeCount));
                // Corners at plus or minus axis and side form a square of edge runeSize, rotated
                // by rotation.
                double axisX = Math.cos(rotation) * half;
                double axisZ = Math.sin(rotation) * half;
                double sideX = -Math.sin(rotation) * half;
                double sideZ = Math.cos(rotation) * half;
                tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
                tessellator.func_78374_a(runeX - axisX - sideX, centerY, runeZ - axisZ - sideZ, 0.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX - sideX, centerY, runeZ + axisZ - sideZ, 1.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX + sideX, centerY, runeZ + axisZ + sideZ, 1.0D, 0.0D);
                tessellator.func_78374_a(runeX - axisX + sideX, centerY, runeZ - axisZ + sideZ, 0.0D, 0.0D);
            }
            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLightX, oldLightY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Draws an even number of runes orbiting the center, joined in opposite pairs by crossed
     * beams. A pulsing camera-facing core is drawn over each rune.
     */
    public static void renderCrossedLaserOrbit(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        int runeCount = MathHelper.func_76125_a(object.data1 > 0 ? object.data1 : 4, 2, 32);
        // The count is forced even so every rune has an opposite partner. For example, data1 = 5
        // gives 6 runes and 3 beams. The clamp bounds are even, so the result stays within 2..32.
        if ((runeCount & 1) != 0) runeCount += 1;
        int pairCount = runeCount / 2;
        // data2 is in hundredths of a block: 600 gives 6.0.
        double orbitRadius = MathHelper.func_151237_a(object.data2 > 0 ? object.data2 / 100.0D : 6.0D, 0.5D, 64.0D);
        float beamWidth = MathHelper.func_76131_a(object.data4 > 0 ? object.data4 / 100.0F : 0.35F, 0.05F, 4.0F);
        float orbitSpeed = object.data5 != 0 ? object.data5 / 100.0F : 1.5F;
        float runeSize = MathHelper.func_76131_a(object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 1.8F, 0.2F, 12.0F);
        float runeSpin = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 3.0F;
        float alpha = MathHelper.func_76131_a(object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 0.8F, 0.05F, 1.0F) * getFadeOutAlpha(object, 0.9F);
        // Packed 0xRRGGBB, where 0 selects the default. 0xA878FF gives about 0.66, 0.47, 1.0.
        int color = object.client_data_4 != 0 ? object.client_data_4 : 0xA878FF;
        float red = ((color >> 16) & 255) / 255.0F;
        float green = ((color >> 8) & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        double centerX = object.field_70165_t - RenderManager.field_78727_a.field_78730_l;
        // client_data_5 is the height offset in hundredths. The default is 1 block.
        double centerY = object.field_70163_u - RenderManager.field_78727_a.field_78731_m + (object.client_data_5 != 0 ? object.client_data_5 / 100.0D : 1.0D);
        double centerZ = object.field_70161_v - RenderManager.field_78727_a.field_78728_n;
        // orbitSpeed is in degrees per tick: 1.5 gives a full turn every 240 ticks.
        double orbit = Math.toRadians(ageTicks * orbitSpeed);
        double viewYaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
        double viewPitch = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
        double viewRightX = Math.cos(viewYaw);
        double viewRightZ = Math.sin(viewYaw);
        double viewUpX = -Math.sin(viewYaw) * Math.sin(viewPitch);
        double viewUpY = Math.cos(viewPitch);
        double viewUpZ = Math.cos(viewYaw) * Math.sin(viewPitch);

        float oldLightX = OpenGlHelper.lastBrightnessX;
        float oldLightY = OpenGlHelper.lastBrightnessY;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture177Beam);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // one beam through the center per pair of opposite runes, drawn as a vertical and a horizontal quad
            for (int pairIndex = 0; pairIndex < pairCount; pairIndex++) {
                // Angles use pairIndex over runeCount, so the pairs cover only the first
                // half-circle. Rune pairIndex and rune pairIndex + pairCount then sit at angle and
                // angle + PI. The beam runs from one through the center to the other.
                double angle = orbit + Math.PI * 2.0D * pairIndex / runeCount;
                double directionX = Math.cos(angle);
                double directionZ = Math.sin(angle);
                double sideX = -directionZ * beamWidth;
                double sideZ = directionX * beamWidth;
                double startX = centerX + directionX * orbitRadius;
                double startZ = centerZ + directionZ * orbitRadius;
                double endX = centerX - directionX * orbitRadius;
                double endZ = centerZ - directionZ * orbitRadius;
                // U scrolls 0.04 per tick. The beam is 2 * orbitRadius long but spans orbitRadius
                // * 0.5 in U, so the texture repeats every 4 blocks. A radius of 6 gives a
                // 12-block beam and a U span of 3.
                double scroll = ageTicks * 0.04D + pairIndex * 0.25D;
                tessellator.func_78369_a(red, green, blue, alpha);
                // Two crossed quads are drawn per beam, one vertical and one horizontal, so it
                // keeps its width seen from the side or from above.
                tessellator.func_78374_a(startX, centerY - beamWidth, startZ, scroll, 1.0D);
                tessellator.func_78374_a(endX, centerY - beamWidth, endZ, scroll + orbitRadius * 0.5D, 1.0D);
                tessellator.func_78374_a(endX, centerY + beamWidth, endZ, scroll + orbitRadius * 0.5D, 0.0D);
                tessellator.func_78374_a(startX, centerY + beamWidth, startZ, scroll, 0.0D);
                tessellator.func_78374_a(startX - sideX, centerY, startZ - sideZ, scroll, 1.0D);
                tessellator.func_78374_a(endX - sideX, centerY, endZ - sideZ, scroll + orbitRadius * 0.5D, 1.0D);
                tessellator.func_78374_a(endX + sideX, centerY, endZ + sideZ, scroll + orbitRadius * 0.5D, 0.0D);
                tessellator.func_78374_a(startX + sideX, centerY, startZ + sideZ, scroll, 0.0D);
            }
            tessellator.func_78381_a();

            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
            tessellator.func_78382_b();
            for (int index = 0; index < runeCount; index++) {
                double angle = orbit + Math.PI * 2.0D * index / runeCount;
                double radialX = Math.cos(angle);
                double radialZ = Math.sin(angle);
                double tangentX = -radialZ;
                double tangentZ = radialX;
                double runeX = centerX + radialX * orbitRadius;
                double runeZ = centerZ + radialZ * orbitRadius;
                double half = runeSize * 0.5D;
                // axis and side both lie in the plane of the tangent and world Y. Each rune
                // therefore stands upright facing along the radius and spins about that radial
                // line.
                double spin = Math.toRadians((ageTicks * runeSpin) + (360.0D * index / runeCount));
                double axisX = tangentX * Math.cos(spin) * half;
                double axisY = Math.sin(spin) * half;
                double axisZ = tangentZ * Math.cos(spin) * half;
                double sideX = -tangentX * Math.sin(spin) * half;
                double sideY = Math.cos(spin) * half;
                double sideZ = -tangentZ * Math.sin(spin) * half;
                tessellator.func_78369_a(red, green, blue, alpha);
                tessellator.func_78374_a(runeX - axisX - sideX, centerY - axisY - sideY, runeZ - axisZ - sideZ, 0.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX - sideX, centerY + axisY - sideY, runeZ + axisZ - sideZ, 1.0D, 1.0D);
                tessellator.func_78374_a(runeX + axisX + sideX, centerY + axisY + sideY, runeZ + axisZ + sideZ, 1.0D, 0.0D);
                tessellator.func_78374_a(runeX - axisX + sideX, centerY - axisY + sideY, runeZ - axisZ + sideZ, 0.0D, 0.0D);
            }
            tessellator.func_78381_a();

            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            // Additive blending makes overlapping cores brighten. The blend function is restored
            // by glPopAttrib.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            tessellator.func_78382_b();
            // camera-facing glowing cores over each rune
            for (int index = 0; index < runeCount; index++) {
                double angle = orbit + Math.PI * 2.0D * index / runeCount;
                double radialX = Math.cos(angle);
                double radialZ = Math.sin(angle);
                double coreX = centerX + radialX * orbitRadius;
                double coreZ = centerZ + radialZ * orbitRadius;
                double half = runeSize * 0.36D;
                // Cores spin opposite to the runes at 1.7 times their speed.
                double spin = Math.toRadians(-ageTicks * runeSpin * 1.7F + 360.0D * index / runeCount);
                // axis and side are built from the camera's right and up vectors, so each core
                // quad faces the viewer while spinning.
                double axisX = (viewRightX * Math.cos(spin) + viewUpX * Math.sin(spin)) * half;
                double axisY = viewUpY * Math.sin(spin) * half;
                double axisZ = (viewRightZ * Math.cos(spin) + viewUpZ * Math.sin(spin)) * half;
                double sideX = (-viewRightX * Math.sin(spin) + viewUpX * Math.cos(spin)) * half;
                double sideY = viewUpY * Math.cos(spin) * half;
                double sideZ = (-viewRightZ * Math.sin(spin) + viewUpZ * Math.cos(spin)) * half;
                // The pulse ranges 0.44..1.0. The index term keeps cores out of step.
                float pulse = 0.72F + 0.28F * MathHelper.func_76126_a(ageTicks * 0.22F + index * 0.91F);
                tessellator.func_78369_a(red, green, blue, alpha * pulse);
                tessellator.func_78374_a(coreX - axisX - sideX, centerY - axisY - sideY, coreZ - axisZ - sideZ, 0.0D, 1.0D);
                tessellator.func_78374_a(coreX + axisX - sideX, centerY + axisY - sideY, coreZ + axisZ - sideZ, 1.0D, 1.0D);
                tessellator.func_78374_a(coreX + axisX + sideX, centerY + axisY + sideY, coreZ + axisZ + sideZ, 1.0D, 0.0D);
                tessellator.func_78374_a(coreX - axisX + sideX, centerY - axisY + sideY, coreZ - axisZ + sideZ, 0.0D, 0.0D);
            }
            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldLightX, oldLightY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Draws count crescent blades orbiting the center as thin extruded arcs. When not continuous,
     * they charge over 60 ticks, then fade over 12 ticks and are invisible from tick 72. Texturing
     * is off, so blades are plain colored additive geometry.
     */
    private static void renderCycloneCrescents(EntityMagicObject object, double centerX, double centerY, double centerZ, float ageTicks, float effectRadius, float red, float green, float blue, float baseAlpha, boolean continuous) {
        // Defaults are 36 blades when continuous and 28 otherwise, clamped to 8..64.
        int count = MathHelper.func_76125_a(object.client_data_1 > 0 ? object.client_data_1 : (continuous ? 36 : 28), 8, 64);
        float size = MathHelper.func_76131_a(object.client_data_2 > 0 ? object.client_data_2 / 100.0F : (continuous ? 1.0F : 1.25F), 0.1F, 8.0F);
        float rotationSpeed = object.client_data_3 != 0 ? object.client_data_3 / 100.0F : (continuous ? 10.0F : 7.0F);
        float charge = continuous
                ? 1.0F
                : MathHelper.func_76131_a(ageTicks / 60.0F, 0.0F, 1.0F);
        // With age 66, releaseFade = 1 - 6/12 = 0.5.
        float releaseFade = continuous || ageTicks <= 60.0F ? 1.0F : MathHelper.func_76131_a(1.0F - (ageTicks - 60.0F) / 12.0F, 0.0F, 1.0F);
        // While charging, alpha rises from 45% to 100% of baseAlpha.
        float alpha = baseAlpha * (0.45F + charge * 0.55F) * releaseFade;
        if (alpha <= 0.001F) return;
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // Each blade emits arcSegments * 16 vertices, which is 4 quads per segment. 64 blades
            // give 8192 vertices in one batch.
            final int arcSegments = 8;
            for (int index = 0; index < count; index++) {
                // The three variations use separate keys, so speed and size, radius and
                // brightness, and height vary independently per blade.
                double variation0 = object.getEffectVariation(index, 180);
                double variation1 = object.getEffectVariation(index, 181);
                double variation2 = object.getEffectVariation(index, 182);
                double orbitAngle = (Math.PI * 2.0D * index / count) + Math.toRadians(ageTicks * rotationSpeed * (0.75D + variation0 * 0.5D));
                // At zero charge, the orbit is 70% of its full radius.
                double orbitRadius = effectRadius * (0.20D + variation1 * 0.58D) * (0.70D + charge * 0.30D);
                double orbitX = centerX + Math.cos(orbitAngle) * orbitRadius;
                // Blades spread vertically over at least 3 blocks, plus a bob of up to 0.25.
                double orbitY = centerY + (variation2 - 0.5D) * Math.max(3.0D, effectRadius * 0.55D) + Math.sin(ageTicks * 0.15D + index) * 0.25D;
                double orbitZ = centerZ + Math.sin(orbitAngle) * orbitRadius;
                double tangentX = -Math.sin(orbitAngle);
                double tangentZ = Math.cos(orbitAngle);
                double radialX = Math.cos(orbitAngle);
                double radialZ = Math.sin(orbitAngle);
                double bladeSize = size * (0.72D + variation0 * 0.56D);
                // The half-thickness is 2.8% of blade size, kept within 0.012..0.045.
                double halfThickness = Math.max(0.012D, Math.min(0.045D, bladeSize * 0.028D));
                float bladeAlpha = alpha * (0.72F + (float)variation1 * 0.28F);
                for (int segment = 0; segment < arcSegments; segment++) {
                    double factor0 = (double)segment / arcSegments;
                    double factor1 = (double)(segment + 1) / arcSegments;
                    // The arc spans -1.35..+1.35 radians, about 155 degrees, in arcSegments steps.
                    double angle0 = -1.35D + factor0 * 2.70D;
                    double angle1 = -1.35D + factor1 * 2.70D;
                    // Width is zero at both tips and peaks at 0.34 * bladeSize mid-arc, which
                    // gives the crescent shape.
                    double thickness0 = bladeSize * 0.34D * Math.sin(Math.PI * factor0);
                    double thickness1 = bladeSize * 0.34D * Math.sin(Math.PI * factor1);
                    double outerX0 = Math.cos(angle0) * bladeSize;
                    double outerY0 = Math.sin(angle0) * bladeSize;
                    double outerX1 = Math.cos(angle1) * bladeSize;
                    double outerY1 = Math.sin(angle1) * bladeSize;
                    double innerX0 = Math.cos(angle0) * (bladeSize - thickness0);
                    double innerY0 = Math.sin(angle0) * (bladeSize - thickness0);
                    double innerX1 = Math.cos(angle1) * (bladeSize - thickness1);
                    double innerY1 = Math.sin(angle1) * (bladeSize - thickness1);
                    tessellator.func_78369_a(red, green, blue, bladeAlpha);
                    // top face, bottom face, outer edge, inner edge of this blade segment
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, halfThickness, innerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, -halfThickness, innerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, -halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, -halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, -halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, -halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, -halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX1, halfThickness, outerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, outerX0, halfThickness, outerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, -halfThickness, innerY1);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, -halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX0, halfThickness, innerY0);
                    addCycloneCrescentVertex(tessellator, orbitX, orbitY, orbitZ, tangentX, tangentZ, radialX, radialZ, innerX1, halfThickness, innerY1);
                }
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Maps a local point onto the horizontal basis (right, front), with y straight up, then
     * subtracts the render manager's position fields. The basis is not normalized here, so its
     * length scales x and z.
     */
    private static void addCycloneCrescentVertex(Tessellator tessellator, double centerX, double centerY,
            double centerZ, double right_horizontal_x, double right_horizontal_z, double front_horizontal_x,
            double front_horizontal_z, double x, double y, double z) {
        double worldX = centerX + right_horizontal_x * x + front_horizontal_x * z;
        double worldY = centerY + y;
        double worldZ = centerZ + right_horizontal_z * x + front_horizontal_z * z;

        tessellator.func_78377_a(
                worldX - RenderManager.field_78727_a.field_78730_l,
                worldY - RenderManager.field_78727_a.field_78731_m,
                worldZ - RenderManager.field_78727_a.field_78728_n);
    }

    private static void renderCycloneCylinderWave(double centerX, double centerY, double centerZ, float waveAge,
            float duration, float maxRadius, float height, float red, float green, float blue, float baseAlpha) {
        // Outside [0, duration] nothing is drawn, so a negative age holds a wave back until it
        // starts.
        if (waveAge < 0.0F || waveAge > duration) return;

        float rawProgress = MathHelper.func_76131_a(waveAge / duration, 0.0F, 1.0F);
        // Ease-out cubic: progress 0.5 gives a radius of 0.875 × maxRadius. Alpha =
        // sin(progress·π) peaks there and is 0 at both ends.
        float eased = 1.0F - (1.0F - rawProgress) * (1.0F - rawProgress) * (1.0F - rawProgress);
        float radius = maxRadius * eased;
        float alpha = (float) Math.sin(rawProgress * Math.PI) * baseAlpha;

        // Nearly invisible waves are skipped before any GL state is touched.
        if (radius <= 0.01F || alpha <= 0.001F) return;

        // All state changes sit between the push and the pop in finally, so an exception while
        // tessellating still restores blending, culling and depth writes.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_CURRENT_BIT);

        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            // Culling is off so the inside of the open cylinder shows too.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Depth writes are off so the translucent wall does not hide things drawn after it.
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(red, green, blue, alpha);

            double bottom = centerY - height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            double top = centerY + height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            // 64 segments give one quad per 5.625 degrees. Each pass adds four vertices to the
            // quad batch started above.
            int segments = 64;
            for (int i = 0; i < segments; i++) {
                double angle0 = Math.PI * 2.0D * (double) i / (double) segments;
                double angle1 = Math.PI * 2.0D * (double) (i + 1) / (double) segments;

                double x0 = centerX + Math.cos(angle0) * radius - RenderManager.field_78727_a.field_78730_l;
                double z0 = centerZ + Math.sin(angle0) * radius - RenderManager.field_78727_a.field_78728_n;
                double x1 = centerX + Math.cos(angle1) * radius - RenderManager.field_78727_a.field_78730_l;
                double z1 = centerZ + Math.sin(angle1) * radius - RenderManager.field_78727_a.field_78728_n;

                tessellator.func_78377_a(x0, bottom, z0);
                tessellator.func_78377_a(x1, bottom, z1);
                tessellator.func_78377_a(x1, top, z1);
                tessellator.func_78377_a(x0, top, z0);
            }

            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Positions are interpolated between previous and current coordinates by partialTicks. The
     * source is raised by half of field_70131_O.
     */
    public static void renderChargingLaser(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);

        double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double sourceY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

        double directionLength = Math.sqrt(object.render_data_1 * object.render_data_1
                + object.render_data_2 * object.render_data_2 + object.render_data_3 * object.render_data_3);
        // A zero direction cannot be normalized, so nothing is drawn, not even the circle.
        if (directionLength < 1.0E-8D) return;

        double directionX = object.render_data_1 / directionLength;
        double directionY = object.render_data_2 / directionLength;
        double directionZ = object.render_data_3 / directionLength;
        // client_data values are hundredths, so 250 means 2.5. A value of 0 or less selects the
        // default 3.0.
        float circleSize = object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 3.0F;

        renderChargingLaserCircle(sourceX, sourceY, sourceZ, directionX, directionY, directionZ, circleSize, ageTicks,
                fadeAlpha);

        Vec3 end = object.getChargingLaserEnd();
        // Charging phase: for the first 100 ticks only the circle, the converging balls and the
        // aim line are drawn, and the method returns before the beam.
        if (ageTicks < 100.0F) {
            float progress = MathHelper.func_76131_a(ageTicks / 100.0F, 0.0F, 1.0F);
            renderChargingLaserBalls(object, sourceX, sourceY, sourceZ, ageTicks, progress);
            renderFreeAttackAimLaser(sourceX, sourceY, sourceZ, end.field_72450_a, end.field_72448_b, end.field_72449_c,
                    ageTicks, fadeAlpha);
            return;
        }

        double dx = end.field_72450_a - sourceX;
        double dy = end.field_72448_b - sourceY;
        double dz = end.field_72449_c - sourceZ;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (length < 1.0E-6D) return;

        float halfWidth = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 1.5F;
        // The pulse stays between 0.84 and 1.0 of halfWidth.
        float pulse = 0.92F + 0.08F * MathHelper.func_76126_a(ageTicks * 0.65F);

        // There are two passes. One is wider (1.2×), deeper red and fainter. The other is
        // narrower, pulsed, paler and more opaque, and its ageTicks terms have the opposite sign.
        LaserRender.renderRotatingLaser(texture177Beam, sourceX, sourceY, sourceZ, dx, dy, dz, length,
                halfWidth * 1.2F, 8, ageTicks * 4.0F, 1.0F, 0.10F, 0.10F, 0.52F * fadeAlpha, -ageTicks * 0.34F);
        LaserRender.renderRotatingLaser(texture177Beam, sourceX, sourceY, sourceZ, dx, dy, dz, length,
                halfWidth * pulse, 8, -ageTicks * 6.0F, 1.0F, 0.72F, 0.72F, 0.92F * fadeAlpha, -ageTicks * 0.55F);

        // This texture is bound for the two billboard orbs below; the rings bind their own
        // texture.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
        // hitSize is at least 1.5. The default halfWidth of 1.5 gives 3.6, drawn at 5.1.
        float hitSize = Math.max(1.5F, halfWidth * 2.4F);
        float hitRotation = ageTicks * 8.0F;
        renderBillboardOrb(sourceX, sourceY, sourceZ, hitSize + 1.5F, hitRotation, 1.0F, 0.55F, 0.55F, fadeAlpha);
        renderBillboardOrb(end.field_72450_a, end.field_72448_b, end.field_72449_c, hitSize + 1.5F, -hitRotation, 1.0F,
                0.55F, 0.55F, fadeAlpha);
        // Rings are placed along the normalized render_data direction over the source-to-end
        // distance; they match the drawn beam only while end lies on that direction.
        renderChargingLaserRings(object, sourceX, sourceY, sourceZ, directionX, directionY, directionZ, length,
                halfWidth, ageTicks, fadeAlpha);
    }

    private static void renderChargingLaserCircle(double centerX, double centerY, double centerZ, double forwardX,
            double forwardY, double forwardZ, float size, float ageTicks, float fadeAlpha) {
        if (size <= 0.0F) return;

        // The circle is moved 0.05 back along forward so it sits just behind the source.
        double offset = 0.05D;
        centerX -= forwardX * offset;
        centerY -= forwardY * offset;
        centerZ -= forwardZ * offset;

        // The lightmap values are saved and written back in finally because OpenGlHelper holds
        // them in its own fields, which glPopAttrib does not restore.
        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            // The alpha test drops only texels that are essentially fully transparent.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            // Additive blending makes overlapping glow brighter instead of covering it.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);

            // 240, 240 draws at full brightness whatever the surrounding light.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(1.0F, 0.35F, 0.35F, 0.85F * fadeAlpha);
            addLaserPlaneQuadFacing(tessellator, centerX, centerY, centerZ, forwardX, forwardY, forwardZ, size * 0.5D,
                    ageTicks * 1.8F);
            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void renderChargingLaserBalls(EntityMagicObject object, double centerX, double centerY,
            double centerZ, float ageTicks, float progress) {
        // The default is 40 balls, clamped to 1..72.
        int maxCount = MathHelper.func_76125_a(object.client_data_3 > 0 ? object.client_data_3 : 40, 1, 72);
        // The count grows with progress squared, starting from 3. For example, maxCount 40 at
        // progress 0.5 gives 3 + 10 = 13. The clamp keeps it within 1..maxCount.
        int count = MathHelper.func_76125_a(3 + MathHelper.func_76141_d(maxCount * progress * progress), 1, maxCount);
        float radius = object.data3 > 0 ? object.data3 / 100.0F : 8.0F;
        // Travel time shortens from 36 ticks to 6 as charging completes.
        float travelTicks = 36.0F - progress * 30.0F;

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            // The camera-relative translation is undone by glPopMatrix in finally.
            GL11.glTranslated(centerX - RenderManager.field_78727_a.field_78730_l,
                    centerY - RenderManager.field_78727_a.field_78731_m,
                    centerZ - RenderManager.field_78727_a.field_78728_n);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            renderSuperGravityExplosionSmallBalls(ageTicks, count, radius, 0.55F, Math.max(5.0F, travelTicks),
                    (0.60F + progress * 0.35F) * getFadeOutAlpha(object, 0.90F), object.func_145782_y() * 73428767L + 177L);
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    private static void renderChargingLaserRings(EntityMagicObject object, double sourceX, double sourceY,
            double sourceZ, double directionX, double directionY, double directionZ, double length, float beamWidth,
            float ageTicks, float fadeAlpha) {
        // The ring count defaults to 10 and is clamped to 1..32. The size is in hundredths;
        // otherwise it is 2.2 × beam width.
        int count = MathHelper.func_76125_a(object.client_data_4 > 0 ? object.client_data_4 : 10, 1, 32);
        float size = object.client_data_5 > 0 ? object.client_data_5 / 100.0F : beamWidth * 2.2F;

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture177Ring);

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);

            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();

            for (int i = 0; i < count; i++) {
                // Rings start evenly spaced by 1/count, drift 0.008 per tick and wrap at 1, so
                // each ring crosses the whole beam in 125 ticks. With 10 rings the spacing is 0.1
                // of the length.
                double progress = ((double) i / (double) count + ageTicks * 0.008D) % 1.0D;
                double distance = length * progress;
                double centerX = sourceX + directionX * distance;
                double centerY = sourceY + directionY * distance;
                double centerZ = sourceZ + directionZ * distance;
                // sin(progress·π) is 0 at both ends and 1 midway, so a ring grows from 0.8 to 1.0
                // of size and fades in and out instead of popping at the wrap.
                double half = size * (0.8D + 0.2D * Math.sin(progress * Math.PI));
                float alpha = (float) Math.sin(progress * Math.PI) * 0.85F * fadeAlpha;
                tessellator.func_78369_a(1.0F, 0.35F, 0.35F, alpha);
                // Each ring is turned 31 degrees further than the one before, so neighbouring
                // rings are not aligned.
                addLaserPlaneQuadFacing(tessellator, centerX, centerY, centerZ, directionX, directionY, directionZ,
                        half, ageTicks * 7.0F + i * 31.0F);
            }

            tessellator.func_78381_a();
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Builds a square facing along forward. right is the horizontal perpendicular (-forwardZ, 0,
     * forwardX); when forward points straight up or down it has no length, so +X is used instead.
     * up = forward × right, which is unit length only when forward is normalized, as every caller
     * here passes it.
     */
    private static void addLaserPlaneQuadFacing(Tessellator tessellator, double centerX, double centerY, double centerZ,
            double forwardX, double forwardY, double forwardZ, double halfSize, float rotationDegrees) {
        double rightX = -forwardZ;
        double rightY = 0.0D;
        double rightZ = forwardX;
        double rightLength = Math.sqrt(rightX * rightX + rightZ * rightZ);
        if (rightLength < 1.0E-6D) {
            rightX = 1.0D;
            rightZ = 0.0D;
            rightLength = 1.0D;
        }
        rightX /= rightLength;
        rightZ /= rightLength;

        double upX = forwardY * rightZ - forwardZ * rightY;
        double upY = forwardZ * rightX - forwardX * rightZ;
        double upZ = forwardX * rightY - forwardY * rightX;

        double radians = Math.toRadians(rotationDegrees);
        double cosine = Math.cos(radians);
        double sine = Math.sin(radians);
        // Rotates the right/up pair by rotationDegrees within the plane, then scales both by
        // halfSize, so each side of the quad is 2 × halfSize long.
        double rotatedRightX = (rightX * cosine + upX * sine) * halfSize;
        double rotatedRightY = (rightY * cosine + upY * sine) * halfSize;
        double rotatedRightZ = (rightZ * cosine + upZ * sine) * halfSize;
        double rotatedUpX = (upX * cosine - rightX * sine) * halfSize;
        double rotatedUpY = (upY * cosine - rightY * sine) * halfSize;
        double rotatedUpZ = (upZ * cosine - rightZ * sine) * halfSize;

        addLaserPlaneQuad(tessellator, centerX, centerY, centerZ, rotatedRightX, rotatedRightY, rotatedRightZ,
                rotatedUpX, rotatedUpY, rotatedUpZ);
    }

    /**
     * Corners go in order around the quad, and the UVs cover the whole texture once. right and up
     * must already include the half size.
     */
    private static void addLaserPlaneQuad(Tessellator tessellator, double centerX, double centerY, double centerZ,
            double rightX, double rightY, double rightZ, double upX, double upY, double upZ) {
        double renderX = centerX - RenderManager.field_78727_a.field_78730_l;
        double renderY = centerY - RenderManager.field_78727_a.field_78731_m;
        double renderZ = centerZ - RenderManager.field_78727_a.field_78728_n;

        tessellator.func_78374_a(renderX - rightX - upX, renderY - rightY - upY, renderZ - rightZ - upZ, 0.0D, 1.0D);
        tessellator.func_78374_a(renderX + rightX - upX, renderY + rightY - upY, renderZ + rightZ - upZ, 1.0D, 1.0D);
        tessellator.func_78374_a(renderX + rightX + upX, renderY + rightY + upY, renderZ + rightZ + upZ, 1.0D, 0.0D);
        tessellator.func_78374_a(renderX - rightX + upX, renderY - rightY + upY, renderZ - rightZ + upZ, 0.0D, 0.0D);
    }

    // 变形效果：前 80tick 吸收球，之后三道白色圆柱波 + 一道放大的红色圆柱波，再加闪电
    public static void renderTransformationEffect(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        double centerX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double centerY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double centerZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;

        // Absorbing balls play over the first 80 ticks; the waves below start at that point.
        float absorbProgress = MathHelper.func_76131_a(ageTicks / 80.0F, 0.0F, 1.0F);
        if (ageTicks < 80.0F) {
            renderTransformationAbsorbingBalls(object, centerX, centerY, centerZ, ageTicks, absorbProgress);
        }

        float waveRadius = object.data2 > 0 ? object.data2 / 100.0F : 10.0F;
        float waveHeight = object.data3 > 0 ? object.data3 / 100.0F : 4.0F;
        // Unlike the radius and height, client_data_3 here is a tick count, not hundredths, and it
        // is never below 4.
        float waveDuration = Math.max(4.0F, object.client_data_3 > 0 ? object.client_data_3 : 20.0F);

        // 三道白色波依次错开出现，最后一道为更大更久的红色波
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 80.0F, waveDuration, waveRadius,
                waveHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        // With the default duration of 20 ticks and waves 12 ticks apart, consecutive white waves
        // overlap.
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 92.0F, waveDuration, waveRadius,
                waveHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 104.0F, waveDuration, waveRadius,
                waveHeight, 1.0F, 1.0F, 1.0F, fadeAlpha);
        // The red wave starts at tick 120 and by default runs 25 ticks at 1.2× radius and 1.25×
        // height.
        renderTransformationCylinderWave(centerX, centerY, centerZ, ageTicks - 120.0F, waveDuration * 1.25F,
                waveRadius * 1.20F, waveHeight * 1.25F, 1.0F, 0.05F, 0.05F, fadeAlpha);

        renderTransformationLightning(object, centerX, centerY, centerZ, ageTicks);
    }

    private static void renderTransformationAbsorbingBalls(EntityMagicObject object, double centerX, double centerY,
            double centerZ, float ageTicks, float progress) {
        int maxCount = MathHelper.func_76125_a(object.client_data_1 > 0 ? object.client_data_1 : 32, 1, 64);
        // This grows like the charging balls: the default maximum is 32, clamped to 1..64, and
        // travel time falls from 34 ticks to 7.
        int count = MathHelper.func_76125_a(3 + MathHelper.func_76141_d(maxCount * progress * progress), 1, maxCount);
        float radius = object.data1 > 0 ? object.data1 / 100.0F : 8.0F;
        float size = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.5F;
        float travelTicks = 34.0F - progress * 27.0F;

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try {
            GL11.glTranslated(centerX - RenderManager.field_78727_a.field_78730_l,
                    centerY - RenderManager.field_78727_a.field_78731_m,
                    centerZ - RenderManager.field_78727_a.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            renderSuperGravityExplosionSmallBalls(ageTicks, count, radius, size, Math.max(4.0F, travelTicks),
                    (0.55F + progress * 0.35F) * getFadeOutAlpha(object, 0.90F), object.func_145782_y() * 73428767L + 176L);
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * Drawing code for transformation effects, magic missiles and icicle lines.
     */
    private static void renderTransformationCylinderWave(double centerX, double centerY, double centerZ,
        float waveAge, float duration, float maxR, float height,
        float red, float green, float blue, float fadeAlpha) {
        // A wave outside its lifetime or without size draws nothing.
        if (waveAge < 0.0F || waveAge > duration || maxR <= 0.0F || height <= 0.0F) return;
        float progress = MathHelper.func_76131_a(waveAge / duration, 0.0F, 1.0F);
        // Cubic ease-out: halfway through, the radius is already 87.5% of maxR.
        float widthEase = 1.0F - (1.0F - progress) * (1.0F - progress) * (1.0F - progress);
        float radius = maxR * widthEase;
        // Alpha follows a half sine, zero at the start and end and full at the midpoint.
        float widthFade = (float) Math.sin(progress * Math.PI);
        float alpha = widthFade * 0.82F * fadeAlpha;
        // A nearly invisible or pointlike ring is skipped.
        if (radius <= 0.01F || alpha <= 0.001F) return;

        // Saved attributes are popped in the finally block, restoring state even when drawing
        // throws.
        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending with depth writes off, so overlapping glow brightens without
            // hiding what lies behind it.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(red, green, blue, alpha);
            int segments = 48;
            double y0 = centerY - height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            double y1 = centerY + height * 0.5D - RenderManager.field_78727_a.field_78731_m;
            // Each of the 48 segments is one wall quad from bottom to top, with no caps; culling
            // is off, so the inside shows too.
            for (int i = 0; i < segments; i++) {
                double a0 = Math.PI * 2.0D * i / segments;
                double a1 = Math.PI * 2.0D * (i + 1) / segments;
                double x0 = centerX + Math.cos(a0) * radius - RenderManager.field_78727_a.field_78730_l;
                double z0 = centerZ + Math.sin(a0) * radius - RenderManager.field_78727_a.field_78728_n;
                double x1 = centerX + Math.cos(a1) * radius - RenderManager.field_78727_a.field_78730_l;
                double z1 = centerZ + Math.sin(a1) * radius - RenderManager.field_78727_a.field_78728_n;
                tessellator.func_78377_a(x0, y0, z0);
                tessellator.func_78377_a(x1, y0, z1);
                tessellator.func_78377_a(x1, y1, z1);
                tessellator.func_78377_a(x0, y1, z0);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void renderTransformationLightning(EntityMagicObject object, double centerX, double centerY,
        double centerZ, float ageTicks) {
        // Unset values fall back to 3 bolts, clamped to 1 to 12, radius 7, a new shape every 3
        // ticks and thickness 0.06; radius and thickness are stored in hundredths.
        int boltCount = MathHelper.func_76125_a(object.data5 > 0 ? object.data5 : 3, 1, 12);
        float radius = object.data4 > 0 ? object.data4 / 100.0F : 7.0F;
        int refreshTicks = Math.max(1, object.client_data_4 > 0 ? object.client_data_4 : 3);
        float thickness = object.client_data_5 > 0 ? object.client_data_5 / 100.0F : 0.060F;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        // With refreshTicks 3, an age of 7.5 gives cycle 2, which holds until age 9.
        long cycle = MathHelper.func_76141_d(ageTicks / refreshTicks);
        Random random = superGravityExplosionRandom;

        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int bolt = 0; bolt < boltCount; bolt++) {
                // The seed depends on entity id, bolt index and cycle, so every frame within one
                // cycle redraws identical bolts and the pattern only jumps when the cycle
                // advances.
                long seed = mixSuperGravityExplosionSeed(object.func_145782_y() * 918273645L + 176L, bolt, cycle);
                // The shared Random is reseeded before each bolt, so earlier use does not matter;
                // the draws here and in addTransformationLightning must keep their order or the
                // bolt shapes change.
                random.setSeed(seed);
                double angle = random.nextDouble() * Math.PI * 2.0D;
                // A uniform height in [-1, 1] with a uniform angle spreads bolt directions evenly
                // over the sphere; the max keeps the root argument non-negative.
                double y = random.nextDouble() * 2.0D - 1.0D;
                double xz = Math.sqrt(Math.max(0.0D, 1.0D - y * y));
                // Bolt length is 45% to 100% of the radius.
                double length = radius * (0.45D + random.nextDouble() * 0.55D);
                double endX = centerX + Math.cos(angle) * xz * length;
                double endY = centerY + y * length;
                double endZ = centerZ + Math.sin(angle) * xz * length;
                addTransformationLightning(tessellator, random, centerX, centerY, centerZ, endX, endY, endZ, thickness, fadeAlpha);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void addTransformationLightning(net.minecraft.client.renderer.Tessellator tessellator, Random random,
        double startX, double startY, double startZ, double endX, double endY, double endZ,
        float thickness, float fadeAlpha) {
        int segments = 6;
        double previousX = startX;
        double previousY = startY;
        double previousZ = startZ;
        for (int segment = 1; segment <= segments; segment++) {
            double progress = (double) segment / segments;
            double jitter = Math.sin(progress * Math.PI);
            double nextX = startX + (endX - startX) * progress;
            double nextY = startY + (endY - startY) * progress;
            double nextZ = startZ + (endZ - startZ) * progress;
            // The last point is not jittered so each bolt ends exactly on its endpoint; the sine
            // envelope keeps kinks small near both ends, with at most ±0.6 per axis at mid-bolt.
            if (segment < segments) {
                nextX += (random.nextDouble() - 0.5D) * jitter * 1.20D;
                nextY += (random.nextDouble() - 0.5D) * jitter * 1.20D;
                nextZ += (random.nextDouble() - 0.5D) * jitter * 1.20D;
            }

            // A wide, dim bluish glow at 1.8 times the thickness goes first, then a thin
            // near-white core at 0.65 times.
            addTransformationLightningCross(tessellator, previousX, previousY, previousZ, nextX, nextY, nextZ, thickness * 1.8F, 0.58F, 0.70F, 1.0F, 0.62F * fadeAlpha);
            addTransformationLightningCross(tessellator, previousX, previousY, previousZ, nextX, nextY, nextZ, thickness * 0.65F, 1.0F, 1.0F, 1.0F, 0.95F * fadeAlpha);
            previousX = nextX;
            previousY = nextY;
            previousZ = nextZ;
        }
    }

    private static void addTransformationLightningCross(net.minecraft.client.renderer.Tessellator tessellator,
        double x0, double y0, double z0, double x1, double y1, double z1,
        float thickness, float red, float green, float blue, float alpha) {
        // Positions are made relative to the render manager's view position, the same offset the
        // other effects subtract.
        double ax0 = x0 - RenderManager.field_78727_a.field_78730_l;
        double ay0 = y0 - RenderManager.field_78727_a.field_78731_m;
        double az0 = z0 - RenderManager.field_78727_a.field_78728_n;
        double ax1 = x1 - RenderManager.field_78727_a.field_78730_l;
        double ay1 = y1 - RenderManager.field_78727_a.field_78731_m;
        double az1 = z1 - RenderManager.field_78727_a.field_78728_n;
        tessellator.func_78369_a(red, green, blue, alpha);
        // Two quads, one widened along x and one along y, so a segment running along one of those
        // axes still shows through the other quad when its own collapses to a line.
        tessellator.func_78377_a(ax0 - thickness, ay0, az0);
        tessellator.func_78377_a(ax0 + thickness, ay0, az0);
        tessellator.func_78377_a(ax1 + thickness, ay1, az1);
        tessellator.func_78377_a(ax1 - thickness, ay1, az1);

        tessellator.func_78377_a(ax0, ay0 - thickness, az0);
        tessellator.func_78377_a(ax0, ay0 + thickness, az0);
        tessellator.func_78377_a(ax1, ay1 + thickness, az1);
        tessellator.func_78377_a(ax1, ay1 - thickness, az1);
    }

    public static void renderMagicMissile(EntityMagicObject object, float partialTicks) {
        if (object.time <= 0 || object.life <= 0) return;

        // Head progress runs 0 to 1 over life; time 1 with no partial tick gives 0. The life check
        // above keeps this division away from zero.
        float headProgress = MathHelper.func_76131_a((object.time - 1.0F + partialTicks) / object.life, 0.0F, 1.0F);
        // Colour is packed as 0xRRGGBB and bits above the low 24 are ignored; zero selects the
        // default.
        int color = object.client_data_1 != 0 ? object.client_data_1 : 0x9A6BFF;
        float red = ((color >> 16) & 255) / 255.0F;
        float green = ((color >> 8) & 255) / 255.0F;
        float blue = (color & 255) / 255.0F;
        float width = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 0.45F;
        float tailFraction = MathHelper.func_76131_a((object.client_data_3 > 0 ? object.client_data_3 : 35) / 100.0F, 0.02F, 1.0F);
        int segments = MathHelper.func_76125_a(object.client_data_4 > 0 ? object.client_data_4 : 20, 4, 64);
        float flashSpeed = object.client_data_5 != 0 ? object.client_data_5 / 100.0F : 0.45F;
        // Flash pulses between 0.62 and 1.0; a negative speed gives the same pulse because the
        // sine is taken as an absolute value.
        float flash = 0.62F + 0.38F * Math.abs(MathHelper.func_76126_a((object.field_70173_aa + partialTicks) * flashSpeed));
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        // The tail clamps at 0, so early in flight the trail is shorter than tailFraction.
        float tailProgress = Math.max(0.0F, headProgress - tailFraction);

        renderMagicMissileRibbon(object, tailProgress, headProgress, segments, width * 1.8F, red, green, blue, 0.24F * flash * fadeAlpha);
        // Each channel moves 65% toward white: 0 becomes 0.65 and 1 stays 1.
        float coreRed = 0.65F + red * 0.35F;
        float coreGreen = 0.65F + green * 0.35F;
        float coreBlue = 0.65F + blue * 0.35F;
        renderMagicMissileRibbon(object, tailProgress, headProgress, segments, width * (0.55F + flash * 0.20F), coreRed, coreGreen, coreBlue, 0.90F * flash * fadeAlpha);
        renderMagicMissileHead(object, headProgress, width, flash, fadeAlpha);
    }

    private static void renderMagicMissileRibbon(EntityMagicObject object, float tailProgress, float headProgress,
        int segments, float width, float red, float green, float blue, float headAlpha) {
        // Nothing is drawn once the tail reaches the head, as at head progress 0.
        if (headProgress <= tailProgress || width <= 0.0F) return;

        Minecraft minecraft = Minecraft.func_71410_x();
        net.minecraft.entity.Entity camera = minecraft.field_71451_h;
        double cameraX = camera.field_70169_q + (camera.field_70165_t - camera.field_70169_q) * EventGUI.renderTickTime;
        double cameraY = camera.field_70167_r + (camera.field_70163_u - camera.field_70167_r) * EventGUI.renderTickTime;
        double cameraZ = camera.field_70166_s + (camera.field_70161_v - camera.field_70166_s) * EventGUI.renderTickTime;

        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            // Smooth shading lets the per-vertex alpha fade across each quad instead of taking one
            // flat value; flat shading is set again in the finally block.
            GL11.glShadeModel(GL11.GL_SMOOTH);

            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int segment = 0; segment < segments; segment++) {
                double factor0 = (double) segment / segments;
                double factor1 = (double) (segment + 1) / segments;
                double progress0 = tailProgress + (headProgress - tailProgress) * factor0;
                double progress1 = tailProgress + (headProgress - tailProgress) * factor1;
                double x0 = object.getMagicMissilePathX(progress0);
                double y0 = object.getMagicMissilePathY(progress0);
                double z0 = object.getMagicMissilePathZ(progress0);
                double x1 = object.getMagicMissilePathX(progress1);
                double y1 = object.getMagicMissilePathY(progress1);
                double z1 = object.getMagicMissilePathZ(progress1);
                double tx = x1 - x0;
                double ty = y1 - y0;
                double tz = z1 - z0;
                double mx = (x0 + x1) * 0.5D;
                double my = (y0 + y1) * 0.5D;
                double mz = (z0 + z1) * 0.5D;
                double vx = cameraX - mx;
                double vy = cameraY - my;
                double vz = cameraZ - mz;
                double tangentLength = Math.sqrt(tx * tx + ty * ty + tz * tz);
                // A zero-length segment has no direction; it is skipped, leaving a gap rather than
                // dividing by zero.
                if (tangentLength < 0.000001D) continue;
                tx /= tangentLength;
                ty /= tangentLength;
                tz /= tangentLength;

                // The side vector is the tangent crossed with the direction to the viewer, so this
                // strip turns its face toward the camera; the second strip built from it below
                // stays at right angles to the first.
                double rx = ty * vz - tz * vy;
                double ry = tz * vx - tx * vz;
                double rz = tx * vy - ty * vx;
                double rightLength = Math.sqrt(rx * rx + ry * ry + rz * rz);
                // When a segment points straight at or away from the viewer the cross product
                // vanishes, so fall back to the horizontal perpendicular (-tz, 0, tx), and to the
                // x axis if the segment is vertical as well.
                if (rightLength < 0.000001D) {
                    rx = -tz;
                    ry = 0.0D;
                    rz = tx;
                    rightLength = Math.sqrt(rx * rx + rz * rz);
                    if (rightLength < 0.000001D) {
                        rx = 1.0D;
                        rightLength = 1.0D;
                    }
                }
                rx /= rightLength;
                ry /= rightLength;
                rz /= rightLength;

                // The tangent crossed with the unit side vector gives a third axis at right angles
                // to both, already of unit length because both inputs are unit and perpendicular.
                double ux = ty * rz - tz * ry;
                double uy = tz * rx - tx * rz;
                double uz = tx * ry - ty * rx;
                // Half-width grows from 20% at the tail to full at the head, and alpha grows with
                // the square of the factor, so halfway along the trail has 25% of the head alpha.
                double halfWidth0 = width * (0.20D + factor0 * 0.80D);
                double halfWidth1 = width * (0.20D + factor1 * 0.80D);
                float alpha0 = headAlpha * (float) (factor0 * factor0);
                float alpha1 = headAlpha * (float) (factor1 * factor1);
                addMagicMissileRibbonQuad(tessellator, x0, y0, z0, x1, y1, z1, rx, ry, rz, halfWidth0, halfWidth1, red, green, blue, alpha0, alpha1);
                addMagicMissileRibbonQuad(tessellator, x0, y0, z0, x1, y1, z1, ux, uy, uz, halfWidth0, halfWidth1, red, green, blue, alpha0, alpha1);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glShadeModel(GL11.GL_FLAT);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void addMagicMissileRibbonQuad(net.minecraft.client.renderer.Tessellator tessellator,
        double x0, double y0, double z0, double x1, double y1, double z1,
        double axisX, double axisY, double axisZ, double halfWidth0, double halfWidth1,
        float red, float green, float blue, float alpha0, float alpha1) {
        double cameraX = RenderManager.field_78727_a.field_78730_l;
        double cameraY = RenderManager.field_78727_a.field_78731_m;
        double cameraZ = RenderManager.field_78727_a.field_78728_n;
        tessellator.func_78369_a(red, green, blue, alpha0);
        tessellator.func_78377_a(x0 - cameraX - axisX * halfWidth0, y0 - cameraY - axisY * halfWidth0, z0 - cameraZ - axisZ * halfWidth0);
        tessellator.func_78377_a(x0 - cameraX + axisX * halfWidth0, y0 - cameraY + axisY * halfWidth0, z0 - cameraZ + axisZ * halfWidth0);
        tessellator.func_78369_a(red, green, blue, alpha1);
        tessellator.func_78377_a(x1 - cameraX + axisX * halfWidth1, y1 - cameraY + axisY * halfWidth1, z1 - cameraZ + axisZ * halfWidth1);
        tessellator.func_78377_a(x1 - cameraX - axisX * halfWidth1, y1 - cameraY - axisY * halfWidth1, z1 - cameraZ - axisZ * halfWidth1);
    }

    private static void renderMagicMissileHead(EntityMagicObject object, float headProgress,
        float width, float flash, float fadeAlpha) {
        double x = object.getMagicMissilePathX(headProgress) - RenderManager.field_78727_a.field_78730_l;
        double y = object.getMagicMissilePathY(headProgress) - RenderManager.field_78727_a.field_78731_m;
        double z = object.getMagicMissilePathZ(headProgress) - RenderManager.field_78727_a.field_78728_n;
        // At least 0.65, otherwise three times the width, then pulsed between 0.90 and 1.10 by
        // flash; width 0.45 gives 1.35 before the pulse.
        float size = Math.max(0.65F, width * 3.0F) * (0.90F + flash * 0.20F);
        GL11.glPushAttrib(24833);
        GL11.glPushMatrix();
        try {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            GL11.glTranslated(x, y, z);
            // Translate, then face the camera, then spin 7 degrees per tick about the view axis,
            // so the spin stays in the screen plane; reordering these changes the rotation axis.
            faceSuperGravityExplosionCamera();
            GL11.glRotatef((object.field_70173_aa + EventGUI.renderTickTime) * 7.0F, 0.0F, 0.0F, 1.0F);
            drawSuperGravityExplosionBillboard(size, MathHelper.func_76131_a((0.72F + flash * 0.28F) * fadeAlpha, 0.0F, 1.0F));
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            GL11.glPopAttrib();
        }
    }

    public static void renderIcicleLine(EntityMagicObject object, float partialTicks) {
        float ageTicks = object.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(object, 0.90F);
        float maxLength = object.data1 > 0 ? object.data1 : 24.0F;
        float spacing = object.data2 > 0 ? object.data2 / 100.0F : 1.0F;
        // Interval and rise time are held to at least one tick so the divisions below stay finite.
        int interval = Math.max(1, object.data3 > 0 ? object.data3 : 2);
        float height = object.client_data_1 > 0 ? object.client_data_1 / 100.0F : 4.0F;
        float width = object.client_data_2 > 0 ? object.client_data_2 / 100.0F : 1.2F;
        float riseTicks = Math.max(1.0F, object.client_data_3 > 0 ? object.client_data_3 : 6.0F);
        if (spacing <= 0.0F || height <= 0.0F || width <= 0.0F) return;

        // Pillars sit at 0, spacing, 2·spacing and so on; length 24 with spacing 1 gives 25.
        int totalCount = MathHelper.func_76141_d(maxLength / spacing) + 1;
        // One new pillar every interval ticks from tick 1: interval 2 at age 5 gives 3 active
        // pillars.
        int activeCount = Math.min(totalCount, MathHelper.func_76141_d(Math.max(0.0F, ageTicks - 1.0F) / interval) + 1);
        if (activeCount <= 0) return;

        double yaw = Math.toRadians(object.field_70177_z);
        // Yaw 0 points along +z; this is a horizontal unit direction.
        double forwardX = -Math.sin(yaw);
        double forwardZ = Math.cos(yaw);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture174);
        GL11.glPushAttrib(24833);
        try {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            // The alpha test drops nearly transparent texels so they do not write depth, since
            // depth writes stay on here with normal rather than additive blending.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(true);
            // The same fade is also set on the tessellator below, which gives each vertex its
            // colour.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, fadeAlpha);

            net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, fadeAlpha);
            for (int index = 0; index < activeCount; index++) {
                double worldX = object.field_70165_t + forwardX * index * spacing;
                double worldZ = object.field_70161_v + forwardZ * index * spacing;
                double groundY = object.getIcicleGroundY(worldX, worldZ);
                // No pillar is drawn where no ground height was found.
                if (Double.isNaN(groundY)) continue;

                // Each pillar starts rising interval ticks after the one before; a negative age
                // clamps rise to 0.
                float pillarAge = ageTicks - 1.0F - index * interval;
                float rise = MathHelper.func_76131_a(pillarAge / riseTicks, 0.0F, 1.0F);
                float variedWidth = width * (0.82F + object.getEffectVariation(index, 0) * 0.36F);
                float variedHeight = height * (0.80F + object.getEffectVariation(index, 1) * 0.42F);
                addIcicleCross(tessellator, worldX, groundY, worldZ, variedWidth, variedHeight, rise);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    private static void addIcicleCross(net.minecraft.client.renderer.Tessellator tessellator,
        double worldX, double groundY, double worldZ, float width, float height, float rise) {
        double x = worldX - RenderManager.field_78727_a.field_78730_l;
        double y = groundY - RenderManager.field_78727_a.field_78731_m;
        double z = worldZ - RenderManager.field_78727_a.field_78728_n;
        // The pillar keeps its full height and slides up: rise 0 spans -height to 0, fully buried,
        // and rise 1 spans 0 to height.
        double bottom = -height + height * rise;
        double top = height * rise;
        double halfWidth = width * 0.5D;
        // Three planes 60 degrees apart form a star seen from above; v is 1 at the bottom, so the
        // texture's top row lands at the pillar top.
        for (int plane = 0; plane < 3; plane++) {
            double angle = Math.PI * plane / 3.0D;
            double offsetX = Math.cos(angle) * halfWidth;
            double offsetZ = Math.sin(angle) * halfWidth;
            tessellator.func_78374_a(x - offsetX, y + bottom, z - offsetZ, 0.0D, 1.0D);
            tessellator.func_78374_a(x + offsetX, y + bottom, z + offsetZ, 1.0D, 1.0D);
            tessellator.func_78374_a(x + offsetX, y + top, z + offsetZ, 1.0D, 0.0D);
            tessellator.func_78374_a(x - offsetX, y + top, z - offsetZ, 0.0D, 0.0D);
        }
    }

    /**
     * 扩散冲击波
     * data1: 最大半径 默认24
     * data2: 冲击波厚度×100（内外半径差）
     * client_data_1: 地面高度×100 默认15
     * client_data_2: 边数/平滑度 默认96
     * client_data_3: 透明度 1-100 默认75
     * client_data_4: 闪动速度×100 默认35
     */
    @SuppressWarnings("static-access")
    public static void renderExpandingShockwave(EntityMagicObject obj, float partialTicks)
    {
        float age = obj.field_70173_aa + partialTicks;
        // With no positive life, the wave is drawn at full size at once. Otherwise progress runs
        // from 0 to 1 over life ticks and is clamped so it never overshoots.
        float lifeProgress = obj.life > 0 ? MathHelper.func_76131_a(age / obj.life, 0.0F, 1.0F) : 1.0F;
        float maxRadius = obj.data1 > 0 ? obj.data1 : 24.0F;
        float radius = maxRadius * lifeProgress;
        float thickness = obj.data2 > 0 ? obj.data2 / 100.0F : 1.0F;
        // The inner edge is clamped at 0, so an early, small wave becomes a solid disc instead of
        // a ring with a negative radius.
        float inner = Math.max(0.0F, radius - thickness * 0.5F);
        float outer = radius + thickness * 0.5F;
        // The speed test uses != 0, so a negative client_data_4 is accepted. pulse stays in 0..1
        // either way.
        float pulse = 0.5F + 0.5F * MathHelper.func_76126_a(age * (obj.client_data_4 != 0 ? obj.client_data_4 / 100.0F : 0.35F));
        // With defaults, alpha is 0.75 times 0.55..1.0 times the fade, about 0.41 to 0.75 before
        // fading.
        float alpha = (obj.client_data_3 > 0 ? Math.min(100, obj.client_data_3) / 100.0F : 0.75F) * (0.55F + 0.45F * pulse) * getFadeOutAlpha(obj, 0.9F);
        float groundHeight = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 0.15F;
        // Values outside 24..192 are clamped; 500 gives 192 and 10 gives 24.
        int segments = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 96, 24, 192);
        // This returns before any GL push, so no matching pop is needed.
        if (outer <= 0.01F || groundHeight <= 0.0F) return;

        // Blend the two position fields by partialTicks, then subtract the RenderManager offset so
        // vertices are relative to it.
        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);

        try
        {
            // The ring is lifted slightly so its base does not coincide with the surface it sits
            // on.
            GL11.glTranslated(rx, ry + 0.02D, rz);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Depth writes are off so the translucent ring does not hide things drawn after it.
            // The finally block turns them back on.
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // One colour is used for the whole ring; green rises from 0.03 to 0.20 with the pulse.
            tessellator.func_78369_a(1.0F, 0.03F + pulse * 0.17F, 0.03F, alpha);

            // Each segment adds a top quad plus outer and inner side walls. Culling is off, so
            // winding order does not matter.
            for (int i = 0; i < segments; ++i)
            {
                double angle1 = Math.PI * 2.0D * i / segments;
                double angle2 = Math.PI * 2.0D * (i + 1) / segments;
                double cos1 = Math.cos(angle1), sin1 = Math.sin(angle1);
                double cos2 = Math.cos(angle2), sin2 = Math.sin(angle2);

                // 顶面
                tessellator.func_78377_a(cos1 * inner, groundHeight, sin1 * inner);
                tessellator.func_78377_a(cos1 * outer, groundHeight, sin1 * outer);
                tessellator.func_78377_a(cos2 * outer, groundHeight, sin2 * outer);
                tessellator.func_78377_a(cos2 * inner, groundHeight, sin2 * inner);

                // 外侧立面
                tessellator.func_78377_a(cos1 * outer, 0.0D, sin1 * outer);
                tessellator.func_78377_a(cos2 * outer, 0.0D, sin2 * outer);
                tessellator.func_78377_a(cos2 * outer, groundHeight, sin2 * outer);
                tessellator.func_78377_a(cos1 * outer, groundHeight, sin1 * outer);

                // 内侧立面
                tessellator.func_78377_a(cos2 * inner, 0.0D, sin2 * inner);
                tessellator.func_78377_a(cos1 * inner, 0.0D, sin1 * inner);
                tessellator.func_78377_a(cos1 * inner, groundHeight, sin1 * inner);
                tessellator.func_78377_a(cos2 * inner, groundHeight, sin2 * inner);
            }

            tessellator.func_78381_a();
        }
        finally
        {
            // This runs even when drawing throws, so depth writes, colour, attributes and the
            // matrix are always restored.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 龙卷风
     * client_data_1：龙卷风高度×100，默认700 = 7格。
     * client_data_2：底部半径×100，默认60 = 0.6格。
     * client_data_3：顶部半径×100，默认350 = 3.5格。
     * client_data_4：多层数量，默认10，范围3-32。
     * client_data_5：旋转速度×100，默认1800。
     */
    @SuppressWarnings("static-access")
    public static void renderTornadoAttack(EntityMagicObject obj, float partialTicks)
    {
        float height = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 7.0F;
        float bottomRadius = obj.client_data_2 > 0 ? obj.client_data_2 / 100.0F : 0.6F;
        float topRadius = obj.client_data_3 > 0 ? obj.client_data_3 / 100.0F : 3.5F;
        // The ring count is clamped to 3..32. The speed test uses != 0, so a negative value spins
        // the other way.
        int rings = MathHelper.func_76125_a(obj.client_data_4 > 0 ? obj.client_data_4 : 10, 3, 32);
        float rotateSpeed = obj.client_data_5 != 0 ? obj.client_data_5 / 100.0F : 18.0F;
        if (height <= 0.0F || bottomRadius <= 0.0F || topRadius <= 0.0F) return;

        float age = obj.field_70173_aa + partialTicks;
        float alpha = getFadeOutAlpha(obj, 0.9F);

        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);

        try
        {
            GL11.glTranslated(rx, ry, rz);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();

            int segments = 32;
            for (int shell = 0; shell < 2; ++shell)
            {
                // There are two shells: the outer one at full size and a smaller, fainter inner
                // one.
                float shellScale = shell == 0 ? 1.0F : 0.72F;
                float shellAlpha = (shell == 0 ? 0.30F : 0.18F) * alpha;
                for (int ring = 0; ring < rings; ++ring)
                {
                    float ringPos1 = (float)ring / (float)rings;
                    // Each ring fills only 70% of its height slot, leaving a gap before the next.
                    // With 10 rings, ring 0 spans 0 to 0.07 of the height and ring 1 starts at
                    // 0.1. The min keeps the last band from passing the top.
                    float ringPos2 = Math.min(1.0F, ringPos1 + 0.70F / (float)rings);
                    double y1 = height * ringPos1;
                    double y2 = height * ringPos2;
                    double radius1 = (bottomRadius + (topRadius - bottomRadius) * ringPos1) * shellScale;
                    double radius2 = (bottomRadius + (topRadius - bottomRadius) * ringPos2) * shellScale;
                    // Each ring spins 2.5% faster than the one below, so ring 4 turns at 1.10
                    // times rotateSpeed. Each ring also starts 37 degrees further on, and the
                    // inner shell is offset by half a turn from the outer one.
                    double turn = Math.toRadians(age * rotateSpeed * (1.0F + ring * 0.025F) + ring * 37.0F + shell * 180.0F);
                    // Brightness climbs from 0.72 at the base to 1.0 at the top.
                    float brightness = 0.72F + 0.28F * ringPos2;
                    tessellator.func_78369_a(0.72F * brightness, 0.90F * brightness, 1.0F * brightness, shellAlpha);
                    for (int i = 0; i < segments; ++i)
                    {
                        // Every 11th segment is left out. The offset shifts by 3 per ring and 5
                        // per shell so the holes do not line up; ring 0 of shell 0 skips i = 0, 11
                        // and 22.
                        if (((i + ring * 3 + shell * 5) % 11) == 0) continue;
                        double angle1 = Math.PI * 2.0D * i / segments + turn;
                        double angle2 = Math.PI * 2.0D * (i + 1) / segments + turn;
                        // Radii wobble with three lobes around the circle: plus or minus 10% at
                        // the lower edge and 12% at the upper. The upper edge is phase-shifted, so
                        // the band twists.
                        double gap1a = radius1 * (1.0D + 0.10D * Math.sin(angle1 * 3.0D + ring));
                        double gap1b = radius1 * (1.0D + 0.10D * Math.sin(angle2 * 3.0D + ring));
                        double gap2a = radius2 * (1.0D + 0.12D * Math.sin(angle1 * 3.0D + ring + 0.7D));
                        double gap2b = radius2 * (1.0D + 0.12D * Math.sin(angle2 * 3.0D + ring + 0.7D));
                        tessellator.func_78377_a(Math.cos(angle1) * gap1a, y1, Math.sin(angle1) * gap1a);
                        tessellator.func_78377_a(Math.cos(angle2) * gap1b, y1, Math.sin(angle2) * gap1b);
                        tessellator.func_78377_a(Math.cos(angle2) * gap2b, y2, Math.sin(angle2) * gap2b);
                        tessellator.func_78377_a(Math.cos(angle1) * gap2a, y2, Math.sin(angle1) * gap2a);
                    }
                }
            }
            tessellator.func_78381_a();
        }
        finally
        {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 自由攻击：场中心固定法阵 + 吸收光球，随后在同一实体内瞄准和发射激光。
     * data2：激光半径×100。
     * client_data_1：法阵尺寸×100。
     * client_data_2：吸收球数量。
     * client_data_3：吸收半径×100。
     * client_data_4：吸收球尺寸×100。
     * client_data_5：吸收球聚拢时间。
     */
    @SuppressWarnings("static-access")
    public static void renderFreeAttackEntity(EntityMagicObject obj, float partialTicks)
    {
        float age = obj.field_70173_aa + partialTicks;
        float alpha = getFadeOutAlpha(obj, 0.9F);
        double centerX = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks;
        // The centre is raised by half of field_70131_O.
        double centerY = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks + obj.field_70131_O * 0.5D;
        double centerZ = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks;
        float circleSize = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 3.0F;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture171);
        renderBillboardOrb(centerX, centerY, centerZ, circleSize, age * 0.30F, 1.0F, 1.0F, 1.0F, 0.85F * alpha);

        renderFreeAttackAbsorbingBalls(obj, centerX, centerY, centerZ, age);

        // The circle and the balls show at once; the laser appears only after isAnimationStart.
        if (!obj.isAnimationStart) return;

        // The laser runs on a 140-tick cycle: 0 to 39 aims, 40 to 99 fires the beam, 100 to 139
        // draws nothing. floorMod keeps the phase non-negative, so time 0 maps to 139 (idle), time
        // 1 to 0, time 41 to 40 and time 141 back to 0.
        int laserTime = Math.floorMod(obj.time - 1, 140);
        if (laserTime >= 100) return;

        Vec3 end = obj.getFreeAttackLaserEnd();
        if (laserTime < 40)
        {
            renderFreeAttackAimLaser(centerX, centerY, centerZ, end.field_72450_a, end.field_72448_b, end.field_72449_c, age, alpha);
        }
        else
        {
            float radius = obj.data2 > 0 ? obj.data2 / 100.0F : 0.5F;
            renderFreeAttackLaserBeam(centerX, centerY, centerZ, end.field_72450_a, end.field_72448_b, end.field_72449_c, radius, age, alpha);
        }
    }

    /**
     * 自由攻击的吸收光球效果。
     */
    private static void renderFreeAttackAbsorbingBalls(EntityMagicObject obj, double centerX, double centerY, double centerZ, float age)
    {
        // The ball count is clamped to 1..24.
        int count = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 8, 1, 24);
        float spawnRadius = obj.client_data_3 > 0 ? obj.client_data_3 / 100.0F : 2.5F;
        float ballSize = obj.client_data_4 > 0 ? obj.client_data_4 / 100.0F : 0.5F;
        float travelTime = obj.client_data_5 > 0 ? obj.client_data_5 : 30.0F;

        // These are saved so the finally block can restore the lightmap coordinates changed below.
        float prevBrightnessX = OpenGlHelper.lastBrightnessX;
        float prevBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);

        try
        {
            GL11.glTranslated(centerX - RenderManager.field_78727_a.field_78730_l, centerY - RenderManager.field_78727_a.field_78731_m, centerZ - RenderManager.field_78727_a.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            // Only texels with alpha above 0.001 are dropped, so faint edges still show.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            renderSuperGravityExplosionSmallBalls(age, count, spawnRadius, ballSize, Math.max(1.0F, travelTime), 0.85F * getFadeOutAlpha(obj, 0.9F), obj.func_145782_y() * 73428767L);
        }
        finally
        {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, prevBrightnessX, prevBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 瞄准激光线（红色，引导40刻）。
     */
    private static void renderFreeAttackAimLaser(double startX, double startY, double startZ, double endX, double endY, double endZ, float age, float fade)
    {
        RenderManager rm = RenderManager.field_78727_a;
        // Alpha flickers between 0.45 and 0.80, then is scaled by fade.
        float alpha = (0.45F + 0.35F * Math.abs(MathHelper.func_76126_a(age * 0.25F))) * fade;

        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LINE_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending makes the line brighten whatever is behind it.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            GL11.glLineWidth(2.0F);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78371_b(GL11.GL_LINES);
            t.func_78369_a(1.0F, 0.05F, 0.05F, alpha);
            t.func_78377_a(startX - rm.field_78730_l, startY - rm.field_78731_m, startZ - rm.field_78728_n);
            t.func_78377_a(endX - rm.field_78730_l, endY - rm.field_78731_m, endZ - rm.field_78728_n);
            t.func_78381_a();
        }
        finally
        {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * 发射后的红色激光束（实心圆柱 + 白热内芯）。
     */
    private static void renderFreeAttackLaserBeam(double startX, double startY, double startZ, double endX, double endY, double endZ, float radius, float age, float fade)
    {
        double rdx = endX - startX;
        double rdy = endY - startY;
        double rdz = endZ - startZ;
        double len = Math.sqrt(rdx * rdx + rdy * rdy + rdz * rdz);
        // A zero-length beam or a non-positive radius draws nothing. This also keeps the
        // normalisation below from dividing by zero.
        if (len < 1.0E-6D || radius <= 0.0F) return;
        rdx /= len;
        rdy /= len;
        rdz /= len;

        double ux, uy, uz;
        // Pick a side vector perpendicular to the beam in the horizontal plane. Below 0.95 the
        // horizontal length hl is at least about 0.31, so the division stays away from zero.
        // Near-vertical beams fall back to the X axis.
        if (Math.abs(rdy) < 0.95D)
        {
            double hl = Math.sqrt(rdx * rdx + rdz * rdz);
            ux = -rdz / hl;
            uy = 0.0D;
            uz = rdx / hl;
        }
        else
        {
            ux = 1.0D;
            uy = 0.0D;
            uz = 0.0D;
        }
        // v is the cross product of the direction and u, so u and v together span the beam's
        // cross-section.
        double vx = rdy * uz - rdz * uy;
        double vy = rdz * ux - rdx * uz;
        double vz = rdx * uy - rdy * ux;

        // The beam's radius breathes between 84% and 100%. The second pass draws a near-white core
        // at 30% of that radius.
        float pulse = 0.92F + 0.08F * MathHelper.func_76126_a(age * 0.55F);
        drawFreeAttackLaserCylinder(startX, startY, startZ, endX, endY, endZ, ux, uy, uz, vx, vy, vz, radius * pulse, 1.0F, 0.05F, 0.08F, 0.72F * fade);
        drawFreeAttackLaserCylinder(startX, startY, startZ, endX, endY, endZ, ux, uy, uz, vx, vy, vz, radius * pulse * 0.30F, 1.0F, 0.85F, 0.85F, 0.95F * fade);
    }

    private static void drawFreeAttackLaserCylinder(double startX, double startY, double startZ, double endX, double endY, double endZ, double ux, double uy, double uz, double vx, double vy, double vz, float radius, float r, float g, float b, float alpha)
    {
        RenderManager rm = RenderManager.field_78727_a;
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glDepthMask(false);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();
            t.func_78369_a(r, g, b, alpha);
            // Eight slices make an octagonal tube with open ends.
            final int slices = 8;
            for (int i = 0; i < slices; ++i)
            {
                double a1 = Math.PI * 2.0D * i / slices;
                double a2 = Math.PI * 2.0D * (i + 1) / slices;
                // Each rim point is u times cos plus v times sin, scaled by radius. This gives a
                // circle around the beam axis at both ends.
                double x1 = (ux * Math.cos(a1) + vx * Math.sin(a1)) * radius;
                double y1 = (uy * Math.cos(a1) + vy * Math.sin(a1)) * radius;
                double z1 = (uz * Math.cos(a1) + vz * Math.sin(a1)) * radius;
                double x2 = (ux * Math.cos(a2) + vx * Math.sin(a2)) * radius;
                double y2 = (uy * Math.cos(a2) + vy * Math.sin(a2)) * radius;
                double z2 = (uz * Math.cos(a2) + vz * Math.sin(a2)) * radius;
                t.func_78377_a(startX + x1 - rm.field_78730_l, startY + y1 - rm.field_78731_m, startZ + z1 - rm.field_78728_n);
                t.func_78377_a(startX + x2 - rm.field_78730_l, startY + y2 - rm.field_78731_m, startZ + z2 - rm.field_78728_n);
                t.func_78377_a(endX + x2 - rm.field_78730_l, endY + y2 - rm.field_78731_m, endZ + z2 - rm.field_78728_n);
                t.func_78377_a(endX + x1 - rm.field_78730_l, endY + y1 - rm.field_78731_m, endZ + z1 - rm.field_78728_n);
            }
            t.func_78381_a();
        }
        finally
        {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    /**
     * Pixels with alpha of at least 16 out of 255 become voxels.
     */
    private static final int CLOUD_ALPHA_THRESHOLD = 16;

    private static final class CloudResourceReloadListener implements IResourceManagerReloadListener
    {
        @Override
        public void func_110549_a(IResourceManager resourceManager)
        {
            // A resource reload may swap the cloud texture, so the cached alpha data is dropped
            // and the next render reads the image again.
            RenderMagicObject.cloudTextureData = null;
            RenderMagicObject.cloudTextureLoadAttempted = false;
        }
    }

    public static void renderStickyWeb(EntityMagicObject obj, float partialTicks)
    {
        float radius = obj.data1 > 0 ? obj.data1 : 8.0F;
        float coneHeight = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 1.8F;
        // Values in client_data are hundredths. The ratio is clamped so the inner ring stays
        // strictly between the centre and the rim, and segments stay within 16 to 128.
        float coneRatio = MathHelper.func_76131_a(obj.client_data_2 > 0 ? obj.client_data_2 / 100.0F : 0.45F, 0.05F, 0.95F);
        int segments = MathHelper.func_76125_a(obj.client_data_3 > 0 ? obj.client_data_3 : 48, 16, 128);
        // Only zero selects the default, so a negative value spins the web the other way.
        float rotationSpeed = obj.client_data_4 != 0 ? obj.client_data_4 / 100.0F : 0.25F;
        float alpha = (obj.client_data_5 > 0 ? Math.min(100, obj.client_data_5) / 100.0F : 0.85F) * getFadeOutAlpha(obj, 0.9F);

        if (radius <= 0.0F || coneHeight < 0.0F || alpha <= 0.0F) {
            return; // 渲染属性无效时直接跳过当前效果的绘制逻辑
        }

        // The position is interpolated between the previous and current tick, relative to the
        // camera render origin.
        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;
        float innerRadius = radius * coneRatio;
        // The inner UV radius scales with the same ratio, so the texture maps radially. For
        // example, with radius 8 and ratio 0.45 the inner ring sits 3.6 blocks out and 0.225 in UV
        // from the centre.
        float innerUvRadius = 0.5F * coneRatio;
        int brightness = obj.func_70070_b(partialTicks);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture170);
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            // The small lift keeps the flat ring from depth-fighting with the ground it lies on.
            GL11.glTranslated(rx, ry + 0.02D, rz);
            // rotationSpeed is in degrees per tick. The default of 0.25 makes one full turn every
            // 1440 ticks.
            GL11.glRotatef((obj.field_70173_aa + partialTicks) * rotationSpeed, 0.0F, 1.0F, 0.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78380_c(brightness);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
            for (int i = 0; i < segments; i++)
            {
                double angle0 = Math.PI * 2.0D * i / segments;
                double angle1 = Math.PI * 2.0D * (i + 1) / segments;
                double cos0 = Math.cos(angle0);
                double sin0 = Math.sin(angle0);
                double cos1 = Math.cos(angle1);
                double sin1 = Math.sin(angle1);
                tessellator.func_78374_a(cos0 * innerRadius, 0.0D, sin0 * innerRadius, 0.5D + cos0 * innerUvRadius, 0.5D + sin0 * innerUvRadius);
                tessellator.func_78374_a(cos1 * innerRadius, 0.0D, sin1 * innerRadius, 0.5D + cos1 * innerUvRadius, 0.5D + sin1 * innerUvRadius);
                tessellator.func_78374_a(cos1 * radius, 0.0D, sin1 * radius, 0.5D + cos1 * 0.5D, 0.5D + sin1 * 0.5D);
                tessellator.func_78374_a(cos0 * radius, 0.0D, sin0 * radius, 0.5D + cos0 * 0.5D, 0.5D + sin0 * 0.5D);
            }
            tessellator.func_78381_a();

            // A triangle fan to the apex forms the cone over the inner ring. Face culling is off,
            // so the winding order does not matter.
            tessellator.func_78371_b(GL11.GL_TRIANGLES);
            tessellator.func_78380_c(brightness);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
            for (int i = 0; i < segments; i++)
            {
                double angle0 = Math.PI * 2.0D * i / segments;
                double angle1 = Math.PI * 2.0D * (i + 1) / segments;
                double cos0 = Math.cos(angle0);
                double sin0 = Math.sin(angle0);
                double cos1 = Math.cos(angle1);
                double sin1 = Math.sin(angle1);
                tessellator.func_78374_a(0.0D, coneHeight, 0.0D, 0.5D, 0.5D);
                tessellator.func_78374_a(cos1 * innerRadius, 0.0D, sin1 * innerRadius, 0.5D + cos1 * innerUvRadius, 0.5D + sin1 * innerUvRadius);
                tessellator.func_78374_a(cos0 * innerRadius, 0.0D, sin0 * innerRadius, 0.5D + cos0 * innerUvRadius, 0.5D + sin0 * innerUvRadius);
            }
            tessellator.func_78381_a();
        }
        finally
        {
            // The finally block restores the depth mask, colour and GL state even if drawing
            // throws.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    public static void renderIllusoryDamageAreas(EntityMagicObject obj, float partialTicks)
    {
        int count = obj.getIllusoryDamageCircleCount();
        int trueIndex = obj.getIllusoryDamageTrueCircleIndex();
        // data2 is treated as a diameter. The default of 5 gives a radius of 2.5.
        float radius = (obj.data2 > 0 ? obj.data2 : 5.0F) * 0.5F;
        float cylinderHeight = obj.client_data_1 > 0 ? obj.client_data_1 / 100.0F : 6.0F;
        float ageTicks = obj.field_70173_aa + partialTicks;
        float fadeAlpha = getFadeOutAlpha(obj, 0.9F);

        for (int i = 0; i < count; i++)
        {
            renderDamageArea(obj.getIllusoryDamageCircleX(i), obj.field_70163_u, obj.getIllusoryDamageCircleZ(i),
                    radius, cylinderHeight, ageTicks, 3.0F, texture158, 0.72F, 0.25F, 1.0F, fadeAlpha);
        }

        renderIllusoryDamageBalls(obj, ageTicks, count, trueIndex, fadeAlpha);
    }

    /**渲染每个范围内的球状粒子流：真范围向外扩散，其余向中心收拢，给真假标记增加视觉反馈。*/
    private static void renderIllusoryDamageBalls(EntityMagicObject obj, float ageTicks, int circleCount, int trueIndex, float fadeAlpha)
    {
        int ballsPerCircle = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 8, 1, 16);
        float travelRadius = obj.client_data_3 > 0 ? obj.client_data_3 / 100.0F : 2.5F;
        float ballSize = obj.client_data_4 > 0 ? obj.client_data_4 / 100.0F : 0.6F;
        float travelTicks = obj.client_data_5 > 0 ? obj.client_data_5 : 30.0F;

        // These guards also keep travelTicks away from zero before it is used as a divisor.
        if (travelRadius <= 0.0F || ballSize <= 0.0F || travelTicks <= 0.0F)
        {
            return;
        }

        RenderManager renderManager = RenderManager.field_78727_a;
        // The right and up axes come from camera yaw and pitch, so each ball quad faces the
        // viewer.
        double yaw = Math.toRadians(renderManager.field_78735_i);
        double pitch = Math.toRadians(renderManager.field_78732_j);
        double rightX = Math.cos(yaw);
        double rightZ = Math.sin(yaw);
        double upX = -Math.sin(yaw) * Math.sin(pitch);
        double upY = Math.cos(pitch);
        double upZ = Math.cos(yaw) * Math.sin(pitch);

        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_CURRENT_BIT);
        try
        {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            GL11.glDepthMask(false);
            // Additive colour blending: colour uses source alpha and one, alpha uses one and zero.
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            // Full-bright lightmap. The saved coordinates are put back in the finally block.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            for (int circle = 0; circle < circleCount; circle++)
            {
                boolean outward = circle == trueIndex;
                double centerX = obj.getIllusoryDamageCircleX(circle) - renderManager.field_78730_l;
                double centerY = obj.field_70163_u + 0.25D - renderManager.field_78731_m;
                double centerZ = obj.getIllusoryDamageCircleZ(circle) - renderManager.field_78728_n;
                for (int i = 0; i < ballsPerCircle; i++)
                {
                    // Each ball is phase-shifted by i / ballsPerCircle of a trip. With travelTicks
                    // 30, 8 balls, ball 2 and age 50, shiftedTime is 57.5, cycle is 1 and progress
                    // is about 0.917.
                    double shiftedTime = ageTicks + (travelTicks * i) / ballsPerCircle;
                    long cycle = (long) Math.floor(shiftedTime / travelTicks);
                    double progress = shiftedTime / travelTicks - cycle;
                    // The entity id is promoted to long before multiplying, so the seed product
                    // cannot wrap as an int.
                    long seed = obj.func_145782_y() * 73428767L + circle * 912931L;
                    // The seed depends only on the entity, circle, ball index and cycle. Within
                    // one cycle each ball keeps the same angle and height from frame to frame, and
                    // it takes new ones when the next cycle begins.
                    superGravityExplosionRandom.setSeed(mixSuperGravityExplosionSeed(seed, i, cycle));
                    double angle = superGravityExplosionRandom.nextDouble() * Math.PI * 2.0D;
                    double outerHeight = 0.4D + superGravityExplosionRandom.nextDouble() * 1.8D;
                    // On the true circle the balls travel outward from the centre; on the others
                    // they travel inward.
                    double distanceProgress = outward ? progress : 1.0D - progress;
                    double distance = travelRadius * distanceProgress;
                    double x = centerX + Math.cos(angle) * distance;
                    double y = centerY + outerHeight * distanceProgress;
                    double z = centerZ + Math.sin(angle) * distance;

                    double rotation = ageTicks * 0.14D + i * 0.67D;
                    double cos = Math.cos(rotation);
                    double sin = Math.sin(rotation);
                    // The half-size swells mid-trip, from 0.35 × ballSize at the ends to 0.5 ×
                    // ballSize at progress 0.5.
                    double half = ballSize * (0.35D + Math.sin(progress * Math.PI) * 0.15D);
                    double rx = (rightX * cos + upX * sin) * half;
                    double ry = (upY * sin) * half;
                    double rz = (rightZ * cos + upZ * sin) * half;
                    double ux = (-rightX * sin + upX * cos) * half;
                    double uy = (upY * cos) * half;
                    double uz = (-rightZ * sin + upZ * cos) * half;

                    // Alpha runs from 0.35 at the ends of a trip to 0.9 at the midpoint, scaled by
                    // the fade.
                    float ballAlpha = (0.35F + (float) Math.sin(progress * Math.PI) * 0.55F) * fadeAlpha;
                    // 0xF000F0 packs 240 into both lightmap halves, matching the full-bright
                    // setting above.
                    tessellator.func_78380_c(0xF000F0);
                    tessellator.func_78369_a(1.0F, 1.0F, 1.0F, ballAlpha);
                    tessellator.func_78374_a(x - rx - ux, y - ry - uy, z - rz - uz, 0.0D, 1.0D);
                    tessellator.func_78374_a(x + rx - ux, y + ry - uy, z + rz - uz, 1.0D, 1.0D);
                    tessellator.func_78374_a(x + rx + ux, y + ry + uy, z + rz + uz, 1.0D, 0.0D);
                    tessellator.func_78374_a(x - rx + ux, y - ry + uy, z - rz + uz, 0.0D, 0.0D);
                }
            }
            tessellator.func_78381_a();
        }
        finally
        {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
        }
    }

    public static void renderCloudVolume(EntityMagicObject obj, float partialTicks)
    {
        CloudTextureData cloudData = getCloudTextureData();
        if (cloudData == null)
        {
            return;
        }

        float length = obj.data1 > 0 ? obj.data1 : 8.0F;
        float width = obj.data2 > 0 ? obj.data2 : 8.0F;
        // data3 is in hundredths of a block, so 150 gives a 1.5 block thick cloud.
        float height = obj.data3 > 0 ? obj.data3 / 100.0F : 1.0F;
        if (length <= 0.0F || width <= 0.0F || height <= 0.0F)
        {
            return; // 渲染属性无效时直接跳过当前效果的绘制逻辑
        }

        // The sampling window is clamped to 1 to 128 pixels per side, which bounds the voxel loop
        // at 129 by 129 cells per pass.
        int uvWidth = MathHelper.func_76125_a(obj.client_data_1 > 0 ? obj.client_data_1 : 64, 1, 128);
        int uvHeight = MathHelper.func_76125_a(obj.client_data_2 > 0 ? obj.client_data_2 : 64, 1, 128);
        float age = obj.field_70173_aa + partialTicks;
        // Only zero selects the default drift of 0.02 pixels per tick, so a negative value
        // reverses it. flowY defaults to no drift.
        float flowX = age * (obj.client_data_3 != 0 ? obj.client_data_3 / 100.0F : 0.02F);
        float flowY = age * (obj.client_data_4 / 100.0F);
        float alpha = (obj.client_data_5 > 0 ? Math.min(100, obj.client_data_5) / 100.0F : 0.8F) * getFadeOutAlpha(obj, 0.9F);

        double rx = obj.field_70169_q + (obj.field_70165_t - obj.field_70169_q) * partialTicks - RenderManager.field_78727_a.field_78730_l;
        double ry = obj.field_70167_r + (obj.field_70163_u - obj.field_70167_r) * partialTicks - RenderManager.field_78727_a.field_78731_m;
        double rz = obj.field_70166_s + (obj.field_70161_v - obj.field_70166_s) * partialTicks - RenderManager.field_78727_a.field_78728_n;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture167);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_CURRENT_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 先只写入深度，再按该深度绘制颜色，使半透明云体只显示最前面的面
        GL11.glDepthMask(true);
        // First pass writes depth only, with colour writes off. The second pass must send the same
        // vertices in the same order, so its depths match this pass exactly and only the nearest
        // cloud surface at each pixel gets colour.
        GL11.glColorMask(false, false, false, false);
        drawCloudVoxels(cloudData, rx, ry, rz, length, width, height, obj.data4, obj.data5, uvWidth, uvHeight, flowX, flowY, alpha);
        GL11.glColorMask(true, true, true, true);
        // Colour pass with depth writes off. Faces hidden behind the depth laid down by the first
        // pass are rejected, so overlapping translucent voxel faces do not stack their alpha.
        GL11.glDepthMask(false);
        drawCloudVoxels(cloudData, rx, ry, rz, length, width, height, obj.data4, obj.data5, uvWidth, uvHeight, flowX, flowY, alpha);
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    private static CloudTextureData getCloudTextureData()
    {
        ensureCloudReloadListener();
        // Once a load has been attempted, a null result is returned without retrying until the
        // reload listener clears the flag. Otherwise a missing texture would be reread every
        // frame.
        if (cloudTextureData != null || cloudTextureLoadAttempted)
        {
            return cloudTextureData;
        }

        // The flag is set before reading so that a throwing or undecodable image also counts as
        // attempted.
        cloudTextureLoadAttempted = true;
        InputStream input = null;
        try
        {
            input = Minecraft.func_71410_x().func_110442_L().func_110536_a(texture167).func_110527_b();
            BufferedImage image = ImageIO.read(input);
            // ImageIO returns null when no reader can decode the stream. The cache then stays null
            // until the next resource reload.
            if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0)
            {
                return null;
            }

            byte[] alpha = new byte[image.getWidth() * image.getHeight()];
            for (int y = 0; y < image.getHeight(); y++)
            {
                for (int x = 0; x < image.getWidth(); x++)
                {
                    // getRGB returns ARGB, and the unsigned shift keeps only the top byte. For
                    // example, 0x80FFFFFF gives 0x80, which is 128 after masking and counts as
                    // opaque.
                    alpha[y * image.getWidth() + x] = (byte) (image.getRGB(x, y) >>> 24);
                }
            }
            cloudTextureData = new CloudTextureData(image.getWidth(), image.getHeight(), alpha);
        }
        catch (Exception e)
        {
            cloudTextureData = null;
        }
        finally
        {
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return cloudTextureData;
    }

    private static void ensureCloudReloadListener()
    {
        // The flag is set only after a reloadable manager accepts the listener. Otherwise
        // registration is tried again on every call.
        if (cloudReloadListenerRegistered)
        {
            return;
        }

        IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
        if (manager instanceof IReloadableResourceManager)
        {
            ((IReloadableResourceManager) manager).func_110542_a(new CloudResourceReloadListener());
            cloudReloadListenerRegistered = true;
        }
    }

    private static boolean isCloudOpaque(CloudTextureData cloudData, int uvStartX, int uvStartY,
                                         int x, int y, int uvWidth, int uvHeight)
    {
        // Cells outside the window count as transparent, so voxels on the window edge always get
        // their outer side faces.
        if (x < 0 || y < 0 || x >= uvWidth || y >= uvHeight)
        {
            return false; // 越界坐标按透明处理，使区域边缘生成侧面
        }

        // floorMod wraps negative and oversized start offsets back into the texture. For example,
        // floorMod(-3, 64) = 61, so the cloud texture tiles in both directions.
        int textureX = Math.floorMod(uvStartX + x, cloudData.width);
        int textureY = Math.floorMod(uvStartY + y, cloudData.height);
        // The alpha is stored as a signed byte, so it is masked back to 0 to 255 before comparing
        // it with CLOUD_ALPHA_THRESHOLD.
        return (cloudData.alpha[textureY * cloudData.width + textureX] & 0xFF) >= CLOUD_ALPHA_THRESHOLD;
    }

    private static void drawCloudVoxels(CloudTextureData cloudData, double rx, double ry, double rz,
                                        float length, float width, float height, int uvStartX, int uvStartY,
                                        int uvWidth, int uvHeight, float flowX, float flowY, float alpha)
    {
        // Flow is split into a whole-pixel shift of the sampling window and a fractional shift of
        // the geometry. For example, flowX = 2.75 gives pixelOffsetX 2 and fractionalX 0.75, so
        // the grid moves back 0.75 of a cell and slides smoothly between whole-pixel steps.
        int pixelOffsetX = MathHelper.func_76141_d(flowX);
        int pixelOffsetY = MathHelper.func_76141_d(flowY);
        float fractionalX = flowX - pixelOffsetX;
        float fractionalY = flowY - pixelOffsetY;
        int sampleStartX = uvStartX + pixelOffsetX;
        int sampleStartY = uvStartY + pixelOffsetY;

        // 每个不透明像素对应一个体素；按流动的小数部分平移，并多绘制一行一列以填补平移后的空隙
        double cellX = length / uvWidth;
        double cellZ = width / uvHeight;
        double minX = rx - length * 0.5D - fractionalX * cellX;
        double minY = ry - height * 0.5D;
        double maxY = ry + height * 0.5D;
        double minZ = rz - width * 0.5D - fractionalY * cellZ;
        // One extra column and row are drawn so the edge left open by the fractional shift is
        // still covered. The bounds passed to isCloudOpaque use these sizes, so the extra cells
        // are sampled too.
        int renderedWidth = uvWidth + 1;
        int renderedHeight = uvHeight + 1;

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        for (int py = 0; py < renderedHeight; py++)
        {
            for (int px = 0; px < renderedWidth; px++)
            {
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px, py, renderedWidth, renderedHeight))
                {
                    continue;
                }
                double x0 = minX + px * cellX;
                double x1 = x0 + cellX;
                double z0 = minZ + py * cellZ;
                double z1 = z0 + cellZ;

                // u0 equals u1 and v0 equals v1, so every vertex of a voxel samples the same texel
                // centre and the voxel gets one flat colour. For example, pixel 10 of a 64-wide
                // texture gives u = 10.5 / 64.
                double u0 = (Math.floorMod(sampleStartX + px, cloudData.width) + 0.5D) / cloudData.width;
                double u1 = u0;
                double v0 = (Math.floorMod(sampleStartY + py, cloudData.height) + 0.5D) / cloudData.height;
                double v1 = v0;
                // Fixed shades stand in for lighting: bottom 0.7, top 1.0, z-facing sides 0.8,
                // x-facing sides 0.9.
                tessellator.func_78369_a(0.7F, 0.7F, 0.7F, alpha);
                tessellator.func_78374_a(x0, minY, z1, u0, v1);
                tessellator.func_78374_a(x1, minY, z1, u1, v1);
                tessellator.func_78374_a(x1, minY, z0, u1, v0);
                tessellator.func_78374_a(x0, minY, z0, u0, v0);

                tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
                tessellator.func_78374_a(x0, maxY, z0, u0, v0);
                tessellator.func_78374_a(x1, maxY, z0, u1, v0);
                tessellator.func_78374_a(x1, maxY, z1, u1, v1);
                tessellator.func_78374_a(x0, maxY, z1, u0, v1);

                tessellator.func_78369_a(0.8F, 0.8F, 0.8F, alpha);
                // A side face is emitted only where the neighbouring cell is transparent. This
                // keeps faces between two solid voxels out of the mesh.
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px, py - 1, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x1, minY, z0, u0, v1);
                    tessellator.func_78374_a(x0, minY, z0, u1, v1);
                    tessellator.func_78374_a(x0, maxY, z0, u1, v0);
                    tessellator.func_78374_a(x1, maxY, z0, u0, v0);
                }
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px, py + 1, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x0, minY, z1, u0, v1);
                    tessellator.func_78374_a(x1, minY, z1, u1, v1);
                    tessellator.func_78374_a(x1, maxY, z1, u1, v0);
                    tessellator.func_78374_a(x0, maxY, z1, u0, v0);
                }

                tessellator.func_78369_a(0.9F, 0.9F, 0.9F, alpha);
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px - 1, py, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x0, minY, z0, u0, v1);
                    tessellator.func_78374_a(x0, minY, z1, u1, v1);
                    tessellator.func_78374_a(x0, maxY, z1, u1, v0);
                    tessellator.func_78374_a(x0, maxY, z0, u0, v0);
                }
                if (!isCloudOpaque(cloudData, sampleStartX, sampleStartY, px + 1, py, renderedWidth, renderedHeight))
                {
                    tessellator.func_78374_a(x1, minY, z1, u0, v1);
                    tessellator.func_78374_a(x1, minY, z0, u1, v1);
                    tessellator.func_78374_a(x1, maxY, z0, u1, v0);
                    tessellator.func_78374_a(x1, maxY, z1, u0, v0);
                }
            }
        }
        tessellator.func_78381_a();
    }

	/**
	 * Draws falling rain sheets around each player near the effect. Unset data fields fall back to
	 * the defaults shown, and the 100-based fields are divided into fractions.
	 */
	public static void renderDamageRain(EntityMagicObject object, float partialTicks) {
		if (object.field_70170_p == null) return;
		final double range = object.data1 > 0 ? object.data1 : 16.0D;
		final double rangeSq = range * range;
		final float fallSpeed = object.client_data_1 != 0 ? object.client_data_1 / 100.0F : 0.25F;
		final int sheetCount = MathHelper.func_76125_a(
				object.client_data_2 > 0 ? object.client_data_2 : 10, 1, 32);
		final float sheetWidth = object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 3.0F;
		final float sheetHeight = object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 8.0F;
		final float alpha = (object.client_data_5 > 0 ? Math.min(100, object.client_data_5) / 100.0F : 0.65F)
				* getFadeOutAlpha(object, 0.9F);
		final float age = object.field_70173_aa + partialTicks;
		final double effectX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		final double effectY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
		final double effectZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		// Default range 16 gives spread 4. The spread always stays between 2 and 6 blocks.
		final double spread = Math.max(2.0D, Math.min(6.0D, range * 0.25D));
		final double cycle = sheetHeight + 4.0D;
		final RenderManager manager = RenderManager.field_78727_a;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture166);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		// Alpha test is off so very faint fragments are blended rather than discarded.
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Translucent sheets must not write depth, or nearer sheets would hide those behind them.
		GL11.glDepthMask(false);

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);

		// Sheets are drawn around every player within range of the effect, measured in 3D from the
		// effect position, not only around the viewer.
		for (int playerIndex = 0; playerIndex < object.field_70170_p.field_73010_i.size(); playerIndex++) {
			Object entry = object.field_70170_p.field_73010_i.get(playerIndex);
			if (!(entry instanceof EntityPlayer)) continue;
			EntityPlayer target = (EntityPlayer) entry;
			double playerX = target.field_70169_q + (target.field_70165_t - target.field_70169_q) * partialTicks;
			double playerY = target.field_70167_r + (target.field_70163_u - target.field_70167_r) * partialTicks;
			double playerZ = target.field_70166_s + (target.field_70161_v - target.field_70166_s) * partialTicks;
			double dx = playerX - effectX;
			double dy = playerY - effectY;
			double dz = playerZ - effectZ;
			if (dx * dx + dy * dy + dz * dz > rangeSq) continue;

			for (int i = 0; i < sheetCount; i++) {
				// Seeded by player id and sheet index only, so each sheet keeps the same spot and
				// phase every frame. Low 16 bits pick the angle, bits 16-23 the radius (0.2 to 1.0
				// of spread), and bits 8-17 the phase offset.
				int hash = target.func_145782_y() * 73428767 ^ i * 912931;
				hash ^= hash >>> 16;
				double angle = (hash & 0xFFFF) / 65535.0D * Math.PI * 2.0D;
				double radius = spread * (0.2D + ((hash >>> 16) & 0xFF) / 255.0D * 0.8D);
				double centerX = playerX + Math.cos(angle) * radius - manager.field_78730_l;
				double centerZ = playerZ + Math.sin(angle) * radius - manager.field_78728_n;
				double phaseOffset = ((hash >>> 8) & 0x3FF) / 1023.0D * cycle;
				double phase = (age * fallSpeed + phaseOffset) % cycle;
				// Java's % keeps the sign of a negative phase, which happens when client_data_1 is
				// negative. Adding one cycle keeps phase in 0..cycle.
				if (phase < 0.0D) phase += cycle;
				// With default height 8 (cycle 12), the top falls from playerY+10 to playerY-2 and
				// then wraps back up.
				double topY = playerY + sheetHeight + 2.0D - phase - manager.field_78731_m;
				double bottomY = topY - sheetHeight;
				double axisX = Math.cos(angle + Math.PI * 0.25D);
				double axisZ = Math.sin(angle + Math.PI * 0.25D);
				addRainSheet(tessellator, centerX, bottomY, topY, centerZ, axisX, axisZ, sheetWidth * 0.5D);
				// The second sheet uses the perpendicular axis, making a cross that stays visible
				// from any horizontal view angle.
				addRainSheet(tessellator, centerX, bottomY, topY, centerZ, -axisZ, axisX, sheetWidth * 0.5D);
			}
		}

		tessellator.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	private static void addRainSheet(Tessellator tessellator, double centerX, double bottomY, double topY,
			double centerZ, double axisX, double axisZ, double halfWidth) {
		double widthX = axisX * halfWidth;
		double widthZ = axisZ * halfWidth;
		tessellator.func_78374_a(centerX - widthX, bottomY, centerZ - widthZ, 0.0D, 1.0D);
		tessellator.func_78374_a(centerX + widthX, bottomY, centerZ + widthZ, 1.0D, 1.0D);
		tessellator.func_78374_a(centerX + widthX, topY, centerZ + widthZ, 1.0D, 0.0D);
		tessellator.func_78374_a(centerX - widthX, topY, centerZ - widthZ, 0.0D, 0.0D);
	}

	public static void renderSpiderSilk(EntityMagicObject object, float partialTicks) {
		if (object.targettemp == null || object.targettemp.field_70128_L) return;

		double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
		double sourceY = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks
				+ object.field_70131_O * 0.5D;
		double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
		double targetX = object.targettemp.field_70169_q
				+ (object.targettemp.field_70165_t - object.targettemp.field_70169_q) * partialTicks;
		double targetY = object.targettemp.field_70167_r
				+ (object.targettemp.field_70163_u - object.targettemp.field_70167_r) * partialTicks;
		double targetZ = object.targettemp.field_70166_s
				+ (object.targettemp.field_70161_v - object.targettemp.field_70166_s) * partialTicks;
		double dx = targetX - sourceX;
		double dy = targetY - sourceY;
		double dz = targetZ - sourceZ;
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// Coincident endpoints would give no direction to build segments from.
		if (distance < 0.00001D) return;

		double maxLength = object.data1 > 0 ? object.data1 : 12.0D;
		double width = object.client_data_1 > 0 ? object.client_data_1 / 100.0D : 0.08D;
		double maxSag = object.client_data_2 > 0 ? object.client_data_2 / 100.0D : 3.0D;
		float alpha = (object.client_data_3 > 0 ? Math.min(100, object.client_data_3) / 100.0F : 0.85F)
				* getFadeOutAlpha(object, 0.9F);
		// Sag drops to zero as the strand nears full length. Example: maxLength 12 and distance 4
		// give 8 * 0.45 = 3.6, capped to the default maxSag of 3.
		double sag = Math.min(maxSag, Math.max(0.0D, maxLength - distance) * 0.45D);
		// For distance 4 and sag 3 the raw count is ceil(8 + 3) = 11.
		int segments = MathHelper.func_76125_a((int) Math.ceil(distance * 2.0D + sag), 8, 64);
		RenderManager manager = RenderManager.field_78727_a;
		double cameraX = manager.field_78730_l;
		double cameraY = manager.field_78731_m;
		double cameraZ = manager.field_78728_n;

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture165);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDepthMask(false);

		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);

		for (int i = 0; i < segments; i++) {
			double t0 = (double) i / segments;
			double t1 = (double) (i + 1) / segments;
			double x0 = sourceX + dx * t0 - cameraX;
			// 4t(1-t) peaks at 1 when t = 0.5, so the midpoint hangs exactly sag blocks below the
			// straight line and both ends stay attached.
			double y0 = sourceY + dy * t0 - sag * 4.0D * t0 * (1.0D - t0) - cameraY;
			double z0 = sourceZ + dz * t0 - cameraZ;
			double x1 = sourceX + dx * t1 - cameraX;
			double y1 = sourceY + dy * t1 - sag * 4.0D * t1 * (1.0D - t1) - cameraY;
			double z1 = sourceZ + dz * t1 - cameraZ;
			double segmentX = x1 - x0;
			double segmentY = y1 - y0;
			double segmentZ = z1 - z0;
			double horizontal = Math.sqrt(segmentX * segmentX + segmentZ * segmentZ);
			double rightX;
			double rightZ;
			// A vertical segment has no horizontal direction, so a fixed X axis stands in to avoid
			// dividing by zero.
			if (horizontal > 0.000001D) {
				rightX = -segmentZ / horizontal;
				rightZ = segmentX / horizontal;
			} else {
				rightX = 1.0D;
				rightZ = 0.0D;
			}
			double segmentLength = Math.sqrt(segmentX * segmentX + segmentY * segmentY + segmentZ * segmentZ);
			double tangentX = segmentX / segmentLength;
			double tangentY = segmentY / segmentLength;
			double tangentZ = segmentZ / segmentLength;
			// Cross product of tangent and right gives a second axis perpendicular to both.
			// Together with the right axis it forms two crossed ribbons.
			double upX = tangentY * rightZ;
			double upY = tangentZ * rightX - tangentX * rightZ;
			double upZ = -tangentY * rightX;
			double upLength = Math.sqrt(upX * upX + upY * upY + upZ * upZ);
			if (upLength > 0.000001D) {
				upX /= upLength;
				upY /= upLength;
				upZ /= upLength;
			}
			// V advances 0.5 per segment, so the texture spans two segments regardless of strand
			// length.
			double textureStart = i * 0.5D;
			double textureEnd = (i + 1) * 0.5D;
			addSpiderSilkQuad(tessellator, x0, y0, z0, x1, y1, z1, rightX, 0.0D, rightZ, width,
					textureStart, textureEnd);
			addSpiderSilkQuad(tessellator, x0, y0, z0, x1, y1, z1, upX, upY, upZ, width,
					textureStart, textureEnd);
		}

		tessellator.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	private static void addSpiderSilkQuad(Tessellator tessellator, double x0, double y0, double z0,
			double x1, double y1, double z1, double axisX, double axisY, double axisZ, double halfWidth, double v0, double v1) {
		double widthX = axisX * halfWidth;
		double widthY = axisY * halfWidth;
		double widthZ = axisZ * halfWidth;
		tessellator.func_78374_a(x0 - widthX, y0 - widthY, z0 - widthZ, 0.0D, v0);
		tessellator.func_78374_a(x0 + widthX, y0 + widthY, z0 + widthZ, 1.0D, v0);
		tessellator.func_78374_a(x1 + widthX, y1 + widthY, z1 + widthZ, 1.0D, v1);
		tessellator.func_78374_a(x1 - widthX, y1 - widthY, z1 - widthZ, 0.0D, v1);
	}

	public static void renderDarknessSpread(EntityMagicObject object, float partialTicks) {
		final float maxRadius = object.data1 > 0 ? object.data1 : 16.0F;
		final int spreadDuration = object.data2 > 0 ? object.data2 : 100;
		// Example: maxRadius 16 and duration 100 give radius 8 at tick 50 and the full 16 from
		// tick 100 on.
		final float progress = MathHelper.func_76131_a((object.field_70173_aa + partialTicks) / spreadDuration, 0.0F, 1.0F);
		final float radius = maxRadius * progress;
		if (radius <= 0.01F || object.field_70170_p == null) return;

		World world = object.field_70170_p;
		long worldTick = world.func_82737_E();
		cleanupDarknessCaches(world, worldTick);
		DarknessSurfaceCache cache = darknessSurfaceCaches.get(Integer.valueOf(object.func_145782_y()));
		// The owner check replaces a cache whose entity id is now held by a different object, so
		// faces scanned for an old effect are never drawn for a new one under the same id.
		if (cache == null || cache.owner != object) {
			cache = new DarknessSurfaceCache(object);
			darknessSurfaceCaches.put(Integer.valueOf(object.func_145782_y()), cache);
		}

		int scanRadius = MathHelper.func_76123_f(radius + 0.75F);
		int centerX = MathHelper.func_76128_c(object.field_70165_t);
		int centerY = MathHelper.func_76128_c(object.field_70163_u);
		int centerZ = MathHelper.func_76128_c(object.field_70161_v);
		int verticalRange = MathHelper.func_76125_a(object.data3 > 0 ? object.data3 : 8, 1, 32);
		if (cache.needsRebuild(world, worldTick, object.field_70165_t, object.field_70161_v,
				centerX, centerY, centerZ, scanRadius, verticalRange)) {
			cache.rebuild(world, worldTick, object.field_70165_t, object.field_70161_v,
					centerX, centerY, centerZ, scanRadius, verticalRange);
		}
		cache.lastUsedTick = worldTick;

		float fadeAlpha = getFadeOutAlpha(object, 0.9F);
		// maxAlpha is kept at least minAlpha so the per-face blend below never inverts.
		float minAlpha = MathHelper.func_76131_a(object.data4 > 0 ? object.data4 / 100.0F : 0.80F, 0.0F, 1.0F)
				* fadeAlpha;
		float maxAlpha = Math.max(minAlpha,
				MathHelper.func_76131_a(object.data5 > 0 ? object.data5 / 100.0F : 0.95F, 0.0F, 1.0F) * fadeAlpha);
		drawDarknessFaces(cache, radius, minAlpha, maxAlpha);
	}

	private static void cleanupDarknessCaches(World world, long worldTick) {
		// Sweeps at most once per world tick, and only on ticks divisible by 100. A cache unused
		// for more than 40 ticks can therefore survive up to about 140 ticks before it is dropped.
		if (darknessCacheCleanupTick == worldTick || worldTick % 100L != 0L) return;
		darknessCacheCleanupTick = worldTick;
		Iterator<DarknessSurfaceCache> iterator = darknessSurfaceCaches.values().iterator();
		while (iterator.hasNext()) {
			DarknessSurfaceCache cache = iterator.next();
			if (cache.world != world || cache.owner.field_70128_L || worldTick - cache.lastUsedTick > 40L) {
				iterator.remove();
			}
		}
	}

	private static void drawDarknessFaces(DarknessSurfaceCache cache, float radius, float minAlpha, float maxAlpha) {
		RenderManager manager = RenderManager.field_78727_a;
		Tessellator tessellator = Tessellator.field_78398_a;

		GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
		// Darkness is drawn as flat black with texturing off, so only vertex alpha matters.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
		// A negative offset pulls faces toward the camera so they do not z-fight with the block
		// surfaces they cover.
		GL11.glPolygonOffset(-1.0F, -8.0F);
		GL11.glDepthMask(false);

		tessellator.func_78382_b();
		for (int i = 0; i < cache.count; ++i) {
			// Fades faces over one block at the edge. For radius 8: distance 7.5 gives 1, 8.0
			// gives 0.5, 8.5 or more is skipped. scanRadius adds 0.75, so this faded ring is
			// always inside the scanned columns.
			float edgeAlpha = MathHelper.func_76131_a(radius + 0.5F - cache.distance[i], 0.0F, 1.0F);
			if (edgeAlpha <= 0.0F) continue;
			float alpha = (minAlpha + (maxAlpha - minAlpha) * cache.randomAlpha[i]) * edgeAlpha;
			tessellator.func_78369_a(0.0F, 0.0F, 0.0F, alpha);
			addDarknessFace(tessellator, cache.x[i] - manager.field_78730_l, cache.y[i] - manager.field_78731_m,
					cache.z[i] - manager.field_78728_n, cache.side[i]);
		}
		tessellator.func_78381_a();

		GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	private static void addDarknessFace(Tessellator tessellator, double x, double y, double z, byte side) {
		// Each face is also pushed 0.025 outward from its block, in addition to the polygon
		// offset.
		final double e = DARKNESS_FACE_THICKNESS;
		// Sides 0 to 5 are -Y, +Y, -Z, +Z, -X, +X. Any other value is drawn as +X.
		switch (side) {
			case 0:
				y -= e;
				tessellator.func_78377_a(x, y, z + 1.0D);
				tessellator.func_78377_a(x + 1.0D, y, z + 1.0D);
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x, y, z);
				break;
			case 1:
				y += 1.0D + e;
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x + 1.0D, y, z + 1.0D);
				tessellator.func_78377_a(x, y, z + 1.0D);
				break;
			case 2:
				z -= e;
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x, y + 1.0D, z);
				tessellator.func_78377_a(x + 1.0D, y + 1.0D, z);
				break;
			case 3:
				z += 1.0D + e;
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x + 1.0D, y, z);
				tessellator.func_78377_a(x + 1.0D, y + 1.0D, z);
				tessellator.func_78377_a(x, y + 1.0D, z);
				break;
			case 4:
				x -= e;
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x, y, z + 1.0D);
				tessellator.func_78377_a(x, y + 1.0D, z + 1.0D);
				tessellator.func_78377_a(x, y + 1.0D, z);
				break;
			default:
				x += 1.0D + e;
				tessellator.func_78377_a(x, y, z + 1.0D);
				tessellator.func_78377_a(x, y, z);
				tessellator.func_78377_a(x, y + 1.0D, z);
				tessellator.func_78377_a(x, y + 1.0D, z + 1.0D);
				break;
		}
	}

	private static boolean isDarknessSurfaceBlock(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		return block != Blocks.field_150350_a && block.func_149662_c() && block.func_149686_d();
	}
	/**
	 * size must be at least source.length, or arraycopy throws.
	 */
	private static int[] copyOf(int[] source, int size) {
		int[] result = new int[size];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}

	private static byte[] copyOf(byte[] source, int size) {
		byte[] result = new byte[size];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}

	private static float[] copyOf(float[] source, int size) {
		float[] result = new float[size];
		System.arraycopy(source, 0, result, 0, source.length);
		return result;
	}
	/**
	 * Per-effect list of block faces to darken. It is rescanned only when needsRebuild says so,
	 * and each face's slots share one index across the parallel arrays.
	 */
	private static final class DarknessSurfaceCache {
		private final EntityMagicObject owner;
		private World world;
		private int centerX;
		private int centerY;
		private int centerZ;
		private int scanRadius;
		private int verticalRange;
		private double effectX;
		private double effectZ;
		private long lastBuildTick;
		private long lastUsedTick;
		private int count;
		private int[] x = new int[256];
		private int[] y = new int[256];
		private int[] z = new int[256];
		private byte[] side = new byte[256];
		private float[] distance = new float[256];
		private float[] randomAlpha = new float[256];

		private DarknessSurfaceCache(EntityMagicObject owner) {
			this.owner = owner;
		}

		private boolean needsRebuild(World world, long worldTick, double effectX, double effectZ, int centerX,
				int centerY, int centerZ, int scanRadius, int verticalRange) {
			double moveX = effectX - this.effectX;
			double moveZ = effectZ - this.effectZ;
			// Rebuilds when the block centre, scan size or world changes, after 0.25 blocks of
			// horizontal drift, or every 20 ticks, so block changes show up within a second. Since
			// scanRadius is derived from the growing radius, each whole-block step of growth
			// forces a rescan.
			return this.world != world || this.centerX != centerX || this.centerY != centerY
					|| this.centerZ != centerZ || this.scanRadius != scanRadius
					|| this.verticalRange != verticalRange || moveX * moveX + moveZ * moveZ >= 0.25D * 0.25D
					|| worldTick - this.lastBuildTick >= 20L;
		}

		private void rebuild(World world, long worldTick, double effectX, double effectZ, int centerX, int centerY,
				int centerZ, int scanRadius, int verticalRange) {
			this.world = world;
			this.centerX = centerX;
			this.centerY = centerY;
			this.centerZ = centerZ;
			this.scanRadius = scanRadius;
			this.verticalRange = verticalRange;
			this.effectX = effectX;
			this.effectZ = effectZ;
			this.lastBuildTick = worldTick;
			this.count = 0;

			double radiusSq = scanRadius * scanRadius;
			// Vertical scan is limited to world heights 0 to 255.
			int minY = Math.max(0, centerY - verticalRange);
			int maxY = Math.min(255, centerY + verticalRange);
			for (int x = centerX - scanRadius; x <= centerX + scanRadius; ++x) {
				for (int z = centerZ - scanRadius; z <= centerZ + scanRadius; ++z) {
					// Distance is horizontal only, from the column centre, so all faces in a
					// column share one distance value.
					double dx = x + 0.5D - effectX;
					double dz = z + 0.5D - effectZ;
					double distanceSq = dx * dx + dz * dz;
					if (distanceSq > radiusSq) continue;
					float distance = (float) Math.sqrt(distanceSq);
					for (int y = minY; y <= maxY; ++y) {
						if (!isDarknessSurfaceBlock(world, x, y, z)) continue;
						for (byte side = 0; side < 6; ++side) {
							if (shouldRenderCrackFace(world, x, y, z, side)) {
								add(x, y, z, side, distance);
							}
						}
					}
				}
			}
		}

		private void add(int x, int y, int z, byte side, float distance) {
			ensureCapacity(count + 1);
			this.x[count] = x;
			this.y[count] = y;
			this.z[count] = z;
			this.side[count] = side;
			this.distance[count] = distance;
			// The hash uses only block position and side, so a face keeps the same shade across
			// rebuilds and frames instead of flickering.
			int hash = x * 73428767 ^ y * 912931 ^ z * 19349663 ^ side * 83492791;
			hash ^= hash >>> 16;
			this.randomAlpha[count] = (hash & 1023) / 1023.0F;
			++count;
		}

		private void ensureCapacity(int required) {
			if (required <= x.length) return;
			// Grows by doubling, from 256 to 512 and so on, or straight to required if that is
			// larger. All six arrays are kept the same length.
			int capacity = Math.max(required, x.length * 2);
			x = copyOf(x, capacity);
			y = copyOf(y, capacity);
			z = copyOf(z, capacity);
			side = copyOf(side, capacity);
			distance = copyOf(distance, capacity);
			randomAlpha = copyOf(randomAlpha, capacity);
		}
	}

    private static final int reflectingLaserMaxPoints = 66;

    /**
     * 方块绕中心旋转的护盾。
     * 属性：data1=方块数量，data2=轨道半径百分比，data3=公转速度百分比，client_data_1=方块 id，
     * client_data_2=方块 metadata，client_data_3=高度百分比，client_data_4=自转速度百分比。
     */
    public void renderBlockShield(EntityMagicObject object, double rX, double rY, double rZ, float partialTicks) {
        // The block is looked up once and cached on the entity. If client_data_1 maps to no block,
        // nothing is drawn, and the lookup is retried every frame.
        if (object.tempBlock == null) {
            object.tempBlock = Block.func_149729_e(object.client_data_1);
        }
        if (object.tempBlock == null) return;

        // The block count is clamped to 1..32, defaulting to 8, which keeps angleStep finite. With
        // 8 blocks the slots are 45 degrees apart.
        int count = MathHelper.func_76125_a(object.data1 > 0 ? object.data1 : 8, 1, 32);
        float radius = object.data2 > 0 ? object.data2 / 100.0F : 3.0F;
        // Only exactly 0 falls back to the default, so a negative percentage reverses the orbit.
        // For example, data3 = -150 gives -1.5 degrees per tick. A stopped orbit cannot be set,
        // because 0 means 3.0.
        float orbitSpeed = object.data3 != 0 ? object.data3 / 100.0F : 3.0F;
        float height = object.client_data_3 != 0 ? object.client_data_3 / 100.0F : 1.0F;
        float spinSpeed = object.client_data_4 != 0 ? object.client_data_4 / 100.0F : 6.0F;
        // Partial ticks are added so the motion is smooth between game ticks.
        float age = object.field_70173_aa + partialTicks;
        double orbit = Math.toRadians(age * orbitSpeed);
        double angleStep = Math.PI * 2.0D / count;
        float spin = age * spinSpeed;
        float fadeAlpha = getFadeOutAlpha(object, 0.9F);

        this.renderBlocks.func_147775_a(object.tempBlock);
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_COLOR_BUFFER_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Depth is written only once the shield is fully opaque. While fading, the translucent
        // blocks leave the depth buffer alone so they do not hide geometry drawn after them.
        GL11.glDepthMask(fadeAlpha >= 0.999F);
        for (int i = 0; i < count; i++) {
            double angle = orbit + angleStep * i;
            double offsetX = Math.cos(angle) * radius;
            double offsetZ = Math.sin(angle) * radius;
            GL11.glPushMatrix();
            GL11.glTranslated(rX + offsetX, rY + height, rZ + offsetZ);
            // Each block's spin is offset by its slot (360 / count and 37 degrees per index) so
            // the blocks do not tumble in step.
            GL11.glRotatef(spin + (i * 360.0F / count), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(spin * 0.65F + (i * 37.0F), 1.0F, 0.0F, 0.0F);
            // These are world block coordinates of each orbiting block's own position, not the
            // entity's, floored to whole blocks.
            int x = MathHelper.func_76128_c(object.field_70165_t + offsetX);
            int y = MathHelper.func_76128_c(object.field_70163_u + height);
            int z = MathHelper.func_76128_c(object.field_70161_v + offsetZ);
            this.renderBlockSandFalling(object.tempBlock, object.field_70170_p, x, y, z, object.client_data_2, fadeAlpha);
            GL11.glPopMatrix();
        }
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    /**
     * 流沙陷阱：随时间升起的长方体，画顶面和四个侧面。
     * 属性：1=长度，2=宽度，3=最大高度百分比，4=升起所需 tick。
     */
    public static void renderQuicksandTrap(EntityMagicObject object, float partialTicks, ResourceLocation texture) {
        // The position is interpolated between the previous and current tick positions by
        // partialTicks.
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float length = object.data1 > 0 ? object.data1 : 8.0F;
        float width = object.data2 > 0 ? object.data2 : 8.0F;
        float maxHeight = object.data3 > 0 ? object.data3 / 100.0F : 3.0F;
        int riseDuration = object.data4 > 0 ? object.data4 : 100;
        // Height grows linearly over riseDuration ticks. With data3 = 250 and data4 = 100, the box
        // is 1.25 blocks tall at tick 50 and 2.5 from tick 100 on.
        float progress = MathHelper.func_76131_a((object.field_70173_aa + partialTicks) / (float) riseDuration, 0.0F, 1.0F);
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        renderQuicksandTrap(x, y, z, length, width, maxHeight * progress, fadeOutAlpha, texture);
    }

    public static void renderQuicksandTrap(double worldX, double worldY, double worldZ, float length, float width,
            float height, float alpha, ResourceLocation texture) {
        // The box has zero height at age 0, so nothing is drawn until it starts rising.
        // Non-positive sizes and alpha also return before any GL push.
        if (length <= 0.0F || width <= 0.0F || height <= 0.0F || alpha <= 0.0F) return;

        RenderManager renderManager = RenderManager.field_78727_a;
        float halfLength = length * 0.5F;
        float halfWidth = width * 0.5F;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_COLOR_BUFFER_BIT);
        try {
            // The static helpers take interpolated world positions and subtract the camera
            // position themselves. This is why they ignore the rX/rY/rZ offsets of the instance
            // renderer.
            GL11.glTranslated(worldX - renderManager.field_78730_l,
                    worldY - renderManager.field_78731_m,
                    worldZ - renderManager.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78380_c(15728880);
            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, MathHelper.func_76131_a(alpha, 0.0F, 1.0F));

            // 顶面。
            tessellator.func_78374_a(-halfLength, height, -halfWidth, 0.0D, 0.0D);
            tessellator.func_78374_a(-halfLength, height, halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, -halfWidth, 1.0D, 0.0D);

            // -Z 侧面。
            tessellator.func_78374_a(halfLength, 0.0D, -halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, 0.0D, -halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, height, -halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(halfLength, height, -halfWidth, 0.0D, 0.0D);

            // +Z 侧面。
            tessellator.func_78374_a(-halfLength, 0.0D, halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(halfLength, 0.0D, halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(-halfLength, height, halfWidth, 0.0D, 0.0D);

            // X 方向两个侧面。
            tessellator.func_78374_a(-halfLength, 0.0D, -halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, 0.0D, halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(-halfLength, height, halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(-halfLength, height, -halfWidth, 0.0D, 0.0D);

            tessellator.func_78374_a(halfLength, 0.0D, halfWidth, 0.0D, 1.0D);
            tessellator.func_78374_a(halfLength, 0.0D, -halfWidth, 1.0D, 1.0D);
            tessellator.func_78374_a(halfLength, height, -halfWidth, 1.0D, 0.0D);
            tessellator.func_78374_a(halfLength, height, halfWidth, 0.0D, 0.0D);
            tessellator.func_78381_a();
        } finally {
            // Depth mask and colour are reset in finally, before the attribute pop, so an
            // exception while drawing still leaves the stack balanced. The pops mirror the pushes
            // in reverse order.
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 沿实体朝向的红色闪烁扇形伤害区域，60 tick 后淡出。
     * 属性：1=扇形半径，2=扇形角度。
     */
    public static void renderDamageSector(EntityMagicObject object, float partialTicks) {
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        float length = object.data1 > 0 ? object.data1 : 16.0F;
        float angle = object.data2 > 0 ? object.data2 : 90.0F;
        // The angle is limited to 1..360 so the fan never wraps past a full circle.
        angle = MathHelper.func_76131_a(angle, 1.0F, 360.0F);
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        renderDamageSector(x, y, z, object.field_70177_z, length, angle, ageTicks, fadeOutAlpha);
    }

    public static void renderDamageSector(double worldX, double worldY, double worldZ, float yawDegrees,
            float length, float angleDegrees, float ageTicks) {
        // This overload draws with no fade-out (factor 1).
        renderDamageSector(worldX, worldY, worldZ, yawDegrees, length, angleDegrees, ageTicks, 1.0F);
    }

    public static void renderDamageSector(double worldX, double worldY, double worldZ, float yawDegrees,
            float length, float angleDegrees, float ageTicks, float fadeOutAlpha) {
        if (length <= 0.0F || angleDegrees <= 0.0F) return;

        // flash runs between 0 and 1 with a period of about 2π / 0.35 ≈ 18 ticks, so base alpha
        // swings between 0.20 and 0.58 before fading.
        float flash = 0.5F + 0.5F * MathHelper.func_76126_a(ageTicks * 0.35F);
        float alpha = (0.20F + flash * 0.38F) * fadeOutAlpha;
        // After 60 ticks alpha falls linearly to zero over 10 ticks. At tick 65 it is halved, and
        // from tick 70 on the check below returns before any GL state is touched.
        if (ageTicks > 60.0F) {
            alpha *= Math.max(0.0F, 1.0F - (ageTicks - 60.0F) / 10.0F);
        }
        if (alpha <= 0.0F) return;

        RenderManager renderManager = RenderManager.field_78727_a;
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_COLOR_BUFFER_BIT);
        try {
            // The 0.025 lift keeps the flat fan from z-fighting with the ground it lies on.
            GL11.glTranslated(worldX - renderManager.field_78730_l,
                    worldY - renderManager.field_78731_m + 0.025D,
                    worldZ - renderManager.field_78728_n);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            GL11.glColor4f(1.0F, 0.05F, 0.05F, alpha);

            // There is one fan segment per 5 degrees, and never fewer than 8. 90 degrees gives 18
            // segments, 360 gives 72, and 20 gives 8.
            int segments = Math.max(8, (int) Math.ceil(angleDegrees / 5.0F));
            // The fan is centred on the yaw. Edge vertices use (-sin, cos), the same yaw
            // convention Minecraft uses for facing, where yaw 0 points to +Z.
            double startAngle = Math.toRadians(yawDegrees - angleDegrees * 0.5F);
            double angleStep = Math.toRadians(angleDegrees) / segments;

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78371_b(GL11.GL_TRIANGLE_FAN);
            tessellator.func_78377_a(0.0D, 0.0D, 0.0D);
            // The loop uses <= so segments + 1 edge vertices close the last triangle of the fan.
            for (int i = 0; i <= segments; i++) {
                double angle = startAngle + angleStep * i;
                tessellator.func_78377_a(-Math.sin(angle) * length, 0.0D, Math.cos(angle) * length);
            }
            tessellator.func_78381_a();
        } finally {
            GL11.glDepthMask(true);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }

    /**
     * 反射激光：按路径点序列逐段画 MatrixBeam 激光，并在路径点上画命中球。
     * 路径点由 {@link EntityMagicObject#fillReflectingLaserPath(float, double, double, double, double[])} 填充。
     * 属性：data2=宽度百分比，client_data_1=激光平面数，client_data_2=转速百分比，client_data_3=透明度百分比，
     * client_data_4=命中球大小百分比，client_data_5=命中球转速百分比。
     */
    public static void renderReflectingLaser(EntityMagicObject object, float partialTicks) {
        double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        // The beam starts at half of field_70131_O above the entity position.
        double sourceY = object.field_70167_r
                + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        int pointCount = object.fillReflectingLaserPath(ageTicks, sourceX, sourceY, sourceZ, reflectingLaserPath);

        float width = object.data2 > 0 ? object.data2 / 100.0F : 0.35F;
        // Planes are clamped to 1..16. Alpha percentages above 100 are capped at 100.
        int laserPlanes = MathHelper.func_76125_a(object.client_data_1 > 0 ? object.client_data_1 : 4, 1, 16);
        float rotationSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 8.0F;
        float alpha = object.client_data_3 > 0 ? Math.min(100, object.client_data_3) / 100.0F : 0.7F;
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        alpha *= fadeOutAlpha;
        float endOrbSize = object.client_data_4 > 0 ? object.client_data_4 / 100.0F : 1.5F;
        float endOrbRotationSpeed = object.client_data_5 != 0 ? object.client_data_5 / 100.0F : 4.0F;
        float rotation = ageTicks * rotationSpeed;
        float textureScroll = ageTicks * 0.15F;
        // Each beam runs from point i - 1 to point i, so a path of 0 or 1 points draws no beam.
        // Only the indices returned in pointCount are read, and older data past that count is
        // ignored.
        for (int i = 1; i < pointCount; i++) {
            int start = (i - 1) * 3;
            int end = i * 3;
            double startX = reflectingLaserPath[start];
            double startY = reflectingLaserPath[start + 1];
            double startZ = reflectingLaserPath[start + 2];
            double endX = reflectingLaserPath[end];
            double endY = reflectingLaserPath[end + 1];
            double endZ = reflectingLaserPath[end + 2];
            double dx = endX - startX;
            double dy = endY - startY;
            double dz = endZ - startZ;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Segments shorter than 0.0001 are skipped, which happens when two path points
            // coincide.
            if (length > 0.0001D) {
                LaserRender.renderRotatingLaser(texture105, startX, startY, startZ, dx, dy, dz, length, width,
                        laserPlanes, rotation, 1.0F, 1.0F, 1.0F, alpha, textureScroll);
            }
        }

        if (pointCount > 0) {
            // The hit texture is bound once for all orbs drawn below.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
            float endOrbRotation = ageTicks * endOrbRotationSpeed;
            // Orbs go on every path point except the last, and the last point gets none. Math.max
            // keeps one orb on point 0 when only one point exists. With 3 points, orbs are drawn
            // at points 0 and 1, and each is turned 30 degrees further than the one before.
            for (int i = 0; i < Math.max(1, pointCount - 1); i++) {
                int point = i * 3;
                renderBillboardOrb(reflectingLaserPath[point], reflectingLaserPath[point + 1],
                        reflectingLaserPath[point + 2], endOrbSize, endOrbRotation + i * 30.0F, 1.0F, 1.0F, 1.0F, alpha);
            }
        }
    }

    /**
     * 随生命周期从初始直径缩小到 0 的紫色伤害区域。
     * 属性：1=初始直径。
     */
    public static void renderShrinkingDamageArea(EntityMagicObject object, float partialTicks) {
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        float diameter = object.data1 > 0 ? object.data1 : 256.0F;
        // If life is 0 or below, progress is 1, so the radius is 0 and renderDamageArea draws
        // nothing. With diameter 256, life 200 and age 100, the radius is 64.
        float progress = object.life > 0 ? ageTicks / (float) object.life : 1.0F;
        progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
        float radius = diameter * 0.5F * (1.0F - progress);
        renderDamageArea(x, y, z, radius, 8.0F, ageTicks, 2.0F, texture158, 0.72F, 0.25F, 1.0F, getFadeOutAlpha(object, 0.9F));
    }

    /**
     * 圆形伤害区域：damageInside 为 true 时用红色地面贴图，否则用紫色。
     * 属性：1=区域直径。
     */
    public static void renderDamageArea(EntityMagicObject object, float partialTicks, boolean damageInside) {
        double x = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double y = object.field_70167_r + (object.field_70163_u - object.field_70167_r) * partialTicks;
        double z = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        ResourceLocation diskTexture = damageInside ? texture157 : texture158;
        float diameter = object.data1 > 0 ? object.data1 : 16.0F;
        float radius = diameter * 0.5F;
        float cylinderHeight = 6.0F;
        float cylinderRotationSpeed = 3.0F;
        float red = damageInside ? 1.0F : 0.72F;
        float green = damageInside ? 0.3F : 0.25F;
        float blue = damageInside ? 0.3F : 1.0F;
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        renderDamageArea(x, y, z, radius, cylinderHeight, ageTicks, cylinderRotationSpeed, diskTexture, red, green, blue, fadeOutAlpha);
    }

    public static void renderDamageArea(double worldX, double worldY, double worldZ, float radius,
            float cylinderHeight, float ageTicks, float cylinderRotationSpeed, ResourceLocation diskTexture,
            float red, float green, float blue) {
        // This overload draws with no fade-out (factor 1).
        renderDamageArea(worldX, worldY, worldZ, radius, cylinderHeight, ageTicks, cylinderRotationSpeed,
                diskTexture, red, green, blue, 1.0F);
    }

    public static void renderDamageArea(double worldX, double worldY, double worldZ, float radius,
            float cylinderHeight, float ageTicks, float cylinderRotationSpeed, ResourceLocation diskTexture,
            float red, float green, float blue, float fadeOutAlpha) {
        // Returns before any matrix or attribute push, so a shrunk-away area costs nothing.
        if (radius <= 0.0F || cylinderHeight <= 0.0F) return;

        // The flash period is about 2π / 0.28 ≈ 22 ticks. Disk alpha swings 0.45..0.85 and
        // cylinder alpha 0.18..0.34, both scaled by the fade.
        float flash = 0.5F + 0.5F * MathHelper.func_76126_a(ageTicks * 0.28F);
        float diskAlpha = (0.45F + flash * 0.40F) * fadeOutAlpha;
        float cylinderAlpha = (0.18F + flash * 0.16F) * fadeOutAlpha;
        RenderManager renderManager = RenderManager.field_78727_a;
        // The lightmap coordinates are saved here so finally can put them back after the
        // full-bright 240 override below.
        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_DEPTH_BUFFER_BIT
                | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_LIGHTING_BIT);
        try {
            // The 0.02 lift keeps the disk above the ground surface.
            GL11.glTranslated(worldX - renderManager.field_78730_l,
                    worldY - renderManager.field_78731_m + 0.02D,
                    worldZ - renderManager.field_78728_n);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(false);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            Minecraft.func_71410_x().func_110434_K().func_110577_a(diskTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, diskAlpha);
            drawTexturedQuadXZ(radius);
        } finally {
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }

        // The cylinder is drawn after the disk's GL state is restored, with its own texture bound
        // here.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture113_1);
        CylinderRender.renderHollowCylinder(worldX, worldY, worldZ, radius, cylinderHeight,
                32, ageTicks * cylinderRotationSpeed, red, green, blue, cylinderAlpha);
    }

    /**
     * 矩阵激光柱：从起点沿旋转方向射出的旋转激光，起点和终点各画一个命中球。
     * 属性：data1=激光长度，data2=宽度百分比，data3=环绕速度百分比，client_data_1=激光平面数，
     * client_data_2=激光转速百分比，client_data_3=命中球大小百分比，client_data_4=命中球转速百分比，
     * client_data_5=透明度百分比。
     */
    public static void renderMatrixBeam(EntityMagicObject object, float partialTicks) {
        double sourceX = object.field_70169_q + (object.field_70165_t - object.field_70169_q) * partialTicks;
        double sourceY = object.field_70167_r
                + (object.field_70163_u - object.field_70167_r) * partialTicks
                + object.field_70131_O * 0.5D;
        double sourceZ = object.field_70166_s + (object.field_70161_v - object.field_70166_s) * partialTicks;
        float ageTicks = object.field_70173_aa + partialTicks;
        float length = object.data1 > 0 ? object.data1 : 16.0F;
        float width = object.data2 > 0 ? object.data2 / 100.0F : 0.65F;
        float orbitSpeed = object.data3 != 0 ? object.data3 / 100.0F : 2.0F;
        // Planes are not clamped here. The call below only forces at least 1.
        int laserPlanes = object.client_data_1 > 0 ? object.client_data_1 : 6;
        float rotationSpeed = object.client_data_2 != 0 ? object.client_data_2 / 100.0F : 12.0F;
        float endOrbSize = object.client_data_3 > 0 ? object.client_data_3 / 100.0F : 2.5F;
        float endOrbRotationSpeed = object.client_data_4 != 0 ? object.client_data_4 / 100.0F : 4.0F;
        float alpha = object.client_data_5 > 0 ? Math.min(100, object.client_data_5) / 100.0F : 1.0F;
        float fadeOutAlpha = getFadeOutAlpha(object, 0.9F);
        alpha *= fadeOutAlpha;
        renderMatrixBeam(sourceX, sourceY, sourceZ, object.field_70177_z, object.field_70125_A, ageTicks,
                length, width, laserPlanes, rotationSpeed, orbitSpeed,
                endOrbSize, endOrbRotationSpeed, alpha);
    }

    public static void renderMatrixBeam(double sourceX, double sourceY, double sourceZ, float initialYaw,
            float initialPitch, float ageTicks, float beamLength, float beamWidth, int laserPlanes,
            float beamRotationSpeed, float orbitSpeed, float endOrbSize, float endOrbRotationSpeed, float alpha) {
        // Negative length, width or alpha are floored to 0 and then return early, so a zero-sized
        // beam draws neither laser nor orbs.
        float safeLength = Math.max(0.0F, beamLength);
        float safeWidth = Math.max(0.0F, beamWidth);
        float safeAlpha = MathHelper.func_76131_a(alpha, 0.0F, 1.0F);
        if (safeLength <= 0.0F || safeWidth <= 0.0F || safeAlpha <= 0.0F) return;

        double directionX = EntityMagicObject.getMatrixBeamDirectionX(initialYaw, initialPitch, ageTicks, orbitSpeed);
        // The vertical component depends only on the initial pitch. Age and orbitSpeed turn only
        // the horizontal direction.
        double directionY = EntityMagicObject.getMatrixBeamDirectionY(initialPitch);
        double directionZ = EntityMagicObject.getMatrixBeamDirectionZ(initialYaw, initialPitch, ageTicks, orbitSpeed);
        double targetX = sourceX + directionX * safeLength;
        double targetY = sourceY + directionY * safeLength;
        double targetZ = sourceZ + directionZ * safeLength;
        float rotation = ageTicks * beamRotationSpeed;
        float textureScroll = ageTicks * 0.12F;

        LaserRender.renderRotatingLaser(texture105, sourceX, sourceY, sourceZ, directionX, directionY, directionZ,
                safeLength, safeWidth, Math.max(1, laserPlanes), rotation, 1.0F, 1.0F, 1.0F, safeAlpha,
                textureScroll);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture143_1);
        float endRotation = ageTicks * endOrbRotationSpeed;
        renderBillboardOrb(sourceX, sourceY, sourceZ, Math.max(0.0F, endOrbSize), endRotation,
                1.0F, 1.0F, 1.0F, safeAlpha);
        // The end orb spins opposite to the source orb.
        renderBillboardOrb(targetX, targetY, targetZ, Math.max(0.0F, endOrbSize), -endRotation,
                1.0F, 1.0F, 1.0F, safeAlpha);
    }

    public static void renderSuperGravityBallExplosion(double x,double y,double z,float explosionTime,float explosionRadius,float radiusFadeTime,float diskRadius,float yOff,float spinSpeed,float beamHalfLength,float beamHalfWidth,int smallBallCount,float smallBallArea,float smallBallSize,float smallBallRefreshes,float alpha,long seed){
        // A negative time or an alpha of 0 or less draws nothing and touches no GL state.
        if (explosionTime < 0.0F || alpha <= 0.0F) {
            return;
        }
        
        RenderManager rm = RenderManager.field_78727_a;
        double renderX = x - rm.field_78730_l;
        double renderY = y - rm.field_78731_m;
        double renderZ = z - rm.field_78728_n;
        float clampedAlpha = clampSuperGravityExplosion(alpha);
        
        // The current lightmap coordinates are saved here and written back in the finally block,
        // so later rendering does not keep the full brightness set below.
        float oldBrightnessX = OpenGlHelper.lastBrightnessX;
        float oldBrightnessY = OpenGlHelper.lastBrightnessY;
        
        GL11.glPushMatrix();
        // The matrix and attributes are popped in finally, so GL state is restored even if a part
        // throws.
        GL11.glPushAttrib(GL11.GL_CURRENT_BIT | GL11.GL_LIGHTING_BIT | GL11.GL_DEPTH_BUFFER_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
        try {
            // The effect is centred half a block above the given position.
            GL11.glTranslated(renderX, renderY + 0.5D, renderZ);
            
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.001F);
            // Depth writes are off so the overlapping translucent layers do not hide each other,
            // while the depth test still hides them behind terrain.
            GL11.glDepthMask(false);
            // The colour pair GL_SRC_ALPHA, GL_ONE makes every layer add light rather than cover
            // what is behind it.
            OpenGlHelper.func_148821_a(770, 1, 1, 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
            
            renderSuperGravityExplosionWave(explosionTime,Math.max(0.0F, explosionRadius),Math.max(0.0F, radiusFadeTime),clampedAlpha);
            renderSuperGravityExplosionDisk(explosionTime,Math.max(0.0F, diskRadius),yOff,spinSpeed,clampedAlpha);
            renderSuperGravityExplosionBeam(Math.max(0.0F, beamHalfLength),Math.max(0.0F, beamHalfWidth),clampedAlpha);
            // Refresh is floored at 0.01 because the ball code divides by it.
            renderSuperGravityExplosionSmallBalls(explosionTime,Math.max(0, smallBallCount),Math.max(0.0F, smallBallArea),Math.max(0.0F, smallBallSize),Math.max(0.01F, smallBallRefreshes),clampedAlpha,seed);
        }finally{
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldBrightnessX, oldBrightnessY);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopAttrib();
            GL11.glPopMatrix();
        }
    }
    
    public static void renderSuperGravityExplosionWave(float explosionTime,float explosionRadius,float radiusFadeTime,float alpha){
        float expandProgress = Math.min(1.0F, explosionTime / 20.0F);
        // Cubic ease-out over the first 20 ticks. At 10 ticks progress is 0.5, so the radius is 1
        // - 0.5^3 = 0.875 of full.
        float easedProgress = 1.0F - (1.0F - expandProgress) * (1.0F - expandProgress) * (1.0F - expandProgress);
        float effectiveAlpha = alpha;
        
        if (explosionTime > 20.0F) {
            // After tick 20 the ring fades linearly over radiusFadeTime ticks. A fade time of 0 or
            // less hides it at once, which avoids dividing by zero. For example, fade 10 at tick
            // 25 gives half alpha.
            if (radiusFadeTime <= 0.0F || explosionTime >= 20.0F + radiusFadeTime) {
                return;
            }
            effectiveAlpha *= 1.0F - (explosionTime - 20.0F) / radiusFadeTime;
        }
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(ring);
        GL11.glPushMatrix();
        faceSuperGravityExplosionCamera();
        float radius = explosionRadius * easedProgress;
        GL11.glScalef(radius * 2.0F, radius * 2.0F, radius * 2.0F);
        drawSuperGravityExplosionBillboard(1.0F, clampSuperGravityExplosion(effectiveAlpha));
        GL11.glPopMatrix();
    }
    
    public static void renderSuperGravityExplosionDisk(float explosionTime,float diskRadius,float yOffset,float rotateSpeed,float alpha){
        if (diskRadius <= 0.0F) {
            return;
        }
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, yOffset, 0.0F);
        GL11.glRotatef(explosionTime * rotateSpeed, 0.0F, 1.0F, 0.0F);
        
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // 15728880 is 240 << 16 | 240, full sky and block light, so the disk is unaffected by
        // world lighting.
        tessellator.func_78380_c(15728880);
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        tessellator.func_78374_a(-diskRadius, 0.0D, -diskRadius, 0.0D, 0.0D);
        tessellator.func_78374_a(-diskRadius, 0.0D, diskRadius, 0.0D, 1.0D);
        tessellator.func_78374_a(diskRadius, 0.0D, diskRadius, 1.0D, 1.0D);
        tessellator.func_78374_a(diskRadius, 0.0D, -diskRadius, 1.0D, 0.0D);
        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }
    
    public static void renderSuperGravityExplosionBeam(float length,float width,float alpha){
        if (length <= 0.0F || width <= 0.0F) {
            return;
        }
        
        // The beam is drawn untextured. Texturing is turned back on right after because the small
        // balls that follow need it.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
        // Two crossed quads, one in the XY plane and one in the ZY plane, keep the beam visible
        // from any horizontal angle. Culling is off, so both sides show.
        tessellator.func_78377_a(-width, -length, 0.0D);
        tessellator.func_78377_a(width, -length, 0.0D);
        tessellator.func_78377_a(width, length, 0.0D);
        tessellator.func_78377_a(-width, length, 0.0D);
        tessellator.func_78377_a(0.0D, -length, -width);
        tessellator.func_78377_a(0.0D, -length, width);
        tessellator.func_78377_a(0.0D, length, width);
        tessellator.func_78377_a(0.0D, length, -width);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
    
    public static void renderSuperGravityExplosionSmallBalls(float explosionTime,int smallBallCount,float smallBallArea,float smallBallSize,float smallBallRefreshes,float alpha,long seed){
        if (smallBallCount <= 0 || smallBallArea <= 0.0F || smallBallSize <= 0.0F) {
            return;
        }
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture155_1);
        for (int i = 0; i < smallBallCount; ++i) {
            // Ball i's clock is shifted by i/count of a cycle so the balls respawn at staggered
            // times. For example, count 4 and refresh 20 give offsets 0, 5, 10 and 15 ticks.
            double cycleTime = explosionTime + i * smallBallRefreshes / smallBallCount;
            long cycle = (long)Math.floor(cycleTime / (double)smallBallRefreshes);
            // phase is the fraction of the current cycle, always in [0, 1), and cycle counts whole
            // cycles. floor keeps both correct for negative times too.
            double phase = cycleTime / (double)smallBallRefreshes - (double)cycle;
            // Reseeding from (seed, index, cycle) keeps a ball at the same spot for every frame of
            // one cycle and picks a new spot when the cycle number changes. Equal seeds give equal
            // patterns.
            superGravityExplosionRandom.setSeed(mixSuperGravityExplosionSeed(seed, i, cycle));
            double azimuth = superGravityExplosionRandom.nextDouble() * (Math.PI * 2D);
            // cosElevation is drawn uniformly from [-1, 1], not as an angle. This spreads the
            // directions evenly over the sphere instead of crowding them at the poles.
            double cosElevation = superGravityExplosionRandom.nextDouble() * 2.0D - 1.0D;
            double sinElevation = Math.sqrt(Math.max(0.0D, 1.0D - cosElevation * cosElevation));
            // Each ball travels inward from smallBallArea to the centre as phase goes from 0 to 1.
            double distance = smallBallArea * (1.0D - phase);
            // sin(phase*pi) is 0 at both ends of a cycle, so the jump to a new position at reseed
            // is invisible. It peaks at full alpha halfway through.
            float localAlpha = (float)Math.sin(phase * Math.PI);
            
            GL11.glPushMatrix();
            GL11.glTranslated(Math.cos(azimuth) * sinElevation * distance,cosElevation * distance,Math.sin(azimuth) * sinElevation * distance);
            faceSuperGravityExplosionCamera();
            GL11.glRotatef(explosionTime * 7.0F + (float)i * 29.0F, 0.0F, 0.0F, 1.0F);
            GL11.glScalef(smallBallSize, smallBallSize, smallBallSize);
            drawSuperGravityExplosionBillboard(1.0F, clampSuperGravityExplosion(alpha * localAlpha));
            GL11.glPopMatrix();
        }
    }
    
    public static void faceSuperGravityExplosionCamera(){
        GL11.glRotatef(180.0F - RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
    }
    
    /**
     * A unit quad centred on the origin. Callers set its size with glScalef.
     */
    public static void drawSuperGravityExplosionBillboard(float size,float alpha){
        float half = size * 0.5F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78380_c(15728880);
        tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
        tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
        tessellator.func_78374_a(-half, -half, 0.0D, 0.0D, 1.0D);
        tessellator.func_78374_a(half, -half, 0.0D, 1.0D, 1.0D);
        tessellator.func_78374_a(half, half, 0.0D, 1.0D, 0.0D);
        tessellator.func_78374_a(-half, half, 0.0D, 0.0D, 0.0D);
        tessellator.func_78381_a();
    }
    
    /**
     * Deterministic mix: the same seed, index and cycle always give the same value. The long
     * multiply wraps silently on overflow, which the mixing relies on.
     */
    public static long mixSuperGravityExplosionSeed(long seed,int index,long cycle){
        long value = seed + (long)index * 132897987541L + cycle * 42317861L;
        value ^= value >>> 21;
        value *= -7046029254386353131L;
        value ^= value >>> 29;
        return value;
    }
    
    public static float clampSuperGravityExplosion(float alpha){
        return alpha < 0.0F ? 0.0F : (alpha > 1.0F ? 1.0F : alpha);
    }
    /**
     * 绘制气旋斩
     * @param object 魔法对象
     * @param rX 渲染X
     * @param rY 渲染Y
     * @param rZ 渲染Z
     */
    public static void whirlwindSlash(EntityMagicObject object,double rX, double rY, double rZ) {
        GL11.glTranslated(rX, rY + 0.25D, rZ);
        
        GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);

            // 关键：颜色和透明设置
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_CULL_FACE); // 禁用背面剔除 
			GL11.glDepthMask(false); // 禁用深度写入
            GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
            
            GL11.glRotatef(90.0f, 1, 0, 0);
            
            
            GL11.glColor4f(1, 1, 1, getFadeOutAlpha(object,0.5f) * 0.7f);

            	// This runs for s = 1 and s = 2. The rotations are not reset between passes, so
            	// the second arc turns relative to the first.
            	for(int s = 1;s < 3;s++) {
                // Multiplying by s gives each arc a different hash input.
                float s2 = (float)hashFake1(object.client_data_1 * s);
                GL11.glRotated(360f * s2, 0, 0, 1);
                s2 = 20.0f * (float)hashFake1(object.client_data_2 * s);
                GL11.glRotatef(s2, 1f, 0f, 0f);
                // A GLU half annulus: inner radius 1.7, outer radius 2.6, 16 slices, sweeping 0 to
                // 180 degrees.
                PartialDisk.draw(1.7f, 2.6f, 16, 1, 0, 180.0f); 
                
                
            	}
            GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
			GL11.glDisable(GL11.GL_BLEND);        
			GL11.glDepthMask(true); // 启用深度写入 
			GL11.glEnable(GL11.GL_CULL_FACE); // 启用背面剔除
            // 恢复状态
			GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
        
    }
    /**
    * 渲染任意 RGBA/UV 可控的 UV 球体
    *
    * @param cx      球心世界坐标 X
    * @param cy      球心世界坐标 Y
    * @param cz      球心世界坐标 Z
    * @param radius  球体半径
    * @param slices  经线分段数
    * @param stacks  纬线分段数
    * @param yawDeg  绕 Y 轴的整体旋转角度（度）
    */
   public static void renderTexturedSphere(double cx, double cy, double cz,
                                            float radius, int slices, int stacks,
                                            float yawDeg,
                                            float r, float g, float b, float a) {

       RenderManager rm = RenderManager.field_78727_a;
       double x = cx - rm.field_78730_l;
       double y = cy - rm.field_78731_m;
       double z = cz - rm.field_78728_n;

       GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

       GL11.glPushMatrix();
       GL11.glTranslated(x, y, z);

       GL11.glRotatef(yawDeg, 0, 1, 0);                // 全球体自转

       GL11.glDisable(GL11.GL_LIGHTING);
       GL11.glDisable(GL11.GL_CULL_FACE);
       GL11.glEnable(GL11.GL_TEXTURE_2D);

       GL11.glEnable(GL11.GL_BLEND);
       GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);                      // 标准 alpha 混合
       GL11.glColor4f(r, g, b, a);                      // 全局色/透明

       Tessellator t = Tessellator.field_78398_a;

       /* 按纬线方向推进，每次绘制一个“带状”条 */
       for (int stack = 0; stack < stacks; stack++) {

           // v runs from 0 to 1 and maps latitude from -90 to +90 degrees. With 4 stacks the band
           // edges are -90, -45, 0, 45 and 90 degrees.
           float v0 = (float) stack       / stacks;     // 当前带顶 V
           float v1 = (float)(stack + 1) / stacks;      // 当前带底 V

           double phi0 = -Math.PI / 2 + Math.PI * v0;   // 纬度角 -90°→90°
           double phi1 = -Math.PI / 2 + Math.PI * v1;

           double y0 = Math.sin(phi0) * radius;
           double y1 = Math.sin(phi1) * radius;

           double r0 = Math.cos(phi0) * radius;          // 对应带上半径
           double r1 = Math.cos(phi1) * radius;

           // One batch is drawn per latitude band. No normals are given, since lighting is
           // disabled.
           t.func_78382_b();                    // 开带状四边形

           for (int slice = 0; slice < slices; slice++) {

               float u0 = (float) slice       / slices; // 经线角 0°→360°
               float u1 = (float)(slice + 1) / slices;

               double th0 = Math.PI * 2 * u0;
               double th1 = Math.PI * 2 * u1;

               /* 上带两点 */
               double x00 = Math.cos(th0) * r0;
               double z00 = Math.sin(th0) * r0;
               double x01 = Math.cos(th1) * r0;
               double z01 = Math.sin(th1) * r0;

               /* 下带两点 */
               double x10 = Math.cos(th0) * r1;
               double z10 = Math.sin(th0) * r1;
               double x11 = Math.cos(th1) * r1;
               double z11 = Math.sin(th1) * r1;

               t.func_78369_a(r, g, b, a);
               // V is flipped (1 - v) so the top of the texture lands on the north pole.
               t.func_78374_a(x00, y0, z00, u0, 1 - v0);
               t.func_78374_a(x01, y0, z01, u1, 1 - v0);
               t.func_78374_a(x11, y1, z11, u1, 1 - v1);
               t.func_78374_a(x10, y1, z10, u0, 1 - v1);
           }
           t.func_78381_a();                     // 完成当前带
       }

       GL11.glPopMatrix();
       GL11.glPopAttrib();
   }
   /**
    * 在逻辑坐标 (cx, cy, cz) 处绘制一个闪烁的自发光光球。
    * 用透明度 + 颜色混合实现软光团效果。
    *
    * @param cx        世界坐标 X
    * @param cy        世界坐标 Y
    * @param cz        世界坐标 Z
    * @param time      动画时间（用来让光环正弦脉动、缓慢旋转）
    * @param baseSize  基准直径（格子单位）
    * @param r g b     光球颜色（0‒1 浮点，可驱动染色效果）
    * @param a         全局透明度（0 透明 ‒ 1 不透）
    */
   public static void renderLightOrb(double cx, double cy, double cz,
                                     float  time,
                                     float  baseSize,
                                     float  r, float g, float b, float a) {

       RenderManager rm = RenderManager.field_78727_a;
       double x = cx - rm.field_78730_l;
       double y = cy - rm.field_78731_m;
       double z = cz - rm.field_78728_n;

       GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

       GL11.glPushMatrix();
       GL11.glTranslated(x, y, z);                       // 移到光球位置

       /* ---------- 渲染状态 ---------- */
       GL11.glDisable(GL11.GL_ALPHA_TEST);
       GL11.glDisable(GL11.GL_LIGHTING);
       GL11.glDisable(GL11.GL_CULL_FACE);
       GL11.glEnable(GL11.GL_BLEND);
       GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);                     // 加法混合
       GL11.glDepthMask(false);

       /* 让光球平滑渐变、朝向相机 */
       GL11.glShadeModel(GL11.GL_SMOOTH);
       // These rotations turn the orb toward the camera using the RenderManager view angles.
       GL11.glRotatef(-rm.field_78735_i, 0, 1, 0);
       GL11.glRotatef(rm.field_78732_j, 1, 0, 0);

       /* ---------- 动画参数 ---------- */
       float swayAmp  = 0.08f;                            // 摆幅幅度（格子单位）
       double bob = Math.sin(time * 0.08f) * swayAmp;
       GL11.glTranslated(0, bob, 0);                     // 矩阵平移：上下轻摆

       /* ===== 1. 主球体层 ===== */
       float layerStep = 1.0f / 3.0f;                    // 每层外光的放大/渐隐步长
       for (int i = 0; i < 2; i++) {

           // Two layers with fi = 0 and 1/3. With a = 1 the outer layer is 1.15 times larger and
           // its alpha is (2/3)^2, about 0.44.
           float fi = i * layerStep;                     // 0.0 ‒ 0.33

           // The pulse swings the size between 0.88 and 1.12 of baseSize.
           float pulse  = 1f + 0.12f * (float) Math.sin(time * 0.12f); // 呼吸脉动
           float size   = baseSize * pulse * (1f + fi * 0.45f);       // 逐层放大

           float alpha  = a * (1f - fi);                                // 渐隐
           alpha *= alpha;
           /* ---- 星形光盘 ---- */
           GL11.glPushMatrix();
           
            GL11.glRotatef(time * (2.0f + i * 0.7f), 0, 0, 1);      
           
           // The rotation comes before each draw, so the four quads sit at 45, 90, 135 and 180
           // degrees and form an eight-pointed star.
           for(int i2 = 0;i2 < 4;i2++) {
               // 2. 自旋（在公告板空间中绕 Z）
               GL11.glRotatef(45f, 0, 0, 1);
               drawSoftGlowQuad(size, r, g, b, alpha);
           }
           GL11.glPopMatrix();
       }

       /* ---------- 恢复状态 ---------- */
       GL11.glPopMatrix();
       GL11.glPopAttrib();                               // 恢复矩阵 + 属性
   }
   
   /* ============================================================ */
   /* 工具：在原点画一张正方形的软光图块                           */
   /* ============================================================ */
   public static void drawSoftGlowQuad(float size,
                                       float r, float g, float b, float alpha) {

       float s = size * 0.5f;
       Tessellator t = Tessellator.field_78398_a;

       t.func_78382_b();
       double u0 = 0.0, v0 = 0.0, u1 = 1.0, v1 = 1.0;
       t.func_78369_a(r, g, b, alpha);
       t.func_78374_a(-s,  -s, 0, u0, v0);   // 左下
       t.func_78374_a( s,  -s, 0, u1, v0);   // 右下
       t.func_78374_a( s,   s, 0, u1, v1);   // 右上
       t.func_78374_a(-s,   s, 0, u0, v1);   // 左上
       t.func_78381_a();
   }

	/** 非空气、不透明且按普通方块渲染时视为“完整”方块。 */
	public static boolean isFullSolidBlock(World world, int x, int y, int z) {
	    Block b = world.func_147439_a(x, y, z);
	    return b != Blocks.field_150350_a && b.func_149662_c() && b.func_149686_d();
	}  
  
	/**
	 * 判断在指定方块的某一面上是否需要渲染破裂纹。
	 * 如果该面的相邻方块不存在或不是一个完整的固体方块，则返回 true。
	 *
	 * @param world 世界对象
	 * @param x     方块的x坐标
	 * @param y     方块的y坐标
	 * @param z     方块的z坐标
	 * @param face  要检查的面 (0=Down, 1=Up, 2=North, 3=South, 4=West, 5=East)
	 * @return 如果应该渲染纹理则为 true，否则为 false。
	 */
	public static boolean shouldRenderCrackFace(World world, int x, int y, int z, int face) {
	    int nx = x, ny = y, nz = z;
	
	    // 根据面的朝向，获取相邻方块的坐标
	    switch (face) {
	        // Any face value outside 0 to 5 leaves the neighbour equal to the block itself.
	        case 0: ny--; break; // 下方
	        case 1: ny++; break; // 上方
	        case 2: nz--; break; // 北侧
	        case 3: nz++; break; // 南侧
	        case 4: nx--; break; // 西侧
	        case 5: nx++; break; // 东侧
	    }
	
	    // 只有当相邻方块“不是”一个固体时，才说明这个面需要渲染。
	    // 如果相邻方块是固体，我们就跳过此面，以节省性能。
	    return !isFullSolidBlock(world, nx, ny, nz);
	}
	
	/**
	  * 在 R 格以内的所有完整方块上渲染破裂纹。
	  * 剔除内部面，仅渲染可见表面。
	  *
	  * @param world         当前世界
	  * @param cx,cy,cz      球心 (世界坐标)
	  * @param R             半径（整数格单位）
	  * @param alpha         裂纹透明度 0-1
	  * @param crackVariants 裂纹贴图横向帧数
	  */
	public static void renderCracksAround(World world, double cx, double cy, double cz, int R, float alpha, int crackVariants) {
	 RenderManager rm = RenderManager.field_78727_a;
	
	 /* -------- GL 状态 -------- */
	 GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
	 GL11.glEnable(GL11.GL_TEXTURE_2D);
	 GL11.glDisable(GL11.GL_LIGHTING);
	 GL11.glDisable(GL11.GL_CULL_FACE);
	 GL11.glEnable(GL11.GL_BLEND);
	 GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	 GL11.glEnable(GL11.GL_DEPTH_TEST);
	 GL11.glDepthMask(false);
	 GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
	 /* 极小 Z 位移 + Polygon Offset，确保裂纹始终覆盖在方块上方 */
	 GL11.glPolygonOffset(-1.0F, -4.0F);
	
	 Tessellator t = Tessellator.field_78398_a;
	 // All faces of every block go into a single quad batch, so no other Tessellator drawing may
	 // happen before the draw call below.
	 t.func_78382_b();
	 t.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
	
	 int baseX = MathHelper.func_76128_c(cx);
	 int baseY = MathHelper.func_76128_c(cy);
	 int baseZ = MathHelper.func_76128_c(cz);
	 // The loops scan a (2R+1)^3 box and keep only blocks whose squared offset is at most R*R. For
	 // R = 2 that is 125 candidates. R = 0 checks only the block containing the centre.
	 int r2 = R * R;
	
	 /* -------- 遍历球体 -------- */
	 for (int ix = baseX - R; ix <= baseX + R; ix++) {
	     for (int iy = baseY - R; iy <= baseY + R; iy++) {
	         for (int iz = baseZ - R; iz <= baseZ + R; iz++) {
	             int dx = ix - baseX, dy = iy - baseY, dz = iz - baseZ;
	             if (dx * dx + dy * dy + dz * dz > r2) continue;          // 球外
	             if (!isFullSolidBlock(world, ix, iy, iz)) continue;      // 非完整方块
	
	             // 将全局坐标转换为渲染相对坐标
	             double rx = ix - rm.field_78730_l;
	             double ry = iy - rm.field_78731_m;
	             double rz = iz - rm.field_78728_n;
	
	             // 确定当前方块使用的裂纹索引和UV
	             int crackIdx = crackIndexForBlock(ix, iy, iz, crackVariants);
	             float[] crackUV = getCrackUV(crackIdx, crackVariants);
	
	             // 遍历所有六个面，但只为需要渲染的面添加几何数据
	             for (int face = 0; face <= 5; face++) {
	                 if (shouldRenderCrackFace(world, ix, iy, iz, face)) {
	                     addCrackFace(t, rx, ry, rz, face, crackUV[0], crackUV[1], crackUV[2], crackUV[3]);
	                 }
	             }
	         }
	     }
	 }
	
	 t.func_78381_a();   // 一次性提交所有顶点
	
	 /* -------- 恢复 GL 状态 -------- */
	 GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
	 GL11.glDepthMask(true);
	 GL11.glPopAttrib();
	}
	
  public static int crackIndexForBlock(int x, int y, int z, int crackVariants) {
      int h = x * 73428767 ^ y * 91227153 ^ z * 42317861;
      h ^= h >>> 13;
      h *= 1274126177;
      h ^= h >>> 16;
      // Masking the sign bit keeps the modulo result in [0, crackVariants). crackVariants must be
      // positive, since 0 throws ArithmeticException.
      return (h & 0x7fffffff) % crackVariants;
  }  
  
	public static float[] getCrackUV(int idx, int crackVariants) {
	    float cell = 1.0F / crackVariants;
	    // Example: with 4 variants, index 1 samples u from 0.251 to 0.499.
	    float pad = 0.001F;                      // 避免 0.999→1.001 的贴图采样接缝
	    float u0 = idx * cell + pad;
	    float u1 = (idx + 1) * cell - pad;
	    return new float[]{u0, 0.0f + pad, u1, 1.0f - pad};
	}
  
	public static void addCrackFace(Tessellator t, double x, double y, double z, int face,
	                               double u0, double v0, double u1, double v1) {
	 // Each face is pushed eps outward from the block surface along its normal.
	 final double eps = 0.002D; // 偏移量，防止Z-fighting
	
	 switch (face) {
	     case 0: // Down (-Y)
	         t.func_78374_a(x,       y - eps, z + 1, u0, v1);
	         t.func_78374_a(x + 1, y - eps, z + 1, u1, v1);
	         t.func_78374_a(x + 1, y - eps, z,       u1, v0);
	         t.func_78374_a(x,       y - eps, z,       u0, v0);
	         break;
	     case 1: // Up (+Y)
	         t.func_78374_a(x,       y + 1 + eps, z,       u0, v0);
	         t.func_78374_a(x + 1, y + 1 + eps, z,       u1, v0);
	         t.func_78374_a(x + 1, y + 1 + eps, z + 1, u1, v1);
	         t.func_78374_a(x,       y + 1 + eps, z + 1, u0, v1);
	         break;
	     case 2: // North (-Z)
	         t.func_78374_a(x + 1, y,       z - eps, u0, v1);
	         t.func_78374_a(x,       y,       z - eps, u1, v1);
	         t.func_78374_a(x,       y + 1, z - eps, u1, v0);
	         t.func_78374_a(x + 1, y + 1, z - eps, u0, v0);
	         break;
	     case 3: // South (+Z)
	         t.func_78374_a(x,       y,       z + 1 + eps, u0, v1);
	         t.func_78374_a(x + 1, y,       z + 1 + eps, u1, v1);
	         t.func_78374_a(x + 1, y + 1, z + 1 + eps, u1, v0);
	         t.func_78374_a(x,       y + 1, z + 1 + eps, u0, v0);
	         break;
	     case 4: // West (-X)
	         t.func_78374_a(x - eps, y,       z,       u0, v1);
	         t.func_78374_a(x - eps, y,       z + 1, u1, v1);
	         t.func_78374_a(x - eps, y + 1, z + 1, u1, v0);
	         t.func_78374_a(x - eps, y + 1, z,       u0, v0);
	         break;
	     case 5: // East (+X)
	         t.func_78374_a(x + 1 + eps, y,       z + 1, u0, v1);
	         t.func_78374_a(x + 1 + eps, y,       z,       u1, v1);
	         t.func_78374_a(x + 1 + eps, y + 1, z,       u1, v0);
	         t.func_78374_a(x + 1 + eps, y + 1, z + 1, u0, v0);
	         break;
	     default:
	         break;
	 }
	}

    public static void renderMagicRing(double cx, double cy, double cz, float innerRadius, float outerRadius, int segments, float r, float g, float b, float a) {
        RenderManager rm = RenderManager.field_78727_a;
        // Subtracting the render manager's view position makes the coordinates camera-relative,
        // which is what the vertices below expect.
        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        // Every glPushAttrib here is matched by glPopAttrib at the end, which restores texture,
        // lighting, cull, blend, shade and depth-mask state for later rendering.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        // Additive blending only brightens what lies behind, and with depth writes off the ring
        // does not hide translucent geometry drawn later.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        for (int s = 0; s < segments; s++) {
            // With 4 segments the angles start at 0, pi/2, pi and 3pi/2; the last a1 is 2pi, which
            // closes the ring. Zero or fewer segments draws nothing.
            double a0 = Math.PI * 2.0 * s / segments;
            double a1 = Math.PI * 2.0 * (s + 1) / segments;

            double cos0 = Math.cos(a0);
            double sin0 = Math.sin(a0);

            double cos1 = Math.cos(a1);
            double sin1 = Math.sin(a1);

            double ox0 = x + cos0 * outerRadius;
            double oz0 = z + sin0 * outerRadius;
            double ox1 = x + cos1 * outerRadius;
            double oz1 = z + sin1 * outerRadius;

            double ix0 = x + cos0 * innerRadius;
            double iz0 = z + sin0 * innerRadius;
            double ix1 = x + cos1 * innerRadius;
            double iz1 = z + sin1 * innerRadius;

            t.func_78369_a(r, g, b, a);
            // Inner, inner, outer, outer winds one quad per segment; culling is off, so the
            // winding direction does not matter.
            t.func_78377_a(ix0, y, iz0);
            t.func_78377_a(ix1, y, iz1);
            t.func_78377_a(ox1, y, oz1);
            t.func_78377_a(ox0, y, oz0);
        }

        t.func_78381_a();
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    public void renderSchematic(Schematic sh, EntityMagicObject object, float size) {

        // Scale comes before translate, so the offset is in block units: width 8 shifts by 4
        // blocks, which becomes 4 * size on screen. Nothing is pushed here, so the caller must
        // save and restore the matrix.
        GL11.glScalef(size, size, size);
        GL11.glTranslated(-sh.width / 2D, 0D, -sh.length / 2D);

        MathHelper.func_76128_c(object.field_70165_t);
        MathHelper.func_76128_c(object.field_70163_u);
        MathHelper.func_76128_c(object.field_70161_v);

        int count = 0;

        // Neighbouring blocks are read from this fake world rather than the live world.
        renderBlocks.field_147845_a = fakeworldThreeSpringWillows;

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78383_c();

        t.func_78380_c(15728880);

        // Cells are stored y-major, then z, then x, so count equals (sy * length + sz) * width +
        // sx; with width 3 and length 2, cell (1, 0, 1) is index 4.
        for (int sy = 0; sy < sh.height; ++sy) {
            for (int sz = 0; sz < sh.length; ++sz) {
                for (int sx = 0; sx < sh.width; ++sx) {
                    Block block = null;

                    if (sh.blockName[count] != null) {
                        // Each non-null name must hold a colon: without one, str has a single
                        // element and str[1] throws. Only the first two parts are used.
                        String str[] = sh.blockName[count].split(":");
                        block = GameRegistry.findBlock(str[0], str[1]);

                        // Unknown names, for which findBlock gives null, and air are skipped.
                        if (block != null && block != Blocks.field_150350_a) renderBlocks.func_147805_b(block, sx, sy, sz);
                    }
                    // Advances for empty cells too, otherwise every later block would read the
                    // wrong entry.
                    count++;
                }
            }
        }

        t.func_78381_a();

    }

    public static void renderBillboardOrb(double cx, double cy, double cz, float size, float time, float r, float g, float b, float a) {
        RenderManager rm = RenderManager.field_78727_a;

        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDepthMask(false);

        // 面向玩家（简单做法：vanilla 角度 trick）
        GL11.glRotatef(-rm.field_78735_i, 0.0f, 1.0f, 0.0f);
        // Yaw goes first, then pitch, so the quad turns to face the camera; swapping them tilts it
        // wrongly.
        GL11.glRotatef(rm.field_78732_j, 1.0f, 0.0f, 0.0f);
        // Spins 6 degrees per time unit, so time 60 makes one full turn.
        GL11.glRotatef(time * 6.0f, 0f, 0f, 1f);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        // center color
        t.func_78369_a(r, g, b, a);

        // size is the full edge length; size 2 spans -1 to 1.
        float s = size * 0.5f;

        // quad billboard (z = 0)
        t.func_78374_a(-s, -s, 0.0, 0.0, 1.0);
        t.func_78374_a(s, -s, 0.0, 1.0, 1.0);
        t.func_78374_a(s, s, 0.0, 1.0, 0.0);
        t.func_78374_a(-s, s, 0.0, 0.0, 0.0);

        t.func_78381_a();

        GL11.glDepthMask(true);
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static void renderVerticalRainbow(double ax, double ay, double az, double bx, double by, double bz, float arcHeight, float bandWidth, int segments, float alpha,
            float time) {
        RenderManager rm = RenderManager.field_78727_a;

        double dx = ax - rm.field_78730_l;
        double dy = ay - rm.field_78731_m;
        double dz = az - rm.field_78728_n;

        double dx2 = bx - rm.field_78730_l;
        double dy2 = by - rm.field_78731_m;
        double dz2 = bz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        float halfW = bandWidth * 0.5f;

        for (int s = 0; s < segments; s++) {
            float t0 = (float) s / (float) segments;
            float t1 = (float) (s + 1) / (float) segments;

            Vec3 p0 = getVerticalRainbowPoint(dx, dy, dz, dx2, dy2, dz2, t0, arcHeight);
            Vec3 p1 = getVerticalRainbowPoint(dx, dy, dz, dx2, dy2, dz2, t1, arcHeight);

            // 两端淡出
            float a0 = alpha * (float) Math.sin(Math.PI * t0);
            // sin(pi * t) fades both ends to 0 and peaks at the full alpha when t is 0.5.
            float a1 = alpha * (float) Math.sin(Math.PI * t1);

            // 流动效果
            float u0 = t0 + time * 0.01f;
            // u keeps growing with time, and time 100 shifts it by 1.0; how values past 1 look
            // depends on the bound texture's wrap mode.
            float u1 = t1 + time * 0.01f;

            t.func_78369_a(1f, 1f, 1f, a0);
            t.func_78374_a(p0.field_72450_a, p0.field_72448_b - halfW, p0.field_72449_c, u0, 1.0);
            t.func_78374_a(p0.field_72450_a, p0.field_72448_b + halfW, p0.field_72449_c, u0, 0.0);

            t.func_78369_a(1f, 1f, 1f, a1);
            t.func_78374_a(p1.field_72450_a, p1.field_72448_b + halfW, p1.field_72449_c, u1, 0.0);
            t.func_78374_a(p1.field_72450_a, p1.field_72448_b - halfW, p1.field_72449_c, u1, 1.0);
        }

        t.func_78381_a();
        GL11.glDepthMask(true);
        GL11.glPopAttrib();

    }

    public static Vec3 getVerticalRainbowPoint(double ax, double ay, double az, double bx, double by, double bz, float t, float height) {
        double x = ax + (bx - ax) * t;
        double z = az + (bz - az) * t;
        // The sine bump returns exactly a at t = 0 and b at t = 1. At t = 0.25 and height 3 it
        // lifts the point by about 2.12.
        double y = ay + (by - ay) * t + Math.sin(Math.PI * t) * height;
        return Vec3.func_72443_a(x, y, z);
    }

    public static void renderFrustum(double cx, double cy, double cz, float topRadius, float bottomRadius, float height, int count, float yawDeg, float r, float g, float b,
            float a) {
        // Fewer than three sides cannot enclose anything, so count is raised to 3. Only the side
        // walls are drawn, with no caps.
        if (count < 3) {
            count = 3;
        }

        RenderManager rm = RenderManager.field_78727_a;
        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        // 方向
        GL11.glRotatef(yawDeg, 0f, 1f, 0f);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        t.func_78369_a(r, g, b, a);

        double twoPi = Math.PI * 2.0;
        for (int i = 0; i < count; i++) {
            double a0 = twoPi * i / count;
            double a1 = twoPi * (i + 1) / count;

            double c0 = Math.cos(a0);
            double s0 = Math.sin(a0);
            double c1 = Math.cos(a1);
            double s1 = Math.sin(a1);

            double bx0 = c0 * bottomRadius;
            double bz0 = s0 * bottomRadius;
            double bx1 = c1 * bottomRadius;
            double bz1 = s1 * bottomRadius;

            double tx0 = c0 * topRadius;
            double tz0 = s0 * topRadius;
            double tx1 = c1 * topRadius;
            double tz1 = s1 * topRadius;

            double u0 = (double) i / (double) count;
            // u wraps once around the sides: with count 4 the seams fall at 0, 0.25, 0.5, 0.75 and
            // 1.
            double u1 = (double) (i + 1) / (double) count;

            // bottom
            t.func_78374_a(bx0, 0.0, bz0, u0, 1.0);
            t.func_78374_a(bx1, 0.0, bz1, u1, 1.0);

            // top
            t.func_78374_a(tx1, height, tz1, u1, 0.0);
            t.func_78374_a(tx0, height, tz0, u0, 0.0);
        }

        t.func_78381_a();

        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static void renderFlag(double cx, double cy, double cz, float width, float height, int segments, float time, float yawDeg) {
        Minecraft.func_71410_x();
        RenderManager rm = RenderManager.field_78727_a;

        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);

        GL11.glRotatef(yawDeg, 0f, 1f, 0f);
        // After this roll local +x maps to -y, so the flag's length runs downward from the anchor,
        // with the still edge at t = 0.
        GL11.glRotatef(-90f, 0f, 0f, 1f);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        float halfH = height * 0.5f;

        for (int s = 0; s < segments; s++) {
            float t0 = (float) s / segments;
            float t1 = (float) (s + 1) / segments;

            float x0 = width * t0;
            float x1 = width * t1;

            // 采样摆动偏移
            float z0 = computeFlagOffset(t0, time);
            float z1 = computeFlagOffset(t1, time);

            float u0 = t0;
            float u1 = t1;

            // front-face（注意顶点顺序）
            t.func_78369_a(1f, 1f, 1f, 1f);
            t.func_78374_a(x0, -halfH, z0, u0, 1.0);
            t.func_78374_a(x1, -halfH, z1, u1, 1.0);
            t.func_78374_a(x1, halfH, z1, u1, 0.0);
            t.func_78374_a(x0, halfH, z0, u0, 0.0);

            // back-face — 同顶点顺序反向
            t.func_78374_a(x0, halfH, z0, u0, 0.0);
            t.func_78374_a(x1, halfH, z1, u1, 0.0);
            t.func_78374_a(x1, -halfH, z1, u1, 1.0);
            t.func_78374_a(x0, -halfH, z0, u0, 1.0);
        }

        t.func_78381_a();

        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    public static float computeFlagOffset(float t, float time) {
        float speed = 0.28f;
        float freq = 10f;
        float amp = 0.25f;

        float wave1 = (float) Math.sin(time * speed - t * freq) * amp;
        float wave2 = (float) Math.sin(time * speed * 1.7f - t * freq * 2.1f) * amp * 0.35f;

        // t squared keeps the t = 0 edge still and lets the far edge swing most. At t = 0.5 the
        // offset is at most (0.25 + 0.0875) * 0.25, about 0.084.
        float weight = t * t;

        return (wave1 + wave2) * weight;
    }

    public static void renderRainbow(Entity object, double ax, double ay, double az, double bx, double by, double bz, float height, int segments, float width, int step) {
        RenderManager rm = RenderManager.field_78727_a;

        double dx = ax - rm.field_78730_l;
        double dy = ay - rm.field_78731_m;
        double dz = az - rm.field_78728_n;

        double dx2 = bx - rm.field_78730_l;
        double dy2 = by - rm.field_78731_m;
        double dz2 = bz - rm.field_78728_n;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glEnable(GL11.GL_TEXTURE_2D);

        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE); // 加亮混合（炫光）

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        float A = 0.3f + smoothFloat(object);

        for (int s = 0; s < step; s++) {
            // Spacing comes from segments, count from step: segments 20 with step 10 draws the arc
            // only from a to t = 0.5, and step above segments carries it on past b along the same
            // parabola.
            float t0 = (float) s / (float) segments;
            float t1 = (float) (s + 1) / (float) segments;

            Vec3 p0 = getArcPoint(dx, dy, dz, dx2, dy2, dz2, t0, height);
            Vec3 p1 = getArcPoint(dx, dy, dz, dx2, dy2, dz2, t1, height);

            // 方向（p0 -> p1）并求一个横向，方便做带宽（billboard ribbon）
            Vec3 dir = p1.func_72444_a(p0).func_72432_b();
            // 水平面内垂直于方向的横向
            Vec3 up = Vec3.func_72443_a(-dir.field_72449_c, 0, dir.field_72450_a);
            // If a segment runs straight up or down, the sideways vector has no length and the
            // ribbon has no width there. The band spans plus and minus width, so it is 2 * width
            // across.
            Vec3 right = up.func_72432_b();

            double ox = right.field_72450_a * width;
            double oy = right.field_72448_b * width;
            double oz = right.field_72449_c * width;

            // UV（0..1）
            float u0 = t0;
            float u1 = t1;
            float v0 = 0f;
            float v1 = 1f;

            // 添加流动效果
            float time = object.field_70173_aa;
            u0 += time * 0.03f;
            u1 += time * 0.03f;

            t.func_78369_a(1f, 1f, 1f, A);

            // 段的四顶点
            t.func_78374_a(p0.field_72450_a - ox, p0.field_72448_b - oy, p0.field_72449_c - oz, u0, v1);
            t.func_78374_a(p0.field_72450_a + ox, p0.field_72448_b + oy, p0.field_72449_c + oz, u0, v0);
            t.func_78374_a(p1.field_72450_a + ox, p1.field_72448_b + oy, p1.field_72449_c + oz, u1, v0);
            t.func_78374_a(p1.field_72450_a - ox, p1.field_72448_b - oy, p1.field_72449_c - oz, u1, v1);

        }

        t.func_78381_a();
        GL11.glDepthMask(true);

        GL11.glPopAttrib();
    }

    public static Vec3 getArcPoint(double ax, double ay, double az, double bx, double by, double bz, float t, float height) {
        // 水平线性插值
        double x = ax + (bx - ax) * t;
        double z = az + (bz - az) * t;
        // 竖直向上抛物线：4*t*(1-t) 峰值为1 出现在t=0.5
        double y = ay + (by - ay) * t + height * 4.0 * t * (1.0 - t);
        return Vec3.func_72443_a(x, y, z);
    }

    public static void renderButterfly(double cx, double cy, double cz, float time, float rotationY, float rotationX, float size, boolean translated, float r, float g, float b,
            float a) {
        Minecraft.func_71410_x();
        RenderManager rm = RenderManager.field_78727_a;

        double x = cx - rm.field_78730_l;
        double y = cy - rm.field_78731_m;
        double z = cz - rm.field_78728_n;

        // The wings swing between -45 and 45 degrees.
        float flap = (float) Math.sin(time * 0.9f) * 45f;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glPushMatrix();

        // When false, the quad is drawn at the current matrix origin and cx, cy and cz have no
        // effect.
        if (translated) {
            GL11.glTranslated(x, y, z);
        }

        // quad filled so culling disabled
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        GL11.glRotatef(rotationY, 0f, 1f, 0f);
        GL11.glRotatef(rotationX, 1f, 0f, 0f);

        GL11.glScalef(size, size, size);

        // Left wing
        GL11.glPushMatrix();
        // Each wing hinges 0.05 from the center, rotates about y, then moves its quad 0.18 further
        // out.
        GL11.glTranslatef(-0.05f, 0.0f, 0f);
        GL11.glRotatef(flap, 0f, 1f, 0f);
        GL11.glTranslatef(-0.18f, 0f, 0f);
        drawWingQuad(false, r, g, b, a);
        // Each wing is flushed by its own draw call inside its push/pop, because the tessellator
        // applies whatever matrix is current when it draws; batching both wings would place them
        // under one transform.
        GL11.glPopMatrix();

        // Right wing
        GL11.glPushMatrix();
        GL11.glTranslatef(0.05f, 0.0f, 0f);
        GL11.glRotatef(-flap, 0f, 1f, 0f);
        GL11.glTranslatef(0.18f, 0f, 0f);
        drawWingQuad(true, r, g, b, a);
        GL11.glPopMatrix();

        GL11.glPopMatrix();

        // restore states
        GL11.glPopAttrib();
    }

    public static void drawWingQuad(boolean mirror, float r, float g, float b, float a) {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78369_a(r, g, b, a);

        float w = 0.35f;
        float h = 0.45f;

        // Swapping u on the right wing mirrors the texture.
        float u0 = mirror ? 1.0f : 0.0f;
        float u1 = mirror ? 0.0f : 1.0f;
        float v0 = 0.0f;
        float v1 = 1.0f;

        t.func_78374_a(-w, -h, 0.0, u0, v1);
        t.func_78374_a(w, -h, 0.0, u1, v1);
        t.func_78374_a(w, h, 0.0, u1, v0);
        t.func_78374_a(-w, h, 0.0, u0, v0);

        t.func_78381_a();
    }

    public static void renderSmokeCloudTextured(double cx, double cy, double cz, float time, int layers, float baseSize, float spread, float baseAlpha, int seed, float shakingY) {
        RenderManager rm = RenderManager.field_78727_a;
        double x0 = cx - rm.field_78730_l;
        double y0 = cy - rm.field_78731_m;
        double z0 = cz - rm.field_78728_n;

        float yaw = rm.field_78735_i;
        float pitch = rm.field_78732_j;

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        for (int i = 0; i < layers; i++) {
            // With one layer the divisor is held at 1, so fi is 0 and no division by zero happens;
            // otherwise fi runs from 0 to 1.
            float fi = (float) i / Math.max(1, layers - 1);

            double ox = (hashFake1(seed + i * 17) - 0.5) * spread;
            double oy = (hashFake1(seed + i * 37) - 0.5) * spread * 0.6;
            double oz = (hashFake1(seed + i * 57) - 0.5) * spread;

            double time2 = time;
            double drift = Math.sin(time2 * 0.08 + i * 1.7) * 0.08;
            ox += drift * 0.4;
            oz += drift * 0.4;
            oy += Math.sin(time2 * 0.05 + i * 2.1) * 0.03;

            // Scales the random spread and the bobbing together; 0 flattens every layer to the
            // center height.
            oy *= shakingY;

            float size = baseSize * (0.85f + 0.35f * (float) hashFake1(seed + i * 97));
            size *= (1.0f + fi * 0.35f);

            // Squaring also squares baseAlpha: 0.8 at fi 0.5 gives 0.4, then 0.16. With more than
            // one layer the last layer has alpha 0.
            float alpha = baseAlpha * (1.0f - fi);
            alpha *= alpha;

            // 每个 layer 随机选一张 sprite
            int spriteIndex = (int) (hashFake1(seed + i * 131) * 16.0); // [0..15]
            if (spriteIndex > 15) spriteIndex = 15;

            drawSmokeBillboardTextured(x0 + ox, y0 + oy, z0 + oz, size, alpha, yaw, pitch, spriteIndex, 4, 4);
        }

        GL11.glDepthMask(true);
        GL11.glPopAttrib();
    }

    public static void drawSmokeBillboardTextured(double cx, double cy, double cz, float size, float alpha, float viewYaw, float viewPitch, int spriteIndex, int cols,
            int rows) {
        float[] uv = getAtlasUV(spriteIndex, cols, rows);
        float u0 = uv[0], v0 = uv[1], u1 = uv[2], v1 = uv[3];

        float yawRad = (float) Math.toRadians(-viewYaw);
        float pitchRad = (float) Math.toRadians(viewPitch);

        double cosY = Math.cos(yawRad);
        double sinY = Math.sin(yawRad);
        double cosP = Math.cos(pitchRad);
        double sinP = Math.sin(pitchRad);

        Vec3 right = Vec3.func_72443_a(cosY, 0.0, -sinY);
        Vec3 up = Vec3.func_72443_a(sinY * sinP, cosP, cosY * sinP);

        // size is a half-extent, so size 0.5 gives a one-block square.
        double rx = right.field_72450_a * size;
        double ry = right.field_72448_b * size;
        double rz = right.field_72449_c * size;

        double ux = up.field_72450_a * size;
        double uy = up.field_72448_b * size;
        double uz = up.field_72449_c * size;

        Tessellator tes = Tessellator.field_78398_a;

        tes.func_78382_b();
        tes.func_78369_a(1f, 1f, 1f, alpha);

        // quad vertexes + uv
        tes.func_78374_a(cx - rx - ux, cy - ry - uy, cz - rz - uz, u0, v1); // bottom-left
        tes.func_78374_a(cx + rx - ux, cy + ry - uy, cz + rz - uz, u1, v1); // bottom-right
        tes.func_78374_a(cx + rx + ux, cy + ry + uy, cz + rz + uz, u1, v0); // top-right
        tes.func_78374_a(cx - rx + ux, cy - ry + uy, cz - rz + uz, u0, v0); // top-left

        tes.func_78381_a();
    }

    public static float[] getAtlasUV(int index, int cols, int rows) {
        if (index < 0) index = 0;
        if (index >= cols * rows) index = cols * rows - 1;

        float du = 1.0f / cols;
        float dv = 1.0f / rows;

        // Row-major with index 0 at u = 0, v = 0. In a 4 by 4 atlas, index 6 is column 2, row 1,
        // so u runs 0.5 to 0.75 and v runs 0.25 to 0.5. cols must be positive, or index % cols
        // throws.
        int col = index % cols;
        int row = index / cols;

        float u0 = col * du;
        float v0 = row * dv;
        float u1 = u0 + du;
        float v1 = v0 + dv;

        return new float[] { u0, v0, u1, v1 };
    }

	/**
	 * Client-only static render helpers. Positions are made camera-relative by subtracting the
	 * RenderManager render origin.
	 */
	public static void renderSmokeCloud(double cx, double cy, double cz, float time, // 动画时间
			int layers,            // 多层体积（12~20更柔）
			float baseSize,        // 每层基准尺寸（方块）
			float spread,          // 云团展开半径（整体胖瘦）
			float baseAlpha,       // 初始不透明度（0.14~0.25）
			int seed               // 随机种子
	) {
		RenderManager rm = RenderManager.field_78727_a;
		double x0 = cx - rm.field_78730_l;
		double y0 = cy - rm.field_78731_m;
		double z0 = cz - rm.field_78728_n;
		// 朝向摄像机的右/上向量
		float yaw = rm.field_78735_i;
		float pitch = rm.field_78732_j;

		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDepthMask(false);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		// 不绑定贴图，只用顶点颜色
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// With depth test and depth writes off, the smoke draws over everything, and layers do not
		// hide each other.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		for (int s = 0; s < layers; s++) {
			// Math.max keeps a single layer from dividing by zero, giving fi 0. The last layer of
			// several has fi 1 and so alpha 0.
			float fi = (float) s / Math.max(1, layers - 1); // 0..1
			// 伪随机偏移
			double ox = (hashFake1(seed + s * 17) - 0.5) * spread;
			double oy = (hashFake1(seed + s * 37) - 0.5) * spread * 0.6;
			double oz = (hashFake1(seed + s * 57) - 0.5) * spread;
			// 扭动（随时间的正弦叠加，呼吸感）
			double drift = Math.sin(time * 0.08 + s * 1.7) * 0.18;
			ox += drift * 0.4;
			oz += drift * 0.4;
			oy += Math.sin(time * 0.05 + s * 2.1) * 0.03;
			// 尺寸随层数增大
			float size = baseSize * (0.85f + 0.35f * (float) hashFake1(seed + s * 97));
			size *= (1.0f + fi * 0.35f);
			// 透明度随层数递减
			float alpha = baseAlpha * (1.0f - fi);
			// Example: baseAlpha 0.2 at fi 0.5 gives 0.1, squared to 0.01. Outer layers fade much
			// faster than linearly.
			alpha *= alpha; // 平方收窄亮度
			// 不用贴图：直接画“无贴图”的体积烟片（薄半透明）
			drawBillboardQuadSmoke(x0 + ox, y0 + oy, z0 + oz, size, alpha, yaw, pitch);
		}

		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	/**
	 * Integer hash of the seed. Java int overflow wraps, the mask clears the sign bit, and the
	 * result lies in [0, 1]. The same seed gives the same value every frame, so the cloud layout
	 * stays put.
	 */
	public static double hashFake1(int x) {
		x = (x << 13) ^ x;
		int h = (x * (x * x * 15731 + 789221) + 1376312589) & 0x7fffffff;
		return h / 2147483647.0;
	}

	public static void drawBillboardQuadSmoke(double cx, double cy, double cz, float size, float alpha,
			float viewYaw,
			float viewPitch) {
		float yawRad = (float) Math.toRadians(-viewYaw);
		float pitchRad = (float) Math.toRadians(viewPitch);
		double cosY = Math.cos(yawRad), sinY = Math.sin(yawRad);
		double cosP = Math.cos(pitchRad), sinP = Math.sin(pitchRad);
		// Billboard axes come from the camera yaw and pitch; right stays horizontal. The quad runs
		// from -size to +size on each axis, so its edge is 2 * size.
		Vec3 right = Vec3.func_72443_a(cosY, 0, -sinY);
		Vec3 up = Vec3.func_72443_a(sinY * sinP, cosP, cosY * sinP);

		double rx = right.field_72450_a * size;
		double ry = right.field_72448_b * size;
		double rz = right.field_72449_c * size;
		double ux = up.field_72450_a * size;
		double uy = up.field_72448_b * size;
		double uz = up.field_72449_c * size;

		Tessellator tes = Tessellator.field_78398_a;
		// Each call starts and draws its own batch, one quad per call.
		tes.func_78382_b();
		tes.func_78369_a(0.85f, 0.85f, 0.85f, alpha); // 葱白，不用贴图
		tes.func_78377_a(cx - rx - ux, cy - ry - uy, cz - rz - uz);
		tes.func_78377_a(cx + rx - ux, cy + ry - uy, cz + rz - uz);
		tes.func_78377_a(cx + rx + ux, cy + ry + uy, cz + rz + uz);
		tes.func_78377_a(cx - rx + ux, cy - ry + uy, cz - rz + uz);
		tes.func_78381_a();
	}

	/**
	 * Alpha stays 1 until the entity age passes life * maxData, then falls linearly to 0 at life.
	 * Example: life 100 and maxData 0.8 give alpha 0.5 at tick 90. The clamps hold the result in
	 * [0, 1] past life.
	 */
	public static float getFadeOutAlpha(EntityMagicObject obj, float maxData) {
		float alpha = 1.0F;
		float fadeStart = obj.life * maxData;
		if (obj.field_70173_aa <= fadeStart) {
			return 1.0F;
		}
		alpha = (obj.field_70173_aa - fadeStart) / (obj.life - fadeStart);
		alpha = 1.0F - alpha;
		if (alpha < 0) {
			alpha = 0.0F;
		}
		if (alpha > 1) {
			alpha = 1.0F;
		}
		return alpha;
	}

	public static void renderScroll(int count, float angle, float yawNow, ManaElements element) {

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(RenderEntityMagicScroll.textures[element.ordinal()]);
		Tessellator t = Tessellator.field_78398_a;
		float py = -0.3f;
		float px = -MathHelper.func_76126_a(angle / 180.0F * 3.141593F) * 1.6F;
		double pz = MathHelper.func_76134_b(angle / 180.0F * 3.141593F) * 1.6;
		float nextpx = -MathHelper.func_76126_a((angle + 1) / 180.0F * 3.141593F) * 1.6F;
		double nextpz = MathHelper.func_76134_b((angle + 1) / 180.0F * 3.141593F) * 1.6;
		float widthY = 0.30f;
		float widthY2 = widthY + 0.1F;
		// End caps sit two degrees either side of the strip, from radius 1.55 to 1.65. They use
		// the texture corner u 0.875..1, v 0.5..1.
		float px2min = -MathHelper.func_76126_a((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		float px2max = -MathHelper.func_76126_a((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		float pz2min = MathHelper.func_76134_b((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		float pz2max = MathHelper.func_76134_b((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		// 轴1
		t.func_78382_b();
		t.func_78375_b(0.0F, 1.0F, 0.0F);
		t.func_78369_a(1, 1, 1, 1);
		t.func_78374_a(px2min, py - widthY2, pz2min, 0.875D, 1.0D);
		t.func_78374_a(px2max, py - widthY2, pz2max, 1.0D, 1.0D);
		t.func_78374_a(px2max, py + widthY2, pz2max, 1.0D, 0.5f);
		t.func_78374_a(px2min, py + widthY2, pz2min, 0.875D, 0.5f);
		t.func_78381_a();
		for (int s = 0; s < count; ++s) {
			// Each segment advances one degree along a circle of radius 1.6 and takes a 0.015-wide
			// strip of texture. Columns wrap every 64 segments, and each wrap moves v down half
			// the texture: s = 70 gives umin 6/64 and vmin 0.5.
			float umin = (s % 64) / 64.0F;
			float umax = umin + 0.015F;
			float vmin = ((s / 64) * 16) / 32.0F;
			float vmax = vmin + 0.5f;

			t.func_78382_b();
			t.func_78375_b(0.0F, 1.0F, 0.0F);
			t.func_78369_a(1, 1, 1, 1);
			t.func_78374_a(px, py - widthY, pz, umin, vmax);
			t.func_78374_a(nextpx, py - widthY, nextpz, umax, vmax);
			t.func_78374_a(nextpx, py + widthY, nextpz, umax, vmin);
			t.func_78374_a(px, py + widthY, pz, umin, vmin);
			t.func_78381_a();
			px = nextpx;
			pz = nextpz;
			// The angle is advanced here, so after the loop it points at the last segment end,
			// where the second end cap is placed.
			nextpx = -MathHelper.func_76126_a(((angle += 1) + 1) / 180.0F * 3.141593F) * 1.6F;
			nextpz = MathHelper.func_76134_b((angle + 1) / 180.0F * 3.141593F) * 1.6;

		}

		// 轴2
		px2min = -MathHelper.func_76126_a((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		px2max = -MathHelper.func_76126_a((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		pz2min = MathHelper.func_76134_b((angle - 2) / 180.0F * 3.141593F) * 1.55F;
		pz2max = MathHelper.func_76134_b((angle + 2) / 180.0F * 3.141593F) * 1.65F;
		t.func_78382_b();
		t.func_78375_b(0.0F, 1.0F, 0.0F);
		t.func_78369_a(1, 1, 1, 1);
		// This cap uses mirrored u relative to the first cap.
		t.func_78374_a(px2min, py - widthY2, pz2min, 1.0D, 1.0D);
		t.func_78374_a(px2max, py - widthY2, pz2max, 0.875D, 1.0D);
		t.func_78374_a(px2max, py + widthY2, pz2max, 0.875D, 0.5f);
		t.func_78374_a(px2min, py + widthY2, pz2min, 1.0D, 0.5f);
		t.func_78381_a();

	}

	public void glTranslatedToBasePos(Entity object) {
		final RenderManager rm = RenderManager.field_78727_a;
		final double x = object.field_70165_t - rm.field_78730_l;
		final double y = object.field_70163_u - rm.field_78731_m;
		final double z = object.field_70161_v - rm.field_78728_n;
		GL11.glTranslated(x, y, z);
	}

	/**
	 * 绘制用纹理绘制多个旋转的符文方块（带偏移与自转）。
	 *
	 * @param tex          符文贴图
	 * @param cx,cy,cz     圆心（世界坐标）
	 * @param radius       圆环半径（水平）
	 * @param quadW,quadH  单个符文方块在世界水平/垂直的尺寸
	 * @param count        数量
	 * @param time         动画时间
	 * @param orbitSpeed   公转角速度
	 * @param runeSpeed    自转角速度
	 * @param r,g,b,a      颜色与透明度
	 * @param runeRotation 是否启用自转
	 */
	public static void renderRuneRing(ResourceLocation tex, double cx, double cy, double cz, double radius, float quadW,
			float quadH, int count, float time, float orbitSpeed, float runeSpeed, float r, float g, float b, float a,
			boolean runeRotation) {
		final Minecraft mc = Minecraft.func_71410_x();
		final RenderManager rm = RenderManager.field_78727_a;

		// 相机相对坐标
		final double cX = cx - rm.field_78730_l;
		final double cY = cy - rm.field_78731_m;
		final double cZ = cz - rm.field_78728_n;

		// 状态
		mc.func_110434_K().func_110577_a(tex);
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);

		Tessellator t = Tessellator.field_78398_a;
		// All runes go into one tessellator batch, drawn at the end.
		t.func_78382_b();
		t.func_78369_a(r, g, b, a);

		final double orbit = time * orbitSpeed; // 整圈公转相位

		for (int s = 0; s < count; s++) {
			// 基础角（等分） + 公转相位
			double base = 2.0 * Math.PI * s / count;
			double ang = base + orbit;

			// 相机相对位置（水平环，高度同 cy）
			double px = cX + Math.cos(ang) * radius;
			double pz = cZ + Math.sin(ang) * radius;
			double py = cY;

			// 面朝外：right 沿圆环切线，up 竖直
			Vec3 right = Vec3.func_72443_a(-Math.sin(ang + Math.PI), 0, Math.cos(ang + Math.PI));
			Vec3 up = Vec3.func_72443_a(0, 1, 0);

			// 自转：绕 forward 轴旋转 right/up（等价于 2D 旋转）
			double spin = time * runeSpeed + s * 0.6; // 加一点相位错开
			if (!runeRotation) {
				spin = 0;
			}
			// The rune is rotated within its own plane. Each rune is offset by 0.6 rad so they do
			// not spin in step.
			double cs = Math.cos(spin), sn = Math.sin(spin);
			Vec3 r2 = Vec3.func_72443_a(right.field_72450_a * cs + up.field_72450_a * sn,
					right.field_72448_b * cs + up.field_72448_b * sn,
					right.field_72449_c * cs + up.field_72449_c * sn);
			Vec3 u2 = Vec3.func_72443_a(up.field_72450_a * cs - right.field_72450_a * sn,
					up.field_72448_b * cs - right.field_72448_b * sn,
					up.field_72449_c * cs - right.field_72449_c * sn);

			addTexturedQuad(t, px, py, pz, r2, u2, quadW, quadH);
		}

		t.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	public void correctRenderPlayerPosY(float offsetY,EntityLivingBase playerClient) {
		// Only entities other than the local player are shifted.
		if (playerClient != Minecraft.func_71410_x().field_71439_g) {// 在渲染其他玩家中修正姿态
			GL11.glTranslatef(0.0F, offsetY, 0.0F);
		}
	}

	/**
	 * 按自定义视觉速度（方块/秒）绘制弧形弹道拖尾。
	 * 时长 T = len / (视觉速度), 用 T 驱动贝塞尔进度 u(t)。
	 */
	public static void renderArcProjectileTrail(
			double ax, double ay, double az, // 起点（世界）
			double bx, double by, double bz, // 终点（世界）
			float ageTicks, float partialTicks,
			// —— 实际运动/视觉 —— //
			float speedBlocksPerSec, // ★ 你想在屏幕上达到的速度（方块/秒）
			float tailLen, // 尾部长度（方块）
			int segments, float widthHead, float widthTail,
			float bendStrength, Vec3 bendDir,
			float R, float G, float B, float alphaHead, float alphaTail, boolean additive) {
		double u0, u1;

		final Minecraft mc = Minecraft.func_71410_x();
		final RenderManager rm = RenderManager.field_78727_a;

		// 视线相机位置（插值）
		Entity cam = mc.field_71451_h;
		// The camera position is interpolated by partial ticks so the facing matches the rendered
		// frame.
		float pt = partialTicks;
		double camX = cam.field_70169_q + (cam.field_70165_t - cam.field_70169_q) * pt;
		double camY = cam.field_70167_r + (cam.field_70163_u - cam.field_70167_r) * pt;
		double camZ = cam.field_70166_s + (cam.field_70161_v - cam.field_70166_s) * pt;

		// 轨迹长度
		double dx = bx - ax, dy = by - ay, dz = bz - az;
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (len < 1e-6) {
			return;
		}

		double speed = speedBlocksPerSec / 20.0; // ★ 每 tick 的速度
		// Speed is converted per tick at 20 ticks per second. Example: len 10 and 20 blocks/s give
		// 1 block per tick, so T = 10 and at t = 5 the head is at u 0.5. A speed of 0 makes T
		// infinite, so uHead becomes 0 and nothing is drawn.
		double T = len / speed; // ★ 飞行总时长（tick）

		double t = ageTicks + partialTicks;

		// 头部进度
		double uHead = t / T;
		if (uHead <= 0.0) {
			return;
		}
		if (uHead > 1.0) {
			uHead = 1.0;
		}

		// 尾部进度（按弧长近似）
		double uTail = uHead - (tailLen / len);
		if (uTail < 0.0) {
			uTail = 0.0;
		}

		// 控制点
		double mx = (ax + bx) * 0.5, my = (ay + by) * 0.5, mz = (az + bz) * 0.5;
		// The control point is the chord midpoint pushed by bendDir * bendStrength. Zero strength
		// gives a straight line.
		double cx = mx + bendDir.field_72450_a * bendStrength;
		double cy = my + bendDir.field_72448_b * bendStrength;
		double cz = mz + bendDir.field_72449_c * bendStrength;

		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, additive ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDisable(GL11.GL_DEPTH_TEST);

		Tessellator tes = Tessellator.field_78398_a;
		tes.func_78382_b();

		for (int i = 0; i < segments; i++) {
			double f0 = (double) i / segments;
			double f1 = (double) (i + 1) / segments;
			u0 = uTail + (uHead - uTail) * f0;
			u1 = uTail + (uHead - uTail) * f1;

			double[] p0 = bezier(u0, ax, ay, az, cx, cy, cz, bx, by, bz);
			double[] p1 = bezier(u1, ax, ay, az, cx, cy, cz, bx, by, bz);

			// 切线
			double tx = p1[0] - p0[0], ty = p1[1] - p0[1], tz = p1[2] - p0[2];
			double tlen = Math.sqrt(tx * tx + ty * ty + tz * tz);
			if (tlen < 1e-6) {
				continue;
			}
			tx /= tlen;
			ty /= tlen;
			tz /= tlen;

			// 面向相机
			double mxp = (p0[0] + p1[0]) * 0.5, myp = (p0[1] + p1[1]) * 0.5, mzp = (p0[2] + p1[2]) * 0.5;
			double vx = camX - mxp, vy = camY - myp, vz = camZ - mzp;
			double vlen = Math.sqrt(vx * vx + vy * vy + vz * vz);
			if (vlen < 1e-6) {
				continue;
			}
			vx /= vlen;
			vy /= vlen;
			vz /= vlen;

			// The ribbon's side vector is the tangent crossed with the direction to the camera, so
			// the strip faces the viewer. Segments where any of these vectors collapse are skipped
			// rather than divided by near zero.
			double rx = ty * vz - tz * vy, ry = tz * vx - tx * vz, rz = tx * vy - ty * vx;
			double rlen = Math.sqrt(rx * rx + ry * ry + rz * rz);
			if (rlen < 1e-6) {
				continue;
			}
			rx /= rlen;
			ry /= rlen;
			rz /= rlen;

			float k0 = (float) f0, k1 = (float) f1;
			// Width and alpha go from the tail values at f 0 to the head values at f 1. The width
			// is applied on both sides, so the strip is twice as wide.
			float w0 = widthTail + (widthHead - widthTail) * k0;
			float w1 = widthTail + (widthHead - widthTail) * k1;
			float a0 = alphaTail + (alphaHead - alphaTail) * k0;
			float a1 = alphaTail + (alphaHead - alphaTail) * k1;

			double sx0 = p0[0] - rm.field_78730_l, sy0 = p0[1] - rm.field_78731_m,
					sz0 = p0[2] - rm.field_78728_n;
			double sx1 = p1[0] - rm.field_78730_l, sy1 = p1[1] - rm.field_78731_m,
					sz1 = p1[2] - rm.field_78728_n;

			tes.func_78369_a(R, G, B, a0);
			tes.func_78377_a(sx0 - rx * w0, sy0 - ry * w0, sz0 - rz * w0);
			tes.func_78377_a(sx0 + rx * w0, sy0 + ry * w0, sz0 + rz * w0);

			tes.func_78369_a(R, G, B, a1);
			tes.func_78377_a(sx1 + rx * w1, sy1 + ry * w1, sz1 + rz * w1);
			tes.func_78377_a(sx1 - rx * w1, sy1 - ry * w1, sz1 - rz * w1);
		}

		tes.func_78381_a();
		GL11.glDepthMask(true);
		GL11.glPopAttrib();
	}

	public static double[] bezier(double u, double ax, double ay, double az, double cx, double cy, double cz,
			double bx, double by, double bz) {
		// Quadratic Bezier: u 0 gives A, u 1 gives B, and u 0.5 gives 0.25A + 0.5C + 0.25B.
		final double om = 1.0 - u;
		return new double[] {
				om * om * ax + 2 * om * u * cx + u * u * bx,
				om * om * ay + 2 * om * u * cy + u * u * by,
				om * om * az + 2 * om * u * cz + u * u * bz
		};
	}

	/**
	 * Turns off depth testing only when the camera entity is closer than distance, and returns
	 * whether it did. The caller must restore the state, here through the surrounding attribute
	 * push.
	 */
	public static boolean DEPTHTEST(double x, double y, double z, float distance) {
		boolean test = false;
		Entity cam = Minecraft.func_71410_x().field_71451_h;
		if (MMM.getBlockDistance(x, y, z, cam.field_70165_t, cam.field_70163_u, cam.field_70161_v) < distance) {
			test = true;
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		}
		return test;
	}

	/** 渲染双四棱锥水晶（八面体）。
	 *  cx,cy,cz: 世界坐标中心
	 *  halfW: 水平半长（棱的半长度）
	 *  halfH: 垂直半高（尖端到中腰的高度）
	 *  yawRad: 绕Y轴旋转角（弧度），用来实现平滑旋转
	 *  tex: 可空纹理（null 则用纯色）
	 *  R,G,B,A: 颜色
	 */
	public static void renderCrystalOctahedron(double cx,
			double cy,
			double cz,
			float halfW,
			float halfH,
			float yawRad,
			ResourceLocation tex,
			float R,
			float G,
			float B,
			float A) {
		final Minecraft mc = Minecraft.func_71410_x();
		final RenderManager rm = RenderManager.field_78727_a;

		// 相机到世界相对偏移（渲染时所有顶点相对相机）
		final double ox = cx - rm.field_78730_l;
		final double oy = cy - rm.field_78731_m;
		final double oz = cz - rm.field_78728_n;

		// 让实体原点在世界位置（ox,oy,oz）
		GL11.glPushMatrix();
		GL11.glTranslated(ox, oy, oz);
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		// 状态
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE); // 双面
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glDepthMask(true);
		DEPTHTEST(cx, cy, cz, 64f);
		if (tex != null) {
			mc.func_110434_K().func_110577_a(tex);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		} else {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
		}

		// 预计算绕 Y 轴的四个中腰顶点（菱形四角）
		// 初始菱形在 XZ 平面：(+W,0),(0,+W),(-W,0),(0,-W)
		// 旋转 yawRad 得到四个平滑角
		final double c = Math.cos(yawRad), s = Math.sin(yawRad);
		// R_y(θ) * [x,0,z]^T = [x*c - z*s, 0, x*s + z*c]
		// 四个点：A(W,0), B(0,W), C(-W,0), D(0,-W)
		Vec3[] e = new Vec3[4];
		e[0] = rotY(halfW, 0, 0, c, s);
		e[1] = rotY(0, 0, halfW, c, s);
		e[2] = rotY(-halfW, 0, 0, c, s);
		e[3] = rotY(0, 0, -halfW, c, s);

		// 上下尖端（固定，只绕 Y，不必旋转）
		Vec3 top = Vec3.func_72443_a(0, halfH, 0);
		Vec3 bot = Vec3.func_72443_a(0, -halfH, 0);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// 8 个三角面：上四、下四。用 quad 方式写入三个角（第四角重复）
		// 上四面：top - e[i] - e[j] (i->i+1)
		for (int i = 0; i < 4; i++) {
			// The mask wraps index 3 back to 0, closing the ring of four faces.
			int j = (i + 1) & 3;
			addTriAsQuad(t, 0, 0, 0, top, e[i], e[j], tex != null, R, G, B, A);
		}
		// 下四面：bot - e[j] - e[i] (反序保持法线向外)
		for (int i = 0; i < 4; i++) {
			int j = (i + 1) & 3;
			addTriAsQuad(t, 0, 0, 0, bot, e[j], e[i], tex != null, R, G, B, A);
		}
		t.func_78381_a();
		GL11.glPopAttrib();
		GL11.glPopMatrix();
	}

	/**
	 * Rotation about Y. Example: (W, 0, 0) with c 0 and s 1 becomes (0, 0, W).
	 */
	public static Vec3 rotY(double x, double y, double z, double c, double s) {
		double xr = x * c - z * s;
		double zr = x * s + z * c;
		return Vec3.func_72443_a(xr, y, zr);
	}

	/** 用 quad 写入一个三角面（第四个顶点重复第三个） */
	public static void addTriAsQuad(Tessellator t,
			double ox,
			double oy,
			double oz,
			Vec3 a,
			Vec3 b,
			Vec3 c,
			boolean textured,
			float R,
			float G,
			float B,
			float A) {
		t.func_78369_a(R, G, B, A);

		double ax = ox + a.field_72450_a, ay = oy + a.field_72448_b, az = oz + a.field_72449_c;
		double bx = ox + b.field_72450_a, by = oy + b.field_72448_b, bz = oz + b.field_72449_c;
		double cx = ox + c.field_72450_a, cy = oy + c.field_72448_b, cz = oz + c.field_72449_c;

		// UV：简单映射
		if (textured) {
			t.func_78374_a(ax, ay, az, 0.5, 0.0);
			t.func_78374_a(bx, by, bz, 0.0, 1.0);
			t.func_78374_a(cx, cy, cz, 1.0, 1.0);
			// Repeating the third vertex lets triangles share the quad batch opened by the caller.
			t.func_78374_a(cx, cy, cz, 1.0, 1.0); // 重复第三个点，当作退化四边形
		} else {
			t.func_78377_a(ax, ay, az);
			t.func_78377_a(bx, by, bz);
			t.func_78377_a(cx, cy, cz);
			t.func_78377_a(cx, cy, cz);
		}
	}

    /**
     * renderUrchinRays3D
     * 几何射线的版本
     * 
     * @param cx
     *            中心 x
     * @param cy
     *            中心 y
     * @param cz
     *            中心 z
     * @param count
     *            射线数量
     * @param innerLen
     *            内端距离
     * @param outerLen
     *            外端距离
     * @param innerHalfWidth
     *            内端半宽
     * @param outerHalfWidth
     *            外端半宽
     * @param time
     *            时间
     * @param spinRad
     *            旋转相位（弧度）
     * @param planesPerRay
     *            每条射线的面片数
     * @param R
     *            R
     * @param G
     *            G
     * @param B
     *            B
     * @param alphaInner
     *            内端 alpha
     * @param alphaOuter
     *            外端 alpha
     * @param additive
     *            true=加色(放光)，false=普通混合
     */
    public static void renderUrchinRays3D(double cx, double cy, double cz, int count, float innerLen, float outerLen,
            float innerHalfWidth, float outerHalfWidth, float time, float spinRad, int planesPerRay, float R, float G,
            float B, float alphaInner, float alphaOuter, boolean additive) {
        RenderManager rm = RenderManager.field_78727_a;

        double x0 = cx - rm.field_78730_l;
        double y0 = cy - rm.field_78731_m;
        double z0 = cz - rm.field_78728_n;

        GL11.glPushMatrix();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glTranslated(x0, y0, z0);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Culling is off so each flat quad is visible from both sides.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        // With GL_ONE the rays add light, so overlapping rays brighten. Otherwise they blend
        // normally over what is behind.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, additive ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_ALPHA_TEST);

        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        double golden = (1.0 + Math.sqrt(5.0)) * 0.5; // 黄金螺旋分布

        for (int s = 0; s < count; s++) {
            // 球面均匀方向（黄金角 + 旋转相位）
            double y = 1.0 - 2.0 * (s + 0.5) / count;
            // Clamped because rounding can make 1 - y*y slightly negative, and sqrt would then
            // return NaN.
            double r = Math.sqrt(Math.max(0.0, 1.0 - y * y));
            // Each ray turns about 0.618 of a circle (1/golden) from the previous one, which keeps
            // directions from lining up. spinRad rotates the whole set about Y.
            double theta = 2.0 * Math.PI * ((s / golden) % 1.0) + spinRad;
            double dx = Math.cos(theta) * r;
            double dz = Math.sin(theta) * r;

            Vec3 dir = Vec3.func_72443_a(dx, y, dz).func_72432_b();
            Vec3 ref = Vec3.func_72443_a(0.0, 1.0, 0.0);
            // A near-vertical direction is almost parallel to the Y reference, so the cross
            // product below would shrink to nearly zero. X is used instead.
            if (Math.abs(dir.field_72448_b) > 0.98)
                ref = Vec3.func_72443_a(1.0, 0.0, 0.0);

            Vec3 right0 = ref.func_72431_c(dir).func_72432_b();
            Vec3 up0 = dir.func_72431_c(right0).func_72432_b();

            double p0x = dir.field_72450_a * innerLen;
            double p0y = dir.field_72448_b * innerLen;
            double p0z = dir.field_72449_c * innerLen;
            double p1x = dir.field_72450_a * outerLen;
            double p1y = dir.field_72448_b * outerLen;
            double p1z = dir.field_72449_c * outerLen;

            // Quads are spread around the ray axis in steps of 2π/planesPerRay; for example, 4
            // gives 0°, 90°, 180° and 270°.
            for (int k = 0; k < planesPerRay; k++) {
                double ang = (2.0 * Math.PI * k) / planesPerRay;
                double ca = Math.cos(ang);
                double sa = Math.sin(ang);

                Vec3 right = Vec3.func_72443_a(
                        right0.field_72450_a * ca + up0.field_72450_a * sa,
                        right0.field_72448_b * ca + up0.field_72448_b * sa,
                        right0.field_72449_c * ca + up0.field_72449_c * sa).func_72432_b();

                double r0x = right.field_72450_a * innerHalfWidth;
                double r0y = right.field_72448_b * innerHalfWidth;
                double r0z = right.field_72449_c * innerHalfWidth;
                double r1x = right.field_72450_a * outerHalfWidth;
                double r1y = right.field_72448_b * outerHalfWidth;
                double r1z = right.field_72449_c * outerHalfWidth;

                // 内端(两点，alphaInner) → 外端(两点，alphaOuter) 形成 trapezoid
                t.func_78369_a(R, G, B, alphaInner);
                t.func_78377_a(p0x - r0x, p0y - r0y, p0z - r0z);
                t.func_78377_a(p0x + r0x, p0y + r0y, p0z + r0z);

                t.func_78369_a(R, G, B, alphaOuter);
                t.func_78377_a(p1x + r1x, p1y + r1y, p1z + r1z);
                t.func_78377_a(p1x - r1x, p1y - r1y, p1z - r1z);
            }
        }

        t.func_78381_a();

        // Shade model is not among the attribute bits pushed above, so it is reset by hand. The
        // pop restores blend, depth mask, depth test, culling, texture and alpha test.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    public static void renderMagicRune(double cx, double cy, double cz,
            float size, float speed, float r, float g, float b, float a,
            boolean autoTranslated) {
        GL11.glPushMatrix();

        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        // When false, the current matrix is taken as already centred on the rune.
        if (autoTranslated) {
            RenderManager rm = RenderManager.field_78727_a;
            double x = cx - rm.field_78730_l;
            double y = cy - rm.field_78731_m;
            double z = cz - rm.field_78728_n;
            GL11.glTranslated(x, y, z);
        }

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);

        // Lifts the quad 0.01 above the plane so it does not flicker against a surface at the same
        // height.
        GL11.glTranslated(0, 0.01, 0); // 略微抬高，避免与地面重叠
        // speed is used directly as an angle in degrees, not as a rate. The caller must pass a
        // growing value to make the rune spin.
        GL11.glRotatef(speed, 0f, 1f, 0f); // 绕 Y 轴旋转 speed 度

        // drawTexturedQuadXZ sets no vertex colour, so this colour and alpha tint the whole quad.
        GL11.glColor4f(r, g, b, a); // alpha < 1 自然透
        drawTexturedQuadXZ(size);

        GL11.glDepthMask(true);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    public static void addTexturedQuad(Tessellator t, double cx, double cy, double cz,
            Vec3 right, Vec3 up, float w, float h) {
        // w and h are full sizes, so each corner sits half of each away from the centre along
        // right and up.
        double rx = right.field_72450_a * (w * 0.5);
        double ry = right.field_72448_b * (w * 0.5);
        double rz = right.field_72449_c * (w * 0.5);
        double ux = up.field_72450_a * (h * 0.5);
        double uy = up.field_72448_b * (h * 0.5);
        double uz = up.field_72449_c * (h * 0.5);

        // V = 0 lies on the +up edge, so the top of the image follows up. The corners go round the
        // edge in order.
        t.func_78374_a(cx - rx - ux, cy - ry - uy, cz - rz - uz, 0, 1);
        t.func_78374_a(cx + rx - ux, cy + ry - uy, cz + rz - uz, 1, 1);
        t.func_78374_a(cx + rx + ux, cy + ry + uy, cz + rz + uz, 1, 0);
        t.func_78374_a(cx - rx + ux, cy - ry + uy, cz - rz + uz, 0, 0);
    }

    public int getGrassColorMultiplier(IBlockAccess world, int dx, int dy, int dz) {
        int totalR = 0;
        int totalG = 0;
        int totalB = 0;
        // Averages the colour of the 3 × 3 columns around (dx, dz) at height dy. Integer division
        // truncates, so reds summing to 1000 give 111. Each sum is at most 9 × 255 = 2295, so
        // every quotient fits in a byte.
        for (int zOff = -1; zOff <= 1; zOff++) {
            for (int xOff = -1; xOff <= 1; xOff++) {
                int color = world.func_72807_a(dx + xOff, dz + zOff).func_150558_b(dx + xOff, dy,
                        dz + zOff);
                totalR += (color & 0xFF0000) >> 16;
                totalG += (color & 0x00FF00) >> 8;
                totalB += (color & 0x0000FF);
            }
        }
        return (totalR / 9 & 0xFF) << 16 | (totalG / 9 & 0xFF) << 8 | (totalB / 9 & 0xFF);
    }

    public void renderBlockSandFalling(Block block, World world, int x, int y, int z, int metadata) {
        renderBlockSandFalling(block, world, x, y, z, metadata, 1.0F);
    }

    public void renderBlockSandFalling(Block block, World world, int x, int y, int z, int metadata, float alpha) {
        float colorTop = 1.0F;
        float colorSide = 1.0F;
        // Clamped so an out-of-range alpha never reaches the colour calls.
        alpha = MathHelper.func_76131_a(alpha, 0.0F, 1.0F);

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78380_c(block.func_149677_c(world, x, y, z));

        // down
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        // Every face is drawn around -0.5, so the block is centred on the current origin and the
        // caller positions it. A colour set before a face call applies to that face, which is why
        // each face call has one before it.
        renderBlocks.func_147768_a(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 0, metadata));
        // Only the face drawn with side 1's icon gets the averaged colour, and only for
        // Blocks.field_150349_c. The other faces stay at colorSide.
        if (block == Blocks.field_150349_c) {
            int color = getGrassColorMultiplier(world, x, y, z);
            float r = ((color >> 16) & 0xFF) / 255.0F;
            float g = ((color >> 8) & 0xFF) / 255.0F;
            float b = (color & 0xFF) / 255.0F;
            tessellator.func_78369_a(r, g, b, alpha);
        } else {
            tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        }

        renderBlocks.func_147806_b(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 1, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147761_c(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 2, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147734_d(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 3, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147798_e(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 4, metadata));
        tessellator.func_78369_a(colorSide, colorSide, colorSide, alpha);
        renderBlocks.func_147764_f(block, -0.5D, -0.5D, -0.5D, renderBlocks.func_147787_a(block, 5, metadata));

        tessellator.func_78381_a();
    }

    /**
     * Rotates v by deg degrees about axis as v·cos + (axis × v)·sin + axis·(axis·v)(1 − cos), so
     * axis must be unit length. The result is normalised, so only direction survives. For example,
     * v = (1,0,0), axis = (0,1,0) and 90° give (0,0,-1).
     */
    public static Vec3 rotateAroundAxis(Vec3 v, Vec3 axis, float deg) {
        double rad = Math.toRadians(deg);
        double c = Math.cos(rad);
        double s = Math.sin(rad);

        double x1 = v.field_72450_a * c;
        double y1 = v.field_72448_b * c;
        double z1 = v.field_72449_c * c;

        Vec3 cross = axis.func_72431_c(v);
        double x2 = cross.field_72450_a * s;
        double y2 = cross.field_72448_b * s;
        double z2 = cross.field_72449_c * s;

        double dot = axis.func_72430_b(v);
        double k = dot * (1 - c);
        double x3 = axis.field_72450_a * k;
        double y3 = axis.field_72448_b * k;
        double z3 = axis.field_72449_c * k;

        return Vec3.func_72443_a(
                x1 + x2 + x3,
                y1 + y2 + y3,
                z1 + z2 + z3).func_72432_b();
    }

    /**
     * 渲染追踪命中的锁链：铺链环贴图
     * 
     * @param ringTex
     *            链环贴图
     * @param sx,
     *            sy,
     *            sz
     *            发射点（世界坐标）
     * @param dx,
     *            dy,
     *            dz
     *            方向（内部会归一化）
     * @param curLen
     *            已射出部分的长度
     * @param ringR
     *            链环四边形的半尺寸
     * @param alpha
     *            透明度
     */
    public static void renderChainSpike(ResourceLocation ringTex,
            double sx, double sy, double sz,
            double dx, double dy, double dz,
            double curLen,
            float ringR,
            float alpha) {
        Minecraft mc = Minecraft.func_71410_x();
        RenderManager rm = RenderManager.field_78727_a;

        // ——可调节参数——
        final double segLen = 0.65; // 每个链环的间距（米），根据你的PNG调
        // ringR is a half size, so each ring spans 2 × ringR. Above 0.325, neighbouring rings
        // overlap.
        final float ringSize = ringR; // 链环四边形的半尺寸（米）

        // 起点（相机空间）
        final double bx = sx - rm.field_78730_l;
        final double by = sy - rm.field_78731_m;
        final double bz = sz - rm.field_78728_n;

        // 构造局部标架
        Vec3 f = Vec3.func_72443_a(dx, dy, dz).func_72432_b(); // forward
        Vec3 worldUp = Vec3.func_72443_a(0, 1, 0);
        // Straight up or down, f is parallel to Y and the cross product vanishes, so X is used.
        if (Math.abs(f.field_72448_b) > 0.98)
            worldUp = Vec3.func_72443_a(1, 0, 0);
        Vec3 right = worldUp.func_72431_c(f).func_72432_b();
        Vec3 up = f.func_72431_c(right).func_72432_b();

        // 绑定贴图
        mc.func_110434_K().func_110577_a(ringTex);

        // 渲染态（不做背面剔除）
        GL11.glPushMatrix(); // 相机空间
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);
        // The quads below carry no vertex colour, so this alpha applies to every ring.
        GL11.glColor4f(1f, 1f, 1f, alpha);

        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();

        // 铺环：从 0 到 curLen，每 segLen 放一个
        int segs = (int) (curLen / segLen);
        for (int i = 0; i < segs; i++) {
            double dist = i * segLen;
            double px = bx + f.field_72450_a * dist;
            double py = by + f.field_72448_b * dist;
            double pz = bz + f.field_72449_c * dist;

            // 朝向：
            // 对准发射方向；以 f 为一个轴，另一个轴在 right / up 之间交替
            // 这样就不需要在PNG里区分边/端面
            float ringHalf = ringSize;

            // 交替两个侧方向（相差90°），使相邻链环互相交错
            if ((i & 1) == 0) {
                addQuadAxes(t, px, py, pz, f, right, ringHalf);
            } else {
                addQuadAxes(t, px, py, pz, f, up, ringHalf);
            }
        }

        t.func_78381_a();

        // 还原
        GL11.glDepthMask(true);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    // 以 a/b 为局部轴生成一个贴图四边形（不做背面剔除时正反两面都可见）
    public static void addQuadAxes(Tessellator t, double cx, double cy, double cz,
            Vec3 a, Vec3 b, float halfSize) {
        // 让贴图的“宽”沿 a、“高”沿 b
        double ax = a.field_72450_a * halfSize, ay = a.field_72448_b * halfSize, az = a.field_72449_c * halfSize;
        double bx = b.field_72450_a * halfSize, by = b.field_72448_b * halfSize, bz = b.field_72449_c * halfSize;

        // UV：整块贴图拉伸到四边形上
        t.func_78374_a(cx - ax - bx, cy - ay - by, cz - az - bz, 0, 1);
        t.func_78374_a(cx + ax - bx, cy + ay - by, cz + az - bz, 1, 1);
        t.func_78374_a(cx + ax + bx, cy + ay + by, cz + az + bz, 1, 0);
        t.func_78374_a(cx - ax + bx, cy - ay + by, cz - az + bz, 0, 0);
    }

    public static float smoothFloat(Entity obj) {
        // 取时间（tick + 插值）
        double t = (obj.field_70173_aa + EventGUI.renderTickTime) / 20.0;
        // 让高度在 [0,1] 之间平滑变化，方便后续乘以浮空高度
        return (float) ((Math.sin(Math.PI * t) + 1.0) * 0.5);
    }

    public void flyfloat(float randomID, float distance, float floatspeed, int ticktime)
    {
        // The offset ranges over ±distance. floatspeed is radians per tick, and randomID shifts
        // the phase so objects bob out of step.
        float floatY = ((float) Math.sin(
                (ticktime + EventGUI.renderTickTime) * floatspeed + randomID) * distance);
        // Translates the current matrix without pushing, so the caller must push and pop around
        // this call.
        GL11.glTranslatef(0, floatY, 0);
    }

    /**
     * Draws a quad of side 2r in the y = 0 plane, centred on the origin, with whatever texture is
     * bound. It opens and draws its own batch, so it must not be called while another batch on
     * this Tessellator is open.
     */
    public static void drawTexturedQuadXZ(float r) {
        Tessellator t = Tessellator.field_78398_a;
        // 以中心为原点，按 UV 0..1 展开
        double u0 = 0, v0 = 0, u1 = 1, v1 = 1;
        t.func_78382_b();
        t.func_78374_a(-r, 0, -r, u0, v0);
        t.func_78374_a(r, 0, -r, u1, v0);
        t.func_78374_a(r, 0, r, u1, v1);
        t.func_78374_a(-r, 0, r, u0, v1);
        t.func_78381_a();
    }

    public void renderGLlightning(
            double ax, double ay, double az,
            double bx, double by, double bz,
            float R, float G, float B, float A, Random rand) {
        Vec3 start = Vec3.func_72443_a(ax, ay, az);
        Vec3 end = Vec3.func_72443_a(bx, by, bz);

        // 主方向
        double dx = bx - ax;
        double dy = by - ay;
        double dz = bz - az;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A zero-length bolt has no direction, so nothing is drawn.
        if (length <= 0.0001) {
            return;
        }
        dx /= length;
        dy /= length;
        dz /= length;

        // 分段数量：越长越密
        int segments = (int) (10 + length * 1.0); // 这里≈每米1段+基础段数
        double step = length / segments;

        // 随机横向扰动向量：在水平面内垂直于主方向
        // 若主方向接近竖直，改用固定的 X 轴避免退化
        double px = -dz;
        double pz = dx; // 与(dx, dz)垂直
        double plen = Math.sqrt(px * px + pz * pz);
        if (plen < 1e-4) {
            px = 1;
            pz = 0;
            plen = 1;
        }
        px /= plen;
        pz /= plen;

        // 预先生成折点（首尾锁定）
        Vec3[] points = new Vec3[segments + 1];
        // The endpoints are fixed so the bolt always reaches both ends. Interior points shift
        // sideways by up to ±0.5 and upward by 0 to 0.5. The same Random seed reproduces the same
        // shape.
        points[0] = start;
        points[segments] = end;

        for (int s = 1; s < segments; s++) {
            double t = s / (double) segments;

            // 主轴插值
            double baseX = ax + dx * length * t;
            double baseY = ay + dy * length * t;
            double baseZ = az + dz * length * t;

            // 横向扰动
            double amp = 0.5; // 1-bolt宽度
            double offset = (rand.nextDouble() - 0.5) * 2.0 * amp;

            double fx = baseX + px * offset;
            double fy = baseY + rand.nextFloat() * 0.5f; // 轻微高度抖动
            double fz = baseZ + pz * offset;

            points[s] = Vec3.func_72443_a(fx, fy, fz);
        }

        // 开始渲染
        GL11.glPushMatrix();
        // Subtracting the camera position lets world coordinates be used as vertices directly. The
        // matrix push keeps this local to the method.
        GL11.glTranslated(-field_76990_c.field_78730_l,
                -field_76990_c.field_78731_m, -field_76990_c.field_78728_n);
        // 避免与当前着色/光照状态干扰
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // 普通 alpha 混合
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // 若想让电弧总是“叠在身前”，可以禁用深度测试；想融入场景就不要禁用。
        // 这里选择：禁用深度测试 + 深度写入
        GL11.glDisable(GL11.GL_CULL_FACE); // 避免面剔除影响（根据你的顶点朝向而定）
        GL11.glDepthMask(false);
        DEPTHTEST(px, dy, pz, 64);

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        // 启用多边形偏移填充
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);

        float thickness = 0.3F; // 带条宽度基准

        GL11.glColor4f(R, G, B, A);
        for (int i = 0; i < segments; i++) {
            Vec3 p0 = points[i];
            Vec3 p1 = points[i + 1];
            double sx = p0.field_72450_a, sy = p0.field_72448_b, sz = p0.field_72449_c;
            double ex = p1.field_72450_a, ey = p1.field_72448_b, ez = p1.field_72449_c;

            // 1) 段向量
            double dx2 = ex - sx, dy2 = ey - sy, dz2 = ez - sz;
            double segLen = Math.sqrt(dx2 * dx2 + dy2 * dy2 + dz2 * dz2);
            if (segLen <= 1e-4)
                continue;
            dx2 /= segLen;
            dy2 /= segLen;
            dz2 /= segLen;

            // 2) 视线方向（相机→段中点）
            double cx = field_76990_c.field_78730_l;
            double cy = field_76990_c.field_78731_m;
            double cz = field_76990_c.field_78728_n;
            double mx = (sx + ex) * 0.5 - cx;
            double my = (sy + ey) * 0.5 - cy;
            double mz = (sz + ez) * 0.5 - cz;
            double mlen = Math.sqrt(mx * mx + my * my + mz * mz);
            // A midpoint at the camera has no view direction, so the segment is skipped.
            if (mlen <= 1e-4)
                continue;
            mx /= mlen;
            my /= mlen;
            mz /= mlen;

            // 3) 取“朝屏幕”方向作为带条的宽度方向：side = cross(dir, view)
            // （看向带面时，side 就指向画面上方或下方）
            double sideX = dy2 * mz - dz2 * my;
            double sideY = dz2 * mx - dx2 * mz;
            double sideZ = dx2 * my - dy2 * mx;

            double slen = Math.sqrt(sideX * sideX + sideY * sideY + sideZ * sideZ);
            if (slen <= 1e-4)
                continue;
            sideX /= slen;
            sideY /= slen;
            sideZ /= slen;

            // 4) 带条四点
            double x0L = sx - sideX, y0L = sy - sideY, z0L = sz - sideZ;
            double x0R = sx + sideX, y0R = sy + sideY, z0R = sz + sideZ;
            double x1L = ex - sideX, y1L = ey - sideY, z1L = ez - sideZ;
            double x1R = ex + sideX, y1R = ey + sideY, z1R = ez + sideZ;

            // 5) 绘制（两三角形）。如需渐变，把四个角分别指定颜色即可。
            // —— 外层更粗更淡 —— //
            float outerThickness = thickness * 1.8F; // 外圈更粗
            float outerAlpha = 0.75F; // 更淡（自己调）
            // The outer band is drawn first so the white core blends on top of it. With depth
            // testing off, draw order alone decides what covers what.
            drawQuadForSegment(p0, p1, sideX, sideY, sideZ, outerThickness, R, G, B, outerAlpha);

            // —— 内层更细更亮 —— //
            float innerThickness = thickness * 0.9F; // 内圈更细
            float innerAlpha = 1.0F; // 最亮白芯
            float innerR = 1.0F, innerG = 1.0F, innerB = 1.0F; // 推白芯（若本色已经很浅，也可保留原RGB）
            drawQuadForSegment(p0, p1, sideX, sideY, sideZ, innerThickness, innerR, innerG, innerB, innerAlpha);
        }

        // 恢复渲染状态
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glDepthMask(true); // 恢复
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    // 把“画一个段的带条四边形”提成函数，便于画外/内两层
    public void drawQuadForSegment(Vec3 p0, Vec3 p1, double sideX, double sideY, double sideZ, float thickness, float r,
            float g, float b, float a) {

        double sx = p0.field_72450_a, sy = p0.field_72448_b, sz = p0.field_72449_c;
        double ex = p1.field_72450_a, ey = p1.field_72448_b, ez = p1.field_72449_c;

        // 按 thickness 拉伸 side 向量，得到带条四点
        double sX = sideX * thickness, sY = sideY * thickness, sZ = sideZ * thickness;
        double x0L = sx - sX, y0L = sy - sY, z0L = sz - sZ;
        double x0R = sx + sX, y0R = sy + sY, z0R = sz + sZ;
        double x1L = ex - sX, y1L = ey - sY, z1L = ez - sZ;
        double x1R = ex + sX, y1R = ey + sY, z1R = ez + sZ;

        GL11.glColor4f(r, g, b, a);
        // Strip order L0, R0, L1, R1 yields two triangles covering the band. This is immediate
        // mode, so it must run outside any other glBegin.
        GL11.glBegin(GL11.GL_TRIANGLE_STRIP);
        GL11.glVertex3d(x0L, y0L, z0L);
        GL11.glVertex3d(x0R, y0R, z0R);
        GL11.glVertex3d(x1L, y1L, z1L);
        GL11.glVertex3d(x1R, y1R, z1R);
        GL11.glEnd();
    }

    /**
     * Reads rgb as 0xRRGGBB and ignores the top byte; 0xFF8000 gives (1.0, 0.502, 0.0).
     */
    public static void glColor(int rgb, float alpha) {
        float r = ((rgb >> 16) & 0xFF) / 255.0F;
        float g = ((rgb >> 8) & 0xFF) / 255.0F;
        float b = (rgb & 0xFF) / 255.0F;
        GL11.glColor4f(r, g, b, alpha);
    }

	/**
	 * Draws a tapered, twisting hexagonal funnel from 9 quad bands between 10 rings. The caller
	 * must have translated to the base first. Texture and lighting are switched on again at the
	 * end whatever their state was before.
	 */
	public void renderTornado(EntityMagicObject entity, float rotationSpeed) {
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		int layers = 10;
		float height = 15.0f;
		float bottomRadius = 4.0f;
		float topRadius = 1.0f;
		int sides = 6;
		// Adding the partial tick to the tick count keeps the spin smooth between ticks.
		float time = entity.field_70173_aa + EventGUI.renderTickTime;
		float spiralTwist = 2.1991148F;

		for (int i = 0; i < layers - 1; i++) {
			// For the ring at i = 3, progress is 3/9 = 1/3, giving y = 5 and a radius of 4 + (1 -
			// 4)/3 = 3.
			float progress1 = (float) i / (layers - 1);
			float progress2 = (float) (i + 1) / (layers - 1);

			float y1 = progress1 * height;
			float y2 = progress2 * height;

			float radius1 = bottomRadius + (topRadius - bottomRadius) * progress1;
			float radius2 = bottomRadius + (topRadius - bottomRadius) * progress2;

			// The upper ring starts further round by the twist term, so each band leans and the
			// stack forms a spiral.
			double theta1 = time * rotationSpeed + progress1 * spiralTwist;
			double theta2 = time * rotationSpeed + progress2 * spiralTwist;

			float alpha1 = 0.7f * (1.0f - progress1);
			float alpha2 = 0.7f * (1.0f - progress2);

			GL11.glBegin(GL11.GL_QUADS);
			for (int j = 0; j < sides; j++) {
				// The last side wraps to index 0 so the ring closes without a gap.
				int nextJ = (j + 1) % sides;

				double angle1 = theta1 + 2 * Math.PI * j / sides;
				double angle2 = theta1 + 2 * Math.PI * nextJ / sides;
				double angle3 = theta2 + 2 * Math.PI * j / sides;
				double angle4 = theta2 + 2 * Math.PI * nextJ / sides;

				float x1 = (float) (Math.cos(angle1) * radius1);
				float z1 = (float) (Math.sin(angle1) * radius1);
				float x2 = (float) (Math.cos(angle2) * radius1);
				float z2 = (float) (Math.sin(angle2) * radius1);
				float x3 = (float) (Math.cos(angle3) * radius2);
				float z3 = (float) (Math.sin(angle3) * radius2);
				float x4 = (float) (Math.cos(angle4) * radius2);
				float z4 = (float) (Math.sin(angle4) * radius2);

				// The vertices alternate between alpha 0.8 and 0.3 in the order x1, x3, x4, x2,
				// which shades each side quad across its diagonal.
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.8f);
				GL11.glVertex3f(x1, y1, z1);
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.3f);
				GL11.glVertex3f(x3, y2, z3);
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.8f);
				GL11.glVertex3f(x4, y2, z4);
				GL11.glColor4f(0.0f, 0.3f, 1.0f, 0.3f);
				GL11.glVertex3f(x2, y1, z2);
			}
			GL11.glEnd();
		}

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	/**
	 * Offsets are turned by the owner's interpolated yaw in degrees before translating. With
	 * offset (1, 0, 0) and yaw 90, the point lands at +1 on z.
	 */
	public void glSmoothRotationRenderPos(EntityLivingBase owner, double offsetX, double offsetY, double offsetZ) {
		// Blends the previous and current values by renderTickTime, so movement is smooth between
		// ticks.
		double playerX = owner.field_70169_q + (owner.field_70165_t - owner.field_70169_q) * EventGUI.renderTickTime;
		double playerY = owner.field_70167_r + (owner.field_70163_u - owner.field_70167_r) * EventGUI.renderTickTime;
		double playerZ = owner.field_70166_s + (owner.field_70161_v - owner.field_70166_s) * EventGUI.renderTickTime;
		float turnAngle = owner.field_70126_B + (owner.field_70177_z - owner.field_70126_B) * EventGUI.renderTickTime;
		double radAngle = Math.toRadians(turnAngle);
		double rotatedX = offsetX * Math.cos(radAngle) - offsetZ * Math.sin(radAngle);
		double rotatedZ = offsetX * Math.sin(radAngle) + offsetZ * Math.cos(radAngle);
		double finalX = playerX + rotatedX;
		double finalY = playerY + offsetY;
		double finalZ = playerZ + rotatedZ;
		// Subtracting the RenderManager position makes the translation relative to the render
		// origin.
		double relativeX = finalX - RenderManager.field_78725_b;
		double relativeY = finalY - RenderManager.field_78726_c;
		double relativeZ = finalZ - RenderManager.field_78723_d;

		GL11.glTranslated(relativeX, relativeY, relativeZ);
	}

	/**
	 * Same as above, but the offset is not rotated.
	 */
	public void glSmoothRenderPos(EntityLivingBase owner, double offsetX, double offsetY, double offsetZ) {
		double playerX = owner.field_70169_q + (owner.field_70165_t - owner.field_70169_q) * EventGUI.renderTickTime;
		double playerY = owner.field_70167_r + (owner.field_70163_u - owner.field_70167_r) * EventGUI.renderTickTime;
		double playerZ = owner.field_70166_s + (owner.field_70161_v - owner.field_70166_s) * EventGUI.renderTickTime;
		double finalX = playerX + offsetX;
		double finalY = playerY + offsetY;
		double finalZ = playerZ + offsetZ;
		double relativeX = finalX - RenderManager.field_78725_b;
		double relativeY = finalY - RenderManager.field_78726_c;
		double relativeZ = finalZ - RenderManager.field_78723_d;
		GL11.glTranslated(relativeX, relativeY, relativeZ);
	}

	/**
	 * object.playerClient must be set. The ball circles it at radius 3 at 0.7 of its
	 * field_70131_O, moving 0.15 rad per tick, so one lap takes about 2π / 0.15 ≈ 42 ticks.
	 */
	public void glRotationBallPos(EntityMagicObject object, double offsetY) {
		EntityLivingBase player = object.playerClient;
		double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * EventGUI.renderTickTime;
		double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * EventGUI.renderTickTime;
		double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * EventGUI.renderTickTime;
		double ticks = object.field_70173_aa + EventGUI.renderTickTime;
		double angularSpeed = 0.15;
		double angle = ticks * angularSpeed;
		double radius = 3.0;
		double centerX = playerX;
		double centerY = playerY + player.field_70131_O * 0.7;
		double centerZ = playerZ;
		double rotationAngle = angle;
		double x = centerX + Math.cos(rotationAngle) * radius;
		double y = centerY;
		double z = centerZ + Math.sin(rotationAngle) * radius;
		double cameraX = RenderManager.field_78725_b;
		double cameraY = RenderManager.field_78726_c;
		double cameraZ = RenderManager.field_78723_d;
		double relativeX = x - cameraX;
		double relativeY = y - cameraY;
		double relativeZ = z - cameraZ;
		GL11.glTranslated(relativeX, relativeY + offsetY, relativeZ);
	}

	/**
	 * The quad is 1 unit wide, spanning x -0.5..0.5 and y -0.25..0.75, turned to the view angles
	 * of field_76990_c. The brightness is fixed at 220.
	 */
	public void renderBall(Tessellator tessellator, IIcon icon) {
		GL11.glPushMatrix();
		GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);

		float minU = icon.func_94209_e();
		float maxU = icon.func_94212_f();
		float minV = icon.func_94206_g();
		float maxV = icon.func_94210_h();

		float width = 1.0f;
		float xOffset = 0.5f;
		float yOffset = 0.25f;

		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78380_c(220);
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		tessellator.func_78374_a(0.0F - xOffset, 0.0F - yOffset, 0.0D, minU, maxV);
		tessellator.func_78374_a(width - xOffset, 0.0F - yOffset, 0.0D, maxU, maxV);
		tessellator.func_78374_a(width - xOffset, width - yOffset, 0.0D, maxU, minV);
		tessellator.func_78374_a(0.0F - xOffset, width - yOffset, 0.0D, minU, minV);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	// 将向量按系数缩放
	public static Vec3 scaleVec(Vec3 in, double d) {
		return Vec3.func_72443_a(in.field_72450_a * d, in.field_72448_b * d, in.field_72449_c * d);
	}

	public void drawLaser(Entity entity, EntityPlayer playerMP) {
		Vec3 target = Vec3.func_72443_a(0, 1, 0);
		Vec3 target3 = Vec3.func_72443_a(entity.field_70165_t + 10, entity.field_70163_u + 10, entity.field_70161_v + 10);
		Vec3 target2 = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

		// 获取渲染器的渲染位置
		double renderX = playerMP.field_70142_S + (playerMP.field_70165_t - playerMP.field_70142_S);
		double renderY = playerMP.field_70137_T + (playerMP.field_70163_u - playerMP.field_70137_T);
		double renderZ = playerMP.field_70136_U + (playerMP.field_70161_v - playerMP.field_70136_U);
		Vec3 renderV = Vec3.func_72443_a(renderX, renderY, renderZ);
		// 修正目标为相对于渲染位置的相对位置
		Vec3 relativeTarget = target3.func_72444_a(renderV).func_72444_a(target2.func_72444_a(renderV));

		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		// Saves line state so that the width set below does not carry over to later drawing.
		GL11.glPushAttrib(GL11.GL_LINE_BIT);
		float linewidth = 13.0f + OpToolCore.size;
		GL11.glLineWidth(linewidth);
		// Clamped so the alpha never goes above 1.
		GL11.glColor4f(1.0f, 0.0f, 0.0f, Math.min(1f, 0.55f + EventPlayerClient.sineTime));
		Tessellator tess = Tessellator.field_78398_a;
		// GL_LINES: the two vertices give one segment.
		tess.func_78371_b(GL11.GL_LINES);
		tess.func_78377_a(target.field_72450_a, target.field_72448_b, target.field_72449_c);
		tess.func_78377_a(relativeTarget.field_72450_a, relativeTarget.field_72448_b, relativeTarget.field_72449_c);
		tess.func_78381_a();
		GL11.glPopAttrib();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	public void drawCircle(Entity target, EntityPlayer player) {

		double playerX = player.field_70142_S + (player.field_70165_t - player.field_70142_S);
		double playerY = player.field_70137_T + (player.field_70163_u - player.field_70137_T);
		double playerZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U);

		double entityX = target.field_70142_S + (target.field_70165_t - target.field_70142_S);
		double entityY = target.field_70137_T + (target.field_70163_u - target.field_70137_T);
		double entityZ = target.field_70136_U + (target.field_70161_v - target.field_70136_U);

		double renderX = entityX - playerX;
		double renderY = entityY - playerY;
		double renderZ = entityZ - playerZ;

		// 开始渲染
		GL11.glPushMatrix();
		GL11.glTranslated(renderX, renderY, renderZ);
		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glPushAttrib(GL11.GL_LINE_BIT);
		// Line width 11.5.
		GL11.glLineWidth(9.5f + 2);

		// 设置颜色
		GL11.glColor4f(0.0f, 1.0f, 1.0f, Math.min(1f, 0.25f + EventPlayerClient.sineTime));
		Tessellator tess = Tessellator.field_78398_a;

		// 设置圆形参数
		double radius = 1.2; // 圆形的半径
		int segments = 16; // 圆形的线段数量
		double circleHeight = 0.15; // 每层之间的高度间隔
		// Ten rings 0.15 apart, so the top ring sits at 1.35.
		int layers = 10; // 圆形的层数

		// 循环渲染每一层
		for (int layer = 0; layer < layers; layer++) {
			double y = layer * circleHeight; // 每一层的高度

			// Mode 2 is GL_LINE_LOOP, so each ring closes back to its first point without
			// repeating it.
			tess.func_78371_b(2);

			for (int i = 0; i < segments; i++) {
				double angle = 2.0 * Math.PI * i / segments;
				double x = Math.cos(angle) * radius;
				double z = Math.sin(angle) * radius;

				tess.func_78377_a(x, y, z);
			}

			tess.func_78381_a();
		}

		// 恢复渲染状态
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);

		GL11.glPopAttrib();
		GL11.glPopMatrix();
	}

	/**
	 * Unlike render2D, this one never enables blending, and always disables it at the end.
	 */
	public static final void render2DNotransparent(int maxIcon, float scale, int layer, int bright) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0, 1F, 0);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1F);
		GL11.glColor4f(1, 1, 1, 1);
		// GL_ONE, GL_ONE gives additive blending, so each of the `layer` repeated quads makes the
		// sprite brighter. A layer of 0 or less draws nothing.
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		GL11.glScalef(scale, scale, scale);
		// Picks a frame 0..5 from the clock. Each frame spans 1/maxIcon of V. With maxIcon 6,
		// frame 3 covers v 0.5..0.667. Frames past the sixth are never picked.
		long s = System.currentTimeMillis() % 6;
		float data = 1.0F / maxIcon;
		for (int i = 0; i < layer; i++) {
			renderBillboardQuad(0.6f, s * data, data, bright);
		}
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	public static final void render2D(int maxIcon, float scale, int layer, int bright) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0, 1F, 0);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1F);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glColor4f(1, 1, 1, 1);
		// The earlier blend state is saved so it can be put back after drawing.
		boolean blending = GL11.glIsEnabled(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		GL11.glScalef(scale, scale, scale);
		long s = System.currentTimeMillis() % 6;
		float data = 1.0F / maxIcon;
		for (int i = 0; i < layer; i++) {
			renderBillboardQuad(0.6f, s * data, data, bright);
		}
		GL11.glPopMatrix();
		if (!blending) {
			GL11.glDisable(GL11.GL_BLEND);
		}
	}

	/**
	 * Draws a square of half-size `scale` facing the view. U spans the full 0..1, and V runs from
	 * vAdd1 to vAdd1 + vAdd2.
	 */
	public static void renderBillboardQuad(double scale, float vAdd1, float vAdd2, int bright) {
		// The push/pop keeps the facing rotation from carrying over to the caller's matrix.
		GL11.glPushMatrix();
		rotateToPlayer();
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78380_c(bright);
		tessellator.func_78369_a(1, 1, 1, 1);
		tessellator.func_78374_a(-scale, -scale, 0, 0, 0.0f + vAdd1);
		tessellator.func_78374_a(-scale, scale, 0, 0, 0.0f + vAdd1 + vAdd2);
		tessellator.func_78374_a(scale, scale, 0, 1, 0.0f + vAdd1 + vAdd2);
		tessellator.func_78374_a(scale, -scale, 0, 1, 0.0f + vAdd1);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	/**
	 * Yaw about Y is applied before pitch about X. Swapping them would tilt the quad about the
	 * wrong axis.
	 */
	public static void rotateToPlayer() {
		GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0f, 0.0f, 0.0f);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return getTexture(entity);
	}

	// 核心
	@Override
	public void func_76986_a(Entity entity, double ex, double ey, double ez, float entityYaw, float partialTicks) {
		GL11.glPushMatrix();

		// Blending is switched on before the texture is bound and the model drawn, and is always
		// switched off afterwards.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.func_110776_a(getTexture(entity));
		GL11.glScalef(1.0f, 1.0f, 1.0f);

		renderModel(entity, entityYaw, ex, ey, ez);

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}
}
