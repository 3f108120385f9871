package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LayoutIdsCheckbox {
    public static final int checkboxLayout = R.layout.item_select_all;

    private LayoutIdsCheckbox() {
    }
}
