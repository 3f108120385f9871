package unnamed;

/**
 * Supplies a result.
 *
 * @param <T> the type of results supplied
 */
public interface Supplier2<T> {

    T get();
}
