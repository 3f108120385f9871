/*
 * Collects face-detection settings through chainable setters and passes itself to FaceDetector2 in
 * build. Each setter overwrites one field and returns this builder, and any field left unset stays
 * null, which the boxed Float and Boolean types allow. The static getters give package code read
 * access to the fields of a given builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzil;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzim;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzin;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzio;

public final class FaceDetectorOptionsBuilder {
    private zzil contourMode;
    private zzim classificationMode;
    private zzin landmarkMode;
    private zzio performanceMode;
    private Float minFaceSize;
    private Boolean trackingEnabled;

    /**
     * Takes the builder as an argument instead of reading this, so it works on any instance, such
     * as the one build passes to FaceDetector2.
     */
    static zzil getContourMode(FaceDetectorOptionsBuilder builder) {
        return builder.contourMode;
    }

    static zzim getClassificationMode(FaceDetectorOptionsBuilder builder) {
        return builder.classificationMode;
    }

    static zzin getLandmarkMode(FaceDetectorOptionsBuilder builder) {
        return builder.landmarkMode;
    }

    static zzio getPerformanceMode(FaceDetectorOptionsBuilder builder) {
        return builder.performanceMode;
    }

    static Boolean getTrackingEnabled(FaceDetectorOptionsBuilder builder) {
        return builder.trackingEnabled;
    }

    static Float getMinFaceSize(FaceDetectorOptionsBuilder builder) {
        return builder.minFaceSize;
    }

    public final FaceDetectorOptionsBuilder setContourMode(zzil contourMode) {
        this.contourMode = contourMode;
        return this;
    }

    public final FaceDetectorOptionsBuilder setClassificationMode(zzim classificationMode) {
        this.classificationMode = classificationMode;
        return this;
    }

    public final FaceDetectorOptionsBuilder setTrackingEnabled(Boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        return this;
    }

    public final FaceDetectorOptionsBuilder setLandmarkMode(zzin landmarkMode) {
        this.landmarkMode = landmarkMode;
        return this;
    }

    public final FaceDetectorOptionsBuilder setMinFaceSize(Float minFaceSize) {
        this.minFaceSize = minFaceSize;
        return this;
    }

    public final FaceDetectorOptionsBuilder setPerformanceMode(zzio performanceMode) {
        this.performanceMode = performanceMode;
        return this;
    }

    public final FaceDetector2 build() {
        // Passes this builder and null to the FaceDetector2 constructor; each call creates a new
        // FaceDetector2.
        return new FaceDetector2(this, null);
    }
}
