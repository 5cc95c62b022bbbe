/*
 * Binds a stack to the block inventory it was used on, storing the coordinates, dimension and
 * balance in the stack's NBT. While the stack sits in an entity's inventory, it rechecks that
 * inventory whenever world.func_82737_E() is a multiple of 20. Each check refreshes the count of
 * Items.field_151102_aT and flags the inventory as missing if it is gone. Every kankaku ticks it
 * also tops up a reflected maidInventory field to kosu items, taking them from the bound
 * inventory. Bit 16 of meta records whether the last check found the inventory, and the second
 * render pass uses it to pick an icon.
 */
package rennoNex;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;

public class ItemRennoNex_a extends Item{
	private int kankaku = 300;
	private int kosu = 64;
	private IIcon[] texicon = new IIcon[16];
	private IIcon texiconms;
	private Item recipeItem = null; 
	/**
	 * INITBYTE is 0 while unbound and 0x6f once a block is bound; the tick and tooltip code treat
	 * any nonzero value as bound.
	 */
	private static final String INITBYTE = "initbyte";
	private static final String POSX = "posx";
	private static final String POSY = "posy";
	private static final String POSZ = "posz";
	private static final String BALANCE = "balance";
	private static final String DIMENSION = "dimension";
	private static final String DIMNAME = "dimensionname";
	private static final String MISSING = "missing";
	/**
	 * Upper slot bound passed for every count and change on maidInventory.
	 */
	private static final int MAIDIVSIZE = 17;
	/**
	 * Selects bit 4 of meta (value 16), because getFg and getFgMeta read the fifth binary digit
	 * from the right.
	 */
	private static final int FGASSIGNED = 5;

	public ItemRennoNex_a(int updCyc,int qty){
		super();
		this.func_77655_b("Bankbook");
		this.func_111206_d("rennonex:bankbook");
		this.func_77656_e(0);
		this.func_77627_a(true) ;
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.field_77777_bU = 1 ;
		// The update cycle is multiplied by 20 to get kankaku, so updCyc 15 gives 300, the same as
		// the field default.
		this.kankaku = updCyc * 20;
		this.kosu = qty;
	}
	
	@Override
	public void func_77622_d(ItemStack itemStack, World world,EntityPlayer player) {
		// Starts the stack unbound with zero coordinates and balance; the same defaults are
		// rebuilt later for stacks that reach code without NBT.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74774_a(INITBYTE,(byte)0);
		nbt.func_74768_a(POSX, 0);
		nbt.func_74768_a(POSZ, 0);
		nbt.func_74768_a(POSY, 0);
		nbt.func_74768_a(DIMENSION, 0);
		nbt.func_74778_a(DIMNAME, "");
		nbt.func_74768_a(BALANCE,0);
		nbt.func_74774_a(MISSING,(byte)0);
		
		itemStack.func_77982_d(nbt);
		
		super.func_77622_d(itemStack, world, player);
	}

