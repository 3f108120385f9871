/*
 * Its constructor ignores its argument and starts from DetectorOptionsMessage's default instance.
 */
package unnamed;

public final class DescriptorHolder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9
        implements DetectorOptionsOrBuilder {
    DescriptorHolder(PlaceholderHolder2 placeholderHolder20) {
        super(DetectorOptionsMessage.DEFAULT_INSTANCE);
    }
}
