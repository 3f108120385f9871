/*
 * Rounds millisecond times down to the hour; 7,500,000 becomes 7,200,000.
 */
package unnamed;

public class TimeUtils2 {

    public static long truncateToHour(long timeMillis) {
        long remainder = timeMillis % 3600000L;
        return timeMillis - remainder;
    }
}
