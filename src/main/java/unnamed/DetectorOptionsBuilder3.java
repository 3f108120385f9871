/*
 * Collects detector options and a flags value through chained setters, then hands itself to
 * DetectorOptions4 on build. The static getters expose the stored fields without public accessors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzjw;

public final class DetectorOptionsBuilder3 {
    private zzjw options;
    private Integer flags;

    public final DetectorOptionsBuilder3 setFlags(Integer flags) {
        // Masking with 0x7fffffff clears the sign bit, so the stored value is never negative; for
        // example, -1 becomes 2147483647. A null argument fails on unboxing.
        this.flags = flags.intValue() & 0x7fffffff;
        return this;
    }

    static zzjw getOptions(DetectorOptionsBuilder3 builder) {
        return builder.options;
    }

    static Integer getFlags(DetectorOptionsBuilder3 builder) {
        return builder.flags;
    }

    public final DetectorOptionsBuilder3 setOptions(zzjw options) {
        this.options = options;
        return this;
    }

    public final DetectorOptions4 build() {
        return new DetectorOptions4(this, null);
    }
}
