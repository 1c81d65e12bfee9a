// Stand-in for NeoForge's IPayloadContext: what a payload handler can do, such as run work on the main thread.
package net.neoforged.neoforge.network.handling;

@FunctionalInterface
public interface IPayloadContext {
	void enqueueWork(Runnable task);
}
