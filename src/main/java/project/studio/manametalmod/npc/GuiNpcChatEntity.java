/*
 * Shows one NPC conversation as a paged screen. The DialogueObject list is walked by page, each
 * page's text goes to a DialogueRenderer, and the speaking entity is drawn left of the panel,
 * turned toward the cursor. setButton lays out the OK and lettered choice buttons for the current
 * page type, and the click handler advances pages, swaps in a chosen answer's response and fires
 * each page's event. Buttons are disabled whenever the layout changes and are re-enabled only
 * through updateDialogueButtons, which needs finished text and no pending server reply. While
 * awaitingServer is set, clicks are ignored and the screen closes on Escape or after 200 ticks.
 */
package project.studio.manametalmod.npc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import project.studio.manametalmod.client.GuiScreenBase;

public class GuiNpcChatEntity extends GuiScreenBase {
	public static final ResourceLocation Textures1 = new ResourceLocation("manametalmod:textures/gui/GuiNpcChatEntity.png");

	public GuiButton ButtonOK1;
	public GuiButton ButtonOK2;
	/**
	 * Lettered A to D answer buttons, with ids 2 to 5, for FourSelect pages; they are hidden on
	 * other pages.
	 */
	private final GuiButton[] choiceButtons = new GuiButton[4];
	/**
	 * True from a left press on the scrollbar strip until the left button is released; while set,
	 * drag moves go to the renderer instead of the buttons.
	 */
	private boolean draggingScroll;
	
	public EntityLivingBase NPC;
	public String NPCName;
	public String dialogueNow = "";
	public float lastMouseX;
	public float lastMouseY;
	
	public DialogueRenderer DR;
	
	public List<DialogueObject> list;
	public int page = 0;
	public DialogueObject obj = null;
	/**
	 * True once a select page's answer has been picked and its response is showing; the page then
	 * acts like a Normal page whose OK advances or closes.
	 */
	public boolean setting = false;
	public boolean awaitingServer;
	/**
	 * Ticks spent with awaitingServer set.
	 */
	private int answerWaitTicks;
	public GuiNpcChatEntity(EntityPlayer player,List<DialogueObject> list){
        super(256, 178);
        
        // The 18 and 220 here match the x offset and width of the OK buttons, so text and buttons
        // share one column.
        DR = new DialogueRenderer(Minecraft.func_71410_x().field_71466_p, this, 18, 40, 220);
        
        this.list = list;
        // An empty list leaves obj null, so no buttons are laid out and every click is ignored.
        if(!list.isEmpty()) {
        	obj = list.get(0);
        	DR.setNewText(obj.text);
        	
        	setNPCEntity();
        }
	}
	
	/**
	 * Resolves the speaker for obj, which must be non-null. It tries a given entity, then a new
	 * instance of a given class, then a world lookup by npcEntityID. overlayNPCName replaces the
	 * entity's own name. If no branch yields an entity, NPC and NPCName keep the previous page's
	 * values.
	 */
	public void setNPCEntity() {
		if(obj.NPC != null) {
        	NPCName = obj.overlayNPCName!=null?obj.overlayNPCName:obj.NPC.func_70005_c_();
        	NPC = obj.NPC;
		}else
		if(obj.abstractEntity!=null) {
			EntityLivingBase built = createAbstractEntity(obj);
			if(built!=null) {
	        	NPCName = obj.overlayNPCName!=null?obj.overlayNPCName:built.func_70005_c_();
	        	NPC = built;
			}
		}else {
			Entity found = Minecraft.func_71410_x().field_71441_e.func_73045_a(obj.npcEntityID);
    		if(found!=null && found instanceof EntityLivingBase) {
	        	NPCName = obj.overlayNPCName!=null?obj.overlayNPCName:found.func_70005_c_();
	        	NPC = (EntityLivingBase) found;
    		}
		}
	}
	
