// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack{
	public int field_77994_a;
	private final Item item;
	private int damage;
	private NBTTagCompound tag;
	public ItemStack(Item item){ this(item, 1, 0); }
	public ItemStack(Item item, int size){ this(item, size, 0); }
	public ItemStack(Item item, int size, int damage){ this.item = item; this.field_77994_a = size; this.damage = damage; }
	public Item func_77973_b(){ return item; }
	public int func_77960_j(){ return damage; }
	public void func_77964_b(int damage){ this.damage = damage; }
	public NBTTagCompound func_77978_p(){ return tag; }
	public void func_77982_d(NBTTagCompound tag){ this.tag = tag; }
	public int func_77976_d(){ return item.field_77777_bU; }
	/**
	 * Skips any custom name in the tag, which Minecraft's display name checks first.
	 */
	public String func_82833_r(){ return item.func_77653_i(this); }
}
