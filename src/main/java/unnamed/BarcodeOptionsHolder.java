/*
 * Subclass whose constructor always hands BarcodeOptionsMessage.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package unnamed;

public final class BarcodeOptionsHolder extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1 implements MessageOrBuilder2 {
  BarcodeOptionsHolder(UtilityPlaceholder messageLite) {
    super(BarcodeOptionsMessage.DEFAULT_INSTANCE);
  }

}
