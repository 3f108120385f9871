/*
 * Holds a single theme resource id, set once in the static initializer.
 */
package unnamed;

public final class ThemeResourceIds2 {
    public static final int themeId;

    static {
        themeId = 2132017752;
    }
}
