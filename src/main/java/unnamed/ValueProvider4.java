/*
 * Single-method interface that derives a value of type T from a Container.
 */
package unnamed;

public interface ValueProvider4<T> {

    T transform(Container container);
}
