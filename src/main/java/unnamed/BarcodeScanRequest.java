/*
 * Starts from BarcodeScanMessage.DEFAULT_INSTANCE; the placeholder argument is not used.
 */
package unnamed;

public final class BarcodeScanRequest extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1 implements MessageOrBuilder2 {
  BarcodeScanRequest(UtilityPlaceholder placeholder) {
    super(BarcodeScanMessage.DEFAULT_INSTANCE);
  }
}
