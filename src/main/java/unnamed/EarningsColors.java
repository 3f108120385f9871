package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class EarningsColors {
    public static final int notificationSuccess = R.color.notification_success;

    private EarningsColors() {
    }
}
