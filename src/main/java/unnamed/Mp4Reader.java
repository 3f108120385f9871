/*
 * Static readers for packed binary fields. Each reader advances the ByteBuffer by the bytes it
 * consumes, and too few remaining bytes raise BufferUnderflowException.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class Mp4Reader {
    public static String readFourCc(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        try {
            // ISO-8859-1 maps each byte to exactly one char, and every Java runtime must support
            // it, so the catch is not expected to run.
            return new String(bytes, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static double readFixed1616(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Builds a big-endian 32-bit int and divides it by 2^30; bytes 40 00 00 00 give 1.0.
        return ((double) ((((bytes[3] & 255) + ((bytes[2] << 8) & 65280)) + ((bytes[1] << 16) & 16711680)) + (((bytes[0] << 24) & -16777216) + 0))) / 1.073741824E9d;
    }

    public static double readFixed1616Unsigned(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Divides the same big-endian int by 65536: bytes 00 01 80 00 give 1.5, and a set top bit
        // gives a negative result.
        return ((double) ((((bytes[3] & 255) + ((bytes[2] << 8) & 65280)) + ((bytes[1] << 16) & 16711680)) + (((bytes[0] << 24) & -16777216) + 0))) / 65536.0d;
    }

    public static float readFixed88(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[2];
        byteBuffer.get(bytes);
        // Reads two bytes as a signed short over 256: 01 80 gives 1.5 and FF 00 gives -1.0.
        return ((float) (((short) (((short) (((bytes[0] << 8) & 65280) + 0)) + (bytes[1] & 255))) + 0)) / 256.0f;
    }

    public static String readLanguage(ByteBuffer byteBuffer) {
        int uInt16 = readUInt16(byteBuffer);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Splits the value into three 5-bit fields, high first, each offset from '`' so that 1
            // is 'a'; 0x15C7 reads as "eng".
            sb.append((char) (((uInt16 >> ((2 - i) * 5)) & 31) + '`'));
        }
        return sb.toString();
    }

    public static String readString(ByteBuffer byteBuffer, int length) {
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);
        return TextDecoder.decode(bytes);
    }

    public static int readUInt16(ByteBuffer byteBuffer) {
        return 0 + (toUnsigned(byteBuffer.get()) << 8) + toUnsigned(byteBuffer.get());
    }

    public static int readUInt24(ByteBuffer byteBuffer) {
        return 0 + (readUInt16(byteBuffer) << 8) + toUnsigned(byteBuffer.get());
    }

    public static long readUInt32(ByteBuffer byteBuffer) {
        long value = (long) byteBuffer.getInt();
        // getInt follows the buffer's byte order; adding 2^32 turns a negative int into its
        // unsigned value.
        return value < 0 ? value + 4294967296L : value;
    }

    public static long readUInt64(ByteBuffer byteBuffer) {
        long high = 0 + (readUInt32(byteBuffer) << 32);
        // Fails when the high bit of the top 32-bit word is set, because the sum would not fit in
        // a signed long.
        if (high < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return high + readUInt32(byteBuffer);
    }

    public static int readUInt8(ByteBuffer byteBuffer) {
        return toUnsigned(byteBuffer.get());
    }

    public static int toUnsigned(byte b) {
        // Maps -1 to 255 and leaves 0 to 127 unchanged.
        return b < 0 ? b + 256 : (int) b;
    }
}
