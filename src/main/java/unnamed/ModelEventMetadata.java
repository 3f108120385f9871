/*
 * Immutable record of one model event, whose values are copied once from a
 * ModelEventMetadataBuilder and exposed through getters. Each getter carries a @c annotation with
 * its own zza number from 1 to 7, and the getters' order in the source does not follow those
 * numbers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.c;
import com.google.android.gms.internal.mlkit_vision_common.zzgn;
import com.google.android.gms.internal.mlkit_vision_common.zzgs;

public final class ModelEventMetadata {
    /**
     * Every field is a boxed or reference type, so any of them can be null when the builder left
     * it unset.
     */
    private final Long timestampMs;
    private final zzgs eventType;
    private final zzgn modelType;
    private final Integer pixelFormat;
    private final Integer targetHeight;
    private final Integer targetWidth;
    private final Integer durationMs;

    /**
     * The builder must be filled before this call, because values are read through its static
     * accessors and never refreshed afterwards.
     */
    ModelEventMetadata(final ModelEventMetadataBuilder builder, final ModelEventMetadataAccess access) {
        this.timestampMs = ModelEventMetadataBuilder.timestampMsOf(builder);
        this.eventType = ModelEventMetadataBuilder.eventTypeOf(builder);
        this.modelType = ModelEventMetadataBuilder.modelTypeOf(builder);
        this.pixelFormat = ModelEventMetadataBuilder.pixelFormatOf(builder);
        this.targetHeight = ModelEventMetadataBuilder.targetHeightOf(builder);
        this.targetWidth = ModelEventMetadataBuilder.targetWidthOf(builder);
        this.durationMs = ModelEventMetadataBuilder.durationMsOf(builder);
    }

    /**
     * Getters return the stored references unchanged; a null value reaches the caller as null.
     */
    @c(zza = 3)
    public final zzgn getModelType() {
        return this.modelType;
    }

    @c(zza = 2)
    public final zzgs getEventType() {
        return this.eventType;
    }

    @c(zza = 4)
    public final Integer getPixelFormat() {
        return this.pixelFormat;
    }

    @c(zza = 6)
    public final Integer getTargetWidth() {
        return this.targetWidth;
    }

    @c(zza = 5)
    public final Integer getTargetHeight() {
        return this.targetHeight;
    }

    @c(zza = 7)
    public final Integer getDurationMs() {
        return this.durationMs;
    }

    @c(zza = 1)
    public final Long getTimestampMs() {
        return this.timestampMs;
    }
}
