package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class RumioStrings {
    public static final int ERROR_BUTTON = R.string.error_button;
    public static final int ERROR_SUBTITLE = R.string.error_subtitle;
    public static final int ERROR_TITLE = R.string.error_title;
    public static final int GENERIC_ERROR = R.string.generic_error;
    public static final int WORKFLOW_ERROR = R.string.workflow_error;

    private RumioStrings() {
    }
}
