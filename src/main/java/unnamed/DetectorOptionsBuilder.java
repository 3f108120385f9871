/*
 * Builder that stores a mode and pairs it with the fixed zzca.DEFAULT category when build()
 * creates a DetectorOptions. The mode is 0 if setMode is never called.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzca;

public final class DetectorOptionsBuilder {
    private int mode;
    private final zzca category = zzca.DEFAULT;

    public final DetectorOptionsBuilder setMode(int mode) {
        this.mode = mode;

        return this;
    }

    public final com.google.android.gms.internal.mlkit_vision_object_detection_bundled.d0 build() {
        return new DetectorOptions(this.mode, this.category);
    }
}
