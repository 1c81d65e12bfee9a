// Stand-in for the game's Minecraft client (class_310): its player, level, screen, sounds, tick counter and task queue.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_310 {
	/** Run when the client's connection ends (where the loaders fire their client disconnect events). */
	public static final List<Consumer<class_310>> DISCONNECT = new ArrayList<>();
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	private class_437 screen;
	private final class_1144 soundManager = new class_1144();
	private final class_9779 timer = new class_9779();
	private final List<Runnable> tasks = new ArrayList<>();

	public static class_310 method_1551() {
		return instance;
	}

	/** Starts a new client, as each run of the game does. */
	public static class_310 start() {
		instance = new class_310();
		return instance;
	}

	public class_1144 method_1483() {
		return soundManager;
	}

	public class_9779 method_60646() {
		return timer;
	}

	/** Queues a task for the client's next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) {
			screen.method_25423(this, 400, 240);
		}
	}

	public class_437 screen() {
		return screen;
	}

	public void join(class_3222 serverPlayer) {
		field_1687 = new class_638(serverPlayer.method_51469());
		field_1724 = new class_746(field_1687, serverPlayer);
	}

	public void tick() {
		List<Runnable> queued = List.copyOf(tasks);
		tasks.clear();
		queued.forEach(Runnable::run);
		if (field_1724 != null) {
			if (field_1687.serverLevel() != field_1724.serverPlayer().method_51469()) {
				field_1687 = new class_638(field_1724.serverPlayer().method_51469());
				field_1724.setLevel(field_1687);
			}
			field_1724.sync();
		}
		soundManager.tick();
		timer.tick();
	}

	public void disconnect() {
		DISCONNECT.forEach(hook -> hook.accept(this));
		field_1724 = null;
		field_1687 = null;
	}
}
