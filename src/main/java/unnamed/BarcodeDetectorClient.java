/*
 * Hands BarcodeDetectorMessage's shared default instance to the superclass constructor.
 */
package unnamed;

public final class BarcodeDetectorClient extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1 implements MessageOrBuilder2 {
    BarcodeDetectorClient(UtilityPlaceholder utilityPlaceholder) {
        super(BarcodeDetectorMessage.defaultInstance);
    }
}
