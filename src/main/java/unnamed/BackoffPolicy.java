package unnamed;

public class BackoffPolicy implements TimeWindowPolicy {

    public final long maxDelayMs;

    public BackoffPolicy(long maxDelayMs) {
        this.maxDelayMs = maxDelayMs;
    }

    @Override
    public boolean isWithinWindow(long timesRetried, long retryTime) {
        // True when timesRetried exceeds maxDelayMs or retryTime exceeds 1000; for example,
        // maxDelayMs 5 with 6 retries gives true.
        return timesRetried > maxDelayMs || retryTime > 1000;
    }

    @Override
    public float getSampleRate() {
        return 0.2f;
    }

    @Override
    public long getTimestamp() {
        return 1000;
    }

    @Override
    public boolean isExpired(long duration) {
        return duration > 1000;
    }
}
