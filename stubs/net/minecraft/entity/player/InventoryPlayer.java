// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory{
	public ItemStack[] field_70462_a = new ItemStack[36];
	/**
	 * Counts only the 36 main slots; Minecraft's adds four armour slots.
	 */
	public int func_70302_i_(){ return field_70462_a.length; }
	public ItemStack func_70301_a(int slot){ return field_70462_a[slot]; }
	public void func_70299_a(int slot, ItemStack stack){ field_70462_a[slot] = stack; }
	public void func_70296_d(){}
}
