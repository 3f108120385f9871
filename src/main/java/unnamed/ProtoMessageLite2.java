/*
 * Message class with one shared DEFAULT_INSTANCE, passed together with its class to the
 * superclass's static z call in the initializer. B works on method minus one: 0 returns
 * memoizedIsInitialized, 2 builds the field-info object from DEFAULT_INSTANCE, 3 a new empty
 * instance, 4 a new ProtoMessageLite with null, 5 DEFAULT_INSTANCE. Any other index records 1 in
 * memoizedIsInitialized for a non-null argument or 0 for null, then returns null.
 */
package unnamed;

public final class ProtoMessageLite2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    private int bitField0_;
    private Object value_;
    private int valueCase_ = 0;
    private byte memoizedIsInitialized = 2;
    private ProtoFieldList items_ = com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.u();

    static {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    private ProtoMessageLite2() {
    }

    // Dispatches the protobuf runtime's requests by method index
    @Override
    protected final Object B(int method, Object argument, Object argument2) {
        int index = method - 1;
        if (index != 0) {
            int initializedFlag = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // Example: method 7 gives index 6, falls through every check and, with
                            // a null argument, stores 0.
                            memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedFlag;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageLite(null);
                }
                return new ProtoMessageLite2();
            }
            Object[] fieldInfo = {"", "", "", "",
                    com.google.android.gms.internal.mlkit_vision_internal_vkp.rk.class};
            return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE,
                    "", fieldInfo);
        }
        return memoizedIsInitialized;
    }
}
