package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SlotDimens {
    public static final int peakHourDrawablePadding = R.dimen.peak_hour_drawable_padding;

    private SlotDimens() {
    }
}
