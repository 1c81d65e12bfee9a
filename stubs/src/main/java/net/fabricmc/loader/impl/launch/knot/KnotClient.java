// Stand-in for Fabric Loader's client launcher (Knot): loads the mods fabric.mod.json names, then runs the game stand-in.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.main.Main;

public final class KnotClient {
	private KnotClient() {
	}

	public static void main(String[] args) throws Exception {
		launch();
		new Main().run();
	}

	/** Reads every fabric.mod.json, checks its mixin configs, then calls the main, client and modmenu entrypoints in turn. */
	public static void launch() throws IOException, ReflectiveOperationException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(KnotClient.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (InputStream stream = url.openStream()) {
				JsonObject mod = JsonParser.parseString(new String(stream.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
				// Mixin configs are only checked here and never applied, unlike Fabric Loader,
				// which applies them as it transforms classes.
				for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray()) {
					Main.checkMixinConfig(config.getAsString());
				}
				Main.loadLanguage(mod.get("id").getAsString());
				mods.add(mod);
			}
		}
		for (Object entrypoint : entrypoints(mods, "main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : entrypoints(mods, "client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
		// Here the launcher itself hands each modmenu factory to the game; under Fabric Loader,
		// Mod Menu reads those entrypoints.
		for (Object entrypoint : entrypoints(mods, "modmenu")) {
			var factory = ((ModMenuApi) entrypoint).getModConfigScreenFactory();
			Main.setConfigScreens(factory::create);
		}
	}

	private static List<Object> entrypoints(List<JsonObject> mods, String name) throws ReflectiveOperationException {
		List<Object> instances = new ArrayList<>();
		for (JsonObject mod : mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints != null && entrypoints.has(name)) {
				// Each entry must be a plain class-name string, built with its no-argument
				// constructor; Fabric Loader also accepts object entries with an adapter and a
				// value.
				for (JsonElement className : entrypoints.getAsJsonArray(name)) {
					instances.add(Main.loadClass(className.getAsString()).getDeclaredConstructor().newInstance());
				}
			}
		}
		return instances;
	}
}
