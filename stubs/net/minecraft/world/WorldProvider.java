// Minecraft stand-in.
package net.minecraft.world;

public class WorldProvider{
	public int field_76574_g;
	private final String name;
	/**
	 * Minecraft's provider is abstract and gets its dimension id at registration.
	 */
	public WorldProvider(int dimensionId, String name){ this.field_76574_g = dimensionId; this.name = name; }
	public String func_80007_l(){ return name; }
}
