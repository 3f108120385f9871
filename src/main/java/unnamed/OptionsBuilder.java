/*
 * Fluent builder for model options. Each setter stores one value, which may stay null, and returns
 * the builder for chaining. build passes the builder itself to ModelOptions. The package-level
 * static getters expose the stored values without public accessors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlw;

public final class OptionsBuilder {
    private zzlw options;
    private Float threshold;
    private Integer maxResults;

    static zzlw getOptions(OptionsBuilder builder) {
        return builder.options;
    }

    static Float getThreshold(OptionsBuilder builder) {
        return builder.threshold;
    }

    static Integer getMaxResults(OptionsBuilder builder) {
        return builder.maxResults;
    }

    public final OptionsBuilder setOptions(zzlw options) {
        this.options = options;
        return this;
    }

    public final OptionsBuilder setThreshold(Float threshold) {
        this.threshold = threshold;
        return this;
    }

    public final OptionsBuilder setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public final ModelOptions build() {
        return new ModelOptions(this, null);
    }
}
