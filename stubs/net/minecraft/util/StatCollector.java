// Minecraft stand-in.
package net.minecraft.util;

import java.util.Properties;

public class StatCollector{
	private static final Properties lang = new Properties();
	public static void load(String domain) throws Exception{
		// Properties also splits at ':', unlike Minecraft's '='-only lang parsing.
		lang.load(StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang"));
	}
	public static String func_74838_a(String key){ return lang.getProperty(key, key); }
}
