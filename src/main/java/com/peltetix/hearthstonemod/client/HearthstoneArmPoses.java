/*
 * Poses the channelling arm on the client, in first person through pose-stack transforms and in
 * third person by writing an arm part's three angle fields. Both paths apply only while the
 * entity's id is in HearthstoneClientCasting's set. Both pose only the arm returned by
 * method_6068, and mirror values with armSide. Both derive bob and tilt from method_15374 and
 * method_15362 of an animation time, scaled by the BOB and TILT constants, so the sway repeats
 * over time.
 */
package com.peltetix.hearthstonemod.client;

import com.peltetix.hearthstonemod.content.HearthstoneContentIds;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_630;
import net.minecraft.class_742;
import net.minecraft.class_7833;

public final class HearthstoneArmPoses {
	/**
	 * Third-person base angles, written directly into the arm part's fields.
	 */
	private static final float BASE_ARM_PITCH = -1.55F;
	private static final float BASE_ARM_YAW = 0.25F;
	private static final float BASE_ARM_ROLL = 0.12F;
	private static final float BOB_SPEED = 0.18F;
	private static final float BOB_AMOUNT = 0.05F;
	private static final float TILT_SPEED = 0.15F;
	private static final float TILT_AMOUNT = 0.04F;

	// Offset of the first-person hand while channeling.
	private static final float FIRST_PERSON_CENTER_SHIFT_X = -0.2F;
	private static final float FIRST_PERSON_CENTER_SHIFT_Y = 0.06F;

	private static final float FIRST_PERSON_BASE_PITCH_DEGREES = 0.0F;
	private static final float FIRST_PERSON_BASE_YAW_DEGREES = -30.0F;
	private static final float FIRST_PERSON_BASE_ROLL_DEGREES = 0.0F;
	private static final float FIRST_PERSON_SWAY_PITCH_DEGREES = 12.0F;
	private static final float FIRST_PERSON_SWAY_YAW_DEGREES = 30.0F;
	private static final float FIRST_PERSON_SWAY_ROLL_DEGREES = 16.0F;
	private static final float FIRST_PERSON_SWAY_TRANSLATE_Y = 0.12F;

	private HearthstoneArmPoses() {
	}

	public static void initialize() {
	}

	/**
	 * True only when the entity id is in the client casting set and its method_6047 stack is a
	 * hearthstone.
	 */
	public static boolean shouldPoseMainArm(class_1309 entity) {
		return HearthstoneClientCasting.isEntityCasting(entity.method_5628())
				&& HearthstoneContentIds.isHearthstone(entity.method_6047());
	}

	/**
	 * Returns false on both paths, including after the transforms have been applied to poseStack.
	 */
	public static boolean applyFirstPersonChannelingTransform(
			class_4587 poseStack,
			class_742 player,
			class_1306 arm,
			class_1799 itemStack,
			float partialTick
	) {
		// Applies only to the exact stack object the local player is casting with, and only to the
		// method_6068 arm.
		if (!HearthstoneClientCasting.isLocalStackCasting(itemStack) || arm != player.method_6068()) {
			return false;
		}

		// Only the main arm is posed; mirror the transform for the left arm.
		float armSide = arm == class_1306.field_6183 ? 1.0F : -1.0F;
		// partialTick adds a fractional part to field_6012, so the sway phase also changes between
		// whole ticks.
		float animationTime = player.field_6012 + partialTick;
		float bob = class_3532.method_15374(animationTime * BOB_SPEED) * BOB_AMOUNT;
		float tilt = class_3532.method_15362(animationTime * TILT_SPEED) * TILT_AMOUNT;

		// Shift the hand sideways and up, with a small vertical bob.
		poseStack.method_46416(-armSide * FIRST_PERSON_CENTER_SHIFT_X, FIRST_PERSON_CENTER_SHIFT_Y + bob * FIRST_PERSON_SWAY_TRANSLATE_Y, 0.0F);

		// Rotate around Y; mirrored for the left arm.
		poseStack.method_22907(class_7833.field_40716.rotationDegrees(
			-armSide * FIRST_PERSON_BASE_YAW_DEGREES + tilt * FIRST_PERSON_SWAY_YAW_DEGREES * armSide
		));

		// Sway on roll and pitch.
		poseStack.method_22907(class_7833.field_40718.rotationDegrees(
			(FIRST_PERSON_BASE_ROLL_DEGREES + bob * FIRST_PERSON_SWAY_ROLL_DEGREES) * armSide
		));
		// Pitch is not multiplied by armSide. With a base of 0 it is just bob times 12 degrees on
		// both sides.
		poseStack.method_22907(class_7833.field_40714.rotationDegrees(
			FIRST_PERSON_BASE_PITCH_DEGREES + bob * FIRST_PERSON_SWAY_PITCH_DEGREES
		));
		return false;
	}

	/**
	 * Overwrites the three angle fields rather than adding to them. With bob and tilt at 0, they
	 * become -1.55, -0.25*armSide and 0.12*armSide.
	 */
	public static void applyThirdPersonChannelingTransform(class_630 armPart, class_1309 entity, class_1306 arm) {
		if (!shouldPoseMainArm(entity) || arm != entity.method_6068()) {
			return;
		}

		float armSide = arm == class_1306.field_6183 ? 1.0F : -1.0F;
		// There is no partialTick parameter here, so the fractional time comes from class_310's
		// method_60646().method_60637(false).
		float animationTime = entity.field_6012 + class_310.method_1551().method_60646().method_60637(false);
		float bob = class_3532.method_15374(animationTime * BOB_SPEED) * BOB_AMOUNT;
		float tilt = class_3532.method_15362(animationTime * TILT_SPEED) * TILT_AMOUNT;

		armPart.field_3654 = BASE_ARM_PITCH + bob;
		// Tilt and roll sway are halved compared with the constants' full amounts.
		armPart.field_3675 = -BASE_ARM_YAW * armSide + tilt * 0.5F * armSide;
		armPart.field_3674 = BASE_ARM_ROLL * armSide + bob * 0.5F * armSide;
	}
}
