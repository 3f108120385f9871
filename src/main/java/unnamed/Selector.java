/*
 * Generic contract with a matches test on a T and a getValue accessor returning a T.
 */
package unnamed;

public interface Selector<T> {
    boolean matches(T comparable);

    T getValue();
}
