// Minecraft stand-in.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Each is a bare Item, not taken from Minecraft's item registry.
 */
public class Items{
	public static final Item field_151102_aT = new Item();
	public static final Item field_151122_aG = new Item();
	public static final Item field_151100_aR = new Item();
	public static final Item field_151042_j = new Item();
	public static final Item field_151043_k = new Item();
	public static final Item field_151045_i = new Item();
}
