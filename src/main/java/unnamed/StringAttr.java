package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class StringAttr {
    public static final int expandButtonCollapsedText = R.string.expand_button_collapsed_text;
    public static final int expandButtonCoreCollapsedText = R.string.expand_button_core_collapsed_text;
    public static final int expandButtonExpandedText = R.string.expand_button_expanded_text;
    public static final int slotsMore = R.string.slots_more;
    public static final int slotsRegularTitle = R.string.slots_regular_title;

    private StringAttr() {
    }
}
