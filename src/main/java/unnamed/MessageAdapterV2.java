/*
 * Passes VisionMessage.DEFAULT_INSTANCE to its s9 superclass and implements
 * DetectorOptionsOrBuilder.
 */
package unnamed;

public final class MessageAdapterV2 extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9 implements DetectorOptionsOrBuilder {
    MessageAdapterV2(MessageAdapterV2Marker marker) {
        super(VisionMessage.DEFAULT_INSTANCE);
    }
}
