/*
 * Forwards each order event to every listener in its list, in insertion order. The list holds a
 * TrackingListener only if the feature flag was enabled at construction; otherwise onOrder does
 * nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeEventListener implements OrderCallback {
    final List listeners;

    public CompositeEventListener(@NonNull Context context, @NonNull final FeatureFlags4 featureFlags) {
        listeners = new ArrayList();

        if (featureFlags.isEnabled()) {
            listeners.add(new TrackingListener(context, featureFlags));
        }
    }

    @Override
    public final void onOrder(final Event2 event) {
        final Iterator<OrderCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onOrder(event);
        }
    }
}
