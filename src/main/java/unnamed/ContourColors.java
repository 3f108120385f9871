/*
 * Thirteen color resource ids for face contour parts (the face outline, both eyes, the top and
 * bottom of both eyebrows, the top and bottom of both lips, the nose bridge and the nose bottom).
 * Each field copies the R.color id of the same name, so callers pick a contour's color through
 * this class rather than through R.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ContourColors {
    /**
     * The fields hold resource ids, not colors; callers still resolve each id against a Context or
     * Resources to get the color value.
     */
    public static final int contour_face = R.color.contour_face;
    public static final int contour_left_eye = R.color.contour_left_eye;
    public static final int contour_left_eyebrow_bottom = R.color.contour_left_eyebrow_bottom;
    public static final int contour_left_eyebrow_top = R.color.contour_left_eyebrow_top;
    public static final int contour_lower_lip_bottom = R.color.contour_lower_lip_bottom;
    public static final int contour_lower_lip_top = R.color.contour_lower_lip_top;
    public static final int contour_nose_bottom = R.color.contour_nose_bottom;
    public static final int contour_nose_bridge = R.color.contour_nose_bridge;
    public static final int contour_right_eye = R.color.contour_right_eye;
    public static final int contour_right_eyebrow_bottom = R.color.contour_right_eyebrow_bottom;
    public static final int contour_right_eyebrow_top = R.color.contour_right_eyebrow_top;
    public static final int contour_upper_lip_bottom = R.color.contour_upper_lip_bottom;
    public static final int contour_upper_lip_top = R.color.contour_upper_lip_top;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of constants.
     */
    private ContourColors() {
    }
}
