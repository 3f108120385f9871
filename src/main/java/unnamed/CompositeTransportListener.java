/*
 * Sends each EventPayload to every listener in items, in insertion order. The constructor adds a
 * CctTransportFactory only when the TransportConfig is enabled.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTransportListener implements EventListener3 {

    final List items = new ArrayList<>();

    public CompositeTransportListener(Context context, TransportConfig transportConfig) {
        if (transportConfig.isEnabled()) {
            items.add(new CctTransportFactory(context, transportConfig));
        }
    }

    @Override
    public final void handle(EventPayload eventPayload) {
        for (EventListener3 eventListener3 : (List<EventListener3>) items) {
            eventListener3.handle(eventPayload);
        }
    }
}
