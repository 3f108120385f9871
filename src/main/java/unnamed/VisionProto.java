/*
 * Message class whose B method answers numbered framework requests; its single default instance is
 * handed to w9.z at class load. B both reads and writes memoizedIsInitialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.ds;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.im;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.xz;

public final class VisionProto extends w9 implements DetectorOptionsOrBuilder {
    static final VisionProto DEFAULT_INSTANCE = new VisionProto();
    /**
     * Starts at 2, a value the setter branch in B never writes, since that branch stores only 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;
    static {
        w9.z(VisionProto.class, DEFAULT_INSTANCE);
    }

    private VisionProto() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_internal_vkp.w9
    protected final Object B(int i, Object obj, Object obj2) {
        // Shifting by one maps i = 1 to 0, which returns the memoized byte; i = 4 gives a new
        // instance, i = 5 a new builder and i = 6 the default instance.
        int typeid = i - 1;
        if (typeid != 0) {
            if (typeid == 2) {
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                return w9.y(DEFAULT_INSTANCE, "", objArr);
            } else if (typeid == 3) {
                return new VisionProto();
            } else if (typeid == 4) {
                return new VisionProtoBuilder(null);
            } else if (typeid == 5) {
                return DEFAULT_INSTANCE;
            } else {
                // Any other code, for example i = 2, stores 1 when obj is non-null and 0 when it
                // is null, then returns null.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            }
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    private int bitField0;
    private ds ruleSet;
    private xz config;
    private im rules;
    private xz extras;
}
