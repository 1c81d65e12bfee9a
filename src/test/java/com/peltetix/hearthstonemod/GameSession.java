package com.peltetix.hearthstonemod;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_2477;
import net.minecraft.client.main.Main;

/**
 * A session of the game stand-in, played from code: each call runs commands and returns what they
 * printed.
 */
public final class GameSession {
	public final Main game = new Main();

	public String run(String... commands) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String command : commands) {
				game.execute(command);
			}
		} finally {
			System.setOut(console);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Fails unless each part stands in the output after the one before it.
	 */
	public static void assertPrinted(String output, String... parts) {
		int from = 0;
		for (String part : parts) {
			int at = output.indexOf(part, from);
			if (at < 0) {
				fail("Expected \"" + part + "\" after position " + from + " in:\n" + output);
			}
			from = at + part.length();
		}
	}

	public static String message(String player, String key) {
		return "[message " + player + "] " + class_2477.translate(key);
	}
}
