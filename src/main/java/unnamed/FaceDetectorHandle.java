/*
 * Declares a readiness check and an accessor for a face detection pipeline object.
 */
package unnamed;

public interface FaceDetectorHandle {
    boolean isReady();

    com.google.android.gms.internal.mlkit_vision_face_bundled.p6 getPipeline();
}
