/*
 * Three-way comparison of two ints that returns exactly -1, 0 or 1.
 */
package unnamed;

public final class IntCompare {
    public static int compare(int left, int right) {
        return left == right ? 0 : (left < right ? -1 : 1);
    }
}
