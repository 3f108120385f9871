/*
 * Holds one int constant, tagButtonId, which is inlined at compile time wherever it is used.
 */
package unnamed;

public final class ViewIds6 {

    public static final int tagButtonId = 2131362324;
}
