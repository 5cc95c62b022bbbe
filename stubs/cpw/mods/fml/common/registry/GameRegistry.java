// Forge stand-in; craft() is the game taking a crafted result.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class GameRegistry{
	private static final Map<ItemStack, List<ItemStack>> recipes = new LinkedHashMap<>();
	/**
	 * Does nothing here; Forge's registers the item under this name.
	 */
	public static void registerItem(Item item, String name){}
	public static void addShapelessRecipe(ItemStack output, Object... inputs){
		List<ItemStack> needs = new ArrayList<>();
		for (Object in : inputs) needs.add(in instanceof Item ? new ItemStack((Item)in) : (ItemStack)in);
		recipes.put(output, needs);
	}
	public static ItemStack craft(EntityPlayer player, IInventory grid){
		for (ItemStack out : recipes.keySet()){
			List<ItemStack> left = new ArrayList<>(recipes.get(out));
			for (int i = 0; i < grid.func_70302_i_(); i++){
				ItemStack s = grid.func_70301_a(i);
				for (ItemStack need : left){
					if (s != null && need.func_77973_b() == s.func_77973_b() && (need.func_77960_j() == OreDictionary.WILDCARD_VALUE || need.func_77960_j() == s.func_77960_j())){
						left.remove(need);
						s = null;
						break;
					}
				}
				if (s != null) left.add(s);
			}
			if (!left.isEmpty()) continue;
			ItemStack result = new ItemStack(out.func_77973_b(), out.field_77994_a, out.func_77960_j());
			FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(result));
			result.func_77973_b().func_77622_d(result, player.field_70170_p, player);
			for (int i = 0; i < grid.func_70302_i_(); i++){
				ItemStack s = grid.func_70301_a(i);
				if (s == null) continue;
				Item item = s.func_77973_b();
				if (item.func_77634_r() && !item.func_77630_h(s)) grid.func_70299_a(i, item.getContainerItem(s));
				else if (--s.field_77994_a <= 0) grid.func_70299_a(i, null);
			}
			return result;
		}
		return null;
	}
}
