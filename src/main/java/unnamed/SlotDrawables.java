package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SlotDrawables {
    public static final int peakHourIcon = R.drawable.peak_hour_icon;

    private SlotDrawables() {
    }
}
