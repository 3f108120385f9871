package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ResourceStrings {
    public static final int confirm_code = R.string.confirm_code;
    public static final int sms_code_sent_to = R.string.sms_code_sent_to;
    public static final int sms_code_subtitle = R.string.sms_code_subtitle;

    private ResourceStrings() {
    }
}
