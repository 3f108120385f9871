/*
 * Starts its superclass from TextSettings.DEFAULT_INSTANCE and implements
 * DetectorOptionsOrBuilder.
 */
package unnamed;

public final class DelegatingTaskHelper extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9 implements DetectorOptionsOrBuilder {
    DelegatingTaskHelper(AccessMarker marker) {
        super(TextSettings.DEFAULT_INSTANCE);
    }
}
