/*
 * Single-method source that returns a value of type T on request.
 */
package unnamed;

public interface Supplier3<T> {
	T getValue();
}
