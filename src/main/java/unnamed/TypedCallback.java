/*
 * Joins IndexedSource of T with RxJava's Disposable in one type.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface TypedCallback<T> extends IndexedSource<T>, Disposable {
}
