// Stand-in for the game's Component (class_2561): text that is translated when it is read.
package net.minecraft;

public interface class_2561 {
	static class_5250 method_43471(String key) {
		return new class_5250(key, true);
	}

	static class_5250 method_43470(String text) {
		return new class_5250(text, false);
	}

	static class_5250 method_43473() {
		return new class_5250("", false);
	}

	/** The text as shown: translated through the loaded en_us language files. */
	String getString();
}
