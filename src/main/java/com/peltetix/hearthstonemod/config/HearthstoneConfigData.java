/*
 * Holds the mod's tunable settings, which are channel time, cooldown, three travel toggles and a
 * dimension blacklist, along with the file name and the key strings for each setting. Raw
 * comma-separated text is split by parseDimensionList. The built record should then go through
 * sanitize, because isDimensionBlacklisted compares a level's dimension id against the list by
 * exact string.
 */
package com.peltetix.hearthstonemod.config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2960;

public record HearthstoneConfigData(
        int channelTime,
        int cooldown,
        boolean allowCrossDimensionTravel,
        boolean allowRespawnAnchorLinking,
        boolean consumeRespawnAnchorCharge,
        List<String> dimensionBlacklist
) {
    public static final String FILE_NAME = "hearthstonemod-common.toml";
    public static final String CHANNEL_TIME_KEY = "ChannelTime";
    public static final String COOLDOWN_KEY = "Cooldown";
    public static final String ALLOW_CROSS_DIMENSION_TRAVEL_KEY = "AllowCrossDimensionTravel";
    public static final String ALLOW_RESPAWN_ANCHOR_LINKING_KEY = "AllowRespawnAnchorLinking";
    public static final String CONSUME_RESPAWN_ANCHOR_CHARGE_KEY = "ConsumeRespawnAnchorCharge";
    public static final String DIMENSION_BLACKLIST_KEY = "DimensionBlacklist";

    /**
     * Gives 200 for channelTime and 36 000 for cooldown, turns both travel flags on and charge
     * consumption off, and uses an empty blacklist, so sanitize returns these values unchanged.
     */
    public static HearthstoneConfigData defaults() {
        return new HearthstoneConfigData(200, 36_000, true, true, false, List.of());
    }

    /**
     * Returns a new record and leaves this one untouched; the three flags pass through as they
     * are.
     */
    public HearthstoneConfigData sanitize() {
        // Clamps channel time to at least 1 and cooldown to at least 0, so an input of -5 becomes
        // 1 and 0 respectively.
        int sanitizedChannelTime = Math.max(1, channelTime);
        int sanitizedCooldown = Math.max(0, cooldown);
        // Ids are stored in full, and a LinkedHashSet drops duplicates but keeps first-seen order,
        // so "a", " minecraft:a", "b" becomes [minecraft:a, minecraft:b].
        Set<String> sanitizedDimensions = new LinkedHashSet<>();
        for (String dimensionId : dimensionBlacklist) {
            String trimmed = dimensionId.trim();
            // An entry that trims to empty, or that method_12829 cannot parse, is dropped silently
            // rather than reported.
            if (!trimmed.isEmpty() && isValidDimensionId(trimmed)) {
                sanitizedDimensions.add(class_2960.method_12829(trimmed).toString());
            }
        }

        // List.copyOf makes the stored blacklist unmodifiable.
        return new HearthstoneConfigData(
                sanitizedChannelTime,
                sanitizedCooldown,
                allowCrossDimensionTravel,
                allowRespawnAnchorLinking,
                consumeRespawnAnchorCharge,
                List.copyOf(sanitizedDimensions));
    }

    /**
     * The value is not trimmed here, so callers that accept padded input must trim first, as
     * sanitize does.
     */
    public static boolean isValidDimensionId(String value) {
        return class_2960.method_12829(value) != null;
    }

    public boolean isDimensionBlacklisted(class_1937 level) {
        // This is exact string equality against the dimension id, so entries only match reliably
        // after sanitize has trimmed them and added the namespace.
        return dimensionBlacklist.contains(level.method_27983().method_29177().toString());
    }

    /**
     * Splits on commas, trims each piece and skips blank ones, so " a, ,b " gives [a, b]. An
     * all-blank string returns an empty immutable list, while any other input returns a mutable
     * ArrayList; entries are not validated at this stage.
     */
    public static List<String> parseDimensionList(String rawValue) {
        String trimmed = rawValue.trim();
        if (trimmed.isEmpty()) {
            return List.of();
        }

        List<String> parsedValues = new ArrayList<>();
        for (String part : rawValue.split(",")) {
            String dimensionId = part.trim();
            if (!dimensionId.isEmpty()) {
                parsedValues.add(dimensionId);
            }
        }
        return parsedValues;
    }
}
