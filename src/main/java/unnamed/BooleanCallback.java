/*
 * Callback interface reporting an operation's outcome as one boolean.
 */
package unnamed;

public interface BooleanCallback {

    void onResult(boolean success);
}
