/*
 * Subclass whose constructor hands the fixed value fjc.zzb to its superclass.
 */
package unnamed;

public final class FunctionalStub
extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9
implements fic {

FunctionalStub(lhc googleBatchLabelDetectionConfig) {
super(fjc.zzb);
}
}
