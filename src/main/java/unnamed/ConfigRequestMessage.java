/*
 * Message type with string, list and nested fields and one default instance built when the class
 * loads. Its B override answers numbered requests with a new instance, a ConfigMessage, the
 * default instance or the result of w9.y.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;

public final class ConfigRequestMessage extends w9 implements DetectorOptionsOrBuilder {
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.xl metadata;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.h20 extras;
    private ProtoFieldList values = w9.u();
    static final ConfigRequestMessage DEFAULT_INSTANCE;
    private int bitField;
    static {
        ConfigRequestMessage.z(ConfigRequestMessage.class, DEFAULT_INSTANCE = new ConfigRequestMessage());
    }
    private String label = "";
    private ProtoFieldList ids = w9.u();
    private ProtoFieldList tags = w9.u();

    @Override
    protected final Object B(int methodId, Object object, Object object2) {
        // Cases are methodId minus one: methodId 1 gives byte 1, 3 the w9.y result over a
        // seven-element array, 4 a new message, 5 a ConfigMessage, 6 the default; methodId 2 and
        // unlisted ids give null.
        switch (methodId-1) {
            default:
                return null;
            case 0:
                return (byte)1;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", "", "", "", ""};
                return w9.y(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new ConfigRequestMessage();
            case 4:
                return new ConfigMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    private ConfigRequestMessage() {
    }
}
