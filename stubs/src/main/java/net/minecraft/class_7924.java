// Stand-in for the game's Registries (class_7924): the keys of the registries the mod uses.
package net.minecraft;

/**
 * Names five registry keys, where the game's Registries names many more.
 */
public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.parse("item"));
	public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(class_2960.parse("sound_event"));
	public static final class_5321<class_2378<class_9331<?>>> field_49659 = class_5321.method_29180(class_2960.parse("data_component_type"));
	public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(class_2960.parse("dimension"));
	public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.method_29180(class_2960.parse("creative_mode_tab"));

	private class_7924() {
	}
}