	/**
	 * Builds the entity through its public constructor taking a World, using the client world. Any
	 * failure is printed and gives null, so the caller keeps the old speaker.
	 */
	public EntityLivingBase createAbstractEntity (DialogueObject obj) {
		try {
			Class clazz = obj.abstractEntity;
			Constructor<EntityLivingBase> ctr = clazz.getConstructor(World.class);
			return ctr.newInstance(Minecraft.func_71410_x().field_71441_e);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Draws ent at screen point x,y, looking along the offset lx,ly. The entity's rotation fields
	 * are overwritten only for this draw and restored afterwards, because the entity may be a live
	 * world entity whose real facing must not change.
	 */
	public void renderEntity(float x, float y, float scale, float lx, float ly, EntityLivingBase ent)
    {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 50.0F);
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float bodyYaw = ent.field_70761_aq;
        float yaw = ent.field_70177_z;
        float pitch = ent.field_70125_A;
        float prevHeadYaw = ent.field_70758_at;
        float headYaw = ent.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // Each angle is atan of offset/40, scaled. For lx = 40, atan(1) is about 0.785, which
        // gives a body yaw of about 15.7 and a head yaw of about 31.4 degrees. The head therefore
        // turns twice as far as the body, and the head stays within about 63 degrees.
        GL11.glRotatef(-(float)Math.atan(ly / 40.0F) *20.0F, 1.0F, 0.0F, 0.0F);
        ent.field_70761_aq = (float)Math.atan(lx / 40.0F) *20.0F;
        ent.field_70177_z = (float)Math.atan(lx / 40.0F) *40.0F;
        ent.field_70125_A = -(float)Math.atan(ly / 40.0F)*20F;
        ent.field_70759_as = ent.field_70177_z;
        ent.field_70758_at = ent.field_70177_z;
        // Shifts by the entity's yOffset so the model's feet sit at y.
        GL11.glTranslatef(0.0F, ent.field_70129_M, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        RenderManager.field_78727_a.func_147940_a(ent, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        ent.field_70761_aq = bodyYaw;
        ent.field_70177_z = yaw;
        ent.field_70125_A = pitch;
        ent.field_70758_at = prevHeadYaw;
        ent.field_70759_as = headYaw;
        GL11.glPopMatrix();
        // Turns lighting back off and disables texturing on the lightmap unit, then reselects the
        // default unit so later GUI drawing starts from that unit.
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
	/**
     * 绘制GUI背景层
     */
	@Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(Textures1);
        this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
        
        if(NPC!=null) {
        	float scale = 55f;
        	// The model is drawn left of the panel. It looks toward the last mouse position stored
        	// in lastMouseX and lastMouseY, relative to a point near its head, 90 above its feet.
        	renderEntity(guiLeft-61f, guiTop+151f, scale
    				, guiLeft - 61F - lastMouseX, guiTop + 151F-90f - lastMouseY, NPC);
        }
    }
	
	 @Override
	    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	    {
		 // Shows ??? when no speaker could be resolved.
		 drawStringSuper(NPCName!=null?NPCName:"???", 2, 6, 100, 0xFFFFFF);
		 DR.renderDialogue();

	    }
	 
	 
	 /**
	     * Fired when a key is typed (except F11 which toggles full screen). This is the equivalent of
	     * KeyListener.keyPressed(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
	     */
	 @Override
	    protected void func_73869_a(char typedChar, int keyCode) {
		 // Escape (key code 1) closes the screen only while a reply is pending. Otherwise every
		 // key, Escape included, is swallowed because super is not called.
		 if (awaitingServer && keyCode == 1) {
			 field_146297_k.field_71439_g.func_71053_j();
		 }
	    }
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		DR.update();
		// At 20 ticks per second, a reply gets about ten seconds before the screen closes.
		if (awaitingServer) {
			answerWaitTicks++;
			if (answerWaitTicks >= 200) {
				field_146297_k.field_71439_g.func_71053_j();
			}
		} else {
			// Each wait counts from its own start.
			answerWaitTicks = 0;
		}
	}
	
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Stored so the background layer can turn the model toward the cursor.
		lastMouseX = mouseX;
		lastMouseY = mouseY;
	}

	@Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // initGui also runs on resize, so the button list is rebuilt and the current page's layout
        // is reapplied through setButton.
        this.field_146292_n.clear();
        int posX = (this.field_146294_l - this.xSize) / 2;
        int posY = (this.field_146295_m - this.ySize) / 2;
        this.field_146292_n.add(this.ButtonOK1 = new GuiButton(0, posX + 18, posY + 140, 220, 20, "OK"));
        this.field_146292_n.add(this.ButtonOK2 = new GuiButton(1, posX + 18, posY + 118, 220, 20, "OK"));
        for (int i = 0; i < this.choiceButtons.length; i++) {
            // Four buttons 52 wide on a 56 step span 18 to 238, the same span as the 220-wide OK
            // buttons. The labels are the letters A to D.
            this.choiceButtons[i] = new GuiButton(2 + i, posX + 18 + i * 56, posY + 140, 52, 20, String.valueOf((char) (65 + i)));
            this.choiceButtons[i].field_146125_m = false;
            this.field_146292_n.add(this.choiceButtons[i]);
        }
        this.draggingScroll = false;
        if (obj != null) {
        	setButton();
        }
	}

