/*
 * Holds detector option fields with their starting values. A single DEFAULT_INSTANCE is created
 * when the class loads and registered with the base class, and newBuilder derives a
 * RequestBuilder3 from it. The static setters write one field and record it in bitField0.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w3;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public final class DetectorOptionsProto extends i1 implements MessageOrBuilder2 {
    static final DetectorOptionsProto DEFAULT_INSTANCE;
    int bitField0;
    ModelDescriptor model;
    private w3 modelInfo;
    private String modelName = "";
    zzdb payload = zzdb.c;
    private int maxResults = 10;
    private float scoreThreshold = 0.5f;
    private float iouThreshold = 0.05f;
    private ProtoList extras = i1.l();
    private int mode = 1;
    private int inputSize = 320;
    private int threadCount = 4;
    private int delegate = 2;

    private DetectorOptionsProto() {
    }

    public static RequestBuilder3 newBuilder() {
        return (RequestBuilder3) DEFAULT_INSTANCE.e();
    }

    /**
     * Calling getClass on the argument throws NullPointerException for null before any field
     * changes; bit 0x20 marks the model as set.
     */
    static void setModel(DetectorOptionsProto proto, ModelDescriptor model) {
        model.getClass();
        proto.model = model;
        proto.bitField0 |= 0x20;
    }

    /**
     * A null payload throws NullPointerException before bitField0 changes; bit 2 marks the payload
     * as set.
     */
    static void setPayload(DetectorOptionsProto proto, zzdb payload) {
        payload.getClass();
        proto.bitField0 |= 2;
        proto.payload = payload;
    }

    @Override
    protected final Object z(int i, Object obj, Object obj2) {
        // Dispatches on i minus one: i of 1 returns the byte 1, 3 the result built from the object
        // array, 4 a fresh instance, 5 a new builder and 6 the shared default; any other value
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return i1.v(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetectorOptionsProto();
            case 4:
                return new RequestBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Created once at class load; newBuilder and z hand out or build from this shared
        // instance.
        DetectorOptionsProto detectorOptionsProto = new DetectorOptionsProto();
        DEFAULT_INSTANCE = detectorOptionsProto;
        i1.w(DetectorOptionsProto.class, detectorOptionsProto);
    }
}
