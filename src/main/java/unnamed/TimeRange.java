package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * A time interval.
 */
public final class TimeRange {

    /**
     * Any pair of values is accepted. Nothing checks that startTime is at most endTime.
     */
    private final long startTime;
    private final long endTime;

    static {
        new Builder().build();
    }

    /**
     * Package-private, so outside the package a TimeRange comes only from builder().
     */
    TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Returns the start of the time range.
     */
    @Protobuf(tag = 1)
    public long getStartTime() {
        // Encoded as protobuf field 1, with the end time as field 2. Changing a tag breaks reading
        // data that is already encoded.
        return startTime;
    }

    /**
     * Returns the end of the time range.
     */
    @Protobuf(tag = 2)
    public long getEndTime() {
        return endTime;
    }


    /**
     * Builder for time range.
     */
    public static final class Builder {

        /**
         * Fields left unset on the builder stay 0.
         */
        private long startTime = 0L;
        private long endTime = 0L;

        Builder() {
        }

        /**
         * Builds a new {@code TimeRange}.
         */
        public TimeRange build() {
            return new TimeRange(startTime, endTime);
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }
    }
}
