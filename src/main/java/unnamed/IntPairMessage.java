/*
 * Protobuf-style message with two int fields and one DEFAULT_INSTANCE, which is created during
 * class initialization and passed together with the class to w9.z; B maps an integer code to an
 * object.
 */
package unnamed;

public final class IntPairMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final IntPairMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private int zzf;

    static {
        IntPairMessage instance = new IntPairMessage();
        DEFAULT_INSTANCE = instance;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(IntPairMessage.class, instance);
    }

    private IntPairMessage() {
    }

    @Override
    protected final Object B(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so i = 3 reaches the i2 == 2 branch and returns the w9.y
        // result, i = 6 returns DEFAULT_INSTANCE, and i = 2 matches no branch and returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new MessageBuilder2(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new IntPairMessage();
        }
        return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
