/*
 * Message class with an int, a string, two ProtoList fields and a long, built to work with its w9
 * superclass. The static block passes the class and its shared DEFAULT_INSTANCE to w9.z, and B
 * answers numbered requests with new instances, a builder, the default instance or a value
 * produced by w9.y.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;

public final class ProtobufMessage extends w9 implements ProtoMessageAccessor {
    static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
    // field names are looked up by reflection
    private int zze;
    private ProtoList zzg;
    private ProtoList zzh;
    private String zzf;
    private long zzi;
    static {
        w9.z(ProtobufMessage.class, DEFAULT_INSTANCE);
    }
    
    /**
     * The string starts empty and both lists come from w9.u(), so a new message never holds null
     * for them.
     */
    private ProtobufMessage() {
        this.zzf = "";
        this.zzg = w9.u();
        this.zzh = w9.u();
    }
    
    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        // Dispatches on method minus 1: 1 yields byte 1, 3 the result of w9.y over
        // DEFAULT_INSTANCE and an array naming ProtoField.class, 4 a new empty message, 5 a
        // ProtobufMessageBuilder, 6 DEFAULT_INSTANCE, and 2 or any other value null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            } case 2: {
                Object[] objects = new Object[]{"", "", "", "", ProtoField.class, ""};
                return w9.y(DEFAULT_INSTANCE, "", objects);
            } case 3: {
                return new ProtobufMessage();
            } case 4: {
                return new ProtobufMessageBuilder(null);
            } case 5: {
                return DEFAULT_INSTANCE;
            } default: {
                return null;
            }
        }
    }
}
