// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class World{
	public boolean field_72995_K;
	public final WorldProvider field_73011_w;
	private long time;
	private final Map<String, Block> blocks = new HashMap<>();
	private final Map<String, TileEntity> tiles = new HashMap<>();
	private static String key(int x, int y, int z){ return x + "," + y + "," + z; }
	public World(WorldProvider provider){ this.field_73011_w = provider; }
	public long func_82737_E(){ return time; }
	/**
	 * Only advances the time; Minecraft's world tick also updates weather and more.
	 */
	public void func_72835_b(){ time++; }
	public Block func_147439_a(int x, int y, int z){ return blocks.get(key(x, y, z)); }
	public TileEntity func_147438_o(int x, int y, int z){ return tiles.get(key(x, y, z)); }
	public boolean func_147449_b(int x, int y, int z, Block block){
		tiles.remove(key(x, y, z));
		blocks.put(key(x, y, z), block);
		return true;
	}
	public void func_147455_a(int x, int y, int z, TileEntity tile){ tiles.put(key(x, y, z), tile); }
}
