/*
 * Builds a scrollable form for editing the hearthstone settings and writes the result through the
 * common config store. The constructor seeds the three toggle flags from the current config.
 * method_25426 then rebuilds every widget from a draft that keeps typed text and flags, and fills
 * the option list with one entry per row. The callbacks on the three text boxes rerun validation,
 * which sets the error text, turns Save on or off, and lays the screen out again so the footer
 * fits the wrapped error lines. Save parses every field again and closes only after a successful
 * write.
 */
package com.peltetix.hearthstonemod.client;

import com.peltetix.hearthstonemod.HearthstoneCommon;
import com.peltetix.hearthstonemod.config.HearthstoneConfigData;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5481;
import net.minecraft.class_5676;
import net.minecraft.class_6379;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

public class HearthstoneConfigScreen extends class_437 {
	/**
	 * Layout constants in pixels. MAX_FORM_WIDTH caps the row width that getFormWidth computes,
	 * and LIST_TOP is both the list's top edge and the offset subtracted when sizing its height.
	 */
	private static final int MAX_FORM_WIDTH = 310;
	private static final int MAX_LABEL_WIDTH = 150;
	private static final int BUTTON_WIDTH = 150;
	private static final int BUTTON_HEIGHT = 20;
	private static final int BUTTON_SPACING = 8;
	private static final int LIST_TOP = 32;
	private static final int LIST_ENTRY_HEIGHT = 24;
	private static final int SCREEN_MARGIN = 16;
	private static final int FOOTER_MARGIN = 8;
	private static final int FOOTER_GAP = 6;
	private static final int TITLE_Y = 15;
	/**
	 * Text components built once from keys and shared by labels, tooltips and error messages.
	 */
	private static final class_2561 TITLE = class_2561.method_43471("text.hearthstonemod.config.title");
	private static final class_2561 CHANNEL_TIME_LABEL = class_2561.method_43471("config.hearthstone.channel_time");
	private static final class_2561 CHANNEL_TIME_HINT = class_2561.method_43471("text.hearthstonemod.config.channel_time_hint");
	private static final class_2561 CHANNEL_TIME_ERROR = class_2561.method_43471("text.hearthstonemod.config.channel_time_error");
	private static final class_2561 COOLDOWN_LABEL = class_2561.method_43471("config.hearthstone.cooldown");
	private static final class_2561 COOLDOWN_HINT = class_2561.method_43471("text.hearthstonemod.config.cooldown_hint");
	private static final class_2561 COOLDOWN_ERROR = class_2561.method_43471("text.hearthstonemod.config.cooldown_error");
	private static final class_2561 ALLOW_CROSS_DIMENSION_TRAVEL_LABEL = class_2561
		.method_43471("config.hearthstone.allow_cross_dimension_travel");
	private static final class_2561 ALLOW_CROSS_DIMENSION_TRAVEL_HINT = class_2561
		.method_43471("text.hearthstonemod.config.allow_cross_dimension_travel_hint");
	private static final class_2561 ALLOW_RESPAWN_ANCHOR_LINKING_LABEL = class_2561
		.method_43471("config.hearthstone.allow_respawn_anchor_linking");
	private static final class_2561 ALLOW_RESPAWN_ANCHOR_LINKING_HINT = class_2561
		.method_43471("text.hearthstonemod.config.allow_respawn_anchor_linking_hint");
	private static final class_2561 CONSUME_RESPAWN_ANCHOR_CHARGE_LABEL = class_2561
		.method_43471("config.hearthstone.consume_respawn_anchor_charge");
	private static final class_2561 CONSUME_RESPAWN_ANCHOR_CHARGE_HINT = class_2561
		.method_43471("text.hearthstonemod.config.consume_respawn_anchor_charge_hint");
	private static final class_2561 DIMENSION_BLACKLIST_LABEL = class_2561.method_43471("config.hearthstone.dimBlacklist");
	private static final class_2561 DIMENSION_BLACKLIST_HINT = class_2561
		.method_43471("text.hearthstonemod.config.dimension_blacklist_hint");
	private static final class_2561 DIMENSION_BLACKLIST_ERROR = class_2561
		.method_43471("text.hearthstonemod.config.dimension_blacklist_error");
	private static final class_2561 SAVE_ERROR = class_2561.method_43471("text.hearthstonemod.config.save_error");

