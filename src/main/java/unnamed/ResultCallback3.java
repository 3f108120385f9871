/*
 * Callback with a single method that receives one result value of type T.
 */
package unnamed;

public interface ResultCallback3<T> {
    public void onResult(T value);
}
