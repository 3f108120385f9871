package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ReferralViewIds {
    public static final int backDestination = R.id.back_destination;
    public static final int navHostFragment = R.id.nav_host_fragment;
    public static final int primaryDestination = R.id.referralsPlanSelectorFragment;

    private ReferralViewIds() {
    }
}
