/*
 * Holds one int resource id, fixed in a static initializer.
 */
package unnamed;

public final class ThemeResources {

    public static final int themeResId;

    static {
        themeResId = 2131886104;
    }
}
