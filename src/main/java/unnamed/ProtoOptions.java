/*
 * Message class with three payload fields and a presence word, registered on w9 in the static
 * block. B answers numbered requests: 1 returns the byte 1, 3 passes DEFAULT_INSTANCE and an
 * object array holding ZeroOrOnePredicate to y, 4 makes an empty instance, 5 a DefaultBuilder, 6
 * returns the shared default, and every other code returns null.
 */
package unnamed;

public final class ProtoOptions
        extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9
        implements ProtoMessage {

    static final ProtoOptions DEFAULT_INSTANCE;

    // field names are resolved reflectively by the message info
    private int zze;
    private int zzf;
    private com.google.android.gms.internal.mlkit_vision_internal_vkp.eu zzg;
    private OptionsMetadata zzh;

    private ProtoOptions() {
    }

    @Override
    protected final Object B(int what, Object arg1, Object arg2) {
        switch (what) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", ZeroOrOnePredicate.INSTANCE, "", ""};
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoOptions();
            case 5:
                return new DefaultBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(ProtoOptions.class, DEFAULT_INSTANCE = new ProtoOptions());
    }
}
