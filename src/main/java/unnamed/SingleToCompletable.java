/*
 * Turns a single-value source into a Completable. Subscribing subscribes the source through an
 * adapter that forwards the subscription handle and any error unchanged and turns success into
 * completion.
 */
package unnamed;

import io.reactivex.Completable;
import kotlinx.coroutines.DisposableHandle;

public final class SingleToCompletable<T> extends Completable {
    final SingleSource<T> source;

    public SingleToCompletable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        source.subscribe(new ObserverAdapter<T>(observer));
    }

    static final class ObserverAdapter<T> implements SingleObserver<T> {
        final CompletionObserver downstream;

        ObserverAdapter(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            downstream.onSubscribe(d);

        }

        @Override
        public void onSuccess(T value) {
            // The value is dropped; only the fact of success reaches downstream.
            downstream.onComplete();
        }
    }
}