	@Override
	public void func_77663_a(ItemStack itemStack, World world,Entity entity, int slot, boolean isHeld) {
		if(!world.field_72995_K){
			if(world.func_82737_E() % 20 == 0){

				NBTTagCompound nbt = itemStack.func_77978_p();
				// A stack without NBT only gets defaults on this pass and is unbound, so it
				// returns here.
				if (nbt == null){
					nbt = new NBTTagCompound();
					nbt.func_74774_a(INITBYTE,(byte)0);
					nbt.func_74768_a(POSX, 0);
					nbt.func_74768_a(POSZ, 0);
					nbt.func_74768_a(POSY, 0);
					nbt.func_74768_a(DIMENSION, 0);
					nbt.func_74778_a(DIMNAME, "");
					nbt.func_74768_a(BALANCE,0);
					nbt.func_74774_a(MISSING,(byte)0);
					itemStack.func_77982_d(nbt);
					return ;
				}
				// The found flag is cleared first and set again only after the bound inventory is
				// read. Every early return therefore leaves it clear, and pass 1 draws texiconms.
				itemStack.func_77964_b(this.getFgMeta(itemStack.func_77960_j(), FGASSIGNED, false));
				if(nbt.func_74771_c(INITBYTE) == 0) return;
				// The binding is per dimension, so in another dimension nothing is updated and
				// MISSING keeps its last value.
				if (nbt.func_74762_e(DIMENSION) != entity.field_71093_bK) return;
				int posx = nbt.func_74762_e(POSX);
				int posz = nbt.func_74762_e(POSZ);
				int posy = nbt.func_74762_e(POSY);
				// Setting MISSING makes the tooltip show Missing instead of a stale balance.
				if(world.func_147439_a(posx,posy,posz) == null){
					nbt.func_74774_a(MISSING,(byte)1);
					return;
				}
				TileEntity tile = world.func_147438_o(posx,posy,posz);
				if (tile == null || !(tile instanceof IInventory)) {
					nbt.func_74774_a(MISSING,(byte)1);
					return;
				}
				IInventory inv = (IInventory)tile;
				nbt.func_74768_a(BALANCE,RennoNex.getItemQty2(inv,Items.field_151102_aT, 0, inv.func_70302_i_() - 1));
				nbt.func_74774_a(MISSING,(byte)0);
				itemStack.func_77964_b(this.getFgMeta(itemStack.func_77960_j(), FGASSIGNED, true));
				// The transfer needs the time to be a multiple of kankaku as well; with kankaku
				// 300 that is once every 300 ticks.
				if(world.func_82737_E() % this.kankaku != 0) return;				
				try{
					// getField only finds public fields, so an entity without maidInventory throws
					// into the empty catch. Only the balance already written above then takes
					// effect.
					Field f = entity.getClass().getField("maidInventory");
					InventoryPlayer miv = (InventoryPlayer)f.get(entity);
					if (miv != null) {
						// メイドインベントリ内の砂糖の数
						int qty = RennoNex.getItemQty(miv,Items.field_151102_aT, 0, MAIDIVSIZE);
						if(qty < kosu) {
							// 引き出し数を確定
							int distr = kosu - qty;
							// 登録インベントリ内の砂糖の数
							int stock = RennoNex.getItemQty2(inv,Items.field_151102_aT, 0, inv.func_70302_i_() - 1);
							// With more stock than the shortfall, distr is requested; otherwise
							// all remaining stock is requested. The inner call's return value is
							// negated and applied to inv, so inv changes by whatever count that
							// call reports for miv. For example, stock 10 with distr 24 requests
							// 10.
							if(stock > distr){

								RennoNex.changeItemStackSize(inv, Items.field_151102_aT, RennoNex.changeItemStackSize(miv,Items.field_151102_aT, distr, 0, MAIDIVSIZE) * -1, 0, inv.func_70302_i_() - 1);
							} else if(stock > 0){

								RennoNex.changeItemStackSize(inv, Items.field_151102_aT, RennoNex.changeItemStackSize(miv,Items.field_151102_aT,stock, 0, MAIDIVSIZE) * -1, 0, inv.func_70302_i_() - 1);
							}
							inv.func_70296_d();
							miv.func_70296_d();
						}
					}
					// The balance is reread after the transfer so the tooltip reflects the
					// withdrawal.
					nbt.func_74768_a(BALANCE,RennoNex.getItemQty2(inv,Items.field_151102_aT, 0, inv.func_70302_i_() - 1));
				} catch (Exception ex){

				}

			}
		}		
		super.func_77663_a(itemStack, world, entity, slot, isHeld);
	}

