/*
 * Builds a display name from the inherited name plus a translated suffix picked by the stack's
 * meta value. It also maps meta values 3 to 5 onto three registered icons.
 */
package rennoNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemEquipmentPackOM extends Item{
	private IIcon[] texicon = new IIcon[3];
	/**
	 * skipMeta shifts meta onto texicon slots: meta 3 maps to index 0 and meta 5 to index 2.
	 */
	private final int skipMeta = 3;

	public ItemEquipmentPackOM(){
		super();
		this.func_77655_b("EquipmentPack");
		this.func_111206_d("rennonex:equipmentpackset");
		this.func_77656_e(0);
		this.func_77627_a(true);
	}
	@Override
	public String func_77653_i(ItemStack itemstack) {
		// The lookup key ends in the meta number, so meta 4 looks up
		// item.EquipmentPackOtherMod.name.4 and the result is shown in parentheses.
		return super.func_77653_i(itemstack) + "("+ StatCollector.func_74838_a("item.EquipmentPackOtherMod.name." + Integer.toString(itemstack.func_77960_j())) + ")";
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister register){
		for (int i = 0; i < 3; i++){
			// Names end in i + skipMeta, so the three entries get the suffixes _3, _4 and _5.
			this.texicon[i] = register.func_94245_a(this.func_111208_A() + "_" + Integer.toString(i + skipMeta));
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta){
		int zaisitu = meta;
		// Meta below skipMeta is raised to it, so meta 1 becomes 3 and uses index 0.
		if (zaisitu < skipMeta) zaisitu = skipMeta;
		return this.texicon[zaisitu - skipMeta];
	}
	@Override
	public int func_77647_b(int meta) {
		return meta;
	}
}
