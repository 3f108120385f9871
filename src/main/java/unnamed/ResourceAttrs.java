/*
 * Holds fixed int constants named after style attributes, each between 0 and 2, and int arrays of
 * two or three raw resource ids grouped under TitleStyles names. Several constants share a value;
 * for example, minLines and textAlignment are both 1. Nothing here computes or checks any value.
 */
package unnamed;

public final class ResourceAttrs {
    public static final int buttonTitleStyle_android_minLines = 1;
    public static final int buttonTitleStyle_android_text = 0;
    public static final int buttonTitleStyle_android_textAlignment = 1;
    public static final int buttonTitleStyle_android_textColorHint = 2;
    public static final int buttonTitleStyle_buttonTitleStyle = 0;
    public static final int buttonTitleStyle_leftIcon = 1;
    public static final int containerBorderStyle_android_elevation = 0;
    public static final int containerBorderStyle_containerBorderStyle = 1;

    public static final int[] TitleStyles_buttonTitleStyle = {2130969009, 2130969659};
    public static final int[] TitleStyles_buttonTitleStyle_0 = {2130969851, 2130969852, 2130969894};
    public static final int[] TitleStyles_buttonTitleStyle_1 = {2130969123, 2130969852};
    public static final int[] TitleStyles_buttonTitleStyle_2 = {2130968861, 2130969850};
}
