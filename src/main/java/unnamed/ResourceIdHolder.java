/*
 * Holds one compile-time layout resource id constant for other code to reference.
 */
package unnamed;

public final class ResourceIdHolder {

    public static final int layoutId = 2130968900;

}
