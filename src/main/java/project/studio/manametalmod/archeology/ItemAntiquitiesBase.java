/*
 * An archaeology antiquity item that adds itself to ArcheologyCore.list when constructed. Level,
 * element, type, color and dungeon are fixed per item. Per-stack NBT holds the pattern, quality,
 * affix and modifier, plus the parallel listID/listEffect arrays that getItemEffect turns into
 * IMagicEffect objects. It renders in two passes: pass 0 uses the pattern overlay tinted with the
 * base color, and pass 1 uses the untinted per-damage icon.
 */
package project.studio.manametalmod.archeology;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class ItemAntiquitiesBase extends ItemBaseSub implements IAntiquities,IQualityItem{
	
	/** 需要等级*/
	public int needLV;
	/** 需要法术元素*/
	public ManaElements eme;
	/** 古董类型*/
	public AntiquitiesType type;
	public String name;
	/** 本色*/
	public int color;
	
	/**
	 * -1 means no resonance pearl. Any other value N is shown as the item.pearN name.
	 */
	public int resonancePearl=-1;
	
	/**
	 * setAttributes appends to this in call order, keeping duplicates.
	 */
	public List<MagicItemType> list=new ArrayList<MagicItemType>();
	/** 关联副本*/
	public InstanceDungeonType dungeon;
	@SideOnly(Side.CLIENT)
	public IIcon[] icons_override;
	
	
	public ItemAntiquitiesBase(String name,int needLV,ManaElements eme,int color,AntiquitiesType type,InstanceDungeonType dungeon) {
		super(5,name);
		this.needLV=needLV;//需要等级
		this.eme=eme;//需要法术元素
		this.type=type;
		this.name=name;
		this.color=color;
		this.dungeon=dungeon;
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Archeology);
		// Every instance constructed is registered in the archaeology list.
		ArcheologyCore.list.add(this);
	}
	
	/**
	 * Returns this so calls can be chained after construction.
	 */
	public ItemAntiquitiesBase setAttributes(MagicItemType... data){
		for(int s=0;s<data.length;s++){
			list.add(data[s]);
		}
		return this;
	}
	
	@Override
	public AntiquitiesType getAntiquitiesType(ItemStack item, EntityPlayer player) {
		return type;
	}
	
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player,List list, boolean flag) {
		list.add(EnumChatFormatting.GREEN+MMM.getTranslateText("manaItemType.Antiquities"));
		// The modifier and affix lines appear only for stacks with a tag, and are decoded from
		// that tag.
		if(item.func_77942_o()){
			AntiquitiesAffix afx= getAntiquitiesAffix(item.func_77978_p());
			AntiquitiesModify mod	=getAntiquitiesModify(item.func_77978_p());
			list.add(EnumChatFormatting.GOLD+MMM.getTranslateText("AntiquitiesModify.effect."+mod.toString()));
			list.add(EnumChatFormatting.GOLD+MMM.getTranslateText("AntiquitiesAffix.effect."+afx.toString()));
		}
		if(resonancePearl!=-1){
			String pearl=MMM.getTranslateText("item.pear"+resonancePearl+".name");
			// The %pear% placeholder has no regex metacharacters, so replaceAll swaps it for the
			// pearl name literally.
			list.add(MMM.getTranslateText("item.ItemAntiquitiesBase.resonancePearl").replaceAll("%pear%", pearl));
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item,int pass)
    {
		// The base color tints pass 0 only. Pass 1 gets white, meaning no tint.
		if(pass==0)return color;
		
        return 16777215;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v(){
		return true;
	}
	
	@Override
	public int getRenderPasses(int metadata){
		return 2;
	}
	
	@Override
	public String func_77653_i(ItemStack item) {
		if(item.func_77942_o()){
			AntiquitiesAffix afx= getAntiquitiesAffix(item.func_77978_p());
			AntiquitiesModify mod	=getAntiquitiesModify(item.func_77978_p());
			// The name is modifier + affix + base name. Stacks without a tag get the fixed text
			// below.
			return MMM.getTranslateText("AntiquitiesModify."+mod.toString())+MMM.getTranslateText("AntiquitiesAffix."+afx.toString())+super.func_77653_i(item);
		}
		return "unknown antiquities";
	}

	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta) {
		// The damage value must be below the inherited count.
		return icons[meta];
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77618_c(int damage, int pass) {
		return pass > 0 ? icons_override[damage]: icons[damage];
	}
	
	@Override
	public IIcon getIcon(ItemStack item,int pass){
		// Pass 1 always uses the per-damage icon. Pass 0 uses the pattern overlay when the tag has
		// an int "pattern" (NBT type 3).
		if(pass==1)return icons[item.func_77960_j()];
		if(item.func_77942_o()&&item.func_77978_p().func_150297_b("pattern", 3)){
			int pattern=item.func_77978_p().func_74762_e("pattern");
			return this.icons_override[pattern];
		}
		
		return super.getIcon(item, pass);
	}
	

    /**
     * 注册图标
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
    	// Both arrays are sized by the inherited count, so a stored pattern must also be below
    	// count.
    	this.icons_override=new IIcon[count];
		for(int s=0;s<count;s++){
			this.icons_override[s]=register.func_94245_a("manametalmod:ItemAntiquitiesBase_override_"+s);
		}
		this.icons=new IIcon[count];
		for (int s = 0; s < count; s++) {
			icons[s]=register.func_94245_a("manametalmod:"+name+"_"+s);
		}
    }
    
    @Override
	@SideOnly(Side.CLIENT)
	/**
	 * 获取子物品
	 * @param item物品
	 * @param tab栏目
	 * @param list子物品列表
	 */
	public void func_150895_a(Item item, CreativeTabs tab, List list){
    	
		for (int data = 0; data < this.count; data++){
			// Patterns 0–4 are listed for each damage value, giving 5 × count creative stacks, all
			// with no affix and no modifier.
			for(int s=0;s<5;s++){
				ItemStack stack=new ItemStack(item, 1, data);
				NBTTagCompound tag=new NBTTagCompound();
				tag.func_74768_a("pattern", s);
				tag.func_74768_a("AntiquitiesAffix", AntiquitiesAffix.None.ordinal());
				tag.func_74768_a("AntiquitiesModify", AntiquitiesModify.None.ordinal());
				stack.func_77982_d(tag);
				list.add(stack);
				
			}
		}
	}
	
	@Override
	public int getNeedLV(ItemStack item, EntityPlayer player) {
		return needLV;
	}
	
	@Override
	public ManaElements getManaElements(ItemStack item, EntityPlayer player) {
		return eme;
	}
	@Override
	public List<IMagicEffect> getItemEffect(ItemStack item) {
		List<IMagicEffect> list = new ArrayList<>();
		if(item.func_77942_o()) {
			// listID and listEffect are parallel: entry s of each forms one effect. NBT type 5 is
			// float, and func_150308_e reads the float at s. A missing tag gives an empty list.
			int[] listID = NBTHelp.getIntArraySafe("listID",item.func_77978_p(),new int[0]);
			NBTTagList listEffect = NBTHelp.getNBTTagListSafe("listEffect",item.func_77978_p(),5,new NBTTagList());
			for (int s = 0; s < listID.length; s++) {
				// Each stored ID is a MagicItemType ordinal.
				list.add(new IMagicEffect(MagicItemType.values()[listID[s]], listEffect.func_150308_e(s)));
			}
		}
		return list;
	}

	/**
	 * Equipping and removing this item do nothing.
	 */
	@Override
	public void onEquipment(ItemStack item,EntityLivingBase player) {
		
	}

	@Override
	public void onDisrobe(ItemStack item,EntityLivingBase player) {
		
	}

	@Override
	public Quality getQuality(ItemStack item) {
		// Quality is stored as an int ordinal. Stacks without it count as Normal.
		if(item.func_77942_o()&&item.func_77978_p().func_150297_b("quality", 3)){
			int quality=item.func_77978_p().func_74762_e("quality");
			return Quality.values()[quality];
		}
		return Quality.Normal;
	}

	public int getResonancePearl() {
		return resonancePearl;
	}

	public ItemAntiquitiesBase setResonancePearl(int resonancePearl) {
		this.resonancePearl = resonancePearl;
		return this;
	}

	@Override
	public int getBaseColor() {
		return color;
	}
}
