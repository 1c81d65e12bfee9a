/*
 * Static holder for the config store, network bridge and client bridge that shared code reads.
 * bootstrap must run first, because configStore() and config() throw until the store is loaded.
 * The accessors synchronize on the class. Both bridges start as noop implementations, so calls
 * made before setup do nothing instead of failing.
 */
package com.peltetix.hearthstonemod;

import com.peltetix.hearthstonemod.config.HearthstoneConfigData;
import com.peltetix.hearthstonemod.config.HearthstoneConfigStore;
import com.peltetix.hearthstonemod.network.HearthstoneNetworkBridge;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.class_1937;

public final class HearthstoneCommon {
	private static HearthstoneConfigStore configStore;
	private static HearthstoneNetworkBridge networkBridge = HearthstoneNetworkBridge.noop();
	private static HearthstoneClientBridge clientBridge = HearthstoneClientBridge.noop();

	private HearthstoneCommon() {
	}

	/**
	 * The config is loaded only on the first call; later calls replace only the network bridge. A
	 * null bridge becomes noop. An IOException from loading is rethrown as IllegalStateException,
	 * and the store stays null.
	 */
	public static synchronized void bootstrap(Path configDirectory, HearthstoneNetworkBridge bridge) {
		if (configStore == null) {
			try {
				configStore = HearthstoneConfigStore.load(configDirectory);
			} catch (IOException exception) {
				throw new IllegalStateException("Unable to initialize Hearthstone config store", exception);
			}
		}
		networkBridge = bridge == null ? HearthstoneNetworkBridge.noop() : bridge;
	}

	public static synchronized HearthstoneConfigStore configStore() {
		if (configStore == null) {
			throw new IllegalStateException("HearthstoneCommon.bootstrap must be called before accessing the config store.");
		}
		return configStore;
	}

	/**
	 * Reads configStore() on every call, so it also throws before bootstrap.
	 */
	public static HearthstoneConfigData config() {
		return configStore().get();
	}

	public static synchronized HearthstoneNetworkBridge networkBridge() {
		return networkBridge;
	}

	public static synchronized void setClientBridge(HearthstoneClientBridge bridge) {
		clientBridge = bridge == null ? HearthstoneClientBridge.noop() : bridge;
	}

	public static synchronized HearthstoneClientBridge clientBridge() {
		return clientBridge;
	}

	public static boolean isDimensionBlacklisted(class_1937 level) {
		// Exact string match between the level's identifier text and the blacklist entries.
		return config().dimensionBlacklist().contains(level.method_27983().method_29177().toString());
	}
}
