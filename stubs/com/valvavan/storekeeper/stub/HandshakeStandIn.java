// Stand-in for the backend's area of the delivery handshake (not served by any registry): the client's app shows a code,
// the courier types it in the app, and the backend checks it against the order's.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Each handshake order's code is drawn when first asked for; a right code marks the order's handshake as validated. */
public final class HandshakeStandIn implements BackendStandIn.Area {
    /** Couriers whose clients' orders are handed over with the client's code. */
    static final Set<String> HANDSHAKE = Set.of("3002040001");
    /** The digits of the client's code. */
    private static final int DIGITS = 4;
    private static final String KEY = "delivery_validation";

    private final BackendStandIn backend;
    private final SecureRandom random = new SecureRandom();
    /** The code the client's app shows, by order id. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    HandshakeStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Whether the orders of the courier of that phone are handed over with the client's code. */
    static boolean handshake(String phone) {
        return HANDSHAKE.contains(phone);
    }

    /** Makes the offered order one handed over with the client's code. */
    static void fill(JsonObject order) {
        JsonObject information = new JsonObject();
        information.addProperty("required", true);
        information.addProperty("digit_count", DIGITS);
        information.addProperty("successful_validation", false);
        information.addProperty("key", KEY);
        order.add("handshake_information", information);
    }

    /** The code the client of order {@code id} is shown. */
    public String code(String id) {
        return codes.computeIfAbsent(id, i -> String.format("%0" + DIGITS + "d", random.nextInt((int) Math.pow(10, DIGITS))));
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.contains("/storekeeper-order/order-handshake/code/validate/")) {
            return validate(ex, backend.area(OrderFlowStandIn.class).order(ex, last));
        }
        return null;
    }

    /** Checks the typed code against the client's, for the order in the state the app saw it in. */
    private JsonObject validate(HttpExchange ex, JsonObject order) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject information = order.getAsJsonObject("handshake_information");
        if (information == null) {
            throw new BackendStandIn.Failure(409, "Order " + order.get("id").getAsString() + " has no handshake");
        }
        if (!BackendStandIn.requireField(in, "order_status").equals(order.get("state").getAsString())
                || !BackendStandIn.requireField(in, "code_type_key").equals(KEY)) {
            throw new BackendStandIn.Failure(409, "The order is not in that state");
        }
        if (!BackendStandIn.requireField(in, "code").equals(code(order.get("id").getAsString()))) {
            throw new BackendStandIn.Failure(400, "The code does not match the client's");
        }
        information.addProperty("successful_validation", true);
        return order;
    }
}
