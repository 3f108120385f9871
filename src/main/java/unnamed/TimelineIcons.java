package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class TimelineIcons {
    public static final int DEFAULT = R.drawable.timeline_icon_default;

    private TimelineIcons() {
    }
}
