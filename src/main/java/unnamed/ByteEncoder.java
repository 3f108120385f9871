package unnamed;

/**
 * Converts a value to a byte array.
 *
 * @param <T> Data class type
 */
public interface ByteEncoder<T> {
    /**
     * Returns the encoded bytes of the given body.
     */
    byte[] encode(T body);
}
