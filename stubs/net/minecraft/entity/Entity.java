// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity{
	public World field_70170_p;
	public int field_71093_bK;
	/**
	 * A null world throws here; Minecraft's allows it.
	 */
	public Entity(World world){ this.field_70170_p = world; this.field_71093_bK = world.field_73011_w.field_76574_g; }
}
