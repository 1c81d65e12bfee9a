// Stand-in for the game's client main class: runs the integrated server and one client, driven by one command a line.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_4969;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class Main {
	private static final class_2960 HEARTHSTONE = class_2960.parse("hearthstonemod:hearthstone");
	/** The mods list's way to a mod's config screen, given the screen it returns to; set by the loader. */
	private static UnaryOperator<class_437> configScreens;
	private final MinecraftServer server = new MinecraftServer();
	private final class_310 client = class_310.start();
	private final Map<String, class_3222> players = new LinkedHashMap<>();
	private boolean clientJoined;
	private class_3222 actor;

	static {
		// The game ships its own log4j setup; without it, log4j's simple logger keeps errors on standard error.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	/**
	 * The game reads its directory from the --gameDir argument, defaulting to the working
	 * directory; here a system property gives it, defaulting to run.
	 */
	public static Path gameDirectory() {
		return Path.of(System.getProperty("hearthstone.gameDir", "run"));
	}

	public static void setConfigScreens(UnaryOperator<class_437> factory) {
		configScreens = factory;
	}

	/** Loads each mixin listed in a mixin config and the class its @Mixin names; a missing one fails the start. */
	public static void checkMixinConfig(String resource) throws IOException {
		JsonObject config = JsonParser.parseString(readResource(resource)).getAsJsonObject();
		String mixinPackage = config.get("package").getAsString();
		for (String side : List.of("mixins", "client", "server")) {
			if (config.has(side)) {
				for (JsonElement name : config.getAsJsonArray(side)) {
					String mixin = mixinPackage + "." + name.getAsString();
					try (InputStream stream = Main.class.getClassLoader().getResourceAsStream(mixin.replace('.', '/') + ".class")) {
						if (stream == null) {
							throw new IllegalStateException("Mixin " + mixin + " listed in " + resource + " was not found");
						}
						for (String target : mixinTargets(stream)) {
							loadClass(target);
						}
					}
				}
			}
		}
	}

	private static List<String> mixinTargets(InputStream classFile) throws IOException {
		List<String> targets = new ArrayList<>();
		new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
					return null;
				}
				return new AnnotationVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitArray(String name) {
						return new AnnotationVisitor(Opcodes.ASM9) {
							@Override
							public void visit(String unused, Object value) {
								targets.add(value instanceof Type type ? type.getClassName() : (String) value);
							}
						};
					}
				};
			}
		}, ClassReader.SKIP_CODE);
		if (targets.isEmpty()) {
			throw new IllegalStateException("Class has no @Mixin target");
		}
		return targets;
	}

	public static Class<?> loadClass(String name) {
		try {
			return Class.forName(name, false, Main.class.getClassLoader());
		} catch (ClassNotFoundException exception) {
			throw new IllegalStateException("Class " + name + " was not found", exception);
		}
	}

	public static String readResource(String resource) throws IOException {
		try (InputStream stream = Main.class.getClassLoader().getResourceAsStream(resource)) {
			if (stream == null) {
				throw new IOException("Missing resource " + resource);
			}
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Loads a mod's language file, as the game's resource manager does for each mod. */
	public static void loadLanguage(String namespace) {
		class_2477.load(namespace);
	}

	/** Plays each line as a command until quit or the end of the input. */
	public void run(BufferedReader input) {
		try {
			for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
				execute(line);
			}
		} catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}

	public void run() {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public void execute(String line) {
		String command = line.contains("#") ? line.substring(0, line.indexOf('#')).trim() : line.trim();
		String[] words = command.split("\\s+");
		try {
			switch (words[0]) {
				case "" -> {
				}
				case "join" -> join(words[1]);
				case "as" -> actor = player(words[1]);
				case "give" -> actor().setItemInHand(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(HEARTHSTONE)));
				case "tab" -> class_7706.buildContents(class_7706.field_41060)
						.forEach(item -> System.out.println("[tab] " + class_7923.field_41178.method_10221((class_1792) item)));
				case "bed" -> place(words, class_2246.RED_BED.method_9564().method_11657(class_2244.field_11177,
						class_2350.valueOf(words.length > 4 ? words[4].toUpperCase() : "NORTH")));
				case "anchor" -> place(words, class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, charge(words[4])));
				case "clear" -> place(words, class_2246.AIR.method_9564());
				case "sneak" -> actor().setShiftKeyDown(words[1].equals("on"));
				case "click" -> actor().method_6047().method_7909().method_7884(new class_1838(actor(), class_1268.field_5808, pos(words)));
				case "use" -> use(words.length > 1 && words[1].equals("off") ? class_1268.field_5810 : class_1268.field_5808);
				case "slot" -> actor().method_31548().field_7545 = slot(words[1]);
				case "move" -> actor().method_5859(actor().method_23317() + Double.parseDouble(words[1]),
						actor().method_23318() + Double.parseDouble(words[2]), actor().method_23321() + Double.parseDouble(words[3]));
				case "tp" -> actor().method_14251(server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.parse(words[1]))),
						Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), actor().method_36454(), actor().method_36455());
				case "hurt" -> actor().hurt(1.0F);
				case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				case "status" -> System.out.println("[status " + actor().name() + "] " + actor().method_37908().method_27983().method_29177() + " "
						+ actor().method_23317() + " " + actor().method_23318() + " " + actor().method_23321() + " slot " + actor().method_31548().field_7545);
				case "item" -> item();
				case "reload" -> players.values().forEach(Main::reload);
				case "config" -> client.method_1507(configScreens.apply(client.screen()));
				case "screen" -> screen();
				case "type" -> ((class_342) widget(words[1])).method_1852(words.length > 2 ? command.split("\\s+", 3)[2] : "");
				case "press" -> widget(words[1]).onClick();
				case "leave" -> leave();
				default -> System.out.println("unknown command: " + command);
			}
		} catch (RuntimeException exception) {
			System.out.println("error: " + command + ": " + exception);
		}
	}

	private void join(String name) {
		if (players.containsKey(name)) {
			throw new IllegalArgumentException(name + " is already here");
		}
		ServerPlayer player = new ServerPlayer(server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.parse("overworld"))), name);
		// The game puts a joining player at the level's spawn point; here every player starts at
		// the same fixed spot.
		player.method_5859(0.5D, 64.0D, 0.5D);
		server.method_3760().method_14571().add(player);
		players.put(name, player);
		if (!clientJoined) {
			clientJoined = true;
			client.join(player);
		}
		if (actor == null) {
			actor = player;
		}
	}

	public class_3222 player(String name) {
		class_3222 player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private class_3222 actor() {
		if (actor == null) {
			throw new IllegalStateException("no actor: join or pick a player first");
		}
		return actor;
	}

	private static class_2338 pos(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private void place(String[] words, class_2680 state) {
		actor().method_51469().method_8652(pos(words), state, 3);
	}

	private static int charge(String word) {
		int charge = Integer.parseInt(word);
		if (charge < 0 || charge > 4) {
			throw new IllegalArgumentException("charge must be 0 to 4");
		}
		return charge;
	}

	private static int slot(String word) {
		int slot = Integer.parseInt(word);
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("slot must be 0 to 8");
		}
		return slot;
	}

	private void use(class_1268 hand) {
		actor().method_5998(hand).method_7909().method_7836(actor().method_37908(), actor(), hand);
	}

	/**
	 * In the game the integrated server ticks on its own thread, apart from the client; here each
	 * step ticks the server and then the client, in lockstep on the caller's thread.
	 */
	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
			client.tick();
		}
	}

	private void item() {
		class_1799 stack = client.field_1724.method_6047();
		class_1792 item = stack.method_7909();
		class_2960 id = class_7923.field_41178.method_10221(item);
		System.out.println("[item] " + class_2477.translate("item." + id.namespace() + "." + id.getPath()));
		List<class_2561> tooltip = new ArrayList<>();
		item.method_7851(stack, new class_1792.class_9635(client.field_1687), tooltip, new class_1836(false));
		tooltip.forEach(line -> System.out.println("[item] tooltip " + line.getString()));
		System.out.println(item.method_31567(stack)
				? "[item] bar visible width " + item.method_31569(stack) + " colour " + String.format("%06X", item.method_31571(stack))
				: "[item] bar hidden");
		System.out.println("[item] foil " + item.method_7886(stack));
	}

	/** Saves each stack's persistent data through its codec to JSON text and loads it back into a new stack. */
	private static void reload(class_3222 player) {
		class_1661 inventory = player.method_31548();
		for (int slot = 0; slot < inventory.hotbar.length; slot++) {
			inventory.hotbar[slot] = reload(inventory.hotbar[slot]);
		}
		inventory.offhand = reload(inventory.offhand);
	}

	private static class_1799 reload(class_1799 stack) {
		if (stack.isEmpty()) {
			return stack;
		}
		class_1799 loaded = new class_1799(stack.method_7909());
		stack.components().forEach((type, value) -> {
			if (type.codec() != null) {
				loaded.components().put(type, roundTrip(type, value));
			}
		});
		return loaded;
	}

	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(class_9331<T> type, Object value) {
		Codec<T> codec = type.codec();
		// The game saves component data to NBT through the codec; this round trip goes through
		// JSON text instead.
		return codec.decode(JsonParser.parseString(codec.encode((T) value).toString()));
	}

	private void screen() {
		class_437 screen = client.screen();
		if (screen == null) {
			System.out.println("[screen] none");
			return;
		}
		class_332 graphics = new class_332();
		screen.method_25394(graphics, 0, 0, 0.0F);
		graphics.drawnText().forEach(text -> System.out.println("[screen] text " + text));
		List<class_339> widgets = widgets(screen);
		for (int i = 0; i < widgets.size(); i++) {
			class_339 widget = widgets.get(i);
			System.out.println("[screen] " + i + " " + widget.method_25369().getString()
					+ (widget instanceof class_342 editBox ? " = \"" + editBox.method_1882() + "\"" : "")
					+ (widget.field_22763 ? "" : " (inactive)"));
		}
	}

	/** The screen's widgets in order, with those inside list rows in their place. */
	private static List<class_339> widgets(class_437 screen) {
		List<class_339> widgets = new ArrayList<>();
		for (class_339 widget : screen.renderables()) {
			if (widget instanceof class_4265<?> list) {
				list.method_25396().forEach(entry -> entry.method_25396().forEach(child -> widgets.add((class_339) child)));
			} else {
				widgets.add(widget);
			}
		}
		return widgets;
	}

	private class_339 widget(String number) {
		if (client.screen() == null) {
			throw new IllegalStateException("no screen is open");
		}
		return widgets(client.screen()).get(Integer.parseInt(number));
	}

	private void leave() {
		class_3222 player = actor();
		server.disconnect(player);
		if (client.field_1724 != null && client.field_1724.serverPlayer() == player) {
			client.disconnect();
		}
		players.values().remove(player);
		actor = null;
	}
}
