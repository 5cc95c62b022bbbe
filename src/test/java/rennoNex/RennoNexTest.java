/*
 * JUnit tests drive the mod through the stubbed game. load runs preInit and init once for the
 * class; setUp places a chest with 64 from sugar() in its last slot at 1,2,3 and crafts a fresh
 * bankbook. The helpers wrap the bankbook's item methods so that each test can link the book to a
 * block, change the world or inventories, and check the book's NBT, damage, tooltip or the items
 * that moved.
 */
package rennoNex;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.registry.GameRegistry;
import java.util.*;
import maid.EntityMaid;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.*;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.StatCollector;
import net.minecraft.world.*;
import org.junit.*;

public class RennoNexTest{
	private final World world = new World(new WorldProvider(0, "Overworld"));
	private final EntityPlayer player = new EntityPlayer(world);
	private final TileEntityChest chest = new TileEntityChest();
	private final Item bankbook = RennoNex.itemBankbook;
	/**
	 * Set by craft(), so it holds the grid of the latest craft for checks on what was left in it.
	 */
	private TileEntityChest grid;
	private ItemStack book;

	@BeforeClass
	public static void load() throws Exception{
		// Must run before any display name is asserted, since keys missing from the language file
		// come back unchanged.
		StatCollector.load("rennonex");
		RennoNex mod = new RennoNex();
		mod.preInit(new FMLPreInitializationEvent());
		mod.init(new FMLInitializationEvent());
	}

	@Before
	public void setUp(){
		chest.func_70299_a(26, sugar(64));
		place(world, chest);
		// Book plus one from sugar() matches the plain bankbook recipe, giving a book of damage 0.
		book = craft(new ItemStack(Items.field_151122_aG), sugar(1));
	}

	private ItemStack sugar(int qty){
		return new ItemStack(Items.field_151102_aT, qty);
	}

	private int sugarIn(InventoryPlayer inventory){
		return RennoNex.getItemQty(inventory, Items.field_151102_aT, 0, 17);
	}

	private EntityPlayer place(World in, TileEntityChest tile){
		// Setting a block clears any tile there, so place(world, null) leaves a block with no
		// chest at 1,2,3.
		in.func_147449_b(1, 2, 3, new Block());
		if (tile != null) in.func_147455_a(1, 2, 3, tile);
		return new EntityPlayer(in);
	}

	private ItemStack craft(ItemStack... inputs){
		grid = new TileEntityChest();
		for (int i = 0; i < inputs.length; i++) grid.func_70299_a(i, inputs[i]);
		return GameRegistry.craft(player, grid);
	}

	private void link(EntityPlayer user, int x){
		// Targets block x,2,3 with side 1; x = 1 is where setUp put the chest.
		bankbook.func_77648_a(book, user, user.field_70170_p, x, 2, 3, 1, 0F, 0F, 0F);
	}

	private void update(Entity carrier){
		bankbook.func_77663_a(book, world, carrier, 0, false);
	}

	private void tick(int ticks){
		for (int t = 0; t < ticks; t++) world.func_72835_b();
	}

	private int nbt(String key){
		return book.func_77978_p().func_74762_e(key);
	}

	private List<String> tooltip(){
		List<String> list = new ArrayList<>();
		bankbook.func_77624_a(book, player, list, false);
		return list;
	}

	@Test
	public void link(){
		link(player, 1);
		world.func_147449_b(5, 2, 3, new Block());
		link(player, 5);
		// The second link, at 5,2,3 where there is a block but no chest, leaves the first link's
		// position and its balance of 64 in place.
		assertEquals(asList(1, 2, 3, 0, 64), asList(nbt("posx"), nbt("posy"), nbt("posz"), nbt("dimension"), nbt("balance")));
	}

