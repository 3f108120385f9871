/*
 * Concrete subclass whose constructor passes BarcodeConstants.zza to its superclass and adds no
 * other behaviour.
 */
package unnamed;

public final class BarcodeSessionClient extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1 implements MessageOrBuilder2 {

    BarcodeSessionClient(UtilityPlaceholder builder) {
        super(BarcodeConstants.zza);
    }
}
