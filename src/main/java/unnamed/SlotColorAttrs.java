package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class SlotColorAttrs {
    public static final int peakBackgroundColor = R.attr.peak_background_color;
    public static final int peakTextColor = R.attr.peak_text_color;

    private SlotColorAttrs() {
    }
}
