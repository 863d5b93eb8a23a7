package project.studio.manametalmod.renderer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import project.studio.manametalmod.mob.EntityMagicObject;

/**
 * Client-only under FML, so server-side code must never load this class; it only maps a magic
 * object's type to the image its model is drawn with.
 */
@SideOnly(Side.CLIENT)
public class RenderMagicObject extends RenderEntity
{
	/**
	 * The number in a field name is not the type id it serves (type 13 uses texture8, type 61 uses
	 * texture53); the switch in getTexture is the only mapping.
	 */
	public static final ResourceLocation texture0 = new ResourceLocation("manametalmod", "textures/magic/LightFX.png");
	public static final ResourceLocation texture1 = new ResourceLocation("manametalmod", "textures/magic/IceFX.png");
	public static final ResourceLocation texture2 = new ResourceLocation("manametalmod", "textures/magic/darkTooth.png");
	public static final ResourceLocation texture3 = new ResourceLocation("manametalmod", "textures/magic/Thunder.png");
	public static final ResourceLocation texture4 = new ResourceLocation("manametalmod", "textures/magic/ModelLightShield.png");

	public static final ResourceLocation texture6 = new ResourceLocation("manametalmod", "textures/skill/spring.png");
	public static final ResourceLocation texture7 = new ResourceLocation("manametalmod", "textures/magic/L2.png");

	public static final ResourceLocation texture8 = new ResourceLocation("manametalmod", "textures/magic/h1.png");
	public static final ResourceLocation texture9 = new ResourceLocation("manametalmod", "textures/magic/h2.png");
	public static final ResourceLocation texture10 = new ResourceLocation("manametalmod", "textures/magic/s2.png");
	public static final ResourceLocation texture11 = new ResourceLocation("manametalmod", "textures/magic/remains1.png");
	public static final ResourceLocation texture12 = new ResourceLocation("manametalmod", "textures/magic/remains2.png");

	public static final ResourceLocation texture13 = new ResourceLocation("manametalmod", "textures/magic/s4.png");
	public static final ResourceLocation texture14 = new ResourceLocation("manametalmod", "textures/magic/s3.png");

	public static final ResourceLocation texture15 = new ResourceLocation("manametalmod", "textures/magic/ModelDarkHM.png");
	public static final ResourceLocation texture16 = new ResourceLocation("manametalmod", "textures/magic/k5.png");
	public static final ResourceLocation texture17 = new ResourceLocation("manametalmod", "textures/magic/s5.png");

	public static final ResourceLocation texture18_0 = new ResourceLocation("manametalmod",
			"textures/magic/ModelShurikenSkills0.png");
	public static final ResourceLocation texture18_1 = new ResourceLocation("manametalmod",
			"textures/magic/ModelShurikenSkills1.png");
	public static final ResourceLocation texture18_2 = new ResourceLocation("manametalmod",
			"textures/magic/ModelShurikenSkills2.png");
	public static final ResourceLocation texture18_3 = new ResourceLocation("manametalmod",
			"textures/magic/ModelShurikenSkills3.png");
	public static final ResourceLocation texture18_4 = new ResourceLocation("manametalmod",
			"textures/magic/ModelShurikenSkills4.png");

	public static final ResourceLocation texture32 = new ResourceLocation("manametalmod", "textures/magic/s32.png");
	public static final ResourceLocation texture33 = new ResourceLocation("manametalmod", "textures/magic/s33.png");

	public static final ResourceLocation texture34 = new ResourceLocation("manametalmod", "textures/magic/seed.png");
	public static final ResourceLocation texture35 = new ResourceLocation("manametalmod", "textures/magic/testtree1.png");
	public static final ResourceLocation texture36 = new ResourceLocation("manametalmod", "textures/magic/testtree2.png");
	public static final ResourceLocation texture37 = new ResourceLocation("manametalmod", "textures/magic/testtower.png");

	public static final ResourceLocation texture38 = new ResourceLocation("manametalmod", "textures/magic/ModelHealFlower.png");

	public static final ResourceLocation texture40 = new ResourceLocation("manametalmod", "textures/magic/ModelHunterTargetArea.png");

	public static final ResourceLocation texture40_1 = new ResourceLocation("manametalmod",
			"textures/magic/ModelHunterTargetAreaDeath.png");

	public static final ResourceLocation texture41 = new ResourceLocation("manametalmod", "textures/magic/ModelThorns.png");

	public static final ResourceLocation texture42 = new ResourceLocation("manametalmod", "textures/magic/ModelGodSpear.png");

	public static final ResourceLocation texture54 = new ResourceLocation("manametalmod", "textures/skill/swordBigSkill0.png");

	public static final ResourceLocation texture44 = new ResourceLocation("manametalmod", "textures/skill/swordBigSkill1.png");

	public static final ResourceLocation texture45 = new ResourceLocation("manametalmod", "textures/magic/Ice.png");

	public static final ResourceLocation texture5_1 = new ResourceLocation("manametalmod", "textures/skill/ModelBIgRock.png");
	public static final ResourceLocation texture47 = new ResourceLocation("manametalmod", "textures/skill/SummonTotomSuper.png");

	public static final ResourceLocation texture49 = new ResourceLocation("manametalmod", "textures/skill/Charm49.png");
	public static final ResourceLocation texture50 = new ResourceLocation("manametalmod", "textures/skill/Charm50.png");

	/**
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
}
