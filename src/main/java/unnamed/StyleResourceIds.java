/*
 * Holds seven resource IDs, read from R, as constants: four text styles, two colors and one font.
 */
package unnamed;

public final class StyleResourceIds {
    public static final int firstResId = R.style.TextRumio_Liveness_Message;
    public static final int secondResId = R.style.TextRumio_Liveness_Title;
    public static final int thirdResId = R.style.TextRumio_Selfie_Message;
    public static final int fourthResId = R.style.TextRumio_Selfie_Title;
    public static final int headerTint = R.color.header_tint;
    public static final int headerFont = R.font.header_font;
    public static final int listBackground = R.color.list_background;
}
