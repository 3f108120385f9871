/*
 * Protobuf-style message with one int, one float and three long fields, sharing one
 * DEFAULT_INSTANCE that is created during class initialization and passed with the class to w9.z.
 */
package unnamed;

public final class ScalarStatsMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
    static final ScalarStatsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zze;
    private float zzf;
    private long zzg;
    private long zzh;
    private long zzi;

    static {
        ScalarStatsMessage instance = new ScalarStatsMessage();
        DEFAULT_INSTANCE = instance;
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(ScalarStatsMessage.class, instance);
    }

    private ScalarStatsMessage() {
    }

    @Override
    protected final Object B(int i2, Object obj, Object obj2) {
        // B subtracts one from the code and then dispatches: i2 = 1 returns byte 1, 3 the w9.y
        // result, 4 a fresh message, 5 a new MessageBuilderImpl and 6 the default instance; 2 and
        // every other code return null.
        int i3 = i2 - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        if (i3 == 2) {
            return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i3 == 3) {
            return new ScalarStatsMessage();
        }
        if (i3 == 4) {
            return new MessageBuilderImpl(null);
        }
        if (i3 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
