/*
 * Runs before method_3228 renders a held item in first person. It works out which arm side the
 * rendered hand belongs to and passes the pose stack to HearthstoneArmPoses with the player, item
 * and partial tick. The injection does not cancel, so the original rendering still runs afterwards
 * on the same pose stack.
 */
package com.peltetix.hearthstonemod.fabric.mixin;

import com.peltetix.hearthstonemod.client.HearthstoneArmPoses;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
abstract class ItemInHandRendererMixin {
    @Inject(method = "method_3228", at = @At("HEAD"))
    private void hearthstone$applyChannelingTransform(class_742 player, float partialTick, float interpolatedPitch,
                                                      class_1268 hand, float swingProgress, class_1799 itemStack,
                                                      float equipProgress, class_4587 poseStack,
                                                      class_4597 multiBufferSource, int combinedLight,
                                                      CallbackInfo callbackInfo) {
        // The arm side depends only on this value and the hand.
        class_1306 mainArm = player.method_6068();
        // The main hand uses the main arm, the off hand the opposite one
        class_1306 arm = hand == class_1268.field_5808 ? mainArm
                : mainArm == class_1306.field_6183 ? class_1306.field_6182 : class_1306.field_6183;
        // swingProgress, equipProgress, interpolatedPitch, the buffer source and the light value
        // are not used by this injection.
        HearthstoneArmPoses.applyFirstPersonChannelingTransform(poseStack, player, arm, itemStack, partialTick);
    }
}
