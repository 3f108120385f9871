package unnamed;

import io.reactivex.internal.subscriptions.ScalarSubscription;

/**
 * Single-valued source that emits one constant item to each subscriber.
 *
 * @param <T> the value type
 */
public final class ScalarCallable<T> extends FlowableSource<T> implements ScalarValueSource<T> {

    private final T value;

    public ScalarCallable(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super T> subscriber) {
        // Each subscriber gets its own ScalarSubscription, which emits the value once on request
        // and then completes.
        subscriber.onSubscribe(new ScalarSubscription<T>(subscriber, value));
    }

    @Override
    public T call() {
        return value;
    }
}
