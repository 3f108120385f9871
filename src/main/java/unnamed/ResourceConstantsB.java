/*
 * Holds two int resource-ID constants, titleTextId and subtitleTextId, fixed at compile time.
 */
package unnamed;

public final class ResourceConstantsB {
    public static final int titleTextId = 2131558590;
    public static final int subtitleTextId = 2131558591;
}
