package unnamed;

/**
 * Fixed layout resource ids used as plain integers. The two values are consecutive.
 */
public final class LayoutResIds2 {
    public static final int layoutMain = 2131558586;
    public static final int layoutSecondary = 2131558587;
}
