/*
 * Strict less-than test on two longs; equal values give false.
 */
package unnamed;

public class LongComparator {

    public boolean isLessThan(long currentOrderTime, long previousOrderTime) {
        return currentOrderTime < previousOrderTime;
    }
}
