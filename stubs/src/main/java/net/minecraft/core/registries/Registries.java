// Stand-in for the game's Registries under its readable name: the same keys as class_7924's.
package net.minecraft.core.registries;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.sounds.SoundEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Registries {
	public static final class_5321<class_2378<SoundEvent>> SOUND_EVENT = (class_5321) class_7924.field_41225;
	public static final class_5321<class_2378<DataComponentType<?>>> DATA_COMPONENT_TYPE = (class_5321) class_7924.field_49659;

	private Registries() {
	}
}
