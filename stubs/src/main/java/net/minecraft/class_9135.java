// Stand-in for the game's ByteBufCodecs (class_9135): the wire forms of plain values.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

public final class class_9135 {
	public static final class_9139<ByteBuf, Boolean> field_48547 = class_9139.method_56437(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	public static final class_9139<ByteBuf, Integer> field_48550 = class_9139.method_56437(
			(buffer, value) -> writeVarLong(buffer, value & 0xFFFFFFFFL), buffer -> (int) readVarLong(buffer));
	public static final class_9139<ByteBuf, Long> field_48551 = class_9139.method_56437(class_9135::writeVarLong, class_9135::readVarLong);

	private class_9135() {
	}

	/** A presence flag, then the value when present. */
	public static <B extends ByteBuf, V> class_9139<B, Optional<V>> method_56382(class_9139<B, V> codec) {
		return class_9139.method_56437((buffer, value) -> {
			buffer.writeBoolean(value.isPresent());
			value.ifPresent(present -> codec.encode(buffer, present));
		}, buffer -> buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty());
	}

	/** Seven bits a byte, low bits first; the high bit says another byte follows. */
	static void writeVarLong(ByteBuf buffer, long value) {
		while ((value & ~0x7FL) != 0L) {
			buffer.writeByte((int) (value & 0x7FL) | 0x80);
			value >>>= 7;
		}
		buffer.writeByte((int) value);
	}

	/**
	 * The game's VarLong reader throws once a value runs past ten bytes; this one reads on without
	 * limit.
	 */
	static long readVarLong(ByteBuf buffer) {
		long value = 0L;
		int shift = 0;
		byte part;
		do {
			part = buffer.readByte();
			value |= (long) (part & 0x7F) << shift;
			shift += 7;
		} while ((part & 0x80) != 0);
		return value;
	}

	static void writeUtf(ByteBuf buffer, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		writeVarLong(buffer, bytes.length);
		buffer.writeBytes(bytes);
	}

	/**
	 * The game's string reader also throws on an over-long length; no limit is checked here.
	 */
	static String readUtf(ByteBuf buffer) {
		int length = (int) readVarLong(buffer);
		String text = buffer.toString(buffer.readerIndex(), length, StandardCharsets.UTF_8);
		buffer.skipBytes(length);
		return text;
	}
}
