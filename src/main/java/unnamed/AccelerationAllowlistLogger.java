/*
 * Records acceleration-allowlist events: logFetch and logGet each pick a fixed event type and call
 * logEvent. logEvent copies the request descriptor's name into a fresh RequestBuilder, encodes it
 * to bytes and passes the bytes and the type to the logger, which the constructor creates once
 * under the name "shared-acceleration-allowlist".
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzafx;

public final class AccelerationAllowlistLogger {
    private final ConfigConstants logger;

    public AccelerationAllowlistLogger() {
        this.logger = ComponentFactory2.createFromName("shared-acceleration-allowlist");
    }

    private final void logEvent(AllowlistRequest request, zzafx eventType) {
        ConfigConstants eventLogger = this.logger;
        RequestBuilder responseBuilder = new RequestBuilder();
        String eventName = request.getDescriptor().getName();
        responseBuilder.setName(eventName);
        // Only the descriptor name goes into the encoded record; no other request field is copied.
        byte[] eventData = RequestEncoder.encode(responseBuilder);

        eventLogger.record(eventData, eventType);
    }

    public final void logFetch(AllowlistRequest request) {
        logEvent(request, zzafx.ACCELERATION_ALLOWLIST_FETCH);
    }

    public final void logGet(AllowlistRequest request) {
        logEvent(request, zzafx.ACCELERATION_ALLOWLIST_GET);
    }
}
