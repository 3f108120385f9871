/*
 * Callback with a single method that receives a result whose type extends CallbackResult.
 */
package unnamed;

public interface ResultCallback5<R extends CallbackResult> {
    void onResult(R r);
}
