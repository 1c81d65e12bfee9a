// Stand-in for NeoForge's Dist: the physical client and the dedicated server.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
