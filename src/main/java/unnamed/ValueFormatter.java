/*
 * Converts one item of type T into a String.
 */
package unnamed;

public interface ValueFormatter<T> {

    String format(T item);
}
