/*
 * Holds one integer resource id constant for use elsewhere.
 */
package unnamed;

public final class BagsResIds {

    public static final int idSingle = 2131956171;
}
