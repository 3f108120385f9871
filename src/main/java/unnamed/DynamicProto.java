/*
 * A message class with one list field, whose type-level calls all go through a single shared
 * default instance. The static block creates that instance and registers it with the base class
 * under DynamicProto.class when the class loads. B returns it, a fresh instance, a
 * DynamicProtoBuilder or a result built with DynamicProtoItem, depending on the code it receives.
 */
package unnamed;

public final class DynamicProto extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final DynamicProto DEFAULT_INSTANCE;
    // field name is resolved reflectively by the proto runtime
    private ProtoFieldList zze = com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.u();


    static {
        DynamicProto defaultInstance = new DynamicProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(DynamicProto.class, defaultInstance);
    }

    private DynamicProto() {
    }

    @Override
    protected final Object B(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so code 2 and any code outside 1 and 3 to 6 return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", DynamicProtoItem.class};
            return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", objArr);
        } else if (i2 == 3) {
            return new DynamicProto();
        } else {
            if (i2 == 4) {
                return new DynamicProtoBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

}
