/*
 * Message class with one shared default instance, created when the class loads. It carries a bit
 * field and a StateMessage field. The private constructor means new instances come only from the
 * default instance and from B.
 */
package unnamed;

public final class VisionResultMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final VisionResultMessage DEFAULT_INSTANCE = new VisionResultMessage();
    private int bitField;
    private StateMessage stateField;

    private VisionResultMessage() {
    }

    @Override
    protected final Object B(int method, Object arg, Object extra) {
        // Dispatches on method minus one. Inputs 1, 3, 4, 5 and 6 return a byte 1, the result of
        // y, a new message, a new builder and the default instance; any other input returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VisionResultMessage();
            case 4:
                return new VisionResultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Passes the class and its default instance to z when the class loads.
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(VisionResultMessage.class, DEFAULT_INSTANCE);
    }
}
