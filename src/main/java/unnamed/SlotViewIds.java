package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SlotViewIds {
    public static final int summaryLabel = R.id.summary_label;
    public static final int summaryLayout = R.id.summary_layout;
    public static final int textViewPeakHour = R.id.textViewPeakHour;

    private SlotViewIds() {
    }
}
