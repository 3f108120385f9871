/*
 * Gathers a FacePipeline, a zzjz, a zzkb, a FaceDelegate, a FaceListener and a FaceCallback
 * through chained setters. Each setter stores its argument and returns the same builder, so the
 * setters can be strung together in any order. build() passes the builder itself, plus a null
 * second argument, to the FaceDetector3 constructor. The static package-private accessors are how
 * same-package code reads the private fields back off a builder. No setter checks its argument, so
 * anything never set reads back as null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;

public final class FaceDetectorBuilder {
    private FacePipeline pipeline;
    private zzjz faceOptions;
    private zzkb settings;
    private FaceDelegate delegate;
    private FaceListener listener;
    private FaceCallback callback;
    public final FaceDetectorBuilder setPipeline(FacePipeline pipeline) {
        this.pipeline = pipeline;
        return this;
    }
    public final FaceDetectorBuilder setFaceOptions(zzjz faceOptions) {
        this.faceOptions = faceOptions;
        return this;
    }
    public final FaceDetectorBuilder setSettings(zzkb settings) {
        this.settings = settings;
        return this;
    }
    public final FaceDetectorBuilder setDelegate(FaceDelegate delegate) {
        this.delegate = delegate;
        return this;
    }
    public final FaceDetectorBuilder setListener(FaceListener listener) {
        this.listener = listener;
        return this;
    }
    public final FaceDetectorBuilder setCallback(FaceCallback callback) {
        this.callback = callback;
        return this;
    }
    /**
     * Each call constructs a new FaceDetector3 from this same builder instance.
     */
    public final FaceDetector3 build() {
        return new FaceDetector3(this, null);
    }
    // accessors
    /* package-private */ static FacePipeline getPipeline(FaceDetectorBuilder fdb) {
        return fdb.pipeline;
    }
    /* package-private */ static zzjz getFaceOptions(FaceDetectorBuilder fdb) {
        return fdb.faceOptions;
    }
    /* package-private */ static zzkb getSettings(FaceDetectorBuilder fdb) {
        return fdb.settings;
    }
    /* package-private */ static FaceDelegate getDelegate(FaceDetectorBuilder fdb) {
        return fdb.delegate;
    }
    /* package-private */ static FaceListener getListener(FaceDetectorBuilder fdb) {
        return fdb.listener;
    }
    /* package-private */ static FaceCallback getCallback(FaceDetectorBuilder fdb) {
        return fdb.callback;
    }
}
