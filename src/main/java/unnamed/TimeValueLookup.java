package unnamed;

import java.util.Arrays;

public class TimeValueLookup implements ValueLookup {

    private long[] values;
    private static final long[] breakpoints = new long[]{
    };

    public TimeValueLookup() {
        this.values = new long[breakpoints.length];
    }

    private int indexFor(long millis){
        if(millis > 7481828) return breakpoints.length - 1;

        int binIndex = Arrays.binarySearch(breakpoints, millis);
        // if binIndex is negative, there was no exact match
        if(binIndex < 0) {
            // the index of the next highest breakpoint for a given time
            int insertionIndex = -1 * (binIndex + 1);
            return insertionIndex;
        }
        return binIndex;
    }

    @Override
    public long lookup(long durationInSeconds) {
        return values[indexFor(durationInSeconds * 1000L)];
    }

}
