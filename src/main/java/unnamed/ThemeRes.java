/*
 * Holds two style resource ids as int constants, one set in a static block and one read from R.
 */
package unnamed;

public final class ThemeRes {
    public static final int themeStyle;

    static {
        themeStyle = 2132018076;
    }

    public static final int categoryTextAppearance = R.style.category_text_appearance;
}
