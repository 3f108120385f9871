// Stand-in for the backend's area of Payless, the payment at the store's till (not served by any registry): the code the
// courier shows the cashier for the order, and the payment's PIN the till gives when it can't read that code, which the
// courier types in the app to have the payment authorized.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A payless order's code is given when the app first asks for it; the right PIN then authorizes the order's payment. */
public final class PaylessStandIn implements BackendStandIn.Area {
    /** Couriers whose orders are paid at the store's till with Payless. */
    static final Set<String> PAYLESS = Set.of("3002040005");
    /** How long (s) the app shows a code before asking for a new one. */
    private static final long SHOWN_S = 600;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    private final BackendStandIn backend;
    /** The codes the courier was given for the till, by order id. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The PINs that authorized a payment, by order id. */
    public final Map<String, String> authorized = new ConcurrentHashMap<>();

    PaylessStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Makes the offered order {@code id} one paid at its store with Payless (no check-in code) and billed there, whose client
     * gave billing data. */
    static void fill(JsonObject order, String id) {
        order.remove("in_store_code");
        order.addProperty("need_to_pay_order_in_store", true);
        order.addProperty("sk_payment_method", "payless");
        order.addProperty("new_dispersion_status", "PENDING");
        order.addProperty("must_take_bill_photo", true); // paid, the courier reports the till's bill
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        store.addProperty("store_id", Long.parseLong(id) % 100_000);
        store.addProperty("name", order.getAsJsonObject("reference_point").get("name").getAsString());
        store.addProperty("type", "restaurant");
        JsonArray stores = new JsonArray();
        stores.add(store);
        order.add("stores", stores);
        double total = 0;
        for (JsonElement p : order.getAsJsonArray("products")) {
            total += p.getAsJsonObject().get("total_price").getAsDouble();
        }
        order.addProperty("total_products", total);
        JsonObject rules = new JsonObject();
        rules.addProperty("min_total_to_display_billing_info", 1.0);
        order.add("picking_rules", rules);
        JsonObject client = new JsonObject();
        client.addProperty("id", 880_002);
        client.addProperty("first_name", "Lucia");
        client.addProperty("last_name", "Mendez");
        client.addProperty("email", "lucia.mendez@example.com");
        client.addProperty("identification", "MERL900101");
        order.add("user", client);
    }

    /** The PIN of order {@code id}'s payment, as the till gives it. */
    public static String pin(String id) {
        return String.format(Locale.ROOT, "%06d", Math.floorMod(Long.parseLong(id) * 104_729, 1_000_000));
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.contains("/rt-order-transaction/cpg-integration/barcode/")) {
            return code(ex, payless(ex, last));
        }
        if (path.contains("/rt-order-transaction/validation/") && last.equals("pincode")) {
            String[] parts = path.split("/");
            return validate(ex, payless(ex, parts[parts.length - 2]));
        }
        return null;
    }

    /** The courier's order {@code id}, at its store and still to be paid with Payless. */
    private JsonObject payless(HttpExchange ex, String id) throws IOException {
        JsonObject order = backend.area(OrderFlowStandIn.class).order(ex, id);
        if (!order.has("sk_payment_method") || !"payless".equals(order.get("sk_payment_method").getAsString())
                || !"in_store".equals(order.get("state").getAsString()) || authorized.containsKey(id)) {
            throw new BackendStandIn.Failure(409, "Order " + id + " has no Payless payment to make at its store");
        }
        return order;
    }

    /** The code the till reads for the order's payment, shown for {@link #SHOWN_S} seconds from now. */
    private JsonObject code(HttpExchange ex, JsonObject order) {
        String id = order.get("id").getAsString();
        String code = codes.computeIfAbsent(id, i -> "PL" + i + pin(i).substring(0, 2));
        Instant now = Instant.now();
        JsonObject o = new JsonObject();
        o.addProperty("barcode", code);
        o.addProperty("order_id", id);
        o.addProperty("sent_at", TIME.format(now));
        o.addProperty("show_until", TIME.format(now.plusSeconds(SHOWN_S)));
        o.addProperty("expires_at", TIME.format(now.plusSeconds(SHOWN_S)));
        o.addProperty("status", "SENT");
        return o;
    }

    /** The PIN the courier typed: the payment's authorizes it, for a code the courier was given. */
    private JsonObject validate(HttpExchange ex, JsonObject order) throws IOException {
        String id = order.get("id").getAsString();
        String typed = BackendStandIn.requireField(BackendStandIn.body(ex), "pin_code");
        if (!codes.containsKey(id)) {
            throw new BackendStandIn.Failure(409, "No Payless code was given for order " + id);
        }
        if (!typed.equals(pin(id))) {
            throw new BackendStandIn.Failure(400, "The PIN is not this payment's");
        }
        authorized.put(id, typed);
        order.addProperty("new_dispersion_status", "PAYLESS_TRANSACTION_AUTHORIZE_AUTHORIZED");
        return new JsonObject();
    }
}
