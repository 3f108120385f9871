/*
 * Source that a ResultObserver subscribes to; the observer receives each result as a Provider of T
 * instead of a plain value.
 */
package unnamed;

import javax.inject.Provider;

public interface ResultSource<T> {
    public void subscribe(ResultObserver<T> observer);

    public static interface ResultObserver<T> {
        public void onResult(Provider<T> provider);
    }
}
