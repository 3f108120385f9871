package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class FontResources {
    public static final int buttonFont = R.font.button_font;

    private FontResources() {
    }
}
