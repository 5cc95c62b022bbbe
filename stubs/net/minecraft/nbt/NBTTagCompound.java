// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Lacks Minecraft's key checks, removal, copying and other tag types.
 */
public class NBTTagCompound{
	private final Map<String, Object> map = new HashMap<>();
	public void func_74774_a(String key, byte value){ map.put(key, value); }
	public void func_74768_a(String key, int value){ map.put(key, value); }
	public void func_74778_a(String key, String value){ map.put(key, value); }
	public byte func_74771_c(String key){ return (byte)func_74762_e(key); }
	public int func_74762_e(String key){ return map.get(key) instanceof Number ? ((Number)map.get(key)).intValue() : 0; }
	public String func_74779_i(String key){ return map.get(key) instanceof String ? (String)map.get(key) : ""; }
}
