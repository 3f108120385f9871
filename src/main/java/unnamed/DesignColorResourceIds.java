package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class DesignColorResourceIds {
    public static final int empty_text = R.color.empty_text;

    private DesignColorResourceIds() {
    }
}
