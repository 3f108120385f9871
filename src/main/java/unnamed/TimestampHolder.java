/*
 * Immutable Timestamped that returns the long it was built with; close does nothing.
 */
package unnamed;

public class TimestampHolder implements Timestamped {
    private final long value;

    public TimestampHolder(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return this.value;
    }

    @Override
    public void close() {
    }
}
