/*
 * Immutable holder for a single int count fixed at construction.
 */
package unnamed;

public class CountHolder {
    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
