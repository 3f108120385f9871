/*
 * Builder for BarcodeMessage that starts from the shared default instance; the h argument is not
 * used.
 */
package unnamed;

public final class BarcodeMessageBuilder extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1 implements MessageOrBuilder2 {
    BarcodeMessageBuilder(UtilityPlaceholder h) {
        super(BarcodeMessage.DEFAULT_INSTANCE);
    }
}
