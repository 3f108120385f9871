/*
 * Message class for detector options built on w9: the static block registers a default instance, B
 * answers numbered requests with message info, a new instance, a builder or the default, and the
 * static access$ methods let a builder store a field while recording its presence in the zze bit
 * mask.
 */
package unnamed;

public final class DetectorOptions3 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements ProtoMessage {
    static final DetectorOptions3 DEFAULT_INSTANCE;

    // field names are resolved reflectively by the message info
    int zze;
    private float zzn;
    private int zzf;
    private float zzg;
    int zzh;
    float zzi;
    int zzj;
    private boolean zzk;
    float zzl;
    boolean zzm;

    private DetectorOptions3() {
        // These defaults apply to every new instance, including DEFAULT_INSTANCE, so a field whose
        // presence bit is clear still reads them, e.g. zzh reads 5 and zzl reads 0.85.
        this.zzf = -1;
        this.zzg = 0.3f;
        this.zzh = 5;
        this.zzi = 0.5f;
        this.zzj = 1;
        this.zzk = true;
        this.zzl = 0.85f;
        this.zzm = true;
    }

    @Override
    protected final Object B(int what, Object arg1, Object arg2) {
        switch (what) {
            case 1: {
                // Each case is a request code from the base class; any code without a case returns
                // null.
                return (byte) 1;
            }
            case 3: {
                final Object[] objects = {"", "", "", "", "", "", DetectorModeVerifier.INSTANCE, "", "", "", ""};
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DetectorOptions3.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new DetectorOptions3();
            }
            case 5: {
                return new DetectorOptionsBuilder(null);
            }
            case 6: {
                return DetectorOptions3.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static DetectorOptionsBuilder newBuilder() {
        // Starts from the shared default instance rather than from a newly built message.
        return ((DetectorOptionsBuilder) DetectorOptions3.DEFAULT_INSTANCE.l());
    }

    static void access$1600(DetectorOptions3 options, float value) {
        // Each setter ORs its own bit into zze, e.g. zzl marks 0x40, zzm 0x80 and zzh 4, so zze
        // accumulates the fields given explicitly; no setter here ever clears a bit.
        options.zze |= 0x40;
        options.zzl = value;
    }

    static void access$1700(DetectorOptions3 options, boolean value) {
        options.zze |= 0x80;
        options.zzm = value;
    }

    static void access$1800(DetectorOptions3 options, int value) {
        options.zze |= 4;
        options.zzh = value;
    }

    static void access$1900(DetectorOptions3 options, float value) {
        options.zze |= 8;
        options.zzi = value;
    }

    static void access$2000(DetectorOptions3 options, int value) {
        options.zzj = value;
        options.zze |= 0x10;
    }

    static {
        // DEFAULT_INSTANCE is assigned inside this call, so it is non-null before newBuilder or
        // any B request can read it.
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(DetectorOptions3.class, DEFAULT_INSTANCE = new DetectorOptions3());
    }
}
