package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class RumioIds {
    public static final int camera_view = R.id.camera_view;
    public static final int layout_toolbar = R.id.layout_toolbar;
    public static final int photo_guide = R.id.photo_guide;

    private RumioIds() {
    }
}
