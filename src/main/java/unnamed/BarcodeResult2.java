/*
 * Holds one decoded barcode as a message: raw and display values, a list of corner points, numeric
 * format and value-type codes, and optional typed payloads such as email, phone, Wi-Fi, calendar
 * event or driver licence. Presence of each payload is kept as a bit in zze and read by the has*
 * methods, while the payload getters fall back to another value when the field is null. The static
 * block creates DEFAULT_INSTANCE once and hands it to the base class, and z answers requests
 * chosen by a numeric selector.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

import java.util.List;

// The zz* field names are resolved reflectively through the message schema and must keep these names.
public final class BarcodeResult2 extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1 implements MessageOrBuilder2 {
    static final BarcodeResult2 DEFAULT_INSTANCE;
    /**
     * Presence bits, one per payload: 0x10 email, 0x20 phone, 0x40 contact info, 0x80 Wi-Fi, 0x100
     * URL, 0x200 location, 0x400 address, 0x800 driver licence, 0x1000 SMS.
     */
    private int zze;
    /**
     * Raw format number; getValueFormat maps it through ValueFormatCodes.
     */
    private int zzf;
    /**
     * Raw value-type number; getType maps it through ValueTypeCodes.
     */
    private int zzi;
    private LocationProto zzj;
    private WifiProto zzk;
    private com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0 zzl;
    private CalendarEventProto zzm;
    private DriverLicenseProto zzn;
    private ContactInfoProto zzo;
    private SmsProto zzp;
    private EmailProto zzq;
    private PhoneProto zzr;
    private AddressProto zzs;
    private double zzy;
    /**
     * Starts at 2 and is overwritten with 0 or 1 only by the default branch of z; selector 1
     * returns whatever it holds at that moment.
     */
    private byte memoizedIsInitialized;
    private zzdb zzg;
    private String zzh;
    ProtoList zzt;
    private PrimitiveProtoList zzu;
    private String zzv;
    private ProtoList zzw;
    private boolean zzx;
    private zzdb zzz;

    /**
     * Starts every field at its empty value; zzg and zzz both begin with the same zzdb.c value,
     * and zzx begins true.
     */
    private BarcodeResult2() {
        this.memoizedIsInitialized = 2;
        this.zzg = zzdb.c;
        this.zzh = "";
        this.zzt = com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.s();
        this.zzu = com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.r();
        this.zzv = "";
        this.zzw = com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.s();
        this.zzx = true;
        this.zzz = zzg;
    }

    static {
        // The assignment inside the argument runs before w is called, so DEFAULT_INSTANCE is
        // already set when it is passed.
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.w(BarcodeResult2.class, DEFAULT_INSTANCE = new BarcodeResult2());
    }

    /**
     * When the current list is not modifiable it is first replaced by the list that t returns for
     * it, and the write then goes to that replacement through message.zzt.
     */
    static void setPointAt(BarcodeResult2 message, int index, PointProto point) {
        // Rejects a null point.
        point.getClass();
        ProtoList points = message.zzt;
        if (!points.isModifiable()) {
            message.zzt = com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.t(points);
        }
        message.zzt.set(index, point);
    }

    public final int getPointsCount() {
        return this.zzt.size();
    }

    public final com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0 getUrl() {
        // Falls back to b0.B() when zzl is null, so hasUrl, not a null check on this result, tells
        // whether a URL was stored; the other payload getters follow the same pattern with their
        // own types.
        return this.zzl == null ? com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0.B() : this.zzl;
    }

    public final EmailProto getEmail() {
        return this.zzq == null ? EmailProto.D() : this.zzq;
    }

    public final LocationProto getLocation() {
        return this.zzj == null ? LocationProto.C() : this.zzj;
    }

    public final PhoneProto getPhone() {
        return this.zzr == null ? PhoneProto.B() : this.zzr;
    }

    public final WifiProto getWifi() {
        return this.zzk == null ? WifiProto.B() : this.zzk;
    }

    public final SmsProto getSms() {
        return this.zzp == null ? SmsProto.D() : this.zzp;
    }

    public final CalendarEventProto getCalendarEvent() {
        return this.zzm == null ? CalendarEventProto.B() : this.zzm;
    }

    public final ContactInfoProto getContactInfo() {
        return this.zzo == null ? ContactInfoProto.B() : this.zzo;
    }

    public final DriverLicenseProto getDriverLicense() {
        return this.zzn == null ? DriverLicenseProto.B() : this.zzn;
    }

    @Override
    protected final Object z(int methodToInvoke, Object arg0, Object arg1) {
        // Selector 1 returns the cached flag, 3 passes DEFAULT_INSTANCE and an object table to v,
        // 4 makes a new instance, 5 a builder and 6 returns the shared default.
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                Object[] objects = {"", "", ValueFormatVerifier.INSTANCE, "", "", "", ValueTypeVerifier.INSTANCE, "", "", "", "", "", "",
                        "", PointProto.class, "", "", PointProto.class, "", "", "", "", "", "", "", ""};
                return com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1.v(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return new BarcodeResult2();
            case 5:
                return new BarcodeResultBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Reached for selector 2 and any value not listed above; stores 1 when arg0 is
                // non-null and 0 when it is null.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getType() {
        int n = ValueTypeCodes.fromNumber(this.zzi);
        // A mapped 0 is reported as 1, so this method never returns 0.
        return n == 0 ? 1 : n;
    }

    public final zzdb getRawValue() {
        return this.zzg;
    }

    public final String getDisplayValue() {
        return this.zzh;
    }

    public final List getPoints() {
        // Returns the field itself, not a copy.
        return this.zzt;
    }

    public final boolean hasDriverLicense() {
        return (this.zze & 0x800) != 0;
    }

    public final boolean hasEmail() {
        return (this.zze & 0x10) != 0;
    }

    public final boolean hasSms() {
        return (this.zze & 0x1000) != 0;
    }

    public final boolean hasPhone() {
        return (this.zze & 0x20) != 0;
    }

    public final boolean hasAddress() {
        return (this.zze & 0x400) != 0;
    }

    public final boolean hasContactInfo() {
        return (this.zze & 0x40) != 0;
    }

    public final boolean hasWifi() {
        return (this.zze & 0x80) != 0;
    }

    public final boolean hasLocation() {
        return (this.zze & 0x200) != 0;
    }

    public final boolean hasUrl() {
        return (this.zze & 0x100) != 0;
    }

    public final int getValueFormat() {
        int n = ValueFormatCodes.fromNumber(this.zzf);
        // Same rule as getType: a mapped 0 comes back as 1.
        return n == 0 ? 1 : n;
    }
}
