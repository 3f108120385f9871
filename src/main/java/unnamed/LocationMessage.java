/*
 * Message object holding a latitude and a longitude as doubles. A single default instance is
 * created in the static initializer and registered through i1.w, and the constructor is private,
 * so other instances only come from z.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1;

public final class LocationMessage extends i1 implements MessageOrBuilder2 {
    static final LocationMessage DEFAULT_INSTANCE;
    private double latitude_;
    private double longitude_;
    private int bitField0_;
    /**
     * Starts at 2, a value the default branch of z never writes, since that branch stores only 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    private LocationMessage() {
    }

    @Override
    protected final Object z(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: 0 returns the memoized byte, 2 the result of v on the default
        // instance, 3 a new empty message, 4 a new b8c, 5 the default instance; any other case,
        // e.g. i = 2, stores 0 when obj is null and 1 otherwise, then returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return v(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LocationMessage();
            case 4:
                return new b8c(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static LocationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }

    static {
        LocationMessage locationMessage = new LocationMessage();
        DEFAULT_INSTANCE = locationMessage;
        i1.w(LocationMessage.class, locationMessage);
    }
}
