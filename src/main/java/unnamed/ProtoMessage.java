/*
 * Builder-side message class whose constructor seeds the base class with
 * RouteResponse.DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.s9
        implements RouteResponseOrBuilder {
    ProtoMessage(BuilderMarker marker) {
        super(RouteResponse.DEFAULT_INSTANCE);
    }
}
