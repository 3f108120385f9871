package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class FontIds {
    public static final int primary = R.font.primary;

    private FontIds() {
    }
}
