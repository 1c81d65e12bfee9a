/*
 * Adds a channeling pose to the model's arms. After method_30154 and method_30155 each finish,
 * their arm part, field_3401 or field_27433, is handed to HearthstoneArmPoses with the entity and
 * a side constant. Injecting at TAIL means the transform is applied after the target method's own
 * changes to that part.
 */
package com.peltetix.hearthstonemod.fabric.mixin;

import com.peltetix.hearthstonemod.client.HearthstoneArmPoses;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_572.class)
abstract class HumanoidModelMixin<T extends class_1309> {
    /**
     * Shadow fields must match the target class's field names and types exactly, or the mixin
     * fails to apply.
     */
    @Shadow
    public class_630 field_3401;

    @Shadow
    public class_630 field_27433;

    @Inject(method = "method_30154", at = @At("TAIL"))
    private void hearthstone$poseRightArm(T entity, CallbackInfo callbackInfo) {
        // Keep each part paired with its side constant: field_3401 goes with class_1306.field_6183
        // here and field_27433 with field_6182 below, or the pose lands on the wrong side.
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(this.field_3401, entity, class_1306.field_6183);
    }

    @Inject(method = "method_30155", at = @At("TAIL"))
    private void hearthstone$poseLeftArm(T entity, CallbackInfo callbackInfo) {
        HearthstoneArmPoses.applyThirdPersonChannelingTransform(this.field_27433, entity, class_1306.field_6182);
    }
}
