package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class AppDimens {
    public static final int itemMarginHorizontal = R.dimen.item_margin_horizontal;
    public static final int itemMarginVertical = R.dimen.item_margin_vertical;

    private AppDimens() {
    }
}
