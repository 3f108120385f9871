/*
 * Contract that turns a raw byte array into a value of type T.
 */
package unnamed;

public interface ByteDecoder<T> {
    T decode(byte[] bytes);
}
