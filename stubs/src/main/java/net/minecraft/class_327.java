// Stand-in for the game's Font (class_327): 9 px lines, 6 px per character, word wrapping.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
	private static final int CHAR_WIDTH = 6;

	public final int field_2002 = 9;

	/** Splits at spaces so each line fits the width; a longer word stays alone on its line. */
	public List<class_5481> method_1728(class_2561 text, int width) {
		List<class_5481> lines = new ArrayList<>();
		StringBuilder line = new StringBuilder();
		for (String word : text.getString().split(" ")) {
			if (line.length() > 0 && (line.length() + 1 + word.length()) * CHAR_WIDTH > width) {
				lines.add(new class_5481(line.toString()));
				line.setLength(0);
			}
			if (line.length() > 0) {
				line.append(' ');
			}
			line.append(word);
		}
		lines.add(new class_5481(line.toString()));
		return lines;
	}
}
