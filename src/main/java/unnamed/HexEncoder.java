/*
 * Converts a byte array to lowercase hex, two characters per byte, in array order.
 */
package unnamed;

public final class HexEncoder {
    public static String toHex(byte[] array) {
        StringBuilder sb = new StringBuilder(array.length + array.length);
        int length = array.length;
        for (int i = 0; i < length; i++) {
            // Masking removes sign extension, so byte -1 becomes 255 and encodes as ff; {0x0A, -1}
            // gives "0aff".
            int value = array[i] & 255;
            sb.append("0123456789abcdef".charAt(value >> 4)).append("0123456789abcdef".charAt(value & 15));
        }
        return sb.toString();
    }
}
