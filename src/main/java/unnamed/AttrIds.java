/*
 * Holds int constants: size and shape indices 0 to 3, a default gravity of 0, and three fixed int
 * arrays.
 */
package unnamed;

public final class AttrIds {

    public static final int sizeSmall = 0;
    public static final int sizeMedium = 1;
    public static final int sizeLarge = 2;
    public static final int sizeXLarge = 3;

    public static final int shapeSmall = 0;
    public static final int shapeMedium = 1;
    public static final int shapeLarge = 2;
    public static final int shapeXLarge = 3;

    public static final int gravityDefault = 0;

    /**
     * Only the array references are final, so any code can still overwrite their elements and
     * change them for every reader.
     */
    public static final int[] styleableAttrs = {
            2130969993,
            2130969994,
            2130969996,
            2130969999
    };

    public static final int[] fontAttrs = {
            2130969995,
            2130969997,
            2130970000,
            2130970001
    };

    public static final int[] colorAttrs = {
            2130969998
    };
}
