package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class LayoutIds5 {
    public static final int itemSummary = R.layout.item_summary;
    public static final int notificationIconsLayout = R.layout.notification_icons_layout;
    public static final int recycler_tab_layout = R.layout.recycler_tab_layout;

    private LayoutIds5() {
    }
}
