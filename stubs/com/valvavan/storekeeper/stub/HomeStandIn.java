// Stand-in for the backend's home and troubleshooting area (not served by any registry): sign-out, and what home
// shows around the courier, answered from the request and what each courier did before.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

/** The home area of {@link BackendStandIn}: state kept per courier (by phone). */
final class HomeStandIn implements BackendStandIn.Area {
    private final BackendStandIn backend;

    HomeStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/storekeepers-ms/storekeeper/logout") && ex.getRequestMethod().equals("GET")) {
            backend.endSession(ex);
            return new JsonObject();
        }
        return null;
    }
}
