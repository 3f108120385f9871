package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class AppColors {
    public static final int frameError = R.color.frame_error;
    public static final int frameNormal = R.color.frame_normal;
    public static final int frameSuccess = R.color.frame_success;
    public static final int photoGuideStroke = R.color.photo_guide_stroke;

    private AppColors() {
    }
}
