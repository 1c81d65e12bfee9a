/*
 * Exercises HearthstoneConfigStore against a fresh temporary directory in each test: creating the
 * file on first load, a save read back by a new load, sanitizing on load, and falling back to the
 * default for each setting separately.
 */
package com.peltetix.hearthstonemod.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HearthstoneConfigStoreTest {
    @TempDir
    Path configDirectory;

    @Test
    void missingFileIsCreatedWithDefaults() throws IOException {
        HearthstoneConfigStore store = HearthstoneConfigStore.load(configDirectory);

        assertEquals(HearthstoneConfigData.defaults(), store.get());
        // The default channel time, 200, is written in the Key = value form.
        assertTrue(Files.readAllLines(configDirectory.resolve(HearthstoneConfigData.FILE_NAME)).contains("ChannelTime = 200"));
    }

    @Test
    void savedConfigIsReadBackByANewLoad() throws IOException {
        HearthstoneConfigStore store = HearthstoneConfigStore.load(configDirectory);
        // A non-default record with a two-entry blacklist, to cover the quoted, comma-joined form
        // on the round trip.
        HearthstoneConfigData saved = new HearthstoneConfigData(40, 100, false, false, true, List.of("minecraft:the_end", "minecraft:the_nether"));

        store.save(saved);

        assertEquals(saved, store.get());
        // A second store parses the file that save wrote and must yield an equal record.
        assertEquals(saved, HearthstoneConfigStore.load(configDirectory).get());
    }

    @Test
    void loadSanitizesAndParsesTheBlacklist() throws IOException {
        // Only three keys are present; every other setting takes its default.
        Files.writeString(configDirectory.resolve(HearthstoneConfigData.FILE_NAME), String.join("\n",
                "ChannelTime = 0",
                "Cooldown = -5",
                "DimensionBlacklist = \" minecraft:the_end , ,Bad Id,minecraft:the_end,the_end\""));

        HearthstoneConfigData data = HearthstoneConfigStore.load(configDirectory).get();

        // On load, 0 is raised to 1 and -5 to 0, and the padded, blank, spaced, duplicated and
        // unprefixed blacklist entries reduce to a single minecraft:the_end.
        assertEquals(1, data.channelTime());
        assertEquals(0, data.cooldown());
        assertEquals(List.of("minecraft:the_end"), data.dimensionBlacklist());
    }

    @Test
    void unreadableOrMissingValuesTakeTheirDefaults() throws IOException {
        // "soon" is no int, "maybe" is neither true nor false, the blacklist is unquoted and
        // Cooldown is absent, so each of these keeps its default.
        Files.writeString(configDirectory.resolve(HearthstoneConfigData.FILE_NAME), String.join("\n",
                "ChannelTime = soon",
                "AllowCrossDimensionTravel = maybe",
                "ConsumeRespawnAnchorCharge = true",
                "DimensionBlacklist = minecraft:the_end"));

        HearthstoneConfigData data = HearthstoneConfigStore.load(configDirectory).get();

        HearthstoneConfigData defaults = HearthstoneConfigData.defaults();
        assertEquals(defaults.channelTime(), data.channelTime());
        assertEquals(defaults.cooldown(), data.cooldown());
        assertEquals(defaults.allowCrossDimensionTravel(), data.allowCrossDimensionTravel());
        // Only the one well-formed line takes effect.
        assertTrue(data.consumeRespawnAnchorCharge());
        assertEquals(defaults.dimensionBlacklist(), data.dimensionBlacklist());
    }
}
