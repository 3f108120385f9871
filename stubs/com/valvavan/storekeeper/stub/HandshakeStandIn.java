// Stand-in for the backend's area of the delivery handshake (not served by any registry): the client's app shows a code,
// the courier types it in the app, and the backend checks it against the order's. An order paid at the store takes the
// client's wallet code (its key in the path) the same way.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Each handshake order's code comes from its id, as the client's app shows it; a right code marks the order's handshake as validated. */
public final class HandshakeStandIn implements BackendStandIn.Area {
    /** Couriers whose clients' orders are handed over with the client's code. */
    static final Set<String> HANDSHAKE = Set.of("3002040001");
    /** The digits of the client's code. */
    private static final int DIGITS = 4;
    private static final String KEY = "delivery_validation";

    private final BackendStandIn backend;
    /** The wrong wallet codes typed for each order, by order id, of the tries the client's code allows (the answer counts them down). */
    private final Map<String, Integer> wrong = new ConcurrentHashMap<>();
    private static final int WALLET_TRIES = 3;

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

    /** Couriers whose orders are paid at the store and handed over with the client's wallet code. */
    static final Set<String> WALLET_CODE = Set.of("3002040006");
    /** The digits of the client's wallet code. */
    private static final int WALLET_DIGITS = 6;

    /** Makes the offered order one paid at the store (already paid there) and handed over with its client's wallet code,
     * whose change the wallet may take up to its limit. */
    static void walletCode(JsonObject order) {
        order.addProperty("need_to_pay_order_in_store", true);
        order.addProperty("new_dispersion_status", "PAID_SUCCESS");
        order.addProperty("valvavan_pay_change_limit_amount", 20_000.0);
        JsonObject client = new JsonObject();
        client.addProperty("id", 4_000_006);
        client.addProperty("first_name", "Ana");
        client.addProperty("last_name", "Ruiz");
        order.add("user", client);
        JsonObject information = new JsonObject();
        information.addProperty("required", true);
        information.addProperty("digit_count", WALLET_DIGITS);
        information.addProperty("successful_validation", false);
        information.addProperty("key", "rappicash_validation");
        order.add("handshake_information", information);
    }

    /** The code the client of order {@code id} is shown: the last digits of the order's id × 7877. */
    public String code(String id) {
        int digits = digits(id);
        return String.format(Locale.ROOT, "%0" + digits + "d", Math.floorMod(Long.parseLong(id) * 7877, (long) Math.pow(10, digits)));
    }

    /** The digits of the client's code of the taken order {@code id}, as its handshake information gives them. */
    private int digits(String id) {
        for (JsonObject bundle : backend.taken.values()) {
            for (JsonElement e : bundle.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("id").getAsString().equals(id) && order.has("handshake_information")) {
                    return order.getAsJsonObject("handshake_information").get("digit_count").getAsInt();
                }
            }
        }
        return DIGITS;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.contains("/storekeeper-order/order-handshake/code/validate/")) {
            return validate(ex, backend.area(OrderFlowStandIn.class).order(ex, last));
        }
        if (path.contains("/order-handshake/code/validate/")) {
            String key = path.substring(path.indexOf("/validate/") + "/validate/".length(), path.lastIndexOf('/'));
            return validateByKey(ex, backend.area(OrderFlowStandIn.class).order(ex, last), key);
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

    /** Checks the typed code against the client's code of that key for the order; answers whether it passed. */
    private JsonObject validateByKey(HttpExchange ex, JsonObject order, String key) throws IOException {
        JsonObject information = order.getAsJsonObject("handshake_information");
        if (information == null || !key.equals(information.get("key").getAsString())) {
            throw new BackendStandIn.Failure(409, "Order " + order.get("id").getAsString() + " has no " + key + " code");
        }
        String id = order.get("id").getAsString();
        if (!BackendStandIn.requireField(BackendStandIn.body(ex), "code").equals(code(id))) {
            // The answer names the error and the tries left for the order, which the app words in its own message.
            int left = Math.max(0, WALLET_TRIES - wrong.merge(id, 1, Integer::sum));
            BackendStandIn.Failure failure = new BackendStandIn.Failure(400, "The code does not match the client's");
            failure.answer = new JsonObject();
            failure.answer.addProperty("message", failure.getMessage());
            failure.answer.addProperty("error", "WRONG_VALIDATION_CODE");
            JsonObject data = new JsonObject();
            data.addProperty("retriesLeft", left);
            failure.answer.add("data", data);
            throw failure;
        }
        information.addProperty("successful_validation", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "The code matches the client's");
        return answer;
    }
}
