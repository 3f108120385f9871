/*
 * Declares one destroy() method for implementing classes to provide.
 */
package unnamed;

public interface Destroyable {
    void destroy();
}
