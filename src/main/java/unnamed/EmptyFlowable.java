/*
 * Singleton source whose subscribeActual passes each subscriber to EmptySubscription.a and whose
 * call returns null.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyFlowable extends FlowableSource<Object> implements ScalarSupplier<Object> {
    public static final FlowableSource<Object> INSTANCE = new EmptyFlowable();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private EmptyFlowable() {
    }

    @Override
    public void subscribeActual(FlowSubscriber<? super Object> s) {
        EmptySubscription.a(s);
    }

    @Override
    public Object call() {
        return null;
    }
}
