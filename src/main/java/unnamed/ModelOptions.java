/*
 * Immutable holder for three settings read from an OptionsBuilder at construction through its
 * static accessors: an options value, a confidence threshold and a maximum result count.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlw;

public final class ModelOptions {

    private final zzlw options;
    /**
     * Boxed, so confidence and maxResults may hold null, and unboxing a null throws.
     */
    private final Float confidence;
    private final Integer maxResults;

    ModelOptions(OptionsBuilder optionsBuilder, ModelOptionsToken token) {
        this.options = OptionsBuilder.getOptions(optionsBuilder);
        this.confidence = OptionsBuilder.getThreshold(optionsBuilder);
        this.maxResults = OptionsBuilder.getMaxResults(optionsBuilder);
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 1)
    public final zzlw getOptions() {
        return this.options;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 2)
    public final Float getConfidence() {
        return this.confidence;
    }

    @com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0(zza = 3)
    public final Integer getMaxResults() {
        return this.maxResults;
    }
}
