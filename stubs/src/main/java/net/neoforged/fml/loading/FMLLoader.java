// Stand-in for FML's client launch: constructs the @Mod classes of the mod neoforge.mods.toml names, posts the
// mod bus events NeoForge posts, then runs the game stand-in.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class FMLLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";

	private FMLLoader() {
	}

	public static void main(String[] args) throws Exception {
		launch();
		new Main().run();
	}

	/** Loads the mod for the client dist and returns its mod bus. */
	public static IEventBus launch() throws IOException, ReflectiveOperationException, URISyntaxException {
		URL modsToml = FMLLoader.class.getClassLoader().getResource(MODS_TOML);
		if (modsToml == null) {
			throw new IllegalStateException("No " + MODS_TOML + " on the classpath");
		}
		String toml = Main.readResource(MODS_TOML);
		String modId = tomlValues(toml, "modId").get(0);
		for (String mixinConfig : tomlValues(toml, "config")) {
			Main.checkMixinConfig(mixinConfig);
		}
		Main.loadLanguage(modId);

		IEventBus modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer();
		for (Class<?> modClass : modClasses(modsToml.toURI(), modId)) {
			// FML rejects a mod class without exactly one public constructor, or with a parameter
			// type it cannot supply; here the first constructor is taken and any other parameter
			// gets Dist.CLIENT.
			Constructor<?> constructor = modClass.getConstructors()[0];
			Object[] arguments = Arrays.stream(constructor.getParameterTypes())
					.map(type -> type == IEventBus.class ? modBus : type == ModContainer.class ? container : Dist.CLIENT).toArray();
			constructor.newInstance(arguments);
		}

		class_7923.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		modBus.post(new RegisterPayloadHandlersEvent());
		class_7706.BUILD_CONTENTS.add((tab, output) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, output)));
		container.getCustomExtension(IConfigScreenFactory.class)
				.ifPresent(factory -> Main.setConfigScreens(parent -> factory.createScreen(container, parent)));
		return modBus;
	}

	private static List<String> tomlValues(String toml, String key) {
		List<String> values = new ArrayList<>();
		// A pattern over lines, not a TOML parser as FML uses: only quoted one-line values match,
		// and the table a key sits in is ignored.
		Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
		while (matcher.find()) {
			values.add(matcher.group(1));
		}
		return values;
	}

	/** The classes in the mod's own classpath entry annotated @Mod with its id for the client dist, by name. */
	private static List<Class<?>> modClasses(URI modsToml, String modId) throws IOException {
		Path root = modsToml.getScheme().equals("jar")
				? FileSystems.newFileSystem(modsToml, Map.of()).getPath("/")
				: Path.of(modsToml).getParent().getParent();
		List<Class<?>> modClasses = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
				Mod mod = Main.loadClass(name).getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
					modClasses.add(Main.loadClass(name));
				}
			}
		}
		return modClasses;
	}
}
