package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ReferralStrings {
    public static final int defaultTitle = R.string.default_title;
    public static final int primaryDestinationTitle = R.string.primary_destination_title;

    private ReferralStrings() {
    }
}
