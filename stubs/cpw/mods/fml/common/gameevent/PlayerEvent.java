// Forge stand-in.
package cpw.mods.fml.common.gameevent;

import net.minecraft.item.ItemStack;

public class PlayerEvent{
	/**
	 * Only the crafted stack here; FML's event also carries player and grid.
	 */
	public static class ItemCraftedEvent extends PlayerEvent{
		public final ItemStack crafting;
		public ItemCraftedEvent(ItemStack crafting){ this.crafting = crafting; }
	}
}
