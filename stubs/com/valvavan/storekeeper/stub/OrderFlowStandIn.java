// Stand-in for the backend's area of the taken order (not served by any registry): the order-modification steps that
// move a courier's taken order on (at the store, handed over, arrived, closed), kept in the order BackendStandIn holds,
// the pickup instructions a courier records for the order's store, and the planned route of a bundle of several orders
// (a courier of ROUTED is offered a bundle of two) with the reasons a courier gives for leaving it, and the client's
// pickup at the store with the order number's last digits.
// A market order's weighed products take the weight the courier confirms at the door, and the order the bags packed.
// A call-center order whose store did not answer (ccp_no_answer) takes the store's data the courier records there.
// Each order carries the courier's charges for it (distance and waiting), computed from the order.
// The files the courier uploads for it (signatures, photos) are kept by ActivationStandIn, which answers all uploads.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each courier's taken order is the one object in {@code BackendStandIn.taken}: every step here changes its "state"
 * there, so the active orders the app polls show it. A closed order leaves the taken ones and is kept in {@link #closed}.
 */
public final class OrderFlowStandIn implements BackendStandIn.Area {
    /** The step each modification makes: from the state it needs to the state it gives. */
    private static final Map<String, String[]> STEPS = Map.of(
            "domiciliary_in_store", new String[] {"in_progress", "in_store"},
            "hand_to_domiciliary", new String[] {"in_store", "on_the_route"},
            "arrive", new String[] {"on_the_route", "arrive"},
            "close_order", new String[] {"arrive", "pending_review"});
    /** Rating reasons: id, what it says, whether it is a complaint, the kind rated (store type or "user"). */
    private static final String[][] REASONS = {
        {"11", "The order was ready on time", "false", "restaurant"},
        {"12", "Friendly staff", "false", "restaurant"},
        {"13", "Long wait at the counter", "true", "restaurant"},
        {"14", "Order was incomplete", "true", "restaurant"},
        {"21", "Products were easy to find", "false", "market"},
        {"22", "Long queue at checkout", "true", "market"},
        {"31", "The client was waiting", "false", "user"},
        {"32", "The client did not answer", "true", "user"},
    };

    private final BackendStandIn backend;
    /** The orders each courier closed, by phone and order id. */
    public final Map<String, Map<String, JsonObject>> closed = new ConcurrentHashMap<>();
    /** The digits each picked-up order was handed over with, by order id. */
    public final Map<String, String> pickups = new ConcurrentHashMap<>();

    OrderFlowStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.contains("/rt-order-modification/modification/")) {
            String step = path.substring(path.indexOf("/modification/") + "/modification/".length(), path.lastIndexOf('/'));
            if (step.equals("update_quantity_product_weight")) {
                return weigh(ex, last);
            }
            String[] states = STEPS.get(step);
            if (states == null) {
                return null;
            }
            return move(ex, last, step, states[0], states[1]);
        }
        if (path.endsWith("/stars-rating-reason/all")) {
            backend.session(ex);
            JsonArray reasons = new JsonArray();
            for (String[] r : REASONS) {
                reasons.add(reason(r));
            }
            JsonObject o = new JsonObject();
            o.add("reasons", reasons);
            return o;
        }
        if (path.endsWith("/stars-rating-feedback")) {
            return rate(ex);
        }
        if (path.endsWith("/sk-score-history/route-rejection-reason")) {
            backend.session(ex);
            String query = ex.getRequestURI().getRawQuery();
            BackendStandIn.param(query, "order_state");
            BackendStandIn.param(query, "init_store_type");
            JsonArray reasons = new JsonArray();
            for (String[] r : ROUTE_REASONS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(r[0]));
                o.addProperty("description", r[1]);
                reasons.add(o);
            }
            return reasons;
        }
        if (path.endsWith("/route-rejection-feedback")) {
            return routeRejection(ex, path.contains("/cns-discipline-ms/"));
        }
        if (path.endsWith("/store-instructions-crowd-source")) {
            return storeInstructions(ex);
        }
        if (path.endsWith("/support-ccp/rt-stores")) {
            return noAnswerRegistry(ex);
        }
        if (path.endsWith("/pickable-orders/command/set_order_bags")) {
            return bags(ex);
        }
        if (path.endsWith("/shopper_bill_integ_report")) {
            String[] parts = path.split("/");
            return pickedUp(ex, parts[parts.length - 2]);
        }
        if (path.contains("/storekeeper-order/order-status/") || path.contains("/sk-payment-method/force-status")) {
            // The in-store row asks with an empty id (force-status/) while its order isn't ready: no order's status to force.
            backend.session(ex);
            return path.endsWith("/force-status") ? new JsonObject() : order(ex, last);
        }
        return null;
    }

    /** Moves the courier's order from {@code from} to {@code to}; a closed order leaves the active ones. */
    private JsonObject move(HttpExchange ex, String id, String step, String from, String to) throws IOException {
        JsonObject order = order(ex, id);
        JsonObject in = BackendStandIn.body(ex);
        String state = order.get("state").getAsString();
        if (!state.equals(from)) {
            throw new BackendStandIn.Failure(409, "Order " + id + " is " + state + ", not " + from + ": cannot " + step);
        }
        if (step.equals("domiciliary_in_store") && order.has("in_store_code")) {
            // At the store the courier types the code the store shows them.
            String typed = in.has("storekeeper_check_in_code") && !in.get("storekeeper_check_in_code").isJsonNull()
                    ? in.get("storekeeper_check_in_code").getAsString() : "";
            if (!typed.equals(order.get("in_store_code").getAsString())) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "validation.check_in_code_is_not_valid");
                throw new BackendStandIn.Failure(400, "The check-in code is not this store's", error);
            }
        }
        if (step.equals("domiciliary_in_store") && tooFar(in, order.getAsJsonObject("reference_point"))) {
            // The courier's location (when the app has one) must be at the store.
            JsonObject error = new JsonObject();
            error.addProperty("code", "validation.current_location_exceeds_maximum_distance_to_destination");
            throw new BackendStandIn.Failure(400, "The courier is more than " + AT_STORE_M + " m from the store", error);
        }
        if (step.equals("close_order") && order.has("firm_required") && order.get("firm_required").getAsBoolean()) {
            // The client signs for the order: the signature must be one this courier attached.
            String signature = in.has("signature") && !in.get("signature").isJsonNull() ? in.get("signature").getAsString() : "";
            if (!backend.area(ActivationStandIn.class).attached(backend.session(ex)[0], signature)) {
                throw new BackendStandIn.Failure(400, "Order " + id + " needs the client's signature");
            }
        }
        if (step.equals("close_order") && in.has("valvavan_pay_change") && in.get("valvavan_pay_change").getAsDouble()
                > (order.has("valvavan_pay_change_limit_amount") ? order.get("valvavan_pay_change_limit_amount").getAsDouble() : 0)) {
            // The change the client gets in their wallet goes up to the order's limit.
            throw new BackendStandIn.Failure(400, "The change is more than order " + id + "'s wallet takes");
        }
        order.addProperty("state", to);
        order.addProperty(step + "_at", Instant.now().toString());
        if (step.equals("close_order")) {
            for (String field : new String[] {"evidence_pic", "person_left_order", "additional_comments", "signature", "valvavan_pay_change"}) {
                if (in.has(field)) {
                    order.add(field, in.get(field));
                }
            }
            String phone = backend.session(ex)[0];
            backend.taken.remove(phone);
            closed.computeIfAbsent(phone, p -> new ConcurrentHashMap<>()).put(id, order);
        }
        return order;
    }

    /** How far from the store (m) a courier may say they are in it. */
    private static final double AT_STORE_M = 300;

    /** Whether the location the request carries (lat, lon; none when 0, 0) lies more than {@link #AT_STORE_M} from the store. */
    private static boolean tooFar(JsonObject in, JsonObject store) {
        double lat = in.has("lat") ? in.get("lat").getAsDouble() : 0, lon = in.has("lon") ? in.get("lon").getAsDouble() : 0;
        if (lat == 0 && lon == 0) {
            return false;
        }
        double dLat = Math.toRadians(store.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(store.get("lng").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return 6_371_000 * Math.hypot(dLat, dLon) > AT_STORE_M;
    }

    /** Couriers offered a bundle of two orders from stores side by side, whose route the backend plans. */
    static final Set<String> ROUTED = Set.of("3002040007");

    /** The bundle's second order after {@code first}: from the store beside its store, to the drop-off beside its drop-off. */
    static JsonObject secondOrder(JsonObject first) {
        JsonObject order = first.deepCopy();
        String id = String.valueOf(Long.parseLong(first.get("id").getAsString()) + 1);
        order.addProperty("id", id);
        for (String point : new String[] {"reference_point", "address"}) {
            JsonObject p = order.getAsJsonObject(point);
            double lat = p.get("lat").getAsDouble() + 0.002, lng = p.get("lng").getAsDouble() + 0.002;
            p.addProperty("address", String.format(Locale.ROOT, "%.5f, %.5f", lat, lng));
            p.add("lat", p.get("lat").getAsJsonPrimitive().isString() ? new JsonPrimitive(String.valueOf(lat)) : new JsonPrimitive(lat));
            p.add("lng", p.get("lng").getAsJsonPrimitive().isString() ? new JsonPrimitive(String.valueOf(lng)) : new JsonPrimitive(lng));
        }
        order.getAsJsonObject("reference_point").addProperty("name", "Store " + id);
        fill(order, id);
        return order;
    }

    /** Couriers whose orders' clients pick them up at the store, showing the order number. */
    static final Set<String> PICKUP_CODE = Set.of("3002040002");

    /** Makes the offered order {@code id} one its client picks up at its store. */
    static void pickup(JsonObject order, String id) {
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        store.addProperty("store_id", Long.parseLong(id) % 100_000);
        store.addProperty("name", order.getAsJsonObject("reference_point").get("name").getAsString());
        store.addProperty("pickup_code", true);
        JsonArray stores = new JsonArray();
        stores.add(store);
        order.add("stores", stores);
    }

    /** The client's pickup: the courier reports the last four digits of the order number the client showed. */
    private JsonObject pickedUp(HttpExchange ex, String id) throws IOException {
        JsonObject order = order(ex, id);
        String typed = BackendStandIn.requireField(BackendStandIn.body(ex), "url");
        if (!order.has("stores") || !id.endsWith(typed) || typed.length() != 4) {
            throw new BackendStandIn.Failure(400, "Order " + id + " is not picked up with " + typed);
        }
        pickups.put(id, typed);
        return order;
    }

    /** Couriers whose order is a cashless market order with bananas, whose weight the courier confirms at the door. */
    static final Set<String> WEIGHED = Set.of("3002040003");

    /** Makes the offered order {@code id} a cashless market order (no check-in code at the store): the store's bananas
     * (weighed) and milk, bags allowed. */
    static void weighed(JsonObject order, String id) {
        order.remove("in_store_code");
        order.addProperty("store_type", "market");
        order.addProperty("store_type_store", "market");
        order.addProperty("require_price_difference", false);
        order.addProperty("allow_bags", true);
        JsonObject rules = new JsonObject();
        rules.addProperty("max_order_bags", 5);
        rules.addProperty("max_market_order_bags", 5);
        order.add("picking_rules", rules);
        JsonArray products = new JsonArray();
        products.add(PickingStandIn.product(id, 1, PickingStandIn.CATALOGUE[2], 1));
        products.add(PickingStandIn.product(id, 2, PickingStandIn.CATALOGUE[0], 2));
        for (JsonElement p : products) {
            p.getAsJsonObject().addProperty("picking_state", "done"); // the store picked them
        }
        order.add("products", products);
    }

    /** The weight the courier confirms for a weighed product of their order: kept with the price of that weight. */
    private JsonObject weigh(HttpExchange ex, String id) throws IOException {
        JsonObject order = order(ex, id);
        JsonObject in = BackendStandIn.body(ex);
        String productId = BackendStandIn.requireField(in, "order_product_id");
        double grams = Double.parseDouble(BackendStandIn.requireField(in, "weight_units"));
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("order_product_id").getAsString().equals(productId)) {
                if (!p.get("sale_type").getAsString().toLowerCase(Locale.ROOT).contains("w") || grams <= 0) {
                    throw new BackendStandIn.Failure(400, "Product " + productId + " is not weighed, or no weight was given");
                }
                // The weighed price replaces the ordered one; the client pays the difference, confirmed at once (the order
                // asks for no price-difference report).
                double weighed = grams * p.get("units").getAsInt() / 1000 * p.get("unit_price").getAsDouble();
                p.addProperty("weight_units", grams);
                p.addProperty("price_difference", String.format(Locale.ROOT, "%.2f", weighed - p.get("total_price").getAsDouble()));
                p.addProperty("price_difference_state", "confirmed");
                p.addProperty("total_price", String.format(Locale.ROOT, "%.2f", weighed));
                return order;
            }
        }
        throw new BackendStandIn.Failure(404, "No product " + productId + " in order " + id);
    }

    /** Couriers whose order is a call-center order whose store did not answer, paid at the store with the courier's card. */
    static final Set<String> NO_ANSWER = Set.of("3002040004");

    /** Makes the offered order {@code id} a ccp_no_answer order of its store (no check-in code), already paid there. */
    static void noAnswer(JsonObject order, String id) {
        order.remove("in_store_code");
        order.addProperty("order_type", "ccp_no_answer");
        order.addProperty("need_to_pay_order_in_store", true);
        order.addProperty("new_dispersion_status", "PAID_SUCCESS");
        JsonObject store = new JsonObject();
        store.addProperty("id", id);
        store.addProperty("store_id", Long.parseLong(id) % 100_000);
        store.addProperty("name", order.getAsJsonObject("reference_point").get("name").getAsString());
        JsonArray stores = new JsonArray();
        stores.add(store);
        order.add("stores", stores);
    }

    /** The store data couriers recorded for their ccp_no_answer orders, by order id: the last body taken for it. */
    public final Map<String, JsonObject> noAnswerRegistries = new ConcurrentHashMap<>();

    /** The store data of the courier's ccp_no_answer order in the store: its store, and a photo this courier uploaded. */
    private JsonObject noAnswerRegistry(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String phone = backend.session(ex)[0];
        JsonObject order = order(ex, BackendStandIn.requireField(in, "order_id"));
        if (!"ccp_no_answer".equals(order.has("order_type") ? order.get("order_type").getAsString() : null)
                || !"in_store".equals(order.get("state").getAsString())
                || Long.parseLong(BackendStandIn.requireField(in, "store_id")) != order.getAsJsonArray("stores").get(0).getAsJsonObject().get("store_id").getAsLong()
                || Long.parseLong(BackendStandIn.requireField(in, "storekeeper_id")) != BackendStandIn.courierId(phone)) {
            throw new BackendStandIn.Failure(400, "Not an unanswered order of this courier in its store");
        }
        if (in.has("evidences") && !in.get("evidences").isJsonNull()) {
            for (JsonElement e : in.getAsJsonArray("evidences")) {
                if (!backend.area(ActivationStandIn.class).attached(phone, e.getAsJsonObject().get("url").getAsString())) {
                    throw new BackendStandIn.Failure(400, "The store's photo is not one this courier uploaded");
                }
            }
        }
        noAnswerRegistries.put(order.get("id").getAsString(), in);
        return new JsonObject();
    }

    /** The bags the courier packed the order in (up to the order's most), kept on the order. */
    private JsonObject bags(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        JsonObject order = order(ex, BackendStandIn.requireField(in, "order_id"));
        JsonObject params = in.has("params") ? in.getAsJsonObject("params") : new JsonObject();
        int bags = Integer.parseInt(BackendStandIn.requireField(params, "requested_bags"));
        int most = order.has("picking_rules") ? order.getAsJsonObject("picking_rules").get("max_order_bags").getAsInt() : 0;
        if (bags < 1 || bags > most) {
            throw new BackendStandIn.Failure(400, "Order " + order.get("id").getAsString() + " takes 1 to " + most + " bags");
        }
        order.addProperty("requested_bags", bags);
        order.addProperty("bags_type", BackendStandIn.requireField(params, "bags_type"));
        return new JsonObject();
    }

    /**
     * What the new order {@code id} holds beyond the offer: its products, the code the courier checks in with at the store,
     * that the client signs for it, and the courier's charges for it.
     */
    static void fill(JsonObject order, String id) {
        order.add("products", products(id));
        order.addProperty("firm_required", true);
        order.addProperty("in_store_code", String.format(Locale.ROOT, "%06d", Math.floorMod(Long.parseLong(id) * 7919, 1_000_000)));
        order.add("storekeeper_earnings", charges(order));
    }

    /** What each started kilometre from the store to the client, and each minute of waiting at the store, pay the courier. */
    private static final double PER_KM = 2, PER_MINUTE = 0.5;

    /**
     * The courier's charges for the order (its storekeeper earnings): the distance from the store to the client, and the
     * wait at the store while its products are prepared (four minutes a unit).
     */
    private static JsonArray charges(JsonObject order) {
        JsonObject store = order.getAsJsonObject("reference_point"), client = order.getAsJsonObject("address");
        double dLat = Math.toRadians(client.get("lat").getAsDouble() - store.get("lat").getAsDouble());
        double dLon = Math.toRadians(client.get("lng").getAsDouble() - store.get("lng").getAsDouble()) * Math.cos(Math.toRadians(store.get("lat").getAsDouble()));
        double km = 6_371 * Math.hypot(dLat, dLon);
        int minutes = 0;
        for (JsonElement p : order.getAsJsonArray("products")) {
            minutes += 4 * p.getAsJsonObject().get("units").getAsInt();
        }
        JsonArray charges = new JsonArray();
        charges.add(charge("OrderEarningStoreToClientDistance", Math.ceil(km) * PER_KM, String.format(Locale.ROOT, "%.1f km from the store to the client", km)));
        charges.add(charge("OrderEarningWaitInPoint", minutes * PER_MINUTE, minutes + " min waiting at the store"));
        return charges;
    }

    private static JsonObject charge(String type, double total, String comment) {
        JsonObject o = new JsonObject();
        o.addProperty("earningtable_type", type);
        o.addProperty("total", String.format(Locale.ROOT, "%.2f", total));
        o.addProperty("comment", comment);
        return o;
    }

    /** The products of order {@code id}: two dishes whose ids and prices come from the order id. */
    private static JsonArray products(String id) {
        JsonArray products = new JsonArray();
        long base = Long.parseLong(id);
        for (int i = 1; i <= 2; i++) {
            JsonObject p = new JsonObject();
            long price = 500 + Math.floorMod(base * 31 + i * 7919, 2_000);
            p.addProperty("id", id + "-" + i);
            p.addProperty("order_product_id", id + "-" + i);
            p.addProperty("product_id", base * 10 + i);
            p.addProperty("name", "Dish " + i + " of order " + id);
            p.addProperty("quantity", String.valueOf(i));
            p.addProperty("units", i);
            p.addProperty("unit_price", String.valueOf(price / 100.0));
            p.addProperty("total_price", String.valueOf(price * i / 100.0));
            p.addProperty("store_id", base);
            products.add(p);
        }
        return products;
    }

    private static JsonObject reason(String[] r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(r[0]));
        o.addProperty("description", r[1]);
        o.addProperty("negative_reason", Boolean.parseBoolean(r[2]));
        o.addProperty("reason_type", r[3]);
        JsonArray stars = new JsonArray();
        for (int n = 1; n <= 5; n++) {
            if (n >= 4 != Boolean.parseBoolean(r[2])) {
                stars.add(n);
            }
        }
        o.add("stars_to_show_reason", stars);
        return o;
    }

    /** A rating of a closed order of this courier: its stars and the reasons shown for them, kept on the order. */
    private JsonObject rate(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String id = BackendStandIn.requireField(in, "order_id");
        JsonObject order = closed.getOrDefault(backend.session(ex)[0], Map.of()).get(id);
        if (order == null) {
            throw new BackendStandIn.Failure(404, "No order " + id + " delivered by this courier");
        }
        String type = BackendStandIn.requireField(in, "reason_type");
        int stars = Integer.parseInt(BackendStandIn.requireField(in, "stars"));
        if (stars < 1 || stars > 5 || !in.has("reason_ids") || in.getAsJsonArray("reason_ids").isEmpty()) {
            throw new BackendStandIn.Failure(400, "A rating takes 1 to 5 stars and at least one reason");
        }
        for (JsonElement reasonId : in.getAsJsonArray("reason_ids")) {
            boolean known = false;
            for (String[] r : REASONS) {
                known |= r[0].equals(reasonId.getAsString()) && r[3].equals(type) && (stars >= 4 != Boolean.parseBoolean(r[2]));
            }
            if (!known) {
                throw new BackendStandIn.Failure(400, "Reason " + reasonId + " is not one for " + stars + " stars of a " + type);
            }
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("stars", stars);
        rating.add("reason_ids", in.getAsJsonArray("reason_ids"));
        order.add(type + "_rating", rating);
        return new JsonObject();
    }

    /** Why a courier leaves the planned route: id, what it says. */
    private static final String[][] ROUTE_REASONS = {
        {"51", "The other store is closer"},
        {"52", "The order at the other store is ready"},
        {"53", "Traffic on the planned route"},
    };

    /** The route rejections couriers sent, by phone: each the feedback's body, then whether discipline received it too. */
    public final Map<String, java.util.List<JsonObject>> routeRejections = new ConcurrentHashMap<>();

    /**
     * The planned route of a courier's bundle: with several orders, each order's store in turn, then each drop-off;
     * none for a bundle of one order.
     */
    static JsonArray route(JsonObject bundle) {
        JsonArray route = new JsonArray();
        JsonArray orders = bundle.getAsJsonArray("orders");
        if (orders.size() < 2) {
            return route;
        }
        for (String type : new String[] {"pickup", "delivery"}) {
            for (JsonElement e : orders) {
                JsonObject order = e.getAsJsonObject();
                JsonObject point = order.getAsJsonObject(type.equals("pickup") ? "reference_point" : "address");
                JsonObject step = new JsonObject();
                JsonArray ids = new JsonArray();
                ids.add(order.get("id"));
                step.add("orders", ids);
                step.addProperty("type", type);
                step.addProperty("position", route.size() + 1);
                step.addProperty("lat", point.get("lat").getAsDouble());
                step.addProperty("lng", point.get("lng").getAsDouble());
                route.add(step);
            }
        }
        return route;
    }

    /**
     * A courier's reason for leaving the planned route of their bundle for another of its stops: first as feedback, then
     * to discipline, which takes only what feedback took.
     */
    private JsonObject routeRejection(HttpExchange ex, boolean discipline) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String phone = backend.session(ex)[0];
        order(ex, BackendStandIn.requireField(in, "order_id"));
        JsonObject bundle = backend.taken.get(phone);
        String reason = BackendStandIn.requireField(in, "reason_id");
        boolean known = false;
        for (String[] r : ROUTE_REASONS) {
            known |= r[0].equals(reason);
        }
        if (!known || !BackendStandIn.requireField(in, "bundle_id").equals(bundle.get("bundle_id").getAsString())
                || Long.parseLong(BackendStandIn.requireField(in, "storekeeper_id")) != BackendStandIn.courierId(phone)) {
            throw new BackendStandIn.Failure(400, "Not a route reason, or not this courier's bundle");
        }
        java.util.List<JsonObject> sent = routeRejections.computeIfAbsent(phone, p -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (discipline) {
            if (sent.isEmpty() || !sent.get(sent.size() - 1).get("feedback").equals(in)) {
                throw new BackendStandIn.Failure(409, "No feedback sent for this rejection");
            }
            sent.get(sent.size() - 1).addProperty("discipline", true);
        } else {
            JsonObject kept = new JsonObject();
            kept.add("feedback", in);
            kept.addProperty("discipline", false);
            sent.add(kept);
        }
        return new JsonObject();
    }

    /** The pickup instructions couriers recorded, by store id: the last body taken for it. */
    public final Map<Long, JsonObject> storeInstructions = new ConcurrentHashMap<>();

    /**
     * Pickup instructions for the store of the courier's taken order: both texts, and a photo this courier uploaded.
     */
    private JsonObject storeInstructions(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String phone = backend.session(ex)[0];
        JsonObject order = order(ex, BackendStandIn.requireField(in, "order_id"));
        long store = order.getAsJsonArray("products").get(0).getAsJsonObject().get("store_id").getAsLong();
        if (Long.parseLong(BackendStandIn.requireField(in, "store_id")) != store
                || Long.parseLong(BackendStandIn.requireField(in, "storekeeper_id")) != BackendStandIn.courierId(phone)) {
            throw new BackendStandIn.Failure(400, "Not the store of order " + order.get("id").getAsString() + " or not this courier");
        }
        BackendStandIn.requireField(in, "shopper_meeting_point");
        BackendStandIn.requireField(in, "pickup_instructions");
        if (!backend.area(ActivationStandIn.class).attached(phone, BackendStandIn.requireField(in, "meeting_point_picture_url"))) {
            throw new BackendStandIn.Failure(400, "The meeting point's photo is not one this courier uploaded");
        }
        storeInstructions.put(store, in);
        return new JsonObject();
    }

    /** The signed-in courier's taken order with that id. */
    JsonObject order(HttpExchange ex, String id) {
        JsonObject bundle = backend.taken.get(backend.session(ex)[0]);
        if (bundle != null) {
            for (JsonElement e : bundle.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new BackendStandIn.Failure(404, "No order " + id + " taken by this courier");
    }
}
