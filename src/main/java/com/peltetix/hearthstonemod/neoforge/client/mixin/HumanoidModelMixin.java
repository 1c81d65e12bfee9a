/*
 * Adds a channeling pose to each arm: at the end of poseRightArm and poseLeftArm it passes the
 * matching arm part, entity and side to HearthstoneArmPoses.
 */
package com.peltetix.hearthstonemod.neoforge.client.mixin;

import com.peltetix.hearthstonemod.client.HearthstoneArmPoses;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
abstract class HumanoidModelMixin<T extends LivingEntity> {
    /**
     * The shadowed fields are the model's own arm parts, so the transforms change the rendered
     * model directly.
     */
    @Shadow
    public ModelPart rightArm;

    @Shadow
    public ModelPart leftArm;

    /**
     * Injecting at TAIL runs after vanilla posing, so vanilla does not overwrite these changes.
     */
    @Inject(method = "poseRightArm", at = @At("TAIL"))
    private void hearthstone$poseRightArm(T entity, CallbackInfo callbackInfo) {
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(rightArm, entity, HumanoidArm.RIGHT);
    }

    @Inject(method = "poseLeftArm", at = @At("TAIL"))
    private void hearthstone$poseLeftArm(T entity, CallbackInfo callbackInfo) {
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(leftArm, entity, HumanoidArm.LEFT);
    }
}
