// Stand-in for the game's HumanoidModel under its readable name: the target of the NeoForge arm-pose mixin.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
}
