package project.studio.manametalmod.fx;

/**
 * A player's pose kept for a shadow clone: body yaw, the model's swing, age, head yaw and pitch,
 * and the partial tick it was taken at.
 */
public class PlayerShadowData {
	public float rotY, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, partialTicks;
}
