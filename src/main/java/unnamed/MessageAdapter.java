/*
 * Passes AudioSettings.DEFAULT_INSTANCE to its s9 superclass and implements
 * DetectorOptionsOrBuilder.
 */
package unnamed;

public final class MessageAdapter extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9 implements DetectorOptionsOrBuilder {
    MessageAdapter(MessageAdapterMarker marker) {
        super(AudioSettings.DEFAULT_INSTANCE);
    }
}
