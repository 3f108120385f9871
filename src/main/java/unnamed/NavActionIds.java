package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class NavActionIds {
    public static final int factoryAction = R.id.factory_action;

    private NavActionIds() {
    }
}
