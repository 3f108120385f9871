package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class RumioIcons {
    public static final int ERROR = R.drawable.rumio_icon_error;

    private RumioIcons() {
    }
}
