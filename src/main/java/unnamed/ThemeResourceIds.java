package unnamed;

/**
 * Holds a resource id as a constant.
 */
public final class ThemeResourceIds {

    /**
     * A compile-time constant is inlined into callers, so changing it requires recompiling them.
     */
    public static final int resId = R.navigation.nav_registry;
}
