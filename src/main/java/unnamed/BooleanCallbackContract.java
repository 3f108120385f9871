/*
 * Declares a one-method callback that delivers a boolean result, nested in a contract extending
 * BaseContract.
 */
package unnamed;

public interface BooleanCallbackContract extends BaseContract {

    public interface BooleanCallback {
        void onResult(boolean value);
    }
}
