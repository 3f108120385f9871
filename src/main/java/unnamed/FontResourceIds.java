package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class FontResourceIds {
    public static final int fontFamily = R.font.font_family;

    private FontResourceIds() {
    }
}
