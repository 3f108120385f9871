// Stand-in for the backend's area around the orders (not served by any registry): refusing an offer and why, an order
// that comes late (lagging) and taking it, the
// courier's acceptance rate, orders the back office cancels, releases, re-tips or adds to a route, the debt an order
// leaves, the order history and what a finished order earned, the day's streak and the kinds of orders the courier opts in to (store preferences),
// kept per courier beside the orders BackendStandIn and OrderFlowStandIn hold.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each courier's offer is the bundle {@code BackendStandIn.offered} holds; refusing or ignoring it here removes it and
 * keeps it in {@link #refused}, so it is not offered again. The acceptance rate is the share of bundles the courier
 * took among those they took or refused. The back office's own acts on a courier's taken orders ({@link #cancel},
 * {@link #release}, {@link #changeTip}, {@link #assignCrossSelling}) change the bundle {@code BackendStandIn.taken}
 * holds, as the backend does before it pushes; orders that leave the courier are kept in {@link #history}.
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

    /** Why a courier may release an order: the flow it opens (the reason's id), what it says, the order states it applies to. */
    private static final String[][] RELEASE_REASONS = {
        {"to_big", "The order does not fit my vehicle", "in_progress,in_store"},
        {"personal", "I have a personal situation", "in_progress,in_store,on_the_route"},
        {"accident", "I had an accident", "in_progress,in_store,on_the_route,arrive"},
        {"ally_delay", "The store is taking too long", "in_store"},
    };
    /**
     * The kinds of orders a courier may be offered (store preferences): id, title, what it says, icon (a store type),
     * whether the courier may opt out of it, whether it starts chosen, the extra it earns per order, whether it needs the
     * payment card, and the lowest level it is open to ("" for any).
     */
    private static final String[][] PREFERENCES = {
        {"1", "Supermarkets", "Grocery orders from the supermarkets of your city", "market", "false", "true", "0", "false", ""},
        {"2", "Restaurants", "Meals picked up ready at the restaurant", "restaurant", "true", "true", "0", "false", ""},
        {"3", "Express", "Small orders from express stores, paid with your card", "express", "true", "false", "2.5", "true", ""},
        {"4", "Favors", "Errands and parcels for the client", "courier", "true", "false", "1.5", "false", "silver"},
    };
    private static final List<String> LEVELS = List.of("rookie", "bronze", "silver", "gold", "diamond");
    /** The store preferences each courier chose (preference id to on or off), by phone; unchosen ones are as they start. */
    private final Map<String, Map<String, Boolean>> preferences = new ConcurrentHashMap<>();
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendStandIn backend;
    /** The orders that left each courier (cancelled or released), by phone, oldest first. */
    final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
    /** What each taken order earns its courier (its bundle's earnings), by order id, and when it was taken. */
    private final Map<String, Double> earnings = new ConcurrentHashMap<>();
    private final Map<String, LocalDateTime> takenAt = new ConcurrentHashMap<>();
    /** A courier in Mexico who has auto-acceptance on from the start; any other courier has it off until they turn it on. */
    static final String AUTO_ACCEPTING = "3002000001";
    /** A personal shopper in Mexico (their profile's type): their order history opens each finished order's earnings. */
    static final String SHOPPER = "3002000004";
    /** A courier in Mexico whose order comes late, as a lagging order ("appropriate"), taken from home's order list. */
    static final String LAGGING = "3002000005";
    /** Whether each courier has auto-acceptance on, by phone. */
    private final Map<String, Boolean> autoAcceptance = new ConcurrentHashMap<>();
    /** The acceptance rate (%) below which a courier who refused offers may not turn auto-acceptance on. */
    static final int PENALTY_THRESHOLD = 80;
    /** The bundles each courier refused (with "reason_id") or let pass ("ignored"), by phone: bundle, action, reason, orders. */
    final Map<String, List<JsonObject>> refused = new ConcurrentHashMap<>();

    OrdersStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The bundles the courier with this phone refused or ignored, oldest first. */
    public List<JsonObject> refusedBy(String phone) {
        return refused.getOrDefault(phone, List.of());
    }

    /** The orders that left the courier with this phone (cancelled or released), oldest first. */
    public List<JsonObject> historyOf(String phone) {
        return history.getOrDefault(phone, List.of());
    }

    /** The back office cancels the courier's taken orders ("canceled"): they leave the courier and go to the history. */
    public void cancel(String phone, String reason) {
        leave(phone, "canceled", reason);
    }

    /** The back office (or a partner) releases the courier's taken orders to another courier ("reallocated"). */
    public void release(String phone, String reason) {
        leave(phone, "reallocated", reason);
    }

    /** The client changes the tip of the courier's taken order: its total with tip is the products' total plus the tip. */
    public void changeTip(String phone, double tip) {
        JsonObject order = takenBundle(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        order.addProperty("tip", tip);
        order.addProperty("totalwithtip", productsTotal(order) + tip);
    }

    /** The back office adds a second order, from a store beside the first one's, to the courier's route; gives its id. */
    public String assignCrossSelling(String phone) {
        JsonObject bundle = takenBundle(phone);
        JsonObject first = bundle.getAsJsonArray("orders").get(0).getAsJsonObject();
        JsonObject order = first.deepCopy();
        String id = String.valueOf(Long.parseLong(first.get("id").getAsString()) + bundle.getAsJsonArray("orders").size());
        order.addProperty("id", id);
        order.addProperty("cross_selling_order", true);
        order.getAsJsonObject("reference_point").addProperty("name", "Store " + id);
        order.addProperty("taked_at", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        OrderFlowStandIn.fill(order, id);
        bundle.getAsJsonArray("orders").add(order);
        earnings.put(id, earnings.getOrDefault(first.get("id").getAsString(), 0.0) / 2);
        return id;
    }

    /** The store preferences the courier with this phone chose, by preference id. */
    public Map<String, Boolean> preferencesOf(String phone) {
        return preferences.getOrDefault(phone, Map.of());
    }

    /** What the courier's profile holds of this area: whether auto-acceptance is on, and a personal shopper's type. */
    void addTo(String phone, JsonObject profile) {
        profile.addProperty("auto_acceptance", autoAcceptance.getOrDefault(phone, phone.equals(AUTO_ACCEPTING)));
        if (phone.equals(SHOPPER)) {
            profile.addProperty("type", "personalshopper");
        }
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/storekeeper/app-update") && BackendStandIn.body(ex).has("auto_acceptance")) {
            // Turning auto-acceptance on or off is kept (BackendStandIn answers the profile); a courier whose refusals left
            // their rate under the threshold is refused it, with the figures of the penalty.
            String phone = backend.session(ex)[0];
            boolean on = BackendStandIn.body(ex).get("auto_acceptance").getAsBoolean();
            JsonObject rate = nextAcceptanceRate(phone);
            if (on && !autoAcceptance.getOrDefault(phone, phone.equals(AUTO_ACCEPTING)) && !refusedBy(phone).isEmpty()
                    && rate.get("acceptance_rate").getAsInt() < PENALTY_THRESHOLD) {
                JsonObject data = new JsonObject();
                data.addProperty("completion_rate", String.valueOf(rate.get("acceptance_rate").getAsInt()));
                data.addProperty("completion_rate_threshold", String.valueOf(PENALTY_THRESHOLD));
                data.addProperty("auto_accept_boost", false);
                data.addProperty("storekeeper_level", rate.get("metric_level").getAsString());
                JsonObject error = new JsonObject();
                error.addProperty("path", path);
                error.addProperty("status", "400");
                error.add("data", data);
                throw new BackendStandIn.Failure(400, "Acceptance rate under " + PENALTY_THRESHOLD + "%: auto-acceptance is paused", error);
            }
            autoAcceptance.put(phone, on);
            return null;
        }
        if (path.endsWith("/orders/bundles/take")) {
            // Taking again a bundle the courier already took changes nothing (each of the app's screens may ask).
            JsonObject held = backend.taken.get(backend.session(ex)[0]);
            if (held != null && held.get("bundle_id").getAsString().equals(BackendStandIn.requireField(BackendStandIn.body(ex), "bundle_id"))) {
                return new JsonObject();
            }
            // Noted as the bundle is taken (BackendStandIn takes it): what each of its orders earns, and when.
            JsonObject bundle = backend.offered.get(backend.session(ex)[0]);
            if (bundle != null) {
                for (JsonElement o : bundle.getAsJsonArray("orders")) {
                    String id = o.getAsJsonObject().get("id").getAsString();
                    earnings.put(id, bundle.get("total_earnings").getAsDouble() / bundle.getAsJsonArray("orders").size());
                    takenAt.put(id, LocalDateTime.now());
                }
            }
            return null;
        }
        if (path.contains("/preferences-store/language/")) {
            return storePreferences(backend.session(ex)[0], path);
        }
        if (path.endsWith("/preferences-store-rt")) {
            return choosePreferences(ex);
        }
        if (path.endsWith("/order-release-reason")) {
            return releaseReasons(ex);
        }
        if (path.endsWith("/cns-order/rescue-flow")) {
            return rescueFlow(ex);
        }
        if (path.endsWith("/modification/release_or_cancel")) {
            // The courier releases their orders for the reason they gave: they go to another courier.
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            releaseReason(phone, in, BackendStandIn.requireField(in, "reason_id"));
            release(phone, BackendStandIn.requireField(in, "reason_id"));
            return new JsonObject();
        }
        if (path.contains("/cns-order/order-debt-flow/")) {
            return debtFlow(backend.session(ex)[0], last);
        }
        if (path.endsWith("/orders/history-filters")) {
            return history(ex);
        }
        if (path.contains("/cns-gateway-ms/order/") && path.contains("/storekeeper/")) {
            return closedOrderEarnings(ex, path, last);
        }
        if (path.contains("/closed-on-streak/date/")) {
            return streak(backend.session(ex)[0], last);
        }
        if (path.endsWith("/orders/bundles/discard-reasons")) {
            return reasons(ex);
        }
        if (path.endsWith("/orders/bundles/ignore") || path.endsWith("/orders/bundles/ignored")) {
            return refuse(ex, last.equals("ignore"));
        }
        if (path.endsWith("/notification/notified-orders") && LAGGING.equals(backend.session(ex)[0]) && backend.isOnline(LAGGING) && !backend.taken.containsKey(LAGGING)) {
            // The lagging courier's offer comes as its order alone, among the orders still waiting for a courier.
            String query = ex.getRequestURI().getRawQuery();
            JsonObject bundle = backend.offered.computeIfAbsent(LAGGING, p -> BackendStandIn.offer(p, backend.offers.merge(p, 1, Integer::sum), Double.parseDouble(BackendStandIn.param(query, "lat")), Double.parseDouble(BackendStandIn.param(query, "lng"))));
            JsonObject o = new JsonObject();
            o.add("orders", new JsonArray());
            o.add("appropriate", bundle.getAsJsonArray("orders"));
            return o;
        }
        if (path.contains("/orders/rennenia/take/")) {
            // Taking a lagging order by its id (from where the courier is) makes its bundle the courier's active one.
            String phone = backend.session(ex)[0];
            JsonObject bundle = backend.offered.get(phone);
            BackendStandIn.requireField(BackendStandIn.body(ex), "lat");
            if (bundle == null || !last.equals(bundle.getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsString())) {
                throw new BackendStandIn.Failure(400, "No such order waiting for this courier");
            }
            JsonObject order = bundle.getAsJsonArray("orders").get(0).getAsJsonObject();
            order.addProperty("state", "in_progress");
            order.addProperty("to_be_taken", false);
            order.addProperty("taked_at", LocalDateTime.now(java.time.ZoneOffset.UTC).format(FORMAT));
            earnings.put(last, bundle.get("total_earnings").getAsDouble());
            takenAt.put(last, LocalDateTime.now());
            backend.taken.put(phone, backend.offered.remove(phone));
            return new JsonObject();
        }
        if (path.endsWith("/notification/notified-orders") && !(refusedBy(backend.session(ex)[0]).isEmpty() && history.getOrDefault(backend.session(ex)[0], List.of()).isEmpty()
                && backend.area(OrderFlowStandIn.class).closed.getOrDefault(backend.session(ex)[0], Map.of()).isEmpty())) {
            // A courier is offered one bundle: once refused, cancelled, released or delivered no other is offered.
            JsonObject o = new JsonObject();
            o.add("orders", new JsonArray());
            return o;
        }
        if (path.endsWith("/storekeeper/metrics/next-acceptance-rate")) {
            return nextAcceptanceRate(backend.session(ex)[0]);
        }
        return null;
    }

    /**
     * The store preferences offered to the courier in their city (.../{city}/{vehicle}/{level}), each as the courier
     * chose it; a preference above the courier's level is shown but closed to them.
     */
    private JsonArray storePreferences(String phone, String path) {
        String[] parts = path.split("/");
        String level = parts[parts.length - 1];
        if (!LEVELS.contains(level) || !parts[parts.length - 2].matches("[0-3]")) {
            throw new BackendStandIn.Failure(400, "Unknown vehicle or level: " + path);
        }
        JsonArray list = new JsonArray();
        for (String[] p : PREFERENCES) {
            JsonObject o = new JsonObject();
            o.addProperty("preference_id", Integer.parseInt(p[0]));
            o.addProperty("title", p[1]);
            o.addProperty("body", p[2]);
            o.addProperty("icon", p[3]);
            o.addProperty("optional", Boolean.parseBoolean(p[4]));
            o.addProperty("active", preferencesOf(phone).getOrDefault(p[0], Boolean.parseBoolean(p[5])));
            o.addProperty("extra_earnings", Double.parseDouble(p[6]));
            o.addProperty("dispersion_card_required", Boolean.parseBoolean(p[7]));
            o.addProperty("state", p[8].isEmpty() || LEVELS.indexOf(level) >= LEVELS.indexOf(p[8]));
            JsonArray types = new JsonArray();
            types.add(p[3]);
            o.add("store_type", types);
            list.add(o);
        }
        return list;
    }

    /** The courier's choice of the preferences they may opt in to or out of ("preference_id", "state"), kept. */
    private JsonObject choosePreferences(HttpExchange ex) throws IOException {
        String phone = backend.session(ex)[0];
        JsonArray in;
        try {
            in = com.google.gson.JsonParser.parseString(new String(BackendStandIn.raw(ex), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new BackendStandIn.Failure(400, "Body is not a list of preferences");
        }
        Map<String, Boolean> chosen = new ConcurrentHashMap<>();
        for (JsonElement e : in) {
            JsonObject c = e.getAsJsonObject();
            String id = BackendStandIn.requireField(c, "preference_id");
            boolean on = Boolean.parseBoolean(BackendStandIn.requireField(c, "state"));
            String[] known = null;
            for (String[] p : PREFERENCES) {
                known = p[0].equals(id) ? p : known;
            }
            if (known == null || !Boolean.parseBoolean(known[4])) {
                throw new BackendStandIn.Failure(400, "Preference " + id + " is not one the courier chooses");
            }
            chosen.put(id, on);
        }
        preferences.computeIfAbsent(phone, p -> new ConcurrentHashMap<>()).putAll(chosen);
        return new JsonObject();
    }

    /** The release reasons for an order in that state, in the language the app asks in (English here). */
    private JsonArray releaseReasons(HttpExchange ex) {
        backend.session(ex);
        String state = BackendStandIn.param(ex.getRequestURI().getRawQuery(), "order_state");
        JsonArray list = new JsonArray();
        for (String[] r : RELEASE_REASONS) {
            if (List.of(r[2].split(",")).contains(state)) {
                JsonObject o = new JsonObject();
                o.addProperty("reason_id", r[0]);
                o.addProperty("title", r[1]);
                list.add(o);
            }
        }
        return list;
    }

    /**
     * Checks a release request ("order_ids", "order_state", reason) against the courier's taken orders: the orders must
     * be theirs, in that state, and the reason one for it.
     */
    private JsonObject releaseReason(String phone, JsonObject in, String reason) {
        JsonObject bundle = backend.taken.get(phone);
        JsonArray ids = in.has("order_ids") && in.get("order_ids").isJsonArray() ? in.getAsJsonArray("order_ids") : new JsonArray();
        if (bundle == null || ids.isEmpty()) {
            throw new BackendStandIn.Failure(404, "No orders of this courier to release");
        }
        String state = BackendStandIn.requireField(in, "order_state");
        for (JsonElement id : ids) {
            boolean held = false;
            for (JsonElement o : bundle.getAsJsonArray("orders")) {
                held |= o.getAsJsonObject().get("id").getAsString().equals(id.getAsString()) && o.getAsJsonObject().get("state").getAsString().equals(state);
            }
            if (!held) {
                throw new BackendStandIn.Failure(409, "Order " + id.getAsString() + " is not this courier's in state " + state);
            }
        }
        for (String[] r : RELEASE_REASONS) {
            if (r[0].equals(reason) && List.of(r[2].split(",")).contains(state)) {
                return bundle.getAsJsonArray("orders").get(0).getAsJsonObject();
            }
        }
        throw new BackendStandIn.Failure(400, "Reason " + reason + " is not one for an order " + state);
    }

    /**
     * The rescue flow for the courier's release request: its flow is the reason's; releasing after the products were
     * paid at the store leaves their price as a debt; a personal situation blocks the courier for two hours.
     */
    private JsonObject rescueFlow(HttpExchange ex) throws IOException {
        String phone = backend.session(ex)[0];
        JsonObject in = BackendStandIn.body(ex);
        String reason = BackendStandIn.requireField(in, "reason_id");
        JsonObject order = releaseReason(phone, in, reason);
        double earned = earnings.getOrDefault(order.get("id").getAsString(), 0.0);
        JsonObject o = new JsonObject();
        o.addProperty("flow", reason);
        o.addProperty("initial_earnings", earned);
        o.addProperty("extra_earnings", 0.0);
        o.addProperty("total_earnings", earned);
        o.addProperty("earnings_per_hour", earned * 2);
        o.addProperty("release_debt", order.has("hand_to_domiciliary_at") ? productsTotal(order) : 0.0);
        o.addProperty("penalty_time", reason.equals("personal") ? "2 h" : null);
        o.addProperty("is_permanent", false);
        o.addProperty("waiting_time_in_store", order.has("domiciliary_in_store_at") ? 20 : 0);
        o.addProperty("waiting_time_in_store_exceeded", false);
        return o;
    }

    private JsonObject takenBundle(String phone) {
        JsonObject bundle = backend.taken.get(phone);
        if (bundle == null) {
            throw new IllegalStateException("Courier " + phone + " holds no order");
        }
        return bundle;
    }

    /** The courier's taken orders leave them in that state, for that reason, into their history. */
    private void leave(String phone, String state, String reason) {
        for (JsonElement e : takenBundle(phone).getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            order.addProperty("state", state);
            order.addProperty("reason", reason);
            order.addProperty("updated_at", LocalDateTime.now().format(FORMAT));
            history.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(order);
        }
        backend.taken.remove(phone);
    }

    private static double productsTotal(JsonObject order) {
        double total = 0;
        for (JsonElement p : order.getAsJsonArray("products")) {
            total += Double.parseDouble(p.getAsJsonObject().get("total_price").getAsString());
        }
        return Math.round(total * 100) / 100.0;
    }

    /**
     * What an order that left the courier leaves them: the effort of the way done (a third of its earnings, all of it
     * once they were at the store) and, if they had paid its products at the store, a debt of their price to return.
     */
    private JsonObject debtFlow(String phone, String orderId) {
        JsonObject order = history.getOrDefault(phone, List.of()).stream()
                .filter(o -> o.get("id").getAsString().equals(orderId)).findFirst()
                .orElseThrow(() -> new BackendStandIn.Failure(404, "No order " + orderId + " left by this courier"));
        boolean atStore = order.has("domiciliary_in_store_at");
        double effort = Math.round(earnings.getOrDefault(orderId, 0.0) * (atStore ? 1.0 : 1 / 3.0) * 100) / 100.0;
        JsonObject earned = new JsonObject();
        earned.addProperty("effort", effort);
        earned.addProperty("tip", 0.0);
        earned.addProperty("total", effort);
        JsonArray debts = new JsonArray();
        if (order.has("hand_to_domiciliary_at")) {
            JsonObject debt = new JsonObject();
            debt.addProperty("debt_value", productsTotal(order));
            debt.addProperty("order_id", orderId);
            debt.addProperty("order_state", order.get("state").getAsString());
            debt.addProperty("pay_debt", true);
            debt.addProperty("reason", "Products paid at the store");
            debt.addProperty("return_products", true);
            debt.addProperty("store_name", order.getAsJsonObject("reference_point").get("name").getAsString());
            debts.add(debt);
        }
        JsonObject o = new JsonObject();
        o.add("earnings", earned);
        o.add("debts", debts);
        o.addProperty("last_order", !backend.taken.containsKey(phone));
        int closed = backend.area(OrderFlowStandIn.class).closed.getOrDefault(phone, Map.of()).size();
        o.addProperty("complete_orders", closed);
        o.addProperty("total_orders", closed + history.get(phone).size());
        return o;
    }

    /** A page (page, per_page) of the courier's orders under the filter asked for: finished, canceled or reallocated. */
    private JsonObject history(HttpExchange ex) {
        String phone = backend.session(ex)[0];
        String query = ex.getRequestURI().getRawQuery();
        int page = Integer.parseInt(BackendStandIn.param(query, "page"));
        int perPage = Integer.parseInt(BackendStandIn.param(query, "per_page"));
        if (page < 1 || perPage < 1) {
            throw new BackendStandIn.Failure(400, "Pages start at 1");
        }
        JsonObject o = new JsonObject();
        for (String filter : new String[] {"finished", "canceled", "reallocated"}) {
            if (!String.valueOf(query).contains(filter + "=true")) {
                continue;
            }
            List<JsonObject> orders = filter.equals("finished")
                    ? List.copyOf(backend.area(OrderFlowStandIn.class).closed.getOrDefault(phone, Map.of()).values())
                    : history.getOrDefault(phone, List.of()).stream().filter(h -> h.get("state").getAsString().equals(filter)).toList();
            JsonArray list = new JsonArray();
            orders.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(list::add);
            o.add(filter, list);
        }
        if (o.isEmpty()) {
            throw new BackendStandIn.Failure(400, "No history filter");
        }
        return o;
    }

    /**
     * What a finished order (.../order/{id}/storekeeper/{courier id}) earned the courier: its share of the bundle's
     * earnings and its tip; only the courier who closed it may ask.
     */
    private JsonObject closedOrderEarnings(HttpExchange ex, String path, String keeperId) {
        String phone = backend.session(ex)[0];
        if (!keeperId.equals(String.valueOf(BackendStandIn.courierId(phone)))) {
            throw new BackendStandIn.Failure(403, "Not this courier's id: " + keeperId);
        }
        String orderId = path.substring(path.indexOf("/order/") + 7, path.indexOf("/storekeeper/"));
        JsonObject order = backend.area(OrderFlowStandIn.class).closed.getOrDefault(phone, Map.of()).get(orderId);
        if (order == null) {
            throw new BackendStandIn.Failure(404, "No order " + orderId + " closed by this courier");
        }
        double earned = earnings.getOrDefault(orderId, 0.0);
        double tip = order.has("tip") && !order.get("tip").isJsonNull() ? order.get("tip").getAsDouble() : 0.0;
        JsonObject e = new JsonObject();
        e.addProperty("earnings", earned);
        e.addProperty("tip", tip);
        e.addProperty("surcharge", 0.0);
        e.addProperty("total", earned + tip);
        e.addProperty("revise", false);
        JsonObject o = new JsonObject();
        o.add("earnings", e);
        return o;
    }

    /** The courier's streak on that day: the orders they closed, what those earned, per hour since the first was taken. */
    private JsonObject streak(String phone, String date) {
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            throw new BackendStandIn.Failure(400, "Not a date: " + date);
        }
        List<String> ids = backend.area(OrderFlowStandIn.class).closed.getOrDefault(phone, Map.of()).keySet().stream()
                .filter(id -> takenAt.containsKey(id) && takenAt.get(id).toLocalDate().equals(day)).toList();
        double total = ids.stream().mapToDouble(id -> earnings.getOrDefault(id, 0.0)).sum();
        double hours = ids.stream().map(takenAt::get).min(LocalDateTime::compareTo)
                .map(first -> java.time.Duration.between(first, LocalDateTime.now()).toMinutes() / 60.0).orElse(0.0);
        JsonObject o = new JsonObject();
        o.addProperty("total_orders", ids.size());
        o.addProperty("total_earnings", total);
        o.addProperty("earnings_per_hour", hours > 0 ? Math.round(total / hours * 100) / 100.0 : total);
        o.addProperty("time_in_streak", hours * 60);
        return o;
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
