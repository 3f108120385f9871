/*
 * Holds a single int resource-ID constant named emptyStateId, fixed at compile time.
 */
package unnamed;

public final class ColorResourceConstants {
    public static final int emptyStateId = 2132017647;
}
