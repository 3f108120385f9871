/*
 * Collects optional settings for a DetectionMetadata object through chained setters. Each setter
 * stores its argument and returns the same builder, so calls can be strung together. build() hands
 * the builder itself to the DetectionMetadata constructor, and the package-private static getters
 * let classes in this package read the collected values back. Any field whose setter was never
 * called stays null, and only setLimit changes its argument before storing it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzbl;

public final class DetectorOptionsBuilder2 {
    private Boolean active;
    private Boolean enabled;
    private Integer limit;
    private Integer count;
    private Boolean visible;
    private String name;
    private String title;
    private String code;
    private String label;
    private String summary;
    /**
     * Stored exactly as given by setType and read back by getType; this class never inspects it.
     */
    private zzbl type;

    public final DetectorOptionsBuilder2 setLimit(Integer num) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the stored limit is never
        // negative. For example, 5 stays 5, -1 (all bits set) becomes 2147483647, and
        // Integer.MIN_VALUE becomes 0. A null argument throws NullPointerException on intValue()
        // before anything is stored.
        this.limit = Integer.valueOf(Integer.MAX_VALUE & num.intValue());
        return this;
    }

    /**
     * These static getters take the builder as a parameter instead of reading this, and are
     * package-private, so the collected values can only be read from inside this package. Each
     * getter returns null when the matching setter was never called.
     */
    static zzbl getType(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.type;
    }

    static Boolean getEnabled(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.enabled;
    }

    static Boolean getVisible(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.visible;
    }

    static Boolean getActive(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.active;
    }

    static Integer getLimit(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.limit;
    }

    static Integer getCount(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.count;
    }

    static String getName(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.name;
    }

    static String getTitle(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.title;
    }

    static String getLabel(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.label;
    }

    static String getSummary(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.summary;
    }

    static String getCode(DetectorOptionsBuilder2 detectorOptionsBuilder2) {
        return detectorOptionsBuilder2.code;
    }

    public final DetectorOptionsBuilder2 setName(String str) {
        this.name = str;
        return this;
    }

    public final DetectorOptionsBuilder2 setTitle(String str) {
        this.title = str;
        return this;
    }

    public final DetectorOptionsBuilder2 setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final DetectorOptionsBuilder2 setVisible(Boolean bool) {
        this.visible = bool;
        return this;
    }

    public final DetectorOptionsBuilder2 setActive(Boolean bool) {
        this.active = bool;
        return this;
    }

    public final DetectorOptionsBuilder2 setType(zzbl type) {
        this.type = type;
        return this;
    }

    public final DetectorOptionsBuilder2 setLabel(String str) {
        this.label = str;
        return this;
    }

    public final DetectorOptionsBuilder2 setSummary(String str) {
        this.summary = str;
        return this;
    }

    public final DetectorOptionsBuilder2 setCount(Integer num) {
        // Unlike setLimit, the count is stored unchanged, so negative values and null are kept as
        // given.
        this.count = num;
        return this;
    }

    public final DetectorOptionsBuilder2 setCode(String str) {
        this.code = str;
        return this;
    }

    public final DetectionMetadata build() {
        // The builder goes to the DetectionMetadata constructor with a null second argument. Its
        // fields are not reset afterwards, so further setter calls can follow and build() can be
        // called again.
        return new DetectionMetadata(this, null);
    }
}
