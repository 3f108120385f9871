package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class EarningsDrawables {
    public static final int notificationSuccess = R.drawable.notification_success;

    private EarningsDrawables() {
    }
}
