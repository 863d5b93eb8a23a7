// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** The client's player; in the stand-in it is also the player the server side sees. */
	public EntityClientPlayerMP field_71439_g;
	/** The client's world. */
	public World field_71441_e;
	/** The entity the view is drawn from. */
	public net.minecraft.entity.EntityLivingBase field_71451_h;
	/** Reads assets/<domain>/<path> from the classpath; a missing one throws FileNotFoundException. */
	private final net.minecraft.client.resources.SimpleReloadableResourceManager resourceManager = new net.minecraft.client.resources.SimpleReloadableResourceManager();

	public FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public GameSettings field_71474_y = new GameSettings();
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public IResourceManager func_110442_L() {
		return resourceManager;
	}

	/** The system time in milliseconds. */
	public static long func_71386_F() {
		return System.currentTimeMillis();
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/**
	 * Closes the open screen and opens the given one (null: none; Forge's GuiOpenEvent may change
	 * it), sized to the window.
	 */
	public void func_147108_a(GuiScreen screen) {
		GuiOpenEvent event = new GuiOpenEvent(screen);
		MinecraftForge.EVENT_BUS.post(event);
		screen = event.gui;
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null) {
			screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
		}
	}
}
