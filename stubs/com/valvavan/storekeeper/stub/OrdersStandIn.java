// Stand-in for the backend's area around the orders (not served by any registry): refusing an offer and why, the
// courier's acceptance rate, kept per courier beside the orders BackendStandIn and OrderFlowStandIn hold.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each courier's offer is the bundle {@code BackendStandIn.offered} holds; refusing or ignoring it here removes it and
 * keeps it in {@link #refused}, so it is not offered again. The acceptance rate is the share of bundles the courier
 * took among those they took or refused.
 */
public final class OrdersStandIn implements BackendStandIn.Area {
    /** Why a courier may refuse an offer: id, what it says, and the kind of offer it applies to ("any", "no_cashless" or a store type). */
    private static final String[][] REASONS = {
        {"1", "The store is too far", "any"},
        {"2", "I am about to go offline", "any"},
        {"3", "I do not carry cash", "no_cashless"},
        {"4", "Restaurant orders take too long", "restaurant"},
        {"5", "The order is too big for my vehicle", "market"},
    };

    private final BackendStandIn backend;
    /** The bundles each courier refused (with "reason_id") or let pass ("ignored"), by phone: bundle, action, reason, orders. */
    final Map<String, List<JsonObject>> refused = new ConcurrentHashMap<>();

    OrdersStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The bundles the courier with this phone refused or ignored, oldest first. */
    public List<JsonObject> refusedBy(String phone) {
        return refused.getOrDefault(phone, List.of());
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/orders/bundles/discard-reasons")) {
            return reasons(ex);
        }
        if (path.endsWith("/orders/bundles/ignore") || path.endsWith("/orders/bundles/ignored")) {
            return refuse(ex, last.equals("ignore"));
        }
        if (path.endsWith("/notification/notified-orders") && !refusedBy(backend.session(ex)[0]).isEmpty()) {
            // A refused offer is not offered again.
            JsonObject o = new JsonObject();
            o.add("orders", new JsonArray());
            return o;
        }
        if (path.endsWith("/storekeeper/metrics/next-acceptance-rate")) {
            return nextAcceptanceRate(backend.session(ex)[0]);
        }
        return null;
    }

    /** The reasons that apply to an offer of that payment ("cashless" or "no_cashless") and store type. */
    private JsonObject reasons(HttpExchange ex) {
        String query = ex.getRequestURI().getRawQuery();
        String payment = BackendStandIn.param(query, "order_type");
        String storeType = BackendStandIn.param(query, "store_type");
        if (!BackendStandIn.param(query, "storekeeper_id").equals(String.valueOf(BackendStandIn.courierId(backend.session(ex)[0])))) {
            throw new BackendStandIn.Failure(403, "Not this courier's reasons");
        }
        JsonArray list = new JsonArray();
        for (String[] r : REASONS) {
            if (r[2].equals("any") || r[2].equals(payment) || r[2].equals(storeType)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(r[0]));
                o.addProperty("description", r[1]);
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("rejection_reasons", list);
        return o;
    }

    /** The courier refuses (with a reason) or lets pass the bundle offered to them: it is no longer offered. */
    private JsonObject refuse(HttpExchange ex, boolean withReason) throws IOException {
        String phone = backend.session(ex)[0];
        JsonObject in = BackendStandIn.body(ex);
        if (!BackendStandIn.requireField(in, "id_rt").equals(String.valueOf(BackendStandIn.courierId(phone)))) {
            throw new BackendStandIn.Failure(403, "Not this courier");
        }
        String bundleId = BackendStandIn.requireField(in, "id_bundle");
        JsonObject bundle = backend.offered.get(phone);
        if (bundle == null || !bundle.get("bundle_id").getAsString().equals(bundleId)) {
            throw new BackendStandIn.Failure(404, "No bundle " + bundleId + " offered to this courier");
        }
        JsonObject record = new JsonObject();
        record.addProperty("bundle_id", bundleId);
        record.addProperty("action", BackendStandIn.requireField(in, "action"));
        if (withReason) {
            JsonObject data = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : new JsonObject();
            String reason = BackendStandIn.requireField(data, "reason_id");
            boolean known = false;
            for (String[] r : REASONS) {
                known |= r[0].equals(reason);
            }
            if (!known) {
                throw new BackendStandIn.Failure(400, "Unknown reason " + reason);
            }
            record.addProperty("reason_id", Integer.parseInt(reason));
        }
        record.add("order_ids", in.has("order_ids") ? in.get("order_ids") : new JsonArray());
        backend.offered.remove(phone);
        refused.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(record);
        return new JsonObject();
    }

    /** The courier's acceptance rate now, the rate one more refusal would leave, and the level the rate gives. */
    private JsonObject nextAcceptanceRate(String phone) {
        int took = (backend.taken.containsKey(phone) ? 1 : 0)
                + backend.area(OrderFlowStandIn.class).closed.getOrDefault(phone, Map.of()).size();
        int refusals = (int) refusedBy(phone).stream().filter(r -> r.has("reason_id")).count();
        int rate = took + refusals == 0 ? 100 : 100 * took / (took + refusals);
        JsonObject o = new JsonObject();
        o.addProperty("acceptance_rate", rate);
        o.addProperty("next_acceptance_rate", 100 * took / (took + refusals + 1));
        o.addProperty("metric_level", rate >= 90 ? "diamond" : rate >= 70 ? "silver" : rate >= 50 ? "bronze" : "danger");
        return o;
    }
}
