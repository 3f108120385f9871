package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class GenderResourceIds {
    public static final int selected = R.drawable.selected;
    public static final int unselected = R.drawable.unselected;

    private GenderResourceIds() {
    }
}
