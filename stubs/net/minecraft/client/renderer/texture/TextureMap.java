// Minecraft stand-in: an icon is its name, and its PNG must exist.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister{
	public IIcon func_94245_a(String name){
		String[] part = name.split(":");
		if (getClass().getResource("/assets/" + part[0] + "/textures/items/" + part[1] + ".png") == null) throw new IllegalStateException(name);
		return () -> name;
	}
}
