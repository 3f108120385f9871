/*
 * Collects three optional settings through chained setters and hands itself to ObjectDetectorImpl
 * in build. The static getters give same-package code read access to the private fields. Setters
 * store what they are given, so an unset or null-set field reads as null, and the two Boolean
 * fields are boxed and never default to false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzmp;

public final class ObjectDetectorOptionsBuilder {
    static zzmp getDetectorOptions(ObjectDetectorOptionsBuilder objectDetectorOptionsBuilder) {
        return objectDetectorOptionsBuilder.detectorOptions;
    }

    private zzmp detectorOptions;

    static Boolean getClassificationEnabled(ObjectDetectorOptionsBuilder objectDetectorOptionsBuilder) {
        return objectDetectorOptionsBuilder.classificationEnabled;
    }

    private Boolean classificationEnabled;

    static Boolean getMultipleObjects(ObjectDetectorOptionsBuilder objectDetectorOptionsBuilder) {
        return objectDetectorOptionsBuilder.multipleObjects;
    }


    private Boolean multipleObjects;

    public final ObjectDetectorOptionsBuilder setClassificationEnabled(Boolean bool) {
        this.classificationEnabled = bool;
        return this;
    }

    public final ObjectDetectorOptionsBuilder setDetectorOptions(zzmp objectDetectorOptions) {
        this.detectorOptions = objectDetectorOptions;
        return this;
    }

    public final ObjectDetectorOptionsBuilder setMultipleObjects(Boolean bool) {
        this.multipleObjects = bool;
        return this;
    }

    public final ObjectDetectorImpl build() {
        // The builder itself is passed with null as the second argument, and the fields are read
        // through the static getters above.
        return new ObjectDetectorImpl(this, null);
    }
}
