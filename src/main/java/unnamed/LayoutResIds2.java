package unnamed;

/**
 * Layout resource ids; layoutSecondary reads R, layoutMain is a fixed number no code reads.
 */
public final class LayoutResIds2 {
    public static final int layoutMain = 2131558586;
    public static final int layoutSecondary = R.layout.bubble_icon_layout;
}
