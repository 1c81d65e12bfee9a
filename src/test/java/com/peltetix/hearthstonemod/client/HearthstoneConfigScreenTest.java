/*
 * Drives the config screen through a GameSession as player p1 and checks what the screen prints,
 * what the config file holds and what the running game does. The game launches once for the class
 * in a temporary directory, so every test shares one config store; before each test the store is
 * reset to defaults and the screen is reopened. Widgets are addressed by number: 1 and 3 take
 * typed numbers, 4 and 5 toggle, 8 takes a dimension list, 9 saves and 10 leaves.
 */
package com.peltetix.hearthstonemod.client;

import static com.peltetix.hearthstonemod.GameSession.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.peltetix.hearthstonemod.GameSession;
import com.peltetix.hearthstonemod.HearthstoneCommon;
import com.peltetix.hearthstonemod.config.HearthstoneConfigData;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_2477;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HearthstoneConfigScreenTest {
	/**
	 * The Done widget's line when it is disabled; tests expect it whenever any field holds invalid
	 * input.
	 */
	private static final String SAVE_INACTIVE = "[screen] 9 " + class_2477.translate("gui.done") + " (inactive)";
	/**
	 * Static because the launch in the static BeforeAll happens once; configFile reads the config
	 * under this directory.
	 */
	@TempDir
	static Path gameDirectory;
	private final GameSession session = new GameSession();

	@BeforeAll
	static void launch() throws Exception {
		System.setProperty("hearthstone.gameDir", gameDirectory.toString());
		KnotClient.launch();
	}

	@BeforeEach
	void openScreen() throws IOException {
		// Resets both the file and the current record, since the store outlives each test;
		// otherwise the ChannelTime 40 saved by one test would break the 200 that
		// cancelReturnsWithoutSaving expects.
		HearthstoneCommon.configStore().save(HearthstoneConfigData.defaults());
		session.run("join p1", "config");
	}

	private static String error(String key) {
		return "[screen] text " + class_2477.translate("text.hearthstonemod.config." + key);
	}

	private static String configFile() throws IOException {
		return Files.readString(gameDirectory.resolve("config").resolve(HearthstoneConfigData.FILE_NAME));
	}

	@Test
	void saveWritesTheFileAndTakesEffect() throws IOException {
		// Before any edit, field 1 shows the default "200" and toggle 4 reads ON.
		assertPrinted(session.run("screen"), "[screen] 1 ", " = \"200\"", "[screen] 4 ", ": ON", "[screen] 9 ");
		// A channel time of 0 is refused on the screen: the error text appears and Done goes
		// inactive.
		assertPrinted(session.run("type 1 0", "screen"), error("channel_time_error"), SAVE_INACTIVE);
		assertPrinted(session.run("type 1 40", "press 4", "press 9", "screen"), "[screen] none");
		assertPrinted(configFile(), "ChannelTime = 40", "AllowCrossDimensionTravel = false");
		// With a channel time of 40, the player is still at 0.5 64.0 0.5 after 39 ticks and beside
		// the bed after the 40th, so the saved value applies without a restart.
		assertPrinted(session.run("give", "bed 10 64 10", "sneak on", "click 10 64 10", "sneak off", "use", "tick 39", "status", "tick", "status"),
				"[status p1] minecraft:overworld 0.5 64.0 0.5", "[status p1] minecraft:overworld 10.5 64.0 9.5");
	}

	@Test
	void cancelReturnsWithoutSaving() throws IOException {
		String before = configFile();
		// Widget 10 closes the screen, yet the file text and the current channel time stay as they
		// were.
		assertPrinted(session.run("type 1 55", "press 4", "press 10", "screen"), "[screen] none");
		assertEquals(before, configFile());
		assertEquals(200, HearthstoneCommon.config().channelTime());
	}

	@Test
	void onlyTheFirstInvalidFieldIsShownAndSaveWaitsForValidInput() throws IOException {
		// Both fields are invalid, but only the first error, for channel time, is printed.
		String both = session.run("type 1 abc", "type 3 -1", "screen");
		assertPrinted(both, error("channel_time_error"), SAVE_INACTIVE);
		assertFalse(both.contains(error("cooldown_error")));
		// Once field 1 is fixed, the cooldown error comes next.
		assertPrinted(session.run("type 1 40", "screen"), error("cooldown_error"), SAVE_INACTIVE);
		assertPrinted(session.run("type 3 0", "type 8 minecraft:the_end, Bad Id", "screen"), error("dimension_blacklist_error"), SAVE_INACTIVE);
		// Pressing Done while it is inactive leaves the screen open and the config unchanged.
		assertPrinted(session.run("press 9", "screen"), "[screen] 8 ");
		assertEquals(200, HearthstoneCommon.config().channelTime());
		// A duplicated entry is valid input; the saved file holds it once.
		String valid = session.run("type 8 minecraft:the_end, minecraft:the_end", "screen");
		assertFalse(valid.contains("(inactive)"));
		session.run("press 9");
		assertPrinted(configFile(), "Cooldown = 0", "DimensionBlacklist = \"minecraft:the_end\"");
	}

	@Test
	void resizeKeepsTypedTextAndToggles() {
		session.run("type 1 abc", "press 5");
		// Calls method_25423 on the open screen with 250 by 200; afterwards the typed "abc",
		// toggle 5 at OFF and the inactive Done must all still show.
		class_310.method_1551().screen().method_25423(class_310.method_1551(), 250, 200);
		assertPrinted(session.run("screen"), "[screen] 1 ", " = \"abc\"", "[screen] 5 ", ": OFF", SAVE_INACTIVE);
	}
}
