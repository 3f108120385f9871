package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class PluralResources {
    public static final int completedOrders = R.plurals.completed_orders;

    private PluralResources() {
    }
}
