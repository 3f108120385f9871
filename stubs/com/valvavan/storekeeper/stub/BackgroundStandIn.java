// Stand-in for the backend's background area (not served by any registry): the courier's push token, notification
// acknowledgements and location reports, kept per courier, and the expiry and refresh of their tokens.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Answers the paths of the app's background parts from the request and what that courier sent before. */
public final class BackgroundStandIn implements BackendStandIn.Area {
    private final BackendStandIn backend;
    /** Each courier's push token, by phone. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The notification ids each courier acknowledged, by phone. */
    private final Map<String, List<String>> acknowledged = new ConcurrentHashMap<>();
    /** The locations each courier reported ({lat, lng, accuracy}), by phone. */
    private final Map<String, List<double[]>> locations = new ConcurrentHashMap<>();

    /** Access tokens that expired, and refresh tokens that no longer refresh. */
    private final Set<String> expired = ConcurrentHashMap.newKeySet();

    BackgroundStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The push token the courier with this phone registered, or null. */
    public String tokenOf(String phone) {
        return tokens.get(phone);
    }

    /** The notification ids the courier with this phone acknowledged. */
    public List<String> acknowledgedBy(String phone) {
        return acknowledged.getOrDefault(phone, List.of());
    }

    /** The locations ({lat, lng, accuracy}) the courier with this phone reported, oldest first. */
    public List<double[]> locationsOf(String phone) {
        return locations.getOrDefault(phone, List.of());
    }

    /** The courier's access tokens expire (as time would); with {@code refreshToo}, so do their refresh tokens. */
    public void expire(String phone, boolean refreshToo) {
        backend.sessions.forEach((token, s) -> {
            if (s[0].equals(phone)) {
                expired.add(token);
            }
        });
        if (refreshToo) {
            backend.refreshes.forEach((refresh, access) -> {
                if (expired.contains(access)) {
                    expired.add(refresh);
                }
            });
        }
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/rocket/refresh-token")) {
            // A refresh token refreshes once: the courier gets new tokens for the same session.
            String refresh = BackendStandIn.requireField(BackendStandIn.body(ex), "refresh_token");
            String access = backend.refreshes.remove(refresh);
            if (access == null || expired.contains(refresh)) {
                throw new BackendStandIn.Failure(401, "Refresh token not valid");
            }
            String[] s = backend.sessions.remove(access);
            JsonObject o = backend.session(s[0], BackendStandIn.country(s[1]));
            o.addProperty("expires_in", "3600");
            return o;
        }
        // Any other call with an expired token is refused with the header that asks the app to refresh it.
        if (expired.contains(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""))) {
            ex.getResponseHeaders().set("X-Refresh-Token", "true");
            throw new BackendStandIn.Failure(401, "Token expired");
        }
        if (path.endsWith("/notification/notification-token")) {
            tokens.put(backend.session(ex)[0], BackendStandIn.requireField(BackendStandIn.body(ex), "token"));
            return new JsonObject();
        }
        if (path.endsWith("/custom-notifications/ack")) {
            String phone = backend.session(ex)[0];
            acknowledged.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(BackendStandIn.requireField(BackendStandIn.body(ex), "id"));
            return new JsonObject();
        }
        if (path.equals("/api/location")) {
            String phone = backend.session(ex)[0];
            JsonObject in = BackendStandIn.body(ex);
            double[] at = {Double.parseDouble(BackendStandIn.requireField(in, "lat")), Double.parseDouble(BackendStandIn.requireField(in, "lng")),
                in.has("accuracy") ? in.get("accuracy").getAsDouble() : 0};
            locations.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(at);
            return new JsonObject();
        }
        return null;
    }
}
