/*
 * Interface with a single getValue method that lets callers read an int without knowing its
 * source.
 */
package unnamed;

public interface ValueSource3 {
    int getValue();
}
