/*
 * A multi-variant ore item whose damage value packs two things: damage/3 picks the ore name, and
 * damage%3 picks the form (broken, powdered or crushed, by texture name). For example, damage 7 is
 * ore names[2] in form 1. The display name, tint and icons are all derived from this split. Tint
 * colors are fetched lazily on the client.
 */
package project.studio.manametalmod.api.addon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class ItemExNihiloOres extends Item{

	public IIcon[] iconbase;
	public IIcon[] iconup;
	/**
	 * One color per ore name, indexed by damage/3. It is filled on the first color request.
	 */
	public int[] colors;
	
	/**
	 * 种类名称
	 */
	public String[] names;
	
	/**
	 * 种类数量
	 */
	public int size=0;
	
	public ItemExNihiloOres(String[] names){
		super();
		this.func_77637_a(ManaMetalMod.tab_Metal);
		this.func_77655_b("ItemExNihiloOres");
		this.func_111206_d("manametalmod:ItemExNihiloOres");
		this.func_77625_d(64);
		this.func_77627_a(true);
		
		this.names=names;
		// Each ore name adds three creative stacks.
		this.size=names.length;
	}

	/**
	 * 获取矿物名称
	 * @param data
	 * @return
	 */
	public String getOreName(int data) {
		// For data 7 this returns names[2]. Data must be below 3 × names.length.
		return names[data/3];
	}

	
	@Override
	public String func_77653_i(ItemStack item) {
		// The translated form prefix comes before the translated ore name.
		return MMM.getTranslateText("ItemExNihiloOres."+item.func_77960_j()%3)+MMM.getTranslateText(getOreName(item.func_77960_j()));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack item,int pass){
		if(colors==null){
			// Computed once and then cached for later calls.
			colors=ManaMetalMod.proxy.registerMetalColorToModd(names);
		}
		// The overlay pass is tinted with the ore color, while pass 0 returns 16777215 (0xFFFFFF),
		// which leaves the base untinted.
		if(pass>0){
			return  colors[item.func_77960_j()/3];
		}
		return 16777215;
	}
	
	/**
	 * 底层图标
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta){
    	return iconbase[meta%3];
    }
	
	/**
	 * 覆盖层图标
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon func_77618_c(int meta, int pass){
        // Pass 0 draws the shared base and later passes draw the overlay, both chosen only by
        // form.
        return pass > 0 ? iconup[meta%3] : iconbase[meta%3];
    }
	
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v(){
		return true;
	}
	
        /**
         * 注册图标
         */
        @Override
        @SideOnly(Side.CLIENT)
        public void func_94581_a(IIconRegister register)
	    {
    		// Indices 0–2 follow the damage%3 order used in the name and icon lookups.
    		this.iconbase=new IIcon[3];
    		this.iconup=new IIcon[3];
    		iconbase[0]=register.func_94245_a(MMM.getMODID()+":ItemBrokenBase");
    		iconup[0]=register.func_94245_a(MMM.getMODID()+":ItemBrokenTemplate");
    		iconbase[1]=register.func_94245_a(MMM.getMODID()+":ItemPowderedBase");
    		iconup[1]=register.func_94245_a(MMM.getMODID()+":ItemPowderedTemplate");
    		iconbase[2]=register.func_94245_a(MMM.getMODID()+":ItemCrushedBase");
    		iconup[2]=register.func_94245_a(MMM.getMODID()+":ItemCrushedTemplate");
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
    		// The ids are consecutive, so ore i yields damages 3i, 3i+1 and 3i+2.
    		int id = 0;
    		for (int i = 0; i < size; i++) {
    			//碎块
        		list.add(new ItemStack(item, 1, id));
        		id++;
    			//粉末
        		list.add(new ItemStack(item, 1, id));
        		id++;
    			//晶体
        		list.add(new ItemStack(item, 1, id));
        		id++;
			}
    	}
	
}