	/**
	 * Binds the stack to the clicked block only if its tile entity is an IInventory. It stores the
	 * position, the dimension number and name, and the current balance, and a block without such a
	 * tile keeps any earlier binding. It returns true on every path.
	 */
	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer,World world, int x, int y, int z, int side, float hitX, float hitY,float hitZ) {
		if(!world.field_72995_K){
			NBTTagCompound nbt = itemstack.func_77978_p();
			if (nbt == null){
				nbt = new NBTTagCompound();
				nbt.func_74774_a(INITBYTE,(byte)0);
				nbt.func_74768_a(POSX, 0);
				nbt.func_74768_a(POSZ, 0);
				nbt.func_74768_a(POSY, 0);
				nbt.func_74768_a(DIMENSION, 0);
				nbt.func_74778_a(DIMNAME, "");
				nbt.func_74768_a(BALANCE,0);
				nbt.func_74774_a(MISSING,(byte)0);
				itemstack.func_77982_d(nbt);
			}
			if(world.func_147439_a(x,y,z) == null)return true;	
			TileEntity tile = world.func_147438_o(x,y,z);
			if (tile == null || !(tile instanceof IInventory)) return true;
			nbt.func_74774_a(INITBYTE,(byte)0x6f);
			nbt.func_74768_a(POSX, x);
			nbt.func_74768_a(POSZ, z);
			nbt.func_74768_a(POSY, y);
			nbt.func_74768_a(DIMENSION, entityplayer.field_71093_bK);
			nbt.func_74778_a(DIMNAME, world.field_73011_w.func_80007_l());
			nbt.func_74774_a(MISSING,(byte)0);
			IInventory inv = (IInventory)tile;
			nbt.func_74768_a(BALANCE,RennoNex.getItemQty2(inv,Items.field_151102_aT, 0, inv.func_70302_i_() - 1));
		}
		return true;
	}

	/**
	 * Unbound stacks get no lines. In another dimension the tooltip shows Missing plus the stored
	 * dimension name if it is not blank; otherwise it shows Missing or the balance, depending on
	 * MISSING.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,List list, boolean advanced) {
		try{
			NBTTagCompound nbt = itemStack.func_77978_p();
			if(nbt != null && nbt.func_74771_c(INITBYTE) != 0 ){
				if (player != null && nbt.func_74762_e(DIMENSION) != player.field_71093_bK) {
					list.add("Missing");
					String dimname = nbt.func_74779_i(DIMNAME);
					if (dimname != null && !dimname.trim().isEmpty()){
						list.add("(" + dimname.trim() + ")");
					}
				} else {
					if(nbt.func_74771_c(MISSING) == 1){
						list.add("Missing");
					} else {
						list.add("Balance : " + Integer.toString(nbt.func_74762_e(BALANCE)));
					}
				}
			}
		} catch (Exception ex){

		}		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register){
		for (int i = 0; i < 16; i++){
			this.texicon[i] = register.func_94245_a(this.func_111208_A() + "_" + Integer.toString(i));
		}
		this.texiconms = register.func_94245_a(this.func_111208_A()+ "_nf");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta){
		// Taking meta % 16 ignores the found flag, so meta 19 uses icon 3.
		return this.texicon[meta % 16];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77623_v(){
		return true;
	}

	/**
	 * Pass 0 always gets the numbered icon; other passes get it only while bit 16 is set, and
	 * texiconms otherwise.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77618_c(int meta , int pass){
		if (pass == 0){
			return this.texicon[meta % 16];
		}else{
			if (this.getFg(meta, FGASSIGNED)) {
				return this.texicon[meta % 16];
			} else {
				return this.texiconms;
			}
		}
	}
	/**
	 * Reads bit fgType-1 from the binary string, and a number with fewer than fgType digits has it
	 * clear. For example, meta 19 is 10011, whose fifth digit from the right is 1, so the result
	 * is true.
	 */
	private boolean getFg (int meta, int fgType) {
		String fg = Integer.toBinaryString(meta);
		int ln = fg.length();
		if (ln < fgType) return false;
		return  fg.charAt(ln - fgType) == '1';
	}
	/**
	 * Left-pads to fgType digits so the target position exists, then sets or clears it. For
	 * example, meta 3 is 11, padded to 00011, and setting the bit gives 10011, which is 19.
	 */
	private int getFgMeta (int meta, int fgType, boolean val) {
		String fg = Integer.toBinaryString(meta);
		int ln = fg.length();
		if (ln < fgType) {
			fg = StringUtils.leftPad(fg, fgType, "0");
			ln = fg.length();
		}
		StringBuilder sb = new StringBuilder(fg);
		if (val) {sb.setCharAt(ln - fgType, '1');}
		else {sb.setCharAt(ln - fgType, '0');}
		return Integer.parseInt(sb.toString(),2);
	}

	@Override
	public int func_77647_b(int meta){
		return meta;
	}

	@SubscribeEvent
	public void onCrafting(PlayerEvent.ItemCraftedEvent event){
		// One field on this Item instance, so every stack shares the most recently crafted item
		// read by func_77634_r.
		this.recipeItem = event.crafting.func_77973_b();
	}

	@Override
	public boolean func_77630_h(ItemStack itemStack){
		return false;
	}

	/**
	 * Returns the same stack it receives.
	 */
	@Override
	public ItemStack getContainerItem(ItemStack itemStack){
		return itemStack;
	}

	@Override
	public boolean func_77634_r(){
		// 直前にクラフトされたのがこのアイテムならfalse
		if (this.recipeItem == this){
			return false;
		}else{
			return true;
		}
	}

}
