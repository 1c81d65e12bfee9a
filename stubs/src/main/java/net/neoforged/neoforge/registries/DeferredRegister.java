// Stand-in for NeoForge's DeferredRegister: entries put into their registry when the mod bus posts its RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final class_5321<? extends class_2378<T>> registryKey;
	private final String namespace;
	private final Map<class_2960, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private class_2378<T> registry;

	protected DeferredRegister(class_5321<? extends class_2378<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(class_5321<? extends class_2378<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Items createItems(String namespace) {
		return new Items((class_5321) class_7924.field_41197, namespace);
	}

	public static DataComponents createDataComponents(class_5321<class_2378<DataComponentType<?>>> registryKey, String namespace) {
		return new DataComponents(registryKey, namespace);
	}

	/** The supplier gives the registered object; it fails until the registry event has run. */
	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		class_2960 id = class_2960.method_60655(namespace, name);
		// A repeated name silently replaces the earlier factory, and names added after the event
		// are never registered, while NeoForge throws in both cases.
		entries.put(id, factory);
		// Gives a plain Supplier that looks the id up on each call, not NeoForge's DeferredHolder.
		return () -> {
			if (registry == null) {
				throw new IllegalStateException("Registry object not present: " + id);
			}
			return (I) registry.method_10223(id);
		};
	}

	/**
	 * Calling this twice adds a second listener, where NeoForge throws.
	 */
	public void register(IEventBus modEventBus) {
		modEventBus.addListener(RegisterEvent.class, this::addEntries);
	}

	@SuppressWarnings("unchecked")
	private void addEntries(RegisterEvent event) {
		if (event.getRegistryKey().equals(registryKey)) {
			registry = (class_2378<T>) event.getRegistry();
			entries.forEach((id, factory) -> class_2378.method_10230(registry, id, factory.get()));
		}
	}

	public static class Items extends DeferredRegister<Item> {
		private Items(class_5321<? extends class_2378<Item>> registryKey, String namespace) {
			super(registryKey, namespace);
		}
	}

	public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
		private DataComponents(class_5321<? extends class_2378<DataComponentType<?>>> registryKey, String namespace) {
			super(registryKey, namespace);
		}

		public <D> Supplier<DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) {
			return register(name, () -> builder.apply(DataComponentType.builder()).build());
		}
	}
}