	/**
	 * Screen restored by method_25419, on both Cancel and a successful save.
	 */
	private final class_437 parentScreen;
	private ConfigOptionList optionList;

	private class_342 channelTimeBox;
	private class_342 cooldownBox;
	private class_5676<Boolean> allowCrossDimensionTravelButton;
	private class_5676<Boolean> allowRespawnAnchorLinkingButton;
	private class_5676<Boolean> consumeRespawnAnchorChargeButton;
	private class_342 dimensionBlacklistBox;
	private class_4185 saveButton;
	private class_4185 cancelButton;
	/**
	 * Toggle state lives in these fields, not only in the buttons, so captureDraft can carry it
	 * across rebuilds and saveAndClose can read it. Each toggle's consumer writes back here.
	 */
	private boolean allowCrossDimensionTravel;
	private boolean allowRespawnAnchorLinking;
	private boolean consumeRespawnAnchorCharge;
	/**
	 * Null means every field parsed. wrappedValidationMessage holds the same text split to the
	 * wrap width, and is empty when there is no message.
	 */
	private class_2561 validationMessage;
	private List<class_5481> wrappedValidationMessage = List.of();

	public HearthstoneConfigScreen(class_437 parentScreen) {
		super(TITLE);
		this.parentScreen = parentScreen;

		// Seeding the flags here matters because the first captureDraft reads these fields, not
		// the config.
		HearthstoneConfigData currentConfig = HearthstoneCommon.config();
		this.allowCrossDimensionTravel = currentConfig.allowCrossDimensionTravel();
		this.allowRespawnAnchorLinking = currentConfig.allowRespawnAnchorLinking();
		this.consumeRespawnAnchorCharge = currentConfig.consumeRespawnAnchorCharge();
	}

	@Override
	protected void method_25426() {
		// On the first call every box is still null, so the draft falls back to the saved config.
		// On later calls it carries over the text and flags entered so far.
		ConfigDraft draft = captureDraft();
		// The old list's scroll offset is kept and reapplied once the new entries exist.
		double scrollAmount = this.optionList != null ? this.optionList.method_25341() : 0.0D;
		this.allowCrossDimensionTravel = draft.allowCrossDimensionTravel();
		this.allowRespawnAnchorLinking = draft.allowRespawnAnchorLinking();
		this.consumeRespawnAnchorCharge = draft.consumeRespawnAnchorCharge();
		this.channelTimeBox = this.createNumericBox(CHANNEL_TIME_LABEL, draft.channelTime());
		this.channelTimeBox.method_1863(value -> this.updateValidation());
		this.cooldownBox = this.createNumericBox(COOLDOWN_LABEL, draft.cooldown());
		this.cooldownBox.method_1863(value -> this.updateValidation());
		this.allowCrossDimensionTravelButton = this.createToggle(ALLOW_CROSS_DIMENSION_TRAVEL_LABEL, ALLOW_CROSS_DIMENSION_TRAVEL_HINT,
			this.allowCrossDimensionTravel, value -> this.allowCrossDimensionTravel = value);
		this.allowRespawnAnchorLinkingButton = this.createToggle(ALLOW_RESPAWN_ANCHOR_LINKING_LABEL, ALLOW_RESPAWN_ANCHOR_LINKING_HINT,
			this.allowRespawnAnchorLinking, value -> this.allowRespawnAnchorLinking = value);
		this.consumeRespawnAnchorChargeButton = this.createToggle(CONSUME_RESPAWN_ANCHOR_CHARGE_LABEL, CONSUME_RESPAWN_ANCHOR_CHARGE_HINT,
			this.consumeRespawnAnchorCharge, value -> this.consumeRespawnAnchorCharge = value);
		this.dimensionBlacklistBox = new class_342(this.field_22793, 0, 0, MAX_FORM_WIDTH, 20, DIMENSION_BLACKLIST_LABEL);
		// The blacklist box accepts a longer text than the 10 characters of the numeric boxes,
		// since it holds a comma-separated list.
		this.dimensionBlacklistBox.method_1880(512);
		this.dimensionBlacklistBox.method_47400(class_7919.method_47407(DIMENSION_BLACKLIST_HINT));
		this.dimensionBlacklistBox.method_1852(draft.dimensionBlacklist());
		this.dimensionBlacklistBox.method_1863(value -> this.updateValidation());

		this.method_37067();
		this.optionList = this.method_37063(new ConfigOptionList());
		this.optionList.addConfigEntry(new NumericEntry(CHANNEL_TIME_LABEL, CHANNEL_TIME_HINT, this.channelTimeBox));
		this.optionList.addConfigEntry(new NumericEntry(COOLDOWN_LABEL, COOLDOWN_HINT, this.cooldownBox));
		this.optionList.addConfigEntry(new ToggleEntry(this.allowCrossDimensionTravelButton));
		this.optionList.addConfigEntry(new ToggleEntry(this.allowRespawnAnchorLinkingButton));
		this.optionList.addConfigEntry(new ToggleEntry(this.consumeRespawnAnchorChargeButton));
		this.optionList.addConfigEntry(new LabelEntry(DIMENSION_BLACKLIST_LABEL, DIMENSION_BLACKLIST_HINT));
		this.optionList.addConfigEntry(new TextFieldEntry(this.dimensionBlacklistBox));
		// Applied only after all seven entries are added, so the offset is set on the filled list.
		this.optionList.method_25307(scrollAmount);
		this.saveButton = this.method_37063(
			class_4185
				.method_46430(class_5244.field_24334, button -> this.saveAndClose())
				.method_46434(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT)
				.method_46431()
		);
		this.cancelButton = this.method_37063(
			class_4185
				.method_46430(class_5244.field_24335, button -> this.method_25419())
				.method_46434(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT)
				.method_46431()
		);

		// Validation runs before layout so Save's state and the footer height match the current
		// text. Focus then goes to the first box.
		this.updateValidation();
		this.method_48640();
		this.method_48265(this.channelTimeBox);
	}

