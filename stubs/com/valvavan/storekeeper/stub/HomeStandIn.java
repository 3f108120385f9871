// Stand-in for the backend's home and troubleshooting area (not served by any registry), answered from the request and
// from what each courier did before: sign-out; the offline home's cards and the online home's troubleshooting cards
// (for the stand-in's home couriers, by phone; a courier with no slot booked is offered one now), the payment points of the courier's debt; the online screen (geo-queue points, turbo stores, rain
// button), the heat-map zones and containment check; geo-queue check-in and leave; turbo-queue check-in and release;
// rain reports; and the orders of a courier waiting in a queue.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home area of {@link BackendStandIn}. The city around a position is a grid of square zones (CELL degrees a side);
 * each zone's demand ("heat", 10 to 90) follows from its id, and a zone of high demand (60 or more) has a demand
 * cluster around its centre. State is kept per courier (by phone).
 */
public final class HomeStandIn implements BackendStandIn.Area {
    private static final double CELL = 0.02;
    private final BackendStandIn backend;
    /** The geo-queue point each courier is checked in at, by phone. */
    private final Map<String, Integer> geoQueue = new ConcurrentHashMap<>();
    /** The positions each courier's app asked about demand clusters at (containment checks), by phone. */
    private final Map<String, java.util.List<double[]>> containment = new ConcurrentHashMap<>();
    /** The rain each courier reported last (its kind, where and when), by phone. */
    private final Map<String, JsonObject> rain = new ConcurrentHashMap<>();
    /** The turbo queue turn each courier holds (its answer: store, turn, QR code), by phone. */
    private final Map<String, JsonObject> turbo = new ConcurrentHashMap<>();
    /** Where each courier last asked for their home from (lat, lng), by phone. */
    private final Map<String, double[]> positions = new ConcurrentHashMap<>();
    /** The stand-in's home couriers, by phone: the home their account is given; any other phone has the plain home. */
    private static final Map<String, String> SEEDED = Map.of(
        "3002000002", "widgets", // a courier given the homes with widgets: the offline home's cards, the online troubleshooting cards
        "3002500001", "slot_now", // the homes with widgets, whose online troubleshooting card offers a slot now while none is booked
        "3002000003", "navigate_without_map" // the plain home, which guides the courier to a taken order's point without the map
    );
    /** The features of the homes with widgets. */
    private static final String[] WIDGET_BETAS = {"show_home_with_widgets", "new_home", "show_widgets_home_online"};

    HomeStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The home features of the courier's profile. */
    void addTo(String phone, JsonObject profile) {
        if (widgets(phone)) {
            for (String beta : WIDGET_BETAS) {
                profile.getAsJsonArray("beta_features").add(beta);
            }
        } else if (SEEDED.containsKey(phone)) {
            profile.getAsJsonArray("beta_features").add(SEEDED.get(phone));
        }
    }