	/**
	 * Lays out buttons for obj's type and the setting flag. Buttons it touches are left disabled;
	 * in this class only updateDialogueButtons turns them back on.
	 */
	public void setButton() {
		int posY = (this.field_146295_m - this.ySize) / 2;
		// An unanswered DualSelect uses two button rows (118 and 140), so the text area shrinks to
		// 70. The scroll position is then clamped, since the maximum may have fallen.
		this.DR.height = obj.type == DialogueType.DualSelect && !setting ? 70 : 100;
		this.DR.scrollLine = Math.min(this.DR.scrollLine, this.DR.getMaxScroll());
		this.draggingScroll = false;
		for (GuiButton btn : this.choiceButtons) {
			btn.field_146125_m = obj.type == DialogueType.FourSelect && !setting;
			btn.field_146124_l = false;
		}
		// FourSelect returns early: before an answer only the letters show, and after it only OK1.
		if (obj.type == DialogueType.FourSelect) {
			this.ButtonOK1.field_146129_i = posY + 140;
			this.ButtonOK1.field_146126_j = "OK";
			this.ButtonOK1.field_146125_m = setting;
			this.ButtonOK1.field_146124_l = false;
			this.ButtonOK2.field_146125_m = false;
			this.ButtonOK2.field_146124_l = false;
			return;
		}
		// An answered DualSelect is laid out as Normal, with a single OK.
		DialogueType type = setting ? DialogueType.Normal : obj.type;
		switch (type) {
		case Normal:
			this.ButtonOK1.field_146129_i = posY + 140;
			this.ButtonOK1.field_146126_j = "OK";
			this.ButtonOK1.field_146124_l = false;
			this.ButtonOK1.field_146125_m = true;

			this.ButtonOK2.field_146129_i = posY + 118;
			this.ButtonOK2.field_146126_j = "OK";
			this.ButtonOK2.field_146124_l = false;
			this.ButtonOK2.field_146125_m = false;
			break;
		case DualSelect:
			this.ButtonOK1.field_146129_i = posY + 118;
			this.ButtonOK1.field_146126_j = obj.select1Button;
			this.ButtonOK1.field_146124_l = false;
			this.ButtonOK1.field_146125_m = true;

			this.ButtonOK2.field_146129_i = posY + 140;
			this.ButtonOK2.field_146126_j = obj.select2Button;
			this.ButtonOK2.field_146124_l = false;
			this.ButtonOK2.field_146125_m = true;
			break;
		default:
			break;
		}
	}
	
	/**
	 * which is -1 for a plain continue and 1 to 4 for a chosen answer.
	 */
	public void doEvent(DialogueObject obj,int which) {
		if(obj.event!=null) {
			obj.event.event(this.field_146297_k, field_146297_k.field_71439_g, this, which);
		}
	}
	
