/*
 * Combines IndexedSource and Subscription2 into one type that adds no members of its own.
 */
package unnamed;

public interface KeyedEventSource<T> extends IndexedSource<T>, Subscription2 {
}