	@Test
	public void carryUpdate(){
		book.func_77982_d(null);
		// A book with no tag gets one from the update.
		update(player);
		assertNotNull(book.func_77978_p());
		link(player, 1);
		book.func_77964_b(3);
		chest.func_70299_a(26, sugar(7));
		update(player);
		// The balance follows the chest's new 7, and damage 3 becomes 19 once the chest is found.
		assertEquals(asList(7, 19), asList(nbt("balance"), book.func_77960_j()));
		place(world, null);
		update(player);
		// With the chest gone, missing is 1 and damage is back to 3.
		assertEquals(asList(1, 3), asList(nbt("missing"), book.func_77960_j()));
		place(world, chest);
		// The carrier is in dimension -1, whose world also has a chest at 1,2,3, yet damage stays
		// 3, so a match in another dimension does not count.
		update(place(new World(new WorldProvider(-1, "Nether")), chest));
		assertEquals(3, book.func_77960_j());
	}

	@Test
	public void maidRefill(){
		link(player, 1);
		EntityMaid maid = new EntityMaid(world);
		ItemStack[] slots = maid.maidInventory.field_70462_a;
		slots[1] = sugar(10);
		tick(20);
		update(maid);
		assertEquals(10, sugarIn(maid.maidInventory));
		tick(280);
		update(maid);
		// After 300 ticks in all, slot 1 is filled from 10 to 64, taking 54 from the chest's 64
		// and leaving a balance of 10; after only 20 ticks nothing moved.
		assertEquals(asList(64, 10, 10), asList(slots[1].field_77994_a, chest.func_70301_a(26).field_77994_a, nbt("balance")));
		// With slots 0 to 17 all holding the book there is no room, so only after slot 1 is
		// emptied does the next update move the chest's last 10 into the maid, leaving the chest
		// slot null.
		Arrays.fill(slots, 0, 18, book);
		update(maid);
		slots[1] = null;
		update(maid);
		assertEquals(asList(10, null), asList(sugarIn(maid.maidInventory), chest.func_70301_a(26)));
	}

	@Test
	public void tooltipLines(){
		// An unlinked book shows no tooltip lines.
		assertEquals(asList(), tooltip());
		link(player, 1);
		assertEquals(asList("Balance : 64"), tooltip());
		place(world, null);
		update(player);
		assertEquals(asList("Missing"), tooltip());
		link(place(new World(new WorldProvider(-1, "Nether")), chest), 1);
		// After linking from a player in the Nether world, the dimension name from WorldProvider
		// is added in parentheses.
		assertEquals(asList("Missing", "(Nether)"), tooltip());
	}

	@Test
	public void craftBankbook(){
		// The book and the one from sugar() are both used up from the grid, and initbyte reads 0.
		assertEquals(asList(0, null, null), asList(nbt("initbyte"), grid.func_70301_a(0), grid.func_70301_a(1)));
	}

	@Test
	public void recolour(){
		book.func_77964_b(19);
		// A damage-19 book with field_151100_aR of damage 5 gives damage 5, and the old book is
		// used up.
		assertEquals(5, craft(book, new ItemStack(Items.field_151100_aR, 1, 5)).func_77960_j());
		assertNull(grid.func_70301_a(0));
	}

	@Test
	public void craftEquipmentPack(){
		link(player, 1);
		assertEquals("Equipment Pack(Gold)", craft(book, new ItemStack(Items.field_151043_k)).func_82833_r());
		// The same bankbook stack stays in slot 0 with its balance still 64, while field_151043_k
		// is used up.
		assertEquals(asList(book, null, 64), asList(grid.func_70301_a(0), grid.func_70301_a(1), nbt("balance")));
	}

	@Test
	public void namesAndIcons(){
		Item pack = RennoNex.itemEquipmentPack;
		bankbook.func_94581_a(new TextureMap());
		pack.func_94581_a(new TextureMap());
		// TextureMap throws when a PNG is missing, so this also checks that each texture file
		// exists; damage 19 and 3 give different bankbook icons.
		assertEquals(asList("Bankbook", "rennonex:bankbook_3", "rennonex:bankbook_nf", "rennonex:equipmentpackset_4", "rennonex:equipmentpackset_3"), asList(book.func_82833_r(), bankbook.func_77618_c(19, 1).func_94215_i(), bankbook.func_77618_c(3, 1).func_94215_i(), pack.func_77617_a(4).func_94215_i(), pack.func_77617_a(0).func_94215_i()));
	}
}