	/**
	 * A click only counts on a visible, enabled button, with the text fully shown and no reply
	 * pending.
	 */
	public void func_146284_a(GuiButton btn) {
		if(awaitingServer) return;
		if(obj == null || !btn.field_146125_m || !btn.field_146124_l) return;
		if (!DR.isFinished()) return;
		boolean hasNext = this.page + 1 < this.list.size();
		// On the last Normal page the screen closes only when there is no event; with an event it
		// is left open.
		if (obj.type == DialogueType.Normal && !hasNext) {
			doEvent(obj, -1);
			if (obj.event == null) {
				this.field_146297_k.field_71439_g.func_71053_j();
			}
			return;
		}
		if(obj.type == DialogueType.Normal && hasNext) {
			doEvent(obj, -1);
			this.page++;
			obj = list.get(this.page);
			DR.setNewText(obj.text);
			this.setButton();
			setNPCEntity();
			return;
		}
		// A select page takes two clicks. The first picks an answer and shows its response with
		// setting set; the second, an OK, advances or closes.
		if (obj.type == DialogueType.DualSelect || obj.type == DialogueType.FourSelect) {
			if (setting) {
				if (hasNext) {
					doEvent(obj, -1);
					this.page++;
					obj = list.get(this.page);
					DR.setNewText(obj.text);
					this.setting = false;
					this.setButton();
					setNPCEntity();
				} else {
					doEvent(obj, -1);
					this.field_146297_k.field_71439_g.func_71053_j();
				}
				return;
			}
			// DualSelect uses button ids 0 and 1 directly, while FourSelect maps ids 2 to 5 to 0
			// to 3. Example: pressing C (id 4) gives which 2 and event id 3.
			int which = obj.type == DialogueType.FourSelect ? btn.field_146127_k - 2 : btn.field_146127_k;
			if (obj.type == DialogueType.FourSelect) {
				// A FourSelect page without exactly four responses ignores the click.
				if (which < 0 || which >= 4 || obj.selectResponses == null || obj.selectResponses.length != 4) {
					return;
				}
				DR.setNewText(obj.selectResponses[which]);
			} else {
				DR.setNewText(which == 0 ? obj.select1Text : obj.select2Text);
			}
			setting = true;
			DR.height = 100;
			draggingScroll = false;
			// Gives the same layout that setButton produces once setting is true, with the text
			// height already raised to 100 above.
			for (GuiButton choice : choiceButtons) {
				choice.field_146125_m = false;
				choice.field_146124_l = false;
			}
			int posY = (field_146295_m - ySize) / 2;
			ButtonOK1.field_146129_i = posY + 140;
			ButtonOK1.field_146126_j = "OK";
			ButtonOK1.field_146124_l = false;
			ButtonOK1.field_146125_m = true;
			ButtonOK2.field_146129_i = posY + 118;
			ButtonOK2.field_146126_j = "OK";
			ButtonOK2.field_146124_l = false;
			ButtonOK2.field_146125_m = false;
			// The event runs after the switch to the response, so it sees setting true and may
			// still change the screen, as the quiz event does by setting awaitingServer.
			doEvent(obj, which + 1);
			return;
		}
	}
	
	@Override
	public void func_146274_d() {
		super.func_146274_d();
		int wheel = Mouse.getEventDWheel();
		// Converts LWJGL's bottom-left pixel position into scaled GUI coordinates with a top-left
		// origin. Example: a 1280x720 display at scale 2 (640x360) maps raw (400,700) to (200,
		// 360-350-1 = 9).
		int rawX = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
		int rawY = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
		int x = rawX - guiLeft;
		int y = rawY - guiTop;
		if (wheel != 0 && x >= DR.x && x < DR.x + DR.width && y >= DR.y && y < DR.y + DR.height) {
			// Each wheel notch moves three lines, up for a positive delta, clamped to the range 0
			// to the maximum scroll.
			DR.scrollLine = Math.max(0, Math.min(DR.getMaxScroll(), DR.scrollLine + (wheel > 0 ? -3 : 3)));
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		int x = mouseX - guiLeft;
		int y = mouseY - guiTop;
		// The rightmost six pixels of the text area act as the scrollbar, but only when there is
		// something to scroll. The click is consumed so no button under it fires.
		if (button == 0 && DR.getMaxScroll() > 0 && x >= DR.x + DR.width - 6 && x < DR.x + DR.width && y >= DR.y && y < DR.y + DR.height) {
			draggingScroll = true;
			DR.dragScroll(y);
			return;
		}
		super.func_73864_a(mouseX, mouseY, button);
	}

	@Override
	protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {
		if (draggingScroll && button == 0) {
			DR.dragScroll(mouseY - guiTop);
			return;
		}
		super.func_146273_a(mouseX, mouseY, button, timeSinceClick);
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int button) {
		if (button == 0) {
			draggingScroll = false;
		}
		super.func_146286_b(mouseX, mouseY, button);
	}

	/**
	 * A button is enabled only if it is visible, its text has finished and no reply is pending.
	 */
	public void updateDialogueButtons() {
		ButtonOK1.field_146124_l = !awaitingServer && ButtonOK1.field_146125_m && DR.isFinished();
		ButtonOK2.field_146124_l = !awaitingServer && ButtonOK2.field_146125_m && DR.isFinished();
		for (GuiButton choice : choiceButtons) {
			choice.field_146124_l = !awaitingServer && choice.field_146125_m && DR.isFinished();
		}
	}
}
