/*
 * Keeps the current config record in memory and mirrors it in one file inside the given directory.
 * load either parses and sanitizes an existing file or writes the defaults when there is none. get
 * returns the record from the last load or save. save sanitizes the record, rewrites the whole
 * file and only then makes the record current. read and its two helpers turn the file's lines back
 * into a record, using the default for each setting that is absent or does not parse.
 */
package com.peltetix.hearthstonemod.config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the config as flat TOML, one Key = value line per setting. A missing or unreadable
 * value takes its default; data is sanitized on load and on save.
 */
public final class HearthstoneConfigStore {
    /**
     * Fixed at load as configDirectory resolved with FILE_NAME; every save overwrites this same
     * path.
     */
    private final Path file;
    /**
     * volatile, so a thread calling get sees the record most recently assigned by load or save.
     */
    private volatile HearthstoneConfigData data;

    private HearthstoneConfigStore(Path file, HearthstoneConfigData data) {
        this.file = file;
        this.data = data;
    }

    /**
     * A missing file is created with the defaults.
     */
    public static HearthstoneConfigStore load(Path configDirectory) throws IOException {
        Path file = configDirectory.resolve(HearthstoneConfigData.FILE_NAME);
        HearthstoneConfigStore store = new HearthstoneConfigStore(file, HearthstoneConfigData.defaults());
        if (Files.exists(file)) {
            // A file that cannot be read as UTF-8 makes load throw the IOException rather than
            // fall back to defaults.
            store.data = read(Files.readAllLines(file, StandardCharsets.UTF_8)).sanitize();
        } else {
            // save also creates the directory and assigns data, so a first run ends with both the
            // file and the record at the defaults.
            store.save(HearthstoneConfigData.defaults());
        }
        return store;
    }

    public HearthstoneConfigData get() {
        return data;
    }

    /**
     * The file is written first; only then does the data become current.
     */
    public void save(HearthstoneConfigData newData) throws IOException {
        HearthstoneConfigData sanitized = newData.sanitize();
        // Needed on a first run, when the config directory may not exist yet.
        Files.createDirectories(file.getParent());
        // Files.write replaces any earlier content. The blacklist is quoted and joined with ", "
        // so read accepts it back: [minecraft:the_end, minecraft:the_nether] is written as
        // DimensionBlacklist = "minecraft:the_end, minecraft:the_nether".
        Files.write(file, List.of(
                HearthstoneConfigData.CHANNEL_TIME_KEY + " = " + sanitized.channelTime(),
                HearthstoneConfigData.COOLDOWN_KEY + " = " + sanitized.cooldown(),
                HearthstoneConfigData.ALLOW_CROSS_DIMENSION_TRAVEL_KEY + " = " + sanitized.allowCrossDimensionTravel(),
                HearthstoneConfigData.ALLOW_RESPAWN_ANCHOR_LINKING_KEY + " = " + sanitized.allowRespawnAnchorLinking(),
                HearthstoneConfigData.CONSUME_RESPAWN_ANCHOR_CHARGE_KEY + " = " + sanitized.consumeRespawnAnchorCharge(),
                HearthstoneConfigData.DIMENSION_BLACKLIST_KEY + " = \"" + String.join(", ", sanitized.dimensionBlacklist()) + "\""),
                StandardCharsets.UTF_8);
        this.data = sanitized;
    }

    private static HearthstoneConfigData read(List<String> lines) {
        Map<String, String> values = new HashMap<>();
        for (String line : lines) {
            // Splits at the first '=', so a value may itself contain '='. Lines with no '=', lines
            // starting with '=' and lines starting with '#' are skipped, and a later line with the
            // same key overwrites an earlier one.
            int separator = line.indexOf('=');
            if (separator > 0 && !line.trim().startsWith("#")) {
                values.put(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
            }
        }
        HearthstoneConfigData defaults = HearthstoneConfigData.defaults();
        // The blacklist counts only when wrapped in double quotes. The length check stops a lone "
        // from passing both quote tests, where substring(1, 0) would throw. An unquoted value such
        // as minecraft:the_end falls back to the default list.
        String blacklist = values.get(HearthstoneConfigData.DIMENSION_BLACKLIST_KEY);
        return new HearthstoneConfigData(
                readInt(values.get(HearthstoneConfigData.CHANNEL_TIME_KEY), defaults.channelTime()),
                readInt(values.get(HearthstoneConfigData.COOLDOWN_KEY), defaults.cooldown()),
                readBoolean(values.get(HearthstoneConfigData.ALLOW_CROSS_DIMENSION_TRAVEL_KEY), defaults.allowCrossDimensionTravel()),
                readBoolean(values.get(HearthstoneConfigData.ALLOW_RESPAWN_ANCHOR_LINKING_KEY), defaults.allowRespawnAnchorLinking()),
                readBoolean(values.get(HearthstoneConfigData.CONSUME_RESPAWN_ANCHOR_CHARGE_KEY), defaults.consumeRespawnAnchorCharge()),
                blacklist != null && blacklist.length() >= 2 && blacklist.startsWith("\"") && blacklist.endsWith("\"")
                        ? HearthstoneConfigData.parseDimensionList(blacklist.substring(1, blacklist.length() - 1))
                        : defaults.dimensionBlacklist());
    }

    private static int readInt(String value, int defaultValue) {
        try {
            // Null, text such as "soon" and numbers outside the int range all yield the default;
            // limits on the value are left to sanitize.
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException exception) {
            return defaultValue;
        }
    }

    private static boolean readBoolean(String value, boolean defaultValue) {
        // && binds before ||. Exactly "true" gives true, exactly "false" gives false, and anything
        // else, including "TRUE" or "maybe", gives the default.
        return "true".equals(value) || !"false".equals(value) && defaultValue;
    }
}
