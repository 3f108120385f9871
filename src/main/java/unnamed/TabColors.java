package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class TabColors {
    public static final int SELECTED = R.color.tab_selected;
    public static final int UNSELECTED = R.color.tab_unselected;

    private TabColors() {
    }
}
