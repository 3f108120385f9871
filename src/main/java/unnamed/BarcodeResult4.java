/*
 * Holds two ints and three strings, with the strings starting as empty text, behind a private
 * constructor. A single default instance is created when the class loads and passed to i1.w. New
 * instances, the default instance and other objects come only from z, selected by a numeric code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1;

public final class BarcodeResult4 extends i1 implements MessageOrBuilder2 {
    static final BarcodeResult4 DEFAULT_INSTANCE;
    private int formatType_;
    private int version_;
    private String rawValue_ = "";
    private String label_ = "";
    private String description_ = "";

    static {
        BarcodeResult4 barcodeResult4 = new BarcodeResult4();
        DEFAULT_INSTANCE = barcodeResult4;
        i1.w(BarcodeResult4.class, barcodeResult4);
    }

    private BarcodeResult4() {
    }

    /**
     * Dispatches on i minus one. For example, i = 1 returns byte 1, 3 returns i1.v over the
     * default instance, 4 a new empty instance, 5 a new BarcodeDetectorClient, and 6 the default
     * instance. Any other i returns null.
     */
    @Override
    protected final Object z(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return i1.v(DEFAULT_INSTANCE, "", new Object[]{"", "", NonZeroPredicate.instance, "", "", ""});
            case 3:
                return new BarcodeResult4();
            case 4:
                return new BarcodeDetectorClient(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    // An unrecognized stored value (0) falls back to 1.
    public final int getFormatOrDefault() {
        // Reads version_ and maps it through FormatUtil.forNumber.
        int a = FormatUtil.forNumber(this.version_);
        if (a == 0) {
            return 1;
        }
        return a;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }

    public static BarcodeResult4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
