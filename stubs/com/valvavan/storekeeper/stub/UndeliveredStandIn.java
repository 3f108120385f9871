// Stand-in for the backend's area of the undelivered order (not served by any registry): the steps the backend takes
// when the courier is at the client's door and nobody comes out (the client is notified, a chat is recommended, an
// automatic call is made, then the order may be left at a safe place), and the safe place the courier records.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Set;

/** The steps are those of the courier's arrived order; the safe place is kept on the order, in its "safe_place". */
final class UndeliveredStandIn implements BackendStandIn.Area {
    /** Couriers whose clients' orders go through the undelivered flow at the door. */
    static final Set<String> UNDELIVERED = Set.of("3002400001");
    /** The backend's steps at the door, in order; the last is the safe place, done once the courier records it. */
    private static final String[] STEPS = {"init", "recommended_chat", "automatic_call", "safe_delivery"};
    /** Seconds the courier waits at the door. */
    private static final int WAIT = 600;

    private final BackendStandIn backend;

    UndeliveredStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Whether the orders of the courier of that phone go through the undelivered flow. */
    static boolean undelivered(String phone) {
        return UNDELIVERED.contains(phone);
    }

    /** Makes the offered order one that, arrived, opens the undelivered flow; its detail names its store and quantities. */
    static void fill(JsonObject order) {
        order.addProperty("undelivered_order_enabled", true);
        JsonObject store = new JsonObject();
        store.addProperty("id", order.get("id").getAsString());
        store.addProperty("name", order.getAsJsonObject("reference_point").get("name").getAsString());
        JsonArray stores = new JsonArray();
        stores.add(store);
        order.add("stores", stores);
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("total_quantity", p.get("units").getAsInt());
            p.addProperty("sale_type", "U");
            p.addProperty("unit_type", "UN");
        }
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.contains("/points/undelivered-flow/")) {
            return flow(arrived(ex, last));
        }
        if (path.endsWith("/safe-place/photo")) {
            String id = path.substring(0, path.lastIndexOf("/safe-place/photo"));
            return safePlace(ex, arrived(ex, id.substring(id.lastIndexOf('/') + 1)));
        }
        return null;
    }

    /** The courier's taken order {@code id}, which must be at the client's door. */
    private JsonObject arrived(HttpExchange ex, String id) {
        JsonObject order = backend.area(OrderFlowStandIn.class).order(ex, id);
        if (!order.get("state").getAsString().equals("arrive") || !order.has("undelivered_order_enabled")) {
            throw new BackendStandIn.Failure(409, "Order " + id + " is not at the client's door in the undelivered flow");
        }
        return order;
    }

    /** The steps since the courier arrived: all done at arrival, the safe place in progress until recorded. */
    private static JsonObject flow(JsonObject order) {
        Instant arrived = Instant.parse(order.get("arrive_at").getAsString());
        String hour = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC).format(arrived);
        JsonArray states = new JsonArray();
        for (String type : STEPS) {
            JsonObject state = new JsonObject();
            state.addProperty("type", type);
            state.addProperty("status", type.equals("safe_delivery") && !order.has("safe_place") ? "in_progress" : "done");
            state.addProperty("hour", hour);
            state.addProperty("timestamp", arrived.toString());
            states.add(state);
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
        JsonObject timer = new JsonObject();
        timer.addProperty("started_time", format.format(arrived));
        timer.addProperty("current_time", format.format(Instant.now()));
        timer.addProperty("duration", WAIT);
        timer.add("color_ranges", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("delivery_states", states);
        o.add("timer", timer);
        return o;
    }

    /** The safe place where the courier left the order: a photo this courier uploaded, a description and the flow. */
    private JsonObject safePlace(HttpExchange ex, JsonObject order) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String image = BackendStandIn.requireField(in, "image");
        if (!backend.area(ActivationStandIn.class).attached(backend.session(ex)[0], image)) {
            throw new BackendStandIn.Failure(400, "The safe place's photo is not one this courier uploaded");
        }
        if (BackendStandIn.requireField(in, "rt_message").isBlank()) {
            throw new BackendStandIn.Failure(400, "The safe place needs a description");
        }
        BackendStandIn.requireField(in, "flow");
        order.add("safe_place", in);
        return order;
    }
}
