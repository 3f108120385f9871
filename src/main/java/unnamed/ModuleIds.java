package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class ModuleIds {
    public static final int button = R.id.button;
    public static final int textView = R.id.textView;

    private ModuleIds() {
    }
}
