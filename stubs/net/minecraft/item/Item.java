// Minecraft stand-in.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item{
	protected int field_77777_bU = 64;
	private String unlocalizedName;
	private String iconString;
	public Item func_77655_b(String name){ unlocalizedName = name; return this; }
	public Item func_111206_d(String name){ iconString = name; return this; }
	protected String func_111208_A(){ return iconString; }
	/**
	 * This and the next two setters ignore their argument; Minecraft's record it.
	 */
	public Item func_77656_e(int maxDamage){ return this; }
	public Item func_77627_a(boolean hasSubtypes){ return this; }
	public Item func_77637_a(CreativeTabs tab){ return this; }
	/**
	 * Ignores the stack; Minecraft builds the key from the per-stack unlocalized name.
	 */
	public String func_77653_i(ItemStack stack){ return StatCollector.func_74838_a("item." + unlocalizedName + ".name").trim(); }
	public void func_94581_a(IIconRegister register){}
	/**
	 * Always null here; Minecraft's returns the item's registered icon.
	 */
	public IIcon func_77617_a(int meta){ return null; }
	public IIcon func_77618_c(int meta, int pass){ return func_77617_a(meta); }
	public boolean func_77623_v(){ return false; }
	public int func_77647_b(int meta){ return 0; }
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player){}
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held){}
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){ return false; }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced){}
	public boolean func_77630_h(ItemStack stack){ return true; }
	public ItemStack getContainerItem(ItemStack stack){ return null; }
	public boolean func_77634_r(){ return false; }
}
