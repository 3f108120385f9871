/*
 * Immutable holder that bundles an options object, a landmarks object and an int count, each set
 * once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzja;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmh;

public final class FaceDetectionOptions2 {
    public final zzmh options;
    public final zzja landmarks;
    public final int count;

    public FaceDetectionOptions2(zzmh options, zzja landmarks, int count) {
        this.options = options;
        this.landmarks = landmarks;
        this.count = count;
    }
}
