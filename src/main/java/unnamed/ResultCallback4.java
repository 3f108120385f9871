/*
 * Receives one outcome of an operation: a value on success or a Throwable on failure.
 */
package unnamed;

public interface ResultCallback4<V> {

    void onSuccess(V data);

    void onFailure(Throwable error);

}
