/*
 * The static block assigns the id before its declaration; Java allows a simple assignment there.
 */
package unnamed;

public final class ResourceIds3 {

    static {
        resourceId = 2131165365;
    }

    public static final int resourceId;
}
