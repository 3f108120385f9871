package unnamed;

/**
 * Resource ids under the names the code reads them by; each one is the app's R id.
 */
public final class DimensionResIds {
    public static final int barcodeHeight = R.dimen.barcode_height;
    public static final int barcodeWidth = R.dimen.barcode_width;
    public static final int textSize = R.dimen.textSize;

    private DimensionResIds() {
    }
}
