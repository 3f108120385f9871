/*
 * Contract with two calls: create returns a Provider for a string key, and destroy takes no
 * arguments.
 */
package unnamed;

public interface ComponentFactory {
    Provider create(String key);

    void destroy();
}
