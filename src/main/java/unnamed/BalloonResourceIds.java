package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class BalloonResourceIds {
    public static final int tooltipArrow = R.drawable.tooltip_arrow;
    public static final int tooltipIcon = R.drawable.tooltip_icon;

    private BalloonResourceIds() {
    }
}
