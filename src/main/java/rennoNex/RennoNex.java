/*
 * Sets up the mod's two items and offers inventory helpers. preInit creates and registers both
 * items, and init, which needs them to exist, puts the bankbook on the FML event bus and adds the
 * shapeless recipes. The static helpers count, add or remove one item across an inclusive slot
 * range of any inventory, comparing only the item and never damage or tag.
 */
package rennoNex;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "rennonex")
public class RennoNex{
	public static Item itemBankbook;
	public static Item itemEquipmentPack;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		itemBankbook = new ItemRennoNex_a(15, 64);
		itemEquipmentPack = new ItemEquipmentPackOM();
		GameRegistry.registerItem(itemBankbook, "Bankbook");
		GameRegistry.registerItem(itemEquipmentPack, "EquipmentPack");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		FMLCommonHandler.instance().bus().register(itemBankbook);
		GameRegistry.addShapelessRecipe(new ItemStack(itemBankbook), Items.field_151122_aG, Items.field_151102_aT);
		// Damage WILDCARD_VALUE lets a bankbook of any damage match these recipes.
		ItemStack anyBankbook = new ItemStack(itemBankbook, 1, OreDictionary.WILDCARD_VALUE);
		for (int i = 0; i < 16; i++){
			// Bankbook plus field_151100_aR of damage i gives a bankbook of damage i, for each i
			// from 0 to 15.
			GameRegistry.addShapelessRecipe(new ItemStack(itemBankbook, 1, i), anyBankbook, new ItemStack(Items.field_151100_aR, 1, i));
		}
		Item[] packMaterials = { Items.field_151042_j, Items.field_151043_k, Items.field_151045_i };
		for (int i = 0; i < 3; i++){
			// Pack damages are i + 3, so the three materials give packs of damage 3, 4 and 5 in
			// array order.
			GameRegistry.addShapelessRecipe(new ItemStack(itemEquipmentPack, 1, i + 3), anyBankbook, packMaterials[i]);
		}
	}

	public static int getItemQty(InventoryPlayer inventory, Item item, int from, int to){
		return getItemQty2(inventory, item, from, to);
	}

	public static int getItemQty2(IInventory inventory, Item item, int from, int to){
		int qty = 0;
		// Both bounds are inclusive, so from greater than to counts nothing and returns 0.
		for (int i = from; i <= to; i++){
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == item) qty += stack.field_77994_a;
		}
		return qty;
	}

	/**
	 * Adds qty of item when positive or removes -qty when negative, within slots from..to
	 * inclusive, and returns the signed amount actually changed: removing 5 where only 3 exist
	 * leaves left at 2 and returns -5 + 2 = -3, and qty 0 returns 0.
	 */
	public static int changeItemStackSize(IInventory inventory, Item item, int qty, int from, int to){
		int left = Math.abs(qty);
		// Pass 0 only touches existing stacks; pass 1, when adding, also fills empty slots, so
		// partial stacks are topped up before new ones are made.
		for (int pass = 0; pass < 2; pass++){
			for (int i = from; i <= to && left > 0; i++){
				ItemStack stack = inventory.func_70301_a(i);
				if (stack == null && pass == 1 && qty > 0) inventory.func_70299_a(i, stack = new ItemStack(item, 0));
				if (stack == null || stack.func_77973_b() != item) continue;
				// Room when adding is the max stack size minus the current size; when removing it
				// is the whole current size.
				int n = Math.min(left, qty > 0 ? stack.func_77976_d() - stack.field_77994_a : stack.field_77994_a);
				stack.field_77994_a += qty > 0 ? n : -n;
				left -= n;
				// Emptied stacks are cleared so no zero-size stack is left in the inventory.
				if (stack.field_77994_a <= 0) inventory.func_70299_a(i, null);
			}
		}
		return qty > 0 ? qty - left : qty + left;
	}
}
