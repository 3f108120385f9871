package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SlotsLayoutIds {
    public static final int itemExpandableGroup = R.layout.item_expandable_group;

    private SlotsLayoutIds() {
    }
}
