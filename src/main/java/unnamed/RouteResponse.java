/*
 * Lite protocol-buffer style message built on w9. Its static block creates the shared default
 * instance and registers it with the base class. B answers the base class's index-based requests
 * for the message metadata, new instances, builders and the default instance.
 */
package unnamed;

public final class RouteResponse extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements VisionMessageOrBuilder {
    static final RouteResponse DEFAULT_INSTANCE;
    private int zze;
    private int zzg;
    /**
     * Both list fields start from the base class's shared empty list returned by u().
     */
    private ProtoList zzf = com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.u();
    private ProtoList zzh = com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.u();

    static {
        RouteResponse routeResponse = new RouteResponse();
        DEFAULT_INSTANCE = routeResponse;
        // Registration must happen once when the class loads, before the base class asks for this
        // type's default instance.
        com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(RouteResponse.class, routeResponse);
    }

    private RouteResponse() {
    }

    // Generated message hooks called by the base class, selected by index.
    @Override
    protected final Object B(int i, Object obj, Object obj2) {
        // After subtracting one: 0 returns byte 1, 2 builds the message info from DEFAULT_INSTANCE
        // and the descriptor array, 3 creates an empty message, 4 creates a ProtoMessage builder,
        // and 5 returns the shared default; any other index, including 1, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", com.google.android.gms.internal.mlkit_vision_internal_vkp.xz.class, "", ""};
                return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RouteResponse();
            case 4:
                return new ProtoMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
