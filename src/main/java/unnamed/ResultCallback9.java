/*
 * Generic single-method callback that accepts one result of type R.
 */
package unnamed;

public interface ResultCallback9<R> {
    void accept(R t);
}
