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

/**
 * Client-only under FML: this class is stripped from a dedicated server, so common or server code
 * must never reference it directly or the server fails to load the class. It extends RenderEntity,
 * so it is registered as an entity renderer.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity {
   /**
    * Shared by all instances and by any other class that reads it, since it is public and static.
    */
   public static final Random rand = new Random();
   /**
    * A separate generator from rand, so draws made through rand never advance this sequence, and
    * the reverse.
    */
   public static final Random superGravityExplosionRandom = new Random();
   /**
    * Flat path buffer of 66 points with three doubles each, so point i starts at index i * 3 and
    * the array holds 198 entries. It is static, so every renderer instance writes into the same
    * array and one render's path is overwritten by the next.
    */
   private static final double[] reflectingLaserPath = new double[66 * 3];
   private static final double DARKNESS_FACE_THICKNESS = 0.025D;
   /**
    * Static, so cached surfaces outlive any single renderer instance and stay until removed.
    * HashMap is unsynchronized and boxes the int keys.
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
   public static final ResourceLocation texture157 = new ResourceLocation(
         "manametalmod", "textures/skill/damageAreaRed.png");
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
   public ModelLight model0;
   public ModelIce model1;
   public ModelDarkTooth model2;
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
   public ModelDarkHM dh1;
   public ModelDragonEgg egg;
   public ModelTestTower testtower;
   public ModelTestTree testtree;
   public ModelHealFlower healflower;
   /**
    * Built inline, so it already exists when the constructor body starts, unlike model0 to
    * healflower.
    */
   public ModelHunterTargetArea area = new ModelHunterTargetArea();
   public ModelThorns thorns = new ModelThorns();
   public ModelGodSpear godspear = new ModelGodSpear();
   public ModelSwordBigSkill sbi = new ModelSwordBigSkill();
   public ModelBIgRock bigrock = new ModelBIgRock();
   public ModelSummonTotem totem = new ModelSummonTotem();
   public SmodelBlossRuneNoRotate runenoret =
         new SmodelBlossRuneNoRotate();
   public ModelFireRing firering = new ModelFireRing();
   public ModelFlyStatueBlock ModelStatueBlocks =
         new ModelFlyStatueBlock();
   public ModelCrystalZ mogelCrystalZ = new ModelCrystalZ();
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
      model0 = new ModelLight();
      model1 = new ModelIce();
      model2 = new ModelDarkTooth();
      magic1 = new ModelMagic1();
      rune = new SmodelBlossRune();
      shield = new ModelLightShield();
      spring = new ModelSpring();
      rock = new ModelRock();
      ModelRuneStone = new ModelRuneStone1();
      Modelremainss1 = new Modelremains1();
      Modelremainss2 = new Modelremains2();
      Modelremainss3 = new Modelremains3();
      dh1 = new ModelDarkHM();

      // Must be assigned before any render call reads ModelShurikenSkills. Until then the field is
      // null.
      ModelShurikenSkills = new ModelShurikenSkill();

      egg = new ModelDragonEgg();

      testtower = new ModelTestTower();
      testtree = new ModelTestTree();
      healflower = new ModelHealFlower();
   }
}
