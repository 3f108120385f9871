/*
 * Single-method consumer whose accept may throw any checked exception to the caller.
 */
package unnamed;

public interface ThrowingConsumer<T> {
    void accept(T value) throws Exception;
}
