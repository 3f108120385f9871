/*
 * Fluent holder for one zzka value; build hands the builder itself to FaceListener, which can read
 * the value through the package-level getValue.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzka;

public final class FaceOptionsBuilder2 {
    private zzka value;

    static zzka getValue(FaceOptionsBuilder2 builder) {
        return builder.value;
    }

    public final FaceOptionsBuilder2 withValue(zzka value) {
        this.value = value;
        return this;
    }

    public final FaceListener build() {
        return new FaceListener(this, null);
    }
}
