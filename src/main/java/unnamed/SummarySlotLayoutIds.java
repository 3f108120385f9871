package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SummarySlotLayoutIds {
    public static final int summarySlotItem = R.layout.summary_slot_item;

    private SummarySlotLayoutIds() {
    }
}
