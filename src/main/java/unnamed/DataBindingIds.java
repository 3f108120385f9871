package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class DataBindingIds {
    public static final int textWatcher = R.id.textWatcher;

    private DataBindingIds() {
    }
}
