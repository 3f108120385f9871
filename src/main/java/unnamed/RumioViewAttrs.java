/*
 * Groups attribute id arrays for custom views with named positions into each array, and re-exports
 * two styleable arrays and their indexes from R under this class.
 */
package unnamed;

// Attribute arrays, each followed by the indexes of its entries.
public final class RumioViewAttrs {
    public static final int[] ATTRS_BUTTON = {2130969614, 2130969617, 2130969618};
    /**
     * Each index constant is a position in the array above it. For example, BUTTON_ATTR_2 = 2
     * selects 2130969618 from ATTRS_BUTTON.
     */
    public static final int BUTTON_ATTR_0 = 0;
    public static final int BUTTON_ATTR_1 = 1;
    public static final int BUTTON_ATTR_2 = 2;

    public static final int[] ATTRS_CARD = {2130969167, 2130969739};
    public static final int CARD_ATTR_0 = 0;
    public static final int CARD_ATTR_1 = 1;

    public static final int[] ATTRS_PANEL = {2130969729, 2130969745, 2130969849, 2130969898, 2130969956};
    /**
     * Only positions 0, 2 and 4 of ATTRS_PANEL have a named index.
     */
    public static final int PANEL_ATTR_0 = 0;
    public static final int PANEL_ATTR_2 = 2;
    public static final int PANEL_ATTR_4 = 4;

    public static final int[] ATTRS_ROW = {2130969615, 2130969616, 2130969619, 2130969620, 2130969621};
    public static final int ROW_ATTR_0 = 0;
    public static final int ROW_ATTR_1 = 1;
    public static final int ROW_ATTR_2 = 2;
    public static final int ROW_ATTR_3 = 3;
    public static final int ROW_ATTR_4 = 4;

    public static final int[] ATTRS_TEXT = {2130969622, 2130969623};
    public static final int TEXT_ATTR_0 = 0;
    public static final int TEXT_ATTR_1 = 1;

    /**
     * These take the values of the R.styleable fields with the same names, so each array and its
     * indexes stay paired just as they are in R.
     */
    public static final int[] FaceFrameOval = R.styleable.FaceFrameOval;
    public static final int FaceFrameOval_statusFrame = R.styleable.FaceFrameOval_statusFrame;
    public static final int FaceFrameOval_tutorialVisible = R.styleable.FaceFrameOval_tutorialVisible;
    public static final int[] LoadingProgress = R.styleable.LoadingProgress;
    public static final int LoadingProgress_autoLoad = R.styleable.LoadingProgress_autoLoad;
    public static final int LoadingProgress_textSubTitle = R.styleable.LoadingProgress_textSubTitle;
    public static final int LoadingProgress_textTitle = R.styleable.LoadingProgress_textTitle;
}
