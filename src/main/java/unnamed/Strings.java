package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class Strings {
    public static final int stop_bold_text = R.string.stop_bold_text;
    public static final int stop_order_info = R.string.stop_order_info;
    public static final int stop_regular_text = R.string.stop_regular_text;

    private Strings() {
    }
}
