/*
 * Mutable builder that collects face detection settings in boxed fields, each null until its
 * setter is called. Every setter stores its argument and returns this, so calls can be chained.
 * The package-level static getters let other classes read the raw fields from a builder, and build
 * hands this builder to a new FaceCallback.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzbn;

public final class FaceOptionsBuilder3
{
    private zzbn classifier;
    private java.lang.Boolean classification;
    private java.lang.Boolean contours;
    private java.lang.Boolean landmarks;
    private java.lang.Integer minFaceSize;
    private java.lang.Integer performanceMode;
    private java.lang.String modelType;
    private java.lang.String modelPath;
    private java.lang.String cacheDir;
    private java.lang.String modelManagerKey;
    private java.lang.String modelIdentifier;

    public final FaceOptionsBuilder3 setMinFaceSize(java.lang.Integer minFaceSize)
    {
        // Masking with 0x7fffffff clears the sign bit, so the stored size is never negative: -5
        // becomes 2147483643, while 24 stays 24. A null argument throws NullPointerException on
        // intValue.
        this.minFaceSize = minFaceSize.intValue() & 0x7fffffff;
        return this;
    }

    /**
     * These static getters take the builder as a parameter and return the raw field, which is null
     * if never set.
     */
    static zzbn getClassifier(FaceOptionsBuilder3 builder)
    {
        return builder.classifier;
    }

    static java.lang.Boolean getClassification(FaceOptionsBuilder3 builder)
    {
        return builder.classification;
    }

    static java.lang.Boolean getContours(FaceOptionsBuilder3 builder)
    {
        return builder.contours;
    }

    static java.lang.Boolean getLandmarks(FaceOptionsBuilder3 builder)
    {
        return builder.landmarks;
    }

    static java.lang.Integer getMinFaceSize(FaceOptionsBuilder3 builder)
    {
        return builder.minFaceSize;
    }

    static java.lang.Integer getPerformanceMode(FaceOptionsBuilder3 builder)
    {
        return builder.performanceMode;
    }

    static java.lang.String getModelType(FaceOptionsBuilder3 builder)
    {
        return builder.modelType;
    }

    static java.lang.String getModelPath(FaceOptionsBuilder3 builder)
    {
        return builder.modelPath;
    }

    static java.lang.String getModelManagerKey(FaceOptionsBuilder3 builder)
    {
        return builder.modelManagerKey;
    }

    static java.lang.String getCacheDir(FaceOptionsBuilder3 builder)
    {
        return builder.cacheDir;
    }

    static java.lang.String getModelIdentifier(FaceOptionsBuilder3 builder)
    {
        return builder.modelIdentifier;
    }

    public final FaceOptionsBuilder3 setModelType(java.lang.String str)
    {
        this.modelType = str;
        return this;
    }

    public final FaceOptionsBuilder3 setModelPath(java.lang.String str)
    {
        this.modelPath = str;
        return this;
    }

    public final FaceOptionsBuilder3 setClassification(java.lang.Boolean bool)
    {
        this.classification = bool;
        return this;
    }

    public final FaceOptionsBuilder3 setContours(java.lang.Boolean bool)
    {
        this.contours = bool;
        return this;
    }

    public final FaceOptionsBuilder3 setLandmarks(java.lang.Boolean bool)
    {
        this.landmarks = bool;
        return this;
    }

    /**
     * Stored in the classifier field, which getClassifier reads back.
     */
    public final FaceOptionsBuilder3 setDetector(zzbn detector)
    {
        this.classifier = detector;
        return this;
    }

    public final FaceOptionsBuilder3 setModelManagerKey(java.lang.String str)
    {
        this.modelManagerKey = str;
        return this;
    }

    /**
     * Stored in cacheDir, which getCacheDir reads back.
     */
    public final FaceOptionsBuilder3 setModelCacheDirectory(java.lang.String str)
    {
        this.cacheDir = str;
        return this;
    }

    public final FaceOptionsBuilder3 setPerformanceMode(java.lang.Integer integer)
    {
        this.performanceMode = integer;
        return this;
    }

    public final FaceOptionsBuilder3 setModelIdentifier(java.lang.String str)
    {
        this.modelIdentifier = str;
        return this;
    }

    /**
     * Passes this builder and null to the FaceCallback constructor; the builder stays usable
     * afterwards.
     */
    public final FaceCallback build()
    {
        return new FaceCallback(this, null);
    }
}
