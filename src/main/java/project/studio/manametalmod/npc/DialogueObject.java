package project.studio.manametalmod.npc;

import net.minecraft.entity.EntityLivingBase;

/**
 * Dialogue data built in a chain: each setter returns this. The type starts as Normal and only
 * makeSelect or makeFourSelect change it.
 */
public class DialogueObject {

	/** 对话框类型 */
	public DialogueType type;
	/** 说话的NPC实体ID */
	public int npcEntityID = -1;
	/** 对话内容文本（由NPC说的话） */
	public String text;

	// ====== 以下成员变量/方法用于选择对话 ======

	/** 选项1的描述字符串 */
	public String select1Text = null;
	/** 选项2的描述字符串 */
	public String select2Text = null;
	/** 选项1的按钮字符串 */
	public String select1Button = null;
	/** 选项2的按钮字符串 */
	public String select2Button = null;
	/** 四选一的多个按钮文本 */
	public String[] selectResponses = null;
	
	/** 覆盖NPC名字 */
	public String overlayNPCName = null;

	/** 虚拟NPC实体的Class */
	public Class<? extends EntityLivingBase> abstractEntity = null;
	
	/** 对话框的事件 */
	public DialogueEvent event = null;
	/** 对话框NPC实体 */
	public EntityLivingBase NPC = null;

	public DialogueObject(String text) {
		// -1 matches the field default, so this is the same as giving no entity ID.
		this(text, -1);
	}

	public DialogueObject(String text, int npcEntityID) {
		this.text = text;
		this.npcEntityID = npcEntityID;

		type = DialogueType.Normal;
	}

	/**
	 * 设置为二选一的对话
	 * 
	 * @param text1
	 *            选项1文本
	 * @param text2
	 *            选项2文本
	 * @param button1
	 *            选项1按钮文本
	 * @param button2
	 *            选项2按钮文本
	 * @return 对话框对象
	 */
	public DialogueObject makeSelect(String text1, String text2, String button1, String button2) {
		// The fields of a four-choice dialogue are not cleared, so selectResponses stays as it was
		// before.
		this.type = DialogueType.DualSelect;

		this.select1Text = text1;
		this.select2Text = text2;
		this.select1Button = button1;
		this.select2Button = button2;

		return this;
	}

	/**
	 * 设置为四选一的对话
	 * 
	 * @param select1
	 *            选项1按钮的文本
	 * @param select2
	 *            选项2按钮的文本
	 * @param select3
	 *            选项3按钮的文本
	 * @param select4
	 *            选项4按钮的文本
	 * @return 对话框对象
	 */
	public DialogueObject makeFourSelect(String select1, String select2, String select3, String select4) {
		this.type = DialogueType.FourSelect;

		// The array always has four entries, in argument order, and any of them may be null.
		this.selectResponses = new String[] { select1, select2, select3, select4 };

		return this;
	}

	/**
	 * 设置虚拟NPC实体的Class
	 * 
	 * @param entitySample
	 *            实体的Class
	 * @param overlayNPCName
	 *            NPC的覆盖名字
	 * @return 对话框对象
	 */
	public DialogueObject makeAbstractEntity(Class<? extends EntityLivingBase> entitySample, String overlayNPCName) {
		this.abstractEntity = entitySample;
		// This always replaces overlayNPCName, even with null. It is the same field that
		// setOverlayNPCName writes.
		this.overlayNPCName = overlayNPCName;
		return this;
	}

	/**
	 * 设置对话框的事件
	 * 
	 * @param event
	 *            DialogueEvent的具体实现
	 * @return 对话框对象
	 */
	public DialogueObject setEvent(DialogueEvent event) {
		this.event = event;
		return this;
	}

	/**
	 * 设置对话框NPC实体
	 * 
	 * @param npc
	 *            对话框NPC
	 * @return 对话框对象
	 */
	public DialogueObject setNPCEntity(EntityLivingBase npc) {
		this.NPC = npc;
		return this;
	}

	/**
	 * 设置NPC的覆盖名字
	 * 
	 * @param overlayNPCName
	 *            覆盖名字的字符串
	 * @return 对话框对象
	 */
	public DialogueObject setOverlayNPCName(String overlayNPCName) {
		this.overlayNPCName = overlayNPCName;
		return this;
	}

}
