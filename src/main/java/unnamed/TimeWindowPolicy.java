/*
 * Declares window and expiry checks, plus a timestamp and a sample rate.
 */
package unnamed;

public interface TimeWindowPolicy {
    boolean isWithinWindow(long currentTime, long windowEndTime);
    boolean isExpired(long currentTime);
    long getTimestamp();
    float getSampleRate();
}
