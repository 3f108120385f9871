/*
 * Builder that starts from VisionRequest.DEFAULT_INSTANCE and ignores the token given to its
 * constructor.
 */
package unnamed;

public final class VisionRequestBuilder extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9 implements DetectorOptionsOrBuilder {

    VisionRequestBuilder(BuilderToken token) {
        super(VisionRequest.DEFAULT_INSTANCE);
    }
}
