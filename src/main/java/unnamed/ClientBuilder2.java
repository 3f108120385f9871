/*
 * Fluent builder that collects a handler, a client, options and a DetectionMetadata config, then
 * passes itself to ClientImpl on build. Any field left unset stays null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zziz;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzjb;

public final class ClientBuilder2 {
    private Handler handler;
    private zziz client;
    private zzjb options;
    private DetectionMetadata config;

    public ClientBuilder2 setClient(zziz client) {
        this.client = client;
        return this;
    }

    public ClientBuilder2 setOptions(zzjb options) {
        this.options = options;
        return this;
    }

    public ClientBuilder2 setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public ClientBuilder2 setConfig(DetectionMetadata config) {
        this.config = config;
        return this;
    }

    /**
     * The second constructor argument is always null here.
     */
    public final ClientImpl build() {
        return new ClientImpl(this, null);
    }

    /**
     * These package-visible static getters expose the builder's private fields to other classes in
     * the package.
     */
    static Handler getHandler(ClientBuilder2 builder) {
        return builder.handler;
    }

    static zziz getClient(ClientBuilder2 builder) {
        return builder.client;
    }

    static zzjb getOptions(ClientBuilder2 builder) {
        return builder.options;
    }

    static DetectionMetadata getConfig(ClientBuilder2 builder) {
        return builder.config;
    }
}
