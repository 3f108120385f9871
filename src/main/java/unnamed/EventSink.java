/*
 * Receives resource events and can be closed; CompositeEventSink forwards every dispatch and close
 * call to each sink in its list, in list order.
 */
package unnamed;

import java.util.List;

public interface EventSink {
    void dispatch(ResourceEvent event);
    void close();

    final class CompositeEventSink implements EventSink {
        private List<EventSink> sinks;

        public CompositeEventSink(List<EventSink> sinks) {
            this.sinks = sinks;
        }

        @Override
        public void dispatch(ResourceEvent event) {
            // An exception from one sink stops delivery to the sinks after it.
            for (EventSink sink : sinks) {
                sink.dispatch(event);
            }
        }

        @Override
        public void close() {
            for (EventSink sink : sinks) {
                sink.close();
            }
        }
    }
}
