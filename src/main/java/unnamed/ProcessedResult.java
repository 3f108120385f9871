/*
 * Immutable result holding an event type, options and detector metadata, each copied once from a
 * ProcessedResultBuilder through its static accessors when the package-private constructor runs.
 * The getters return those references unchanged, and each carries a numbered annotation from the
 * ML Kit internal package.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzgz;

public final class ProcessedResult {
    private final EventType eventType;
    private final zzgz options;
    private final ModelEventMetadata detector;
    
    ProcessedResult(ProcessedResultBuilder builder, BuilderToken provider) {
        this.eventType = ProcessedResultBuilder.eventTypeOf(builder);
        this.options = ProcessedResultBuilder.optionsOf(builder);
        this.detector = ProcessedResultBuilder.detectorOf(builder);
    }
    
    @com.google.android.gms.internal.mlkit_vision_common.c(zza = 50)
    public final ModelEventMetadata getDetectorOptions() {
        return this.detector;
    }
    
    @com.google.android.gms.internal.mlkit_vision_common.c(zza = 2)
    public final zzgz getOptions() {
        return this.options;
    }
    
    @com.google.android.gms.internal.mlkit_vision_common.c(zza = 1)
    public final EventType getEventType() {
        return this.eventType;
    }
    
}
