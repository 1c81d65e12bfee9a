// Stand-in for the game's LivingEntity under its readable name: a class_1309.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

public abstract class LivingEntity extends class_1309 {
	protected LivingEntity(class_1937 level, int id, UUID uuid) {
		super(level, id, uuid);
	}
}
