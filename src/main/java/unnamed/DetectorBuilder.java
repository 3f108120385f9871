/*
 * Fluent builder that collects eight pieces of detector configuration and passes itself to
 * DetectorComponents on build. Each setter overwrites one field and returns the same builder, so
 * calls can be chained in any order and a repeated call keeps the last value. The static accessors
 * let same-package code read those fields back. Nothing is validated here, so any field never set
 * reads back as null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlj;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzll;

public final class DetectorBuilder {

    /**
     * All fields start null and are assigned only by their matching setters.
     */
    private ClassifierOptions classifierOptions;
    private zzlj modelInfo;
    private zzll modelSource;
    private DetectorSettings detectorOptions;
    private FrameProcessor frameProcessor;
    private ImageFormatSpec imageFormat;
    private PipelineConfig pipelineConfig;
    private DetectionOptions analyzerConfig;

    /**
     * The NonNull annotation only marks intent; a null argument is stored as is.
     */
    public final @NonNull DetectorBuilder setClassifierOptions(@NonNull ClassifierOptions classifierOptions) {
        this.classifierOptions = classifierOptions;
        return this;
    }

    public final @NonNull DetectorBuilder setModelInfo(@NonNull zzlj modelInfo) {
        this.modelInfo = modelInfo;
        return this;
    }

    public final @NonNull DetectorBuilder setModelSource(@NonNull zzll modelSource) {
        this.modelSource = modelSource;
        return this;
    }

    public final @NonNull DetectorBuilder setDetectorOptions(@NonNull DetectorSettings detectorOptions) {
        this.detectorOptions = detectorOptions;
        return this;
    }

    public final @NonNull DetectorBuilder setFrameProcessor(@NonNull FrameProcessor frameProcessor) {
        this.frameProcessor = frameProcessor;
        return this;
    }

    public final @NonNull DetectorBuilder setImageFormat(@NonNull ImageFormatSpec imageFormat) {
        this.imageFormat = imageFormat;
        return this;
    }

    public final @NonNull DetectorBuilder setPipelineConfig(@NonNull PipelineConfig pipelineConfig) {
        this.pipelineConfig = pipelineConfig;
        return this;
    }

    public final @NonNull DetectorBuilder setAnalyzerConfig(@NonNull DetectionOptions analyzerConfig) {
        this.analyzerConfig = analyzerConfig;
        return this;
    }

    /**
     * Passes the builder itself, not a snapshot, with null as the second constructor argument;
     * setters called after build still change this builder's fields.
     */
    public final @NonNull DetectorComponents build() {
        return new DetectorComponents(this, null);
    }

    /**
     * Static and package-private so same-package code can read a builder's fields without public
     * getters; returns null if the matching setter was never called.
     */
    static ClassifierOptions getClassifierOptions(DetectorBuilder detectorBuilder) {
        return detectorBuilder.classifierOptions;
    }

    static zzlj getModelInfo(DetectorBuilder detectorBuilder) {
        return detectorBuilder.modelInfo;
    }

    static zzll getModelSource(DetectorBuilder detectorBuilder) {
        return detectorBuilder.modelSource;
    }

    static DetectorSettings getDetectorOptions(DetectorBuilder detectorBuilder) {
        return detectorBuilder.detectorOptions;
    }

    static FrameProcessor getFrameProcessor(DetectorBuilder detectorBuilder) {
        return detectorBuilder.frameProcessor;
    }

    static ImageFormatSpec getImageFormat(DetectorBuilder detectorBuilder) {
        return detectorBuilder.imageFormat;
    }

    static PipelineConfig getPipelineConfig(DetectorBuilder detectorBuilder) {
        return detectorBuilder.pipelineConfig;
    }

    static DetectionOptions getAnalyzerConfig(DetectorBuilder detectorBuilder) {
        return detectorBuilder.analyzerConfig;
    }
}
