/*
 * Declares a cloneable builder that merges another message in, returns a builder for chaining, and
 * builds a result.
 */
package unnamed;

public interface ProtoMessageBuilder extends Cloneable, FaceDetectorHandle {
    ProtoMessageBuilder mergeFrom(com.google.android.gms.internal.mlkit_vision_face_bundled.p6 other);
    
    com.google.android.gms.internal.mlkit_vision_face_bundled.p6 build();
}
