/*
 * Holds a single integer resource id, assigned in a static initializer.
 */
package unnamed;

public final class ResourceIds12 {
    public static final int resourceId;

    static {
        resourceId = 2131230902;
    }
}
