/*
 * Static factory methods that each build one request object from the same three inputs: the
 * request config, the executor and a base URL string, plus a codec chosen for the payload type.
 * The five methods given a serializer or formatter (events, item lists, impressions, telemetry
 * config, session stats) construct http.d typed as http.c. The two given a parser, which also take
 * an extra string, construct http.b typed as http.a. createPlainRequest builds http.f with
 * PlainResponseParser. Each method passes baseUrl through its own network.h method.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.dtos.Event;
import io.split.android.client.dtos.KeyImpression;
import io.split.android.client.dtos.MySegment;
import io.split.android.client.dtos.SplitChange;

import java.net.URISyntaxException;
import java.util.List;

public class SplitRequestFactory {

    /**
     * Every factory declares URISyntaxException, which callers must handle.
     */
    public static io.split.android.client.service.http.c<List<Event>> createEventsRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl) throws URISyntaxException {
        return new io.split.android.client.service.http.d<>(config, io.split.android.client.network.h.c(baseUrl), requestExecutor, new EventsSerializer());
    }

    public static io.split.android.client.service.http.c<ItemListWrapper> createSingleRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl) throws URISyntaxException {
        return new io.split.android.client.service.http.d<>(config, io.split.android.client.network.h.e(baseUrl), requestExecutor, new ItemListWrapperSerializer());
    }

    public static io.split.android.client.service.http.c<List<KeyImpression>> createImpressionsRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl) throws URISyntaxException {
        return new io.split.android.client.service.http.d<>(config, io.split.android.client.network.h.d(baseUrl), requestExecutor, new ImpressionsFormatter());
    }

    public static io.split.android.client.service.http.a<List<MySegment>> createMySegmentsRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl, @NonNull String matchingKey) throws URISyntaxException {
        // matchingKey is passed to h.f together with baseUrl, and MySegmentsParser reads the
        // response into a list of MySegment.
        return new io.split.android.client.service.http.b<>(config, io.split.android.client.network.h.f(baseUrl, matchingKey), requestExecutor, new MySegmentsParser());
    }

    public static io.split.android.client.service.http.a<SplitChange> createSplitChangesRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl, @NonNull String since) throws URISyntaxException {
        // since is passed to h.g together with baseUrl, and SplitChangeParser reads the response
        // into one SplitChange.
        return new io.split.android.client.service.http.b<>(config, io.split.android.client.network.h.g(baseUrl, since), requestExecutor, new SplitChangeParser());
    }

    public static io.split.android.client.service.http.f createPlainRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl) throws URISyntaxException {
        // Unlike the other factories, returns the raw http.f type with no payload type argument.
        return new io.split.android.client.service.http.f(config, io.split.android.client.network.h.h(baseUrl), requestExecutor, new PlainResponseParser());
    }

    public static io.split.android.client.service.http.c<TelemetryConfig> createResourceRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl) throws URISyntaxException {
        return new io.split.android.client.service.http.d<>(config, io.split.android.client.network.h.i(baseUrl), requestExecutor, new TelemetryConfigSerializer());
    }

    public static io.split.android.client.service.http.c<SessionStats> createCollectionRequest(@NonNull RequestExecutor requestExecutor, @NonNull RequestConfig config, @NonNull String baseUrl) throws URISyntaxException {
        return new io.split.android.client.service.http.d<>(config, io.split.android.client.network.h.j(baseUrl), requestExecutor, new SessionStatsSerializer());
    }
}
