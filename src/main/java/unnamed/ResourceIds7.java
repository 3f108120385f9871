/*
 * Holds one integer resource id constant for other code.
 */
package unnamed;

public final class ResourceIds7 {
    public static final int resourceId = 0x7f090001;
}
