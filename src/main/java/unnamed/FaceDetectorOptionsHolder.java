/*
 * Keeps two options and, on each getDelegate() call, builds a fresh FaceDetectorBuilder. The flag
 * picks zzjz.TYPE_THICK or TYPE_THIN, the zzka value goes through a FaceOptionsBuilder2 into the
 * builder's listener, and Serializer.of() wraps the result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;

public final class FaceDetectorOptionsHolder implements DelegateProvider {
    public final boolean useThickMode;
    public final zzka modelType;

    public FaceDetectorOptionsHolder(boolean useThickMode, zzka modelType) {
        this.useThickMode = useThickMode;
        this.modelType = modelType;
    }

    @Override
    public final Serializer getDelegate() {
        boolean thickMode = useThickMode;
        zzka type = modelType;
        FaceDetectorBuilder builder = new FaceDetectorBuilder();
        builder.setFaceOptions(thickMode ? zzjz.TYPE_THICK : zzjz.TYPE_THIN);
        FaceOptionsBuilder2 optionsBuilder = new FaceOptionsBuilder2();
        optionsBuilder.withValue(type);
        builder.setListener(optionsBuilder.build());
        return Serializer.of(builder);
    }
}
