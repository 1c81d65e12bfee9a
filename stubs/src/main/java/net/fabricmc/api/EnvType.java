// Stand-in for Fabric Loader's EnvType: the client and server sides.
package net.fabricmc.api;

public enum EnvType {
	CLIENT,
	SERVER
}
