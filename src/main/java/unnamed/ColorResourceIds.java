package unnamed;

/**
 * Holds a resource id as a constant.
 */
public final class ColorResourceIds {

    /**
     * As a compile-time constant it is copied into callers, which must be recompiled after a
     * change.
     */
    public static final int resId = 2131955815;
}
