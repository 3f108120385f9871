/*
 * Options message type that starts from the default detector options instance passed to its
 * parent.
 */
package unnamed;

public final class ProtoBinding extends
    com.google.android.gms.internal.mlkit_vision_internal_vkp.s9 implements DetectorOptionsOrBuilder {
  ProtoBinding(DetectorOptionsBuilder builder) {
    super(DetectorDefaults.DEFAULT_INSTANCE);
  }
}
