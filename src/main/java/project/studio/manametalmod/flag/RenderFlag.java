package project.studio.manametalmod.flag;

/**
 * The flag's renderer: how strongly the wind moves the cloth.
 */
public class RenderFlag {
	public static final float WIND_STRENGTH = 1.0F;
}
