// Plays the game's part around the mod, as the README tells.
package example;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.*;
import maid.EntityMaid;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.StatCollector;
import net.minecraft.world.*;
import rennoNex.RennoNex;

public class Example{
	public static void main(String[] args) throws Exception{
		StatCollector.load("rennonex");
		RennoNex mod = new RennoNex();
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent());
		World world = new World(new WorldProvider(0, "Overworld"));
		EntityPlayer player = new EntityPlayer(world);
		TileEntityChest grid = new TileEntityChest();
		grid.func_70299_a(0, new ItemStack(Items.field_151122_aG));
		grid.func_70299_a(1, new ItemStack(Items.field_151102_aT));
		ItemStack bankbook = GameRegistry.craft(player, grid);
		TileEntityChest chest = new TileEntityChest();
		chest.func_70299_a(0, new ItemStack(Items.field_151102_aT, 64));
		world.func_147449_b(0, 64, 0, new Block());
		world.func_147455_a(0, 64, 0, chest);
		RennoNex.itemBankbook.func_77648_a(bankbook, player, world, 0, 64, 0, 1, 0F, 0F, 0F);
		EntityMaid maid = new EntityMaid(world);
		maid.maidInventory.field_70462_a[1] = new ItemStack(Items.field_151102_aT, 10);
		for (int t = 0; t < 300; t++){
			world.func_72835_b();
			RennoNex.itemBankbook.func_77663_a(bankbook, world, maid, 0, false);
		}
		List<String> tooltip = new ArrayList<>();
		RennoNex.itemBankbook.func_77624_a(bankbook, player, tooltip, false);
		System.out.println(bankbook.func_82833_r() + " " + tooltip);
		System.out.println("Maid's sugar: " + RennoNex.getItemQty(maid.maidInventory, Items.field_151102_aT, 0, 17));
		grid.func_70299_a(0, bankbook);
		grid.func_70299_a(1, new ItemStack(Items.field_151043_k));
		System.out.println(GameRegistry.craft(player, grid).func_82833_r());
	}
}
