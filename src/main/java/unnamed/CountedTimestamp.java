/*
 * Immutable value holding a count, a time in milliseconds and an enabled flag, each set once in
 * the constructor and read through getters.
 */
package unnamed;

public class CountedTimestamp {

    private final int count;
    private final long timeMillis;
    private final boolean enabled;

    public CountedTimestamp(int count, long timeMillis, boolean enabled) {
        this.count = count;
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
