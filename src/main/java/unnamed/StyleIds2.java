/*
 * Holds a single style resource id, APP_THEME, assigned once during class initialization.
 */
package unnamed;

public final class StyleIds2 {

    public static final int APP_THEME;

    static {
        APP_THEME = 2132018481;
    }
}
