/*
 * An s9 subclass started from DetectorOptions.DEFAULT_INSTANCE and exposed as
 * DetectorOptionsOrBuilder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.s9;

public final class FicTask extends s9 implements DetectorOptionsOrBuilder {
    FicTask(DetectorOptionsAccess access) {
        super(DetectorOptions.DEFAULT_INSTANCE);
    }
}
