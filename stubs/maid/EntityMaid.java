// Stand-in for the maid mob of another mod, which keeps its items in maidInventory.
package maid;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public class EntityMaid extends Entity{
	public InventoryPlayer maidInventory = new InventoryPlayer();
	public EntityMaid(World world){ super(world); }
}
