/*
 * Posts a batch of events to the event queue taken from the context, so they are fired later by
 * whatever runs that queue, one after another in list order.
 */
package unnamed;

import com.google.firebase.database.core.view.Event;

import java.util.ArrayList;
import java.util.List;

public class EventRaiser {

    private final EventQueue eventQueue;
    private final com.google.firebase.database.logging.c logger;

    public EventRaiser(com.google.firebase.database.core.e context) {
        this.eventQueue = context.l();
        this.logger = context.n("EventRaiser");
    }

    public void raiseEvents(List<? extends Event> eventsToRaise) {
        if (logger.f()) {
            logger.b("Raising " + eventsToRaise.size() + " event(s)");
        }
        // Copying before posting means later changes the caller makes to its list do not alter the
        // batch the queued task walks through.
        final ArrayList<Event> copiedEvents = new ArrayList<>(eventsToRaise);
        eventQueue.post(new Runnable() {
            @Override
            public void run() {
                for (Event event : copiedEvents) {
                    if (logger.f()) {
                        logger.b("Raising " + event.toString());
                    }
                    event.a();
                }
            }
        });
    }
}
