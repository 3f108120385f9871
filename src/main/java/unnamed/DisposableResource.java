/*
 * Contract for objects that can be disposed and asked whether they are.
 */
package unnamed;

public interface DisposableResource {
    boolean isDisposed();
    void dispose();
}
