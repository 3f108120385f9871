/*
 * Single-method interface returning an io.reactivex.c of T.
 */
package unnamed;

public interface ObservableProvider<T> {
    io.reactivex.c<T> getObservable();
}