    private static boolean widgets(String phone) {
        return SEEDED.containsKey(phone) && !SEEDED.get(phone).equals("navigate_without_map");
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (path.endsWith("/storekeepers-ms/home/offline")) {
            // The offline home's cards: the courier's place in a queue (a banner) and their balance.
            String phone = backend.session(ex)[0];
            JsonObject in = BackendStandIn.body(ex);
            positions.put(phone, new double[] {Double.parseDouble(BackendStandIn.requireField(in, "lat")), Double.parseDouble(BackendStandIn.requireField(in, "lng"))});
            JsonObject o = new JsonObject();
            JsonArray widgets = new JsonArray();
            widgets.add(text(balanceText(owed(phone))));
            o.add("widgets", widgets);
            JsonObject queue = new JsonObject();
            queue.addProperty("banner", queued(phone) ? "in_queue" : "out_of_queue");
            o.add("queue_management", queue);
            return o;
        }
        if (path.endsWith("/storekeepers-ms/app-views/HOME_ONLINE") && "slot_now".equals(SEEDED.get(backend.session(ex)[0]))) {
            // A courier with no slot booked is offered one now (the card's action opens the live booking offer).
            String phone = backend.session(ex)[0];
            JsonArray items = new JsonArray();
            if (backend.area(SlotsStandIn.class).bookingsOf(phone).isEmpty()) {
                JsonObject data = new JsonObject();
                data.addProperty("title", "No slot booked");
                data.addProperty("description", "Couriers with a slot get orders first");
                data.addProperty("button", "Reserve a slot now");
                data.addProperty("subtitle", "Shifts with places left");
                data.addProperty("action", "show_slot_now");
                data.addProperty("analytics_field", "slot_now_" + BackendStandIn.courierId(phone));
                JsonObject item = new JsonObject();
                item.addProperty("type", "NOTIFICATION");
                item.add("data", data);
                items.add(item);
            }
            return items;
        }
        if (path.endsWith("/storekeepers-ms/app-views/HOME_ONLINE") && widgets(backend.session(ex)[0])) {
            // The online home's troubleshooting cards: the courier's balance, whose button shows where to pay it.
            long owed = owed(backend.session(ex)[0]);
            JsonObject data = new JsonObject();
            data.addProperty("title", "Your balance");
            data.addProperty("description", balanceText(owed));
            data.addProperty("button", "See payment points");
            data.addProperty("debt", -owed / 100);
            data.addProperty("cash_limit", -250);
            data.addProperty("no_orders_limit", -500);
            data.addProperty("action", "pay_points_view");
            JsonObject item = new JsonObject();
            item.addProperty("type", "BALANCE_STATUS");
            item.add("data", data);
            JsonArray items = new JsonArray();
            items.add(item);
            return items;
        }
        if (path.endsWith("/points/debt-points/instructions")) {
            // How to pay at a kind of point (its surface, as the points carry it), for this courier's debt.
            String[] s = backend.session(ex);
            if (!BackendStandIn.param(query, "count").equals(String.valueOf(BackendStandIn.courierId(s[0])))) {
                throw new BackendStandIn.Failure(403, "Not this courier");
            }
            String ally = BackendStandIn.param(query, "ally");
            if (!ally.equals("store") && !ally.equals("bank")) {
                throw new BackendStandIn.Failure(404, "No such kind of point: " + ally);
            }
            JsonArray steps = new JsonArray();
            // The app shows the payment's code with the second step.
            for (String text : new String[] {"Go to the " + ally + "'s counter", "Show the cashier this code",
                    String.format(Locale.ROOT, "Pay the amount of the code, up to %.2f", owed(s[0]) / 100.0)}) {
                JsonObject step = new JsonObject();
                step.addProperty("text", text);
                steps.add(step);
            }
            JsonObject o = new JsonObject();
            o.add("warning_items", new JsonArray());
            o.add("instructions", steps);
            return o;
        }
        if (path.matches(".*/points/debt-points/[^/]+")) {
            // The points where the courier may pay their debt, near where they last were: some open now, some not,
            // some asking a minimum payment.
            String[] s = backend.session(ex);
            if (Integer.parseInt(last) != ProfileStandIn.cityId(s[1])) {
                throw new BackendStandIn.Failure(404, "Not this courier's city: " + last);
            }
            String[] country = BackendStandIn.country(s[1]);
            double[] at = positions.getOrDefault(s[0], new double[] {Double.parseDouble(country[1]), Double.parseDouble(country[2])});
            int courier = BackendStandIn.courierId(s[0]);
            java.time.LocalTime now = java.time.LocalTime.now();
            JsonArray points = new JsonArray();
            for (int i = 0; i < DEBT_POINTS.length; i++) {
                boolean open = i < 2;
                JsonObject point = new JsonObject();
                point.addProperty("id", courier * 10L + i);
                point.addProperty("lat", at[0] + DEBT_POINTS[i][0]);
                point.addProperty("lng", at[1] + DEBT_POINTS[i][1]);
                point.addProperty("name", "Payment point " + (courier * 10L + i));
                point.addProperty("address", format(at[0] + DEBT_POINTS[i][0]) + ", " + format(at[1] + DEBT_POINTS[i][1]));
                // Open all day, or opening in two hours (so still closed when the hour turns).
                point.addProperty("opening_hour", open ? "00:00:00" : String.format(Locale.ROOT, "%02d:00", (now.getHour() + 2) % 24));
                point.addProperty("closing_hour", open ? "23:59:59" : String.format(Locale.ROOT, "%02d:00", (now.getHour() + 3) % 24));
                point.addProperty("minimum_payment", i % 2 == 0 ? 0.0 : 20.0 * i);
                // Physical points (type 2), at a store or a bank counter.
                point.addProperty("type", 2);
                point.addProperty("surface", i % 2 == 0 ? "Store" : "Bank");
                points.add(point);
            }
            JsonObject limits = new JsonObject();
            limits.addProperty("cash_debt_limit", -250.0);
            limits.addProperty("cashless_debt_limit", -500.0);
            JsonObject o = new JsonObject();
            o.addProperty("id", courier);
            o.addProperty("debt", -owed(s[0]) / 100.0);
            o.addProperty("debt_threshold", 500.0);
            o.add("debt_payment_points", points);
            o.add("limits", limits);
            return o;
        }
        if (path.endsWith("/storekeepers-ms/storekeeper/logout") && ex.getRequestMethod().equals("GET")) {
            backend.endSession(ex);
            return new JsonObject();
        }
        if (path.endsWith("/points/online-screen")) {
            String phone = backend.session(ex)[0];
            positions.put(phone, new double[] {lat(query), lng(query)});
            JsonObject o = new JsonObject();
            o.add("incentives", withZones());
            o.add("card_delivery_points", new JsonArray());
            o.add("rewards", withZones());
            JsonObject debt = new JsonObject();
            debt.addProperty("debt", 0.0);
            debt.addProperty("debt_threshold", 0.0);
            debt.add("debt_payment_points", new JsonArray());
            o.add("info_deb_collection_points", debt);
            JsonObject geo = new JsonObject();
            geo.add("points", geoPoints(BackendStandIn.courierId(phone), lat(query), lng(query)));
            o.add("geo_queue_points", geo);
            JsonObject stores = new JsonObject();
            stores.add("stores", turboStores(BackendStandIn.courierId(phone), lat(query), lng(query)));
            o.add("turbo_store_points", stores);
            // It rains in the city: the button asks couriers who haven't reported in the last hour.
            JsonObject report = rain.get(phone);
            JsonObject button = new JsonObject();
            button.addProperty("show_rain_button", report == null
                || Instant.parse(report.get("reported_at").getAsString()).isBefore(Instant.now().minusSeconds(3600)));
            o.add("rain_button", button);
            return o;
        }
        if (path.endsWith("/points/rain-report")) {
            JsonObject in = BackendStandIn.body(ex);
            String type = BackendStandIn.requireField(in, "type_rain");
            if (!type.matches("light_rain|moderate_rain|strong_rain")) {
                throw new BackendStandIn.Failure(400, "Unknown rain type " + type);
            }
            BackendStandIn.requireField(in, "city_id");
            Double.parseDouble(BackendStandIn.requireField(in, "lat"));
            Double.parseDouble(BackendStandIn.requireField(in, "lng"));
            JsonObject report = in.deepCopy();
            report.addProperty("reported_at", Instant.now().toString());
            rain.put(backend.session(ex)[0], report);
            return new JsonObject();
        }
        // turbo queue without an order: the courier checks in at a store with the code it shows, gets a turn and a QR
        // code to show there, and may give the turn up
        if (path.endsWith("/turbo-virtual-queue-without-fake-order/check-in")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            int courier = BackendStandIn.courierId(phone);
            int store = Integer.parseInt(BackendStandIn.requireField(in, "store_id"));
            if (store / 10 != courier || store % 10 < 5 || store % 10 >= 5 + TURBO_STORES.length) {
                throw new BackendStandIn.Failure(404, "No turbo store " + store + " near this courier");
            }
            if (!checkInCode(store).equals(BackendStandIn.requireField(in, "code"))) {
                throw new BackendStandIn.Failure(400, "Wrong check-in code for store " + store);
            }
            JsonObject state = turbo.computeIfAbsent(phone, p -> {
                long waiting = turbo.values().stream().filter(t -> t.get("store_id").getAsInt() == store).count();
                JsonObject t = new JsonObject();
                t.addProperty("message", "Checked in at store " + store);
                t.addProperty("store_id", store);
                t.addProperty("storekeeper_id", courier);
                t.addProperty("turbo_qr_code", "TURBO-" + store + "-" + courier + "-" + (waiting + 1));
                t.addProperty("turn", String.valueOf(waiting + 1));
                return t;
            });
            return state;
        }
        if (path.endsWith("/turbo-virtual-queue-without-fake-order/liberate")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            JsonObject state = turbo.get(phone);
            if (state == null || state.get("store_id").getAsInt() != Integer.parseInt(BackendStandIn.requireField(in, "store_id"))) {
                throw new BackendStandIn.Failure(409, "No turn held at that store");
            }
            turbo.remove(phone);
            return new JsonObject();
        }
        // geo queue: a courier checks in at a point with the code the point shows, and leaves it
        if (path.endsWith("/geo-queue/check-in")) {
            JsonObject in = BackendStandIn.body(ex);
            int point = Integer.parseInt(BackendStandIn.requireField(in, "point_id"));
            int courier = BackendStandIn.courierId(backend.session(ex)[0]);
            if (point / 10 != courier || point % 10 >= GEO_POINTS.length) {
                throw new BackendStandIn.Failure(404, "No geo-queue point " + point + " for this courier");
            }
            if (!checkInCode(point).equals(BackendStandIn.requireField(in, "code"))) {
                throw new BackendStandIn.Failure(400, "Wrong check-in code for point " + point);
            }
            geoQueue.put(backend.session(ex)[0], point);
            return new JsonObject();
        }
        if (path.endsWith("/geo-queue/leave-queue")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            Integer point = geoQueue.get(phone);
            if (point == null || point != Integer.parseInt(BackendStandIn.requireField(in, "point_id"))) {
                throw new BackendStandIn.Failure(409, "Not in the queue of that point");
            }
            geoQueue.remove(phone);
            return new JsonObject();
        }
        if (path.endsWith("/notification/notified-orders") && queued(backend.session(ex)[0])) {
            // A courier waiting in a queue gets their orders from it, not nearby offers.
            JsonObject o = new JsonObject();
            o.add("orders", new JsonArray());
            return o;
        }
        if (path.endsWith("/storekeeper-order/actives/by-state") && queued(backend.session(ex)[0])) {
            // No orders while waiting in a queue: the courier's place in it.
            JsonObject o = new JsonObject();
            o.add("orders", new JsonArray());
            o.add("active_bundles", new JsonArray());
            o.add("route", new JsonArray());
            String phone = backend.session(ex)[0];
            if (geoQueue.containsKey(phone)) {
                JsonObject state = new JsonObject();
                state.addProperty("point_id", geoQueue.get(phone));
                o.add("geo_queue_check_in_state", state);
            }
            if (turbo.containsKey(phone)) {
                o.add("turbo_queue_check_in_state", turbo.get(phone));
            }
            return o;
        }
        if (path.endsWith("/rt-heatmap/zones")) {
            // The demand map: each zone of the city, a smaller micro-zone at its centre, and the demand clusters.
            backend.session(ex);
            BackendStandIn.param(query, "radius");
            JsonArray features = new JsonArray();
            for (long[] cell : city(lat(query), lng(query))) {
                double south = cell[0] * CELL;
                double west = cell[1] * CELL;
                features.add(feature("zone", id(cell), heat(cell), square(south, west, CELL)));
                features.add(feature("microzone", id(cell), heat(cell), square(south + CELL / 4, west + CELL / 4, CELL / 2)));
                if (heat(cell) >= 60) {
                    features.add(cluster(cell));
                }
            }
            return collection(features);
        }
        if (path.endsWith("/rt-heatmap/containment-zones")) {
            // The demand clusters the courier stands in.
            double lat = lat(query);
            double lng = lng(query);
            containment.computeIfAbsent(backend.session(ex)[0], p -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(new double[] {lat, lng});
            JsonArray features = new JsonArray();
            for (long[] cell : city(lat, lng)) {
                double south = (cell[0] + 0.25) * CELL;
                double west = (cell[1] + 0.25) * CELL;
                if (heat(cell) >= 60 && lat >= south && lat < south + CELL / 2 && lng >= west && lng < west + CELL / 2) {
                    features.add(cluster(cell));
                }
            }
            JsonObject o = new JsonObject();
            o.add("clusters", collection(features));
            return o;
        }
        return null;
    }

    private boolean queued(String phone) {
        return geoQueue.containsKey(phone) || turbo.containsKey(phone);
    }

    /** Offsets (degrees of latitude, longitude) from the courier of the payment points near them. */
    private static final double[][] DEBT_POINTS = {{0.003, -0.002}, {-0.006, 0.004}, {0.008, 0.007}, {-0.004, -0.009}};

    /** What the courier owes, in cents (the earnings area's account). */
    private long owed(String phone) {
        return backend.area(EarningsStandIn.class).owed(BackendStandIn.courierId(phone));
    }

    private static String balanceText(long owed) {
        return owed > 0 ? String.format(Locale.ROOT, "You owe %.2f: pay it at a payment point near you.", owed / 100.0) : "You owe nothing.";
    }

    /** A text widget of the app's widget kit. */
    private static JsonObject text(String text) {
        JsonObject word = new JsonObject();
        word.addProperty("text", text);
        word.addProperty("font_size", "dimen.font_subtitle");
        word.addProperty("text_color", "color.black");
        word.addProperty("style", "bold");
        JsonArray words = new JsonArray();
        words.add(word);
        JsonObject sequence = new JsonObject();
        sequence.add("word_sequences", words);
        JsonObject model = new JsonObject();
        model.add("text_sequence", sequence);
        model.addProperty("gravity", "LEFT");
        model.addProperty("is_html_format", false);
        JsonObject spacing = new JsonObject();
        for (String side : new String[] {"left", "top", "right", "bottom"}) {
            spacing.addProperty("spacing_" + side, "dimen.spacing_large");
        }
        JsonObject params = new JsonObject();
        params.addProperty("width", "match_parent");
        params.addProperty("height", "wrap_content");
        params.add("margin", spacing);
        params.add("padding", spacing);
        JsonObject o = new JsonObject();
        o.addProperty("type", "text");
        o.add("params", params);
        o.add("model", model);
        return o;
    }

    /** Offsets (degrees of latitude, longitude) from the courier of the turbo stores near them. */
    private static final double[][] TURBO_STORES = {{-0.0005, 0.0004}, {0.012, -0.008}};

    /** The turbo stores near the courier: ids from the courier's id (the last digit from 5). */
    private static JsonArray turboStores(int courier, double lat, double lng) {
        JsonArray stores = new JsonArray();
        for (int i = 0; i < TURBO_STORES.length; i++) {
            int id = courier * 10 + 5 + i;
            JsonObject store = new JsonObject();
            store.addProperty("store_id", id);
            store.addProperty("name", "Turbo store " + id);
            store.addProperty("lat", lat + TURBO_STORES[i][0]);
            store.addProperty("lng", lng + TURBO_STORES[i][1]);
            store.addProperty("isExclusiveUser", false);
            store.addProperty("alwaysReserved", false);
            store.addProperty("is_connected", false);
            store.addProperty("distance_to_connect_exclusive_store", 0);
            stores.add(store);
        }
        return stores;
    }

    /** Offsets (degrees of latitude, longitude) from the courier of the geo-queue points near them. */
    private static final double[][] GEO_POINTS = {{0.0004, 0.0003}, {-0.009, 0.011}};

    /** The geo-queue points near the courier: ids from the courier's id, each with the code it shows. */
    private static JsonArray geoPoints(int courier, double lat, double lng) {
        JsonArray points = new JsonArray();
        for (int i = 0; i < GEO_POINTS.length; i++) {
            int id = courier * 10 + i;
            JsonObject store = new JsonObject();
            store.addProperty("store_id", id * 100 + 1);
            store.addProperty("name", "Store " + (id * 100 + 1));
            JsonArray stores = new JsonArray();
            stores.add(store);
            JsonObject point = new JsonObject();
            point.addProperty("point_id", String.valueOf(id));
            point.addProperty("name", "Pick-up point " + id);
            point.addProperty("check_in_code", checkInCode(id));
            point.addProperty("lat", lat + GEO_POINTS[i][0]);
            point.addProperty("lng", lng + GEO_POINTS[i][1]);
            point.addProperty("image", "");
            point.addProperty("address", format(lat + GEO_POINTS[i][0]) + ", " + format(lng + GEO_POINTS[i][1]));
            point.add("stores", stores);
            points.add(point);
        }
        return points;
    }

    static String checkInCode(int point) {
        return String.format(Locale.ROOT, "%06d", Math.floorMod(point * 7919L, 1_000_000L));
    }

    /** The positions the courier with [phone] had the app check against the demand clusters, oldest first. */
    public java.util.List<double[]> containmentChecks(String phone) {
        return containment.getOrDefault(phone, java.util.List.of());
    }

    /** The zones of the city around (lat, lng): the cell holding the point and the eight around it. */
    static long[][] city(double lat, double lng) {
        long row = (long) Math.floor(lat / CELL);
        long col = (long) Math.floor(lng / CELL);
        long[][] cells = new long[9][];
        for (int i = 0; i < 9; i++) {
            cells[i] = new long[] {row + i / 3 - 1, col + i % 3 - 1};
        }
        return cells;
    }

    static int id(long[] cell) {
        return (int) Math.floorMod(cell[0] * 7919 + cell[1] * 104729, 900_000L) + 100_000;
    }

    static int heat(long[] cell) {
        return 10 + id(cell) % 81;
    }

    private static double lat(String query) {
        return Double.parseDouble(BackendStandIn.param(query, "lat"));
    }

    private static double lng(String query) {
        return Double.parseDouble(BackendStandIn.param(query, "lng"));
    }

    /** A GeoJSON polygon ring of a square from its south-west corner, as [lng, lat] points. */
    private static JsonArray square(double south, double west, double side) {
        double[][] corners = {{west, south}, {west + side, south}, {west + side, south + side}, {west, south + side}, {west, south}};
        JsonArray ring = new JsonArray();
        for (double[] c : corners) {
            JsonArray point = new JsonArray();
            point.add(c[0]);
            point.add(c[1]);
            ring.add(point);
        }
        JsonArray rings = new JsonArray();
        rings.add(ring);
        return rings;
    }

    private static JsonObject feature(String type, int zone, int heat, JsonArray rings) {
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Polygon");
        geometry.add("coordinates", rings);
        JsonObject properties = new JsonObject();
        properties.addProperty("type", type);
        properties.addProperty("zone_id", zone);
        properties.addProperty("heat", String.valueOf(heat));
        JsonObject o = new JsonObject();
        o.addProperty("type", "Feature");
        o.add("geometry", geometry);
        o.add("properties", properties);
        return o;
    }

    /** A zone's demand cluster: the middle half of the zone, weighted by its heat. */
    private static JsonObject cluster(long[] cell) {
        double south = (cell[0] + 0.25) * CELL;
        double west = (cell[1] + 0.25) * CELL;
        JsonObject o = feature("cluster", id(cell), heat(cell), square(south, west, CELL / 2));
        JsonObject center = new JsonObject();
        center.addProperty("lat", south + CELL / 4);
        center.addProperty("lng", west + CELL / 4);
        o.getAsJsonObject("properties").add("center_point", center);
        return o;
    }

    private static JsonObject collection(JsonArray features) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", features);
        return o;
    }

    private static JsonObject withZones() {
        JsonObject o = new JsonObject();
        o.add("zones", new JsonArray());
        return o;
    }

    static String format(double value) {
        return String.format(Locale.ROOT, "%.6f", value);
    }
}
