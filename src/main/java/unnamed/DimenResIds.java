package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class DimenResIds {
    public static final int spanTextSize = R.dimen.span_text_size;

    private DimenResIds() {
    }
}
