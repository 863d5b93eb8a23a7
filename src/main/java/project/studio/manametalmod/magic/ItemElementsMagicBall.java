package project.studio.manametalmod.magic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

/**
 * The elemental magic balls. Their icons are kept where the ball effects draw them from.
 */
public class ItemElementsMagicBall extends Item {
	@SideOnly(Side.CLIENT)
	public static IIcon fireball, thunderball;

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register) {
		fireball = register.func_94245_a("manametalmod:fireball");
		thunderball = register.func_94245_a("manametalmod:thunderball");
	}
}
