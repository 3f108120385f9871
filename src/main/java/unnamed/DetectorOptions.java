/*
 * Protobuf-style message holding two int fields, format and quality, whose presence is recorded as
 * bits in bitFlags_. The static block registers a shared DEFAULT_INSTANCE with the runtime base
 * class, and newBuilder gets its builders from that instance. The runtime calls z with an
 * operation index to read the cached init state, get schema info, make a new message or builder,
 * or get the default instance. Package-level static setters write a field and set its presence bit
 * together.
 */
package unnamed;

public final class DetectorOptions extends
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1
        implements
        MessageOrBuilder2 {
    static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();

    static {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.w(DetectorOptions.class, DEFAULT_INSTANCE);
    }

    int bitFlags_;
    int format_;
    int quality_;

    private byte memoizedIsInitialized = 2;

    private DetectorOptions() {
    }

    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) DEFAULT_INSTANCE.e();
    }

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object z(
            int methodToInvoke, Object arg0, Object arg1) {
        // Operation indexes start at 1, so subtracting one shifts them onto the cases; for
        // example, index 4 becomes case 3 and returns a fresh empty message.
        int methodId = methodToInvoke - 1;
        switch (methodId) {
            case 0: {
                // The cached state starts at 2 and stays there until the default branch stores 0
                // or 1.
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] objects =
                        new Object[]{
                                "",
                                "",
                                ""
                        };
                String info =
                        "";
                return com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.v(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new DetectorOptions();
            }
            case 4: {
                return new MessageBuilder4(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                // Every other index records 1 when arg0 is non-null and 0 when it is null, then
                // returns nothing.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    static void setFormat(DetectorOptions message, int format) {
        // Bit 1 marks format as set, so a format of 0 can be told apart from no format; setQuality
        // uses bit 2, so calling both setters leaves bitFlags_ at 3.
        message.bitFlags_ |= 1;
        message.format_ = format;
    }

    static void setQuality(DetectorOptions message, int quality) {
        message.bitFlags_ |= 2;
        message.quality_ = quality;
    }

    public final int getFormat() {
        return format_;
    }

    public final int getQuality() {
        return quality_;
    }
}
