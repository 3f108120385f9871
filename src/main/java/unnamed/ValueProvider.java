/*
 * Single-method supplier: get returns a value of type T.
 */
package unnamed;

public interface ValueProvider<T> {
  T get();
}
