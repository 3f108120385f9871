package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class EarningsStrings {
    public static final int incentiveInfo = R.string.incentive_info;
    public static final int incentiveSelected = R.string.incentive_selected;
    public static final int incentiveSignUpSuccess = R.string.incentive_sign_up_success;

    private EarningsStrings() {
    }
}
