package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class FormatRes {
    public static final int amountFormat = R.string.amount_format;

    private FormatRes() {
    }
}
