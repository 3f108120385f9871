/*
 * Single-method callback that hands one result of type R to its receiver.
 */
package unnamed;

public interface Callback<R> {
    void accept(R result);
}
