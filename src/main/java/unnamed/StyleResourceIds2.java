/*
 * Two style resource ids as int constants, inlined at compile time wherever they are used.
 */
package unnamed;

public final class StyleResourceIds2 {
    public static final int themeOne = 2132018485;
    public static final int themeTwo = 2132018486;
}
