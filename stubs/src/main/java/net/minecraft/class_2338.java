// Stand-in for the game's BlockPos (class_2338): a block position.
package net.minecraft;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;

public record class_2338(int x, int y, int z) {
	/** Saved as an array of three ints, as the game does. */
	public static final Codec<class_2338> field_25064 = Codec.of(pos -> {
		JsonArray array = new JsonArray();
		array.add(pos.x);
		array.add(pos.y);
		array.add(pos.z);
		return array;
	}, json -> new class_2338(json.getAsJsonArray().get(0).getAsInt(), json.getAsJsonArray().get(1).getAsInt(),
			json.getAsJsonArray().get(2).getAsInt()));
	/** Sent packed in one long: 26 bits x, 26 bits z, 12 bits y, as the game does. */
	public static final class_9139<ByteBuf, class_2338> field_48404 = class_9139.method_56437(
			(buffer, pos) -> buffer.writeLong(((long) pos.x & 0x3FFFFFFL) << 38 | ((long) pos.z & 0x3FFFFFFL) << 12 | (pos.y & 0xFFFL)),
			buffer -> {
				long packed = buffer.readLong();
				return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
			});

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10062() {
		return this;
	}

	public class_2338 offset(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}
}
