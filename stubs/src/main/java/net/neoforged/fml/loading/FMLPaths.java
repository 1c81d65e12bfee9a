// Stand-in for FML's FMLPaths: the game's folders.
package net.neoforged.fml.loading;

import java.nio.file.Path;

import net.minecraft.client.main.Main;

public enum FMLPaths {
	CONFIGDIR("config");

	private final String folder;

	FMLPaths(String folder) {
		this.folder = folder;
	}

	public Path get() {
		return Main.gameDirectory().resolve(folder);
	}
}
