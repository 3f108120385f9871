/*
 * Holds one compile-time int constant, themeResId, for other code to reference.
 */
package unnamed;

public final class ThemeIds {

    public static final int themeResId = 2131952112;
}