	@Override
	protected void method_48640() {
		// Refreshed first, because the footer height depends on the wrapped lines and their wrap
		// width depends on the screen width.
		this.refreshValidationLines();
		if (this.optionList != null) {
			int listBottom = this.field_22790 - this.getFooterHeight() - FOOTER_GAP;
			// Keeps at least one row of height even on a very short screen.
			int listHeight = Math.max(LIST_ENTRY_HEIGHT, listBottom - LIST_TOP);
			this.optionList.method_57714(this.field_22789, listHeight, LIST_TOP);
		}

		int buttonWidth = this.getButtonWidth();
		int buttonsLeft = (this.field_22789 - (buttonWidth * 2 + BUTTON_SPACING)) / 2;
		int buttonY = this.field_22790 - FOOTER_MARGIN - BUTTON_HEIGHT;
		// The null checks let this run before the buttons exist.
		if (this.saveButton != null) {
			this.saveButton.method_25358(buttonWidth);
			this.saveButton.method_46421(buttonsLeft);
			this.saveButton.method_46419(buttonY);
		}
		if (this.cancelButton != null) {
			this.cancelButton.method_25358(buttonWidth);
			this.cancelButton.method_46421(buttonsLeft + buttonWidth + BUTTON_SPACING);
			this.cancelButton.method_46419(buttonY);
		}
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Draw order is background, then widgets (both from the base render), then title, with the
		// error text last so it sits on top.
		super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, TITLE_Y, 0xFFFFFF);
		this.renderValidationMessage(guiGraphics);
	}

	private void renderValidationMessage(class_332 guiGraphics) {
		if (this.wrappedValidationMessage.isEmpty() || this.saveButton == null) {
			return;
		}
		int validationBottom = this.saveButton.method_46427() - FOOTER_GAP;
		int y = validationBottom - this.wrappedValidationMessage.size() * this.field_22793.field_2002;
		for (class_5481 line : this.wrappedValidationMessage) {
			guiGraphics.method_35719(this.field_22793, line, this.field_22789 / 2, y, 0xFF5555);
			y += this.field_22793.field_2002;
		}
	}

	@Override
	public void method_25419() {
		// Does nothing when field_22787 is null.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(this.parentScreen);
		}
	}

	private void saveAndClose() {
		// Parses again rather than relying on Save being active. Any field that fails refreshes
		// the message and keeps the screen open.
		Integer channelTime = this.parseChannelTime();
		Integer cooldown = this.parseCooldown();
		List<String> dimensionBlacklist = this.parseDimensionBlacklist();
		if (channelTime == null || cooldown == null || dimensionBlacklist == null) {
			this.updateValidation();
			return;
		}

		HearthstoneConfigData updatedConfig = new HearthstoneConfigData(
			channelTime,
			cooldown,
			this.allowCrossDimensionTravel,
			this.allowRespawnAnchorLinking,
			this.consumeRespawnAnchorCharge,
			dimensionBlacklist
		);
		// A failed write leaves the screen open, shows SAVE_ERROR, keeps Save active so the user
		// can retry, and lays out again so the taller footer fits.
		try {
			HearthstoneCommon.configStore().save(updatedConfig);
			this.method_25419();
		} catch (IOException exception) {
			this.validationMessage = SAVE_ERROR;
			this.refreshValidationLines();
			if (this.saveButton != null) {
				this.saveButton.field_22763 = true;
			}
			this.method_48640();
		}
	}

	private void updateValidation() {
		this.validationMessage = this.getValidationMessage();
		this.refreshValidationLines();
		if (this.saveButton != null) {
			// Save is active only while every field parses.
			this.saveButton.field_22763 = this.validationMessage == null;
		}
		// Layout is skipped until both the list and the Cancel button have been built.
		if (this.optionList != null && this.cancelButton != null) {
			this.method_48640();
		}
	}

	private class_2561 getValidationMessage() {
		// Fields are checked in a fixed order, so only the first failing field's message is shown.
		if (this.parseChannelTime() == null) {
			return CHANNEL_TIME_ERROR;
		}
		if (this.parseCooldown() == null) {
			return COOLDOWN_ERROR;
		}
		if (this.parseDimensionBlacklist() == null) {
			return DIMENSION_BLACKLIST_ERROR;
		}
		return null;
	}

	private Integer parseChannelTime() {
		// Channel time must be at least 1, while cooldown at 257 may be 0.
		return this.parseInt(this.channelTimeBox, 1);
	}

	private Integer parseCooldown() {
		return this.parseInt(this.cooldownBox, 0);
	}

	private List<String> parseDimensionBlacklist() {
		// A blank box means an empty blacklist, which is valid.
		String rawValue = this.dimensionBlacklistBox.method_1882().trim();
		if (rawValue.isEmpty()) {
			return List.of();
		}

		// A LinkedHashSet drops duplicates and keeps first-seen order. Example:
		// "minecraft:the_nether, ,minecraft:the_nether" gives one entry, provided method_12829
		// accepts it.
		Set<String> parsedDimensions = new LinkedHashSet<>();
		for (String rawDimensionId : rawValue.split(",")) {
			String dimensionId = rawDimensionId.trim();
			if (dimensionId.isEmpty()) {
				continue;
			}
			// One id that method_12829 rejects makes the whole list invalid rather than being
			// skipped.
			if (class_2960.method_12829(dimensionId) == null) {
				return null;
			}
			parsedDimensions.add(dimensionId);
		}
		return List.copyOf(parsedDimensions);
	}

	private Integer parseInt(class_342 editBox, int minimumValue) {
		try {
			// The text is not trimmed, so " 5" fails just like empty text, letters or a value past
			// the int range. Example: "0" returns null for channel time but 0 for cooldown.
			int parsedValue = Integer.parseInt(editBox.method_1882());
			return parsedValue >= minimumValue ? parsedValue : null;
		} catch (NumberFormatException exception) {
			return null;
		}
	}

	private class_342 createNumericBox(class_2561 label, String value) {
		class_342 editBox = new class_342(this.field_22793, 0, 0, MAX_FORM_WIDTH, 20, label);
		// Ten characters fit every int, including the minus sign of the most negative value.
		editBox.method_1880(10);
		editBox.method_1852(value);
		return editBox;
	}

	private class_7842 createFieldLabel(class_2561 label, class_2561 hint, int width) {
		// Grey label with the hint as tooltip. The width given here is only the initial one, since
		// the rows set it again on each render.
		class_7842 stringWidget = new class_7842(width, 20, label, this.field_22793)
			.method_48596()
			.method_46438(0xA0A0A0);
		stringWidget.method_47400(class_7919.method_47407(hint));
		return stringWidget;
	}

	/**
	 * The cycle callback forwards each new value to the consumer, which stores it in the matching
	 * screen flag.
	 */
	private class_5676<Boolean> createToggle(class_2561 label, class_2561 hint, boolean value, Consumer<Boolean> consumer) {
		class_5676<Boolean> cycleButton = class_5676.method_32613(value)
			.method_32617(
				0,
				0,
				MAX_FORM_WIDTH,
				BUTTON_HEIGHT,
				label,
				(button, newValue) -> consumer.accept(newValue)
			);
		cycleButton.method_47400(class_7919.method_47407(hint));
		return cycleButton;
	}

	private int getFormWidth() {
		// Screen width minus both margins, clamped to 180..310. Example: width 250 gives 218, and
		// width 150 gives 180.
		return Math.max(180, Math.min(MAX_FORM_WIDTH, this.field_22789 - SCREEN_MARGIN * 2));
	}

	private int getLabelWidth(int formWidth) {
		// Half the form minus the 10-pixel gap, clamped to 90..150. Example: form 310 gives 150,
		// form 218 gives 104, form 180 gives 90.
		return Math.min(MAX_LABEL_WIDTH, Math.max(90, (formWidth - 10) / 2));
	}

	private int getControlWidth(int formWidth) {
		// Whatever the label and gap leave, but at least 80. Example: form 310 gives 150, and form
		// 180 gives 80.
		return Math.max(80, formWidth - this.getLabelWidth(formWidth) - 10);
	}

	private int getButtonWidth() {
		// Two buttons and their spacing share the width inside the margins, at 80..150 each.
		// Example: width 200 gives 80.
		return Math.min(BUTTON_WIDTH, Math.max(80, (this.field_22789 - SCREEN_MARGIN * 2 - BUTTON_SPACING) / 2));
	}

	private int getValidationWrapWidth() {
		return Math.max(120, this.field_22789 - SCREEN_MARGIN * 2);
	}

	private void refreshValidationLines() {
		this.wrappedValidationMessage = this.validationMessage == null
			? List.of()
			: this.field_22793.method_1728(this.validationMessage, this.getValidationWrapWidth());
	}

	private int getFooterHeight() {
		// The error block adds its lines plus one gap only when a message exists. Example: two
		// 9-pixel lines give 16+20+18+6=60.
		int validationHeight = this.wrappedValidationMessage.isEmpty()
			? 0
			: this.wrappedValidationMessage.size() * this.field_22793.field_2002 + FOOTER_GAP;
		return FOOTER_MARGIN * 2 + BUTTON_HEIGHT + validationHeight;
	}

	private ConfigDraft captureDraft() {
		HearthstoneConfigData currentConfig = HearthstoneCommon.config();
		// Each value falls back to the saved config while its box is null. The blacklist is joined
		// with ", " in a form that parseDimensionBlacklist reads back.
		return new ConfigDraft(
			this.channelTimeBox != null ? this.channelTimeBox.method_1882() : Integer.toString(currentConfig.channelTime()),
			this.cooldownBox != null ? this.cooldownBox.method_1882() : Integer.toString(currentConfig.cooldown()),
			this.allowCrossDimensionTravel,
			this.allowRespawnAnchorLinking,
			this.consumeRespawnAnchorCharge,
			this.dimensionBlacklistBox != null ? this.dimensionBlacklistBox.method_1882() : String.join(", ", currentConfig.dimensionBlacklist())
		);
	}

	/**
	 * Option list sized to the whole screen at construction. method_48640 later resizes it to
	 * leave room for the footer.
	 */
	private final class ConfigOptionList extends class_4265<ConfigEntry> {
		private ConfigOptionList() {
			super(
				HearthstoneConfigScreen.this.field_22787,
				HearthstoneConfigScreen.this.field_22789,
				HearthstoneConfigScreen.this.field_22790,
				LIST_TOP,
				LIST_ENTRY_HEIGHT
			);
			this.field_22744 = false;
		}

		private void addConfigEntry(ConfigEntry entry) {
			this.method_25321(entry);
		}

		@Override
		public int method_25322() {
			// Rows take the clamped form width instead of the full screen width.
			return HearthstoneConfigScreen.this.getFormWidth();
		}

		@Override
		protected int method_25329() {
			return this.method_31383() + 6;
		}

		@Override
		public @Nullable class_364 method_25399() {
			return super.method_25336();
		}
	}

	private abstract static class ConfigEntry extends class_4265.class_4266<ConfigEntry> {
	}

	/**
	 * Row with a grey label on the left and an edit box to its right, separated by 10 pixels.
	 */
	private final class NumericEntry extends ConfigEntry {
		private final class_7842 label;
		private final class_342 editBox;

		private NumericEntry(class_2561 labelText, class_2561 hint, class_342 editBox) {
			this.label = HearthstoneConfigScreen.this.createFieldLabel(labelText, hint, MAX_LABEL_WIDTH);
			this.editBox = editBox;
			// The hint is set as a tooltip on the box as well as on the label.
			this.editBox.method_47400(class_7919.method_47407(hint));
		}

		@Override
		public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered,
			float partialTick) {
			int formWidth = HearthstoneConfigScreen.this.getFormWidth();
			int labelWidth = HearthstoneConfigScreen.this.getLabelWidth(formWidth);
			int controlWidth = HearthstoneConfigScreen.this.getControlWidth(formWidth);
			// Centers the 20-pixel widgets in the row. With 24-pixel rows they sit 2 pixels down.
			int y = top + (height - 20) / 2;
			this.label.method_25358(labelWidth);
			this.label.method_46421(left);
			this.label.method_46419(y);
			this.editBox.method_25358(controlWidth);
			// Example: with form 310, the box starts 160 pixels from the row's left edge and is
			// 150 wide.
			this.editBox.method_46421(left + labelWidth + 10);
			this.editBox.method_46419(y);
			this.label.method_25394(guiGraphics, mouseX, mouseY, partialTick);
			this.editBox.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		}

		@Override
		public List<? extends class_364> method_25396() {
			return List.of(this.label, this.editBox);
		}

		@Override
		public List<? extends class_6379> method_37025() {
			// Only the box is listed here, while method_25396 also includes the label.
			return List.of(this.editBox);
		}
	}

	/**
	 * Row holding one toggle button that spans the full form width.
	 */
	private final class ToggleEntry extends ConfigEntry {
		private final class_5676<Boolean> button;

		private ToggleEntry(class_5676<Boolean> button) {
			this.button = button;
		}

		@Override
		public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered,
			float partialTick) {
			int y = top + (height - 20) / 2;
			this.button.method_25358(HearthstoneConfigScreen.this.getFormWidth());
			this.button.method_46421(left);
			this.button.method_46419(y);
			this.button.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		}

		@Override
		public List<? extends class_364> method_25396() {
			return List.of(this.button);
		}

		@Override
		public List<? extends class_6379> method_37025() {
			return List.of(this.button);
		}
	}

	/**
	 * Full-width label row placed above the blacklist text box.
	 */
	private final class LabelEntry extends ConfigEntry {
		private final class_7842 label;

		private LabelEntry(class_2561 labelText, class_2561 hint) {
			this.label = HearthstoneConfigScreen.this.createFieldLabel(labelText, hint, MAX_FORM_WIDTH);
		}

		@Override
		public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered,
			float partialTick) {
			int y = top + (height - 20) / 2;
			this.label.method_25358(HearthstoneConfigScreen.this.getFormWidth());
			this.label.method_46421(left);
			this.label.method_46419(y);
			this.label.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		}

		@Override
		public List<? extends class_364> method_25396() {
			return List.of(this.label);
		}

		@Override
		public List<? extends class_6379> method_37025() {
			return List.of(this.label);
		}
	}

	/**
	 * Full-width row for the blacklist edit box.
	 */
	private final class TextFieldEntry extends ConfigEntry {
		private final class_342 editBox;

		private TextFieldEntry(class_342 editBox) {
			this.editBox = editBox;
		}

		@Override
		public void method_25343(class_332 guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered,
			float partialTick) {
			int y = top + (height - 20) / 2;
			this.editBox.method_25358(HearthstoneConfigScreen.this.getFormWidth());
			this.editBox.method_46421(left);
			this.editBox.method_46419(y);
			this.editBox.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		}

		@Override
		public List<? extends class_364> method_25396() {
			return List.of(this.editBox);
		}

		@Override
		public List<? extends class_6379> method_37025() {
			return List.of(this.editBox);
		}
	}

	/**
	 * Snapshot carried across a rebuild. The numeric fields stay as raw text, so invalid input is
	 * kept rather than lost.
	 */
	private record ConfigDraft(
		String channelTime,
		String cooldown,
		boolean allowCrossDimensionTravel,
		boolean allowRespawnAnchorLinking,
		boolean consumeRespawnAnchorCharge,
		String dimensionBlacklist
	) {
	}
}
