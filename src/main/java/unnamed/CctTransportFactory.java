/*
 * Sends each event payload through one of two transports from the transport runtime, both wrapped
 * in LazyProvider. The choice depends on the log source's bit rate: zero goes to the JSON
 * transport and anything else to the proto transport. The JSON transport exists only when the
 * destination lists a JSON encoding. Both paths build the event with buildRequest.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public final class CctTransportFactory implements EventListener3 {
    @Nullable private Provider2 jsonTransport;
    private final LogSource eventSource;
    private final Provider2 protoTransport;

    public CctTransportFactory(Context context, LogSource logSource) {
        this.eventSource = logSource;
        com.google.android.datatransport.cct.a cctConfig = com.google.android.datatransport.cct.a.g;
        // The runtime must be initialized here, before getInstance is called on the next line.
        TransportRuntime.initialize(context);
        TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(cctConfig);

        // The JSON transport is only created when the destination supports that encoding
        if (cctConfig.a().contains(Encoding2.of("json"))) {
            jsonTransport = new LazyProvider<>(new JsonEncoderFactory(transportFactory));
        }

        protoTransport = new LazyProvider<>(new FirebaseMlSdkProvider2(transportFactory));
    }

    static TransportEvent buildRequest(LogSource source, EventPayload payload) {
        int bitRate = source.getBitRate();
        // prepare runs before encode, so the payload is encoded only after its prepare step.
        payload.prepare();
        return
                TransportEvent.ofVeryLow(
                        payload.encode(bitRate, false));
    }

    @Override
    public final void handle(EventPayload payload) {
        // With a bit rate of zero and no JSON transport, the event is dropped without any error.
        if (eventSource.getBitRate() == 0) {
            if (jsonTransport != null) {
                ((ResponseListener) jsonTransport.get()).onResult(buildRequest(eventSource, payload));
            }
        } else {
            ((ResponseListener) protoTransport.get()).onResult(buildRequest(eventSource, payload));
        }
    }
}
