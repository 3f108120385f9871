/*
 * Single-method source of an integer count.
 */
package unnamed;

public interface CountProvider {
    int getCount();
}
