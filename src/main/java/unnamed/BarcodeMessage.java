/*
 * Message holding a label and a description string, with one shared default instance that the
 * static block creates and registers through i1.w. Every per-type operation runs through z, which
 * picks its result from methodToInvoke.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1;

public final class BarcodeMessage extends i1 implements MessageOrBuilder2 {
    static final BarcodeMessage DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private String description = "";

    private BarcodeMessage() {}

    @Override
    protected final Object z(int methodToInvoke, Object arg0, Object arg1) {
        // Cases are matched on methodToInvoke minus one: 0 returns the memoized flag, which starts
        // at 2; 2 returns i1.v over the default instance; 3 returns a new empty message; 4 returns
        // a new builder; 5 returns the shared default. Any other value, for example methodToInvoke
        // 2, stores 1 in the flag when arg0 is non-null and 0 when it is null, then returns null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex != 0) {
            int one = 1;
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) one;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BarcodeMessageBuilder(null);
                }
                return new BarcodeMessage();
            }
            Object[] defaults = {"", "", ""};
            return i1.v(DEFAULT_INSTANCE,
                    "", defaults);
        }
        return memoizedIsInitialized;
    }

    public static BarcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return label;
    }

    public final String getDescription() {
        return description;
    }

    static {
        DEFAULT_INSTANCE = new BarcodeMessage();
        i1.w(BarcodeMessage.class, DEFAULT_INSTANCE);
    }

}
