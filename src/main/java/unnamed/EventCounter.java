/*
 * Counts named events per time bucket from many threads and hands out the totals in drain. add
 * finds or creates an AtomicInteger for the event name and the bucket from
 * TimeUtils2.truncateToHour, then adds to it; drain removes each key and turns its count into a
 * SplitTrackEvent.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class EventCounter
{
    private final ConcurrentHashMap<EventKey, AtomicInteger> counters = new ConcurrentHashMap<EventKey, AtomicInteger>();
    
    public void add(final String eventName, final long timestamp, final int count) {
        final EventKey key = new EventKey(eventName, TimeUtils2.truncateToHour(timestamp));
        // Reading first skips allocating on the common path; putIfAbsent then settles a race, so
        // two threads creating the same key share one counter. Example: adding 2 and then 3 for
        // the same name in one bucket leaves a single counter at 5.
        AtomicInteger value = this.counters.get(key);
        if (value == null) {
            value = new AtomicInteger();
            final AtomicInteger existing = this.counters.putIfAbsent(key, value);
            if (existing != null) {
                value = existing;
            }
        }
        value.addAndGet(count);
    }
    
    public List<SplitTrackEvent> drain() {
        final List<SplitTrackEvent> result = new ArrayList<SplitTrackEvent>();
        for (final EventKey k : new ArrayList<EventKey>(this.counters.keySet())) {
            // remove returns null if another drain already took the key, and the null check skips
            // it.
            final AtomicInteger count = this.counters.remove(k);
            if (count != null) {
                result.add(new SplitTrackEvent(k.eventName, k.bucketedTime, count.get()));
            }
        }
        return result;
    }
    
    public static class EventKey
    {
        private final String eventName;
        private final long bucketedTime;
        
        public EventKey(final String eventName, final long bucketedTime) {
            // A null name is refused here, so equals can dereference eventName without checking
            // it.
            this.eventName = Preconditions4.checkNotNull(eventName);
            this.bucketedTime = bucketedTime;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact class, so a subclass instance never equals an EventKey.
            if (obj == null || EventKey.class != obj.getClass()) {
                return false;
            }
            final EventKey other = (EventKey)obj;
            return this.eventName.equals(other.eventName) && this.bucketedTime == other.bucketedTime;
        }
        
        @Override
        public int hashCode() {
            return String.format("", this.eventName, this.bucketedTime).hashCode();
        }
    }
}
