/*
 * Fluent builder that collects frame attributes of types zzat, zzlk, Boolean and Long. Each setter
 * stores its argument and returns this, so calls can be chained in any order. build hands the
 * builder itself to the FrameMetadata constructor with a null second argument. The package-level
 * static getters give read access to each stored field. Since every field is a reference type, any
 * attribute never set reads back as null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlk;

public final class FrameMetadataBuilder {
    private zzat format;
    private zzlk clientInfo;
    private Boolean isMirrored;
    private Boolean isFlipped;
    private Boolean isEncrypted;
    private Boolean isHdr;
    private Boolean isPortrait;
    private Long timestampUs;

    public final FrameMetadataBuilder setTimestampUs(Long timestamp) {
        // Masking with Long.MAX_VALUE clears the sign bit, so the stored value is never negative.
        // For example, -1 is stored as 9223372036854775807, while 1500 stays 1500. A null argument
        // throws NullPointerException when it is unboxed for the &.
        this.timestampUs = timestamp & Long.MAX_VALUE;
        return this;
    }

    public final FrameMetadataBuilder setIsMirrored(Boolean isMirrored) {
        this.isMirrored = isMirrored;
        return this;
    }

    public final FrameMetadataBuilder setIsFlipped(Boolean isFlipped) {
        this.isFlipped = isFlipped;
        return this;
    }

    public final FrameMetadataBuilder setClientInfo(zzlk clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public final FrameMetadataBuilder setIsEncrypted(Boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
        return this;
    }

    public final FrameMetadataBuilder setIsHdr(Boolean isHdr) {
        this.isHdr = isHdr;
        return this;
    }

    public final FrameMetadataBuilder setFormat(zzat format) {
        this.format = format;
        return this;
    }

    public final FrameMetadataBuilder setIsPortrait(Boolean isPortrait) {
        this.isPortrait = isPortrait;
        return this;
    }

    public final FrameMetadata build() {
        return new FrameMetadata(this, null);
    }

    static zzat getFormat(FrameMetadataBuilder builder) {
        return builder.format;
    }

    static zzlk getClientInfo(FrameMetadataBuilder builder) {
        return builder.clientInfo;
    }

    static Boolean getIsMirrored(FrameMetadataBuilder builder) {
        return builder.isMirrored;
    }

    static Boolean getIsFlipped(FrameMetadataBuilder builder) {
        return builder.isFlipped;
    }

    static Boolean getIsEncrypted(FrameMetadataBuilder builder) {
        return builder.isEncrypted;
    }

    static Boolean getIsHdr(FrameMetadataBuilder builder) {
        return builder.isHdr;
    }

    static Boolean getIsPortrait(FrameMetadataBuilder builder) {
        return builder.isPortrait;
    }

    static Long getTimestampUs(FrameMetadataBuilder builder) {
        return builder.timestampUs;
    }
}
