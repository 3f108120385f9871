package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class BackgroundResIds {
    public static final int background_white_corners_bottom_16 = R.drawable.background_white_corners_bottom_16;

    private BackgroundResIds() {
    }
}
