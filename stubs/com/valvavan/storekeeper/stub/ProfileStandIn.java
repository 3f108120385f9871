// Stand-in for the profile and settings area of the app's backend (not served by any registry): the courier's profile,
// profile options, kit and bags, pickups, bike, emergency contact, phone change, notifications and settings.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Answers the profile area's paths from the request and what each courier did before (state kept by courier id). */
final class ProfileStandIn implements BackendStandIn.Area {
    /** The features the backend turns on for couriers: the new profile view, notifications center, company bags, phone change, appearance. */
    private static final String[] BETAS = {"show_new_profile_view", "notifications_center", "turn_on_valvavan_bags", "show_change_phone_number", "switch_app_appearance"};

    /**
     * The stand-in's profile couriers, by phone: one keeps the first profile view (no show_new_profile_view), one has
     * the server-built emergency contact screen (component_emergency_contact), one has a phone change checked by the
     * identity service's workflow; any other phone has none of these.
     */
    private static final Map<String, String> SEEDED = Map.of(
        "3002800001", "first_profile_view",
        "3002800002", "component_emergency_contact",
        "3002800003", "phone_identity_check"
    );

    /** The profile features the backend gives the courier with this phone at sign-in. */
    static void addBetas(String phone, JsonArray betas) {
        String seed = SEEDED.getOrDefault(phone, "");
        if (!seed.equals("first_profile_view")) {
            betas.add("show_new_profile_view");
        }
        if (seed.equals("component_emergency_contact")) {
            betas.add(seed);
        }
    }

    /** The bags a courier can register, by key. */
    private static final Map<String, String> BAGS = new java.util.LinkedHashMap<>();

    static {
        BAGS.put("small", "Small backpack");
        BAGS.put("large", "Large backpack");
        BAGS.put("box", "Motorbike box");
    }

    /** Who an emergency contact may be, by id from 1. */
    private static final String[] RELATIONSHIPS = {"Mother", "Father", "Partner", "Sibling", "Friend"};

    /** Phones are 10 digits. */
    private static final int PHONE_LENGTH = 10;

    /** A bike code is 6 to 12 letters and digits. */
    private static final int BIKE_CODE_MIN = 6;
    private static final int BIKE_CODE_MAX = 12;

    private final BackendStandIn backend;
    private final Map<Integer, Courier> couriers = new ConcurrentHashMap<>();

    /** What one courier did. */
    private static final class Courier {
        /** The phone the courier signs in with now (a validated change replaces it). */
        String phone;
        /** Delivery kit: NONE until the courier registers a bag, then REGISTERED; its size (bag key). */
        String kit = "NONE";
        String kitSize = "";
        /** The courier's emergency contact (null until saved). */
        JsonObject contact;
        /** The courier's notifications (built at their first look), by id. */
        Map<Integer, JsonObject> notifications;
        /** Company bags the courier holds, and their pickup request (null when none is pending). */
        int bags = 2;
        JsonObject pickup;
        /** The courier's choices sent with app-update (auto acceptance, kit and card switches...). */
        JsonObject choices = new JsonObject();
        /** Bike identification: its code (none yet) and review status. */
        String bikeCode;
        String bike = "UNREGISTERED";
        /** The identity check of the phone change: the transaction asked, then the identity service's scan reference. */
        String phoneCheck;
        String phoneScan;
    }

    ProfileStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    private Courier courier(String[] session) {
        return couriers.computeIfAbsent(BackendStandIn.courierId(session[0]), id -> {
            Courier c = new Courier();
            c.phone = session[0];
            return c;
        });
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/storekeeper/courierapp/profile")) {
            return profile(backend.session(ex));
        }
        if (path.endsWith("/storekeeper/courier/requirements")) {
            return options(courier(backend.session(ex)));
        }
        if (path.endsWith("/storekeeper/app-update")) {
            // The courier's choices are kept (the phone stays the account's); a kit size registers that bag.
            String[] session = backend.session(ex);
            Courier c = courier(session);
            JsonObject in = BackendStandIn.body(ex);
            in.entrySet().stream().filter(e -> !e.getKey().equals("telephone")).forEach(e -> c.choices.add(e.getKey(), e.getValue()));
            String size = in.has("delivery_kit_size") && !in.get("delivery_kit_size").isJsonNull() ? in.get("delivery_kit_size").getAsString() : "";
            if (!size.isEmpty()) {
                if (!BAGS.containsKey(size)) {
                    throw new BackendStandIn.Failure(400, "No such bag: " + size);
                }
                c.kitSize = size;
                c.kit = "REGISTERED";
            }
            return profile(session);
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        if (path.endsWith("/storekeeper/change-data/bag-management-screen")) {
            Courier c = courier(backend.session(ex));
            JsonObject o = kitLinks(base);
            o.addProperty("has_registered_bag", !c.kitSize.isEmpty());
            JsonArray bags = new JsonArray();
            int id = 1;
            for (Map.Entry<String, String> bag : BAGS.entrySet()) {
                JsonObject b = new JsonObject();
                b.addProperty("id", id++);
                b.addProperty("bag_name", bag.getValue());
                b.addProperty("bag_key", bag.getKey());
                bags.add(b);
            }
            o.add("bag_list", bags);
            return o;
        }
        if (path.endsWith("/storekeeper/initial-kit-screen")) {
            backend.session(ex);
            // The kit screen has no video of its own.
            JsonObject o = kitLinks(base);
            o.addProperty("video_url", "");
            return o;
        }
        if (path.endsWith("/storekeeper/kit-information")) {
            // The kit on sale in the courier's country, priced in its currency.
            String[] country = BackendStandIn.country(backend.session(ex)[1]);
            java.util.Currency currency = java.util.Currency.getInstance(new java.util.Locale("", country == null ? "CO" : country[0]));
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("sku", "KIT-" + (country == null ? "" : country[0]));
            o.addProperty("name", "Delivery kit: bag, jacket and phone holder");
            o.addProperty("description", "Everything a courier needs for the road");
            o.addProperty("image", base + "images/kit.png");
            o.addProperty("price", currency.getSymbol() + " 450");
            o.addProperty("has_stock", true);
            o.addProperty("stock_quantity", 20);
            o.addProperty("delivery_time", "3 days");
            return o;
        }
        // phone change: the courier may change it (identity checked afterwards), a code proves the new phone
        if (path.endsWith("/change-data/phone-number/status-with-identity-config")) {
            String[] session = backend.session(ex);
            String[] country = BackendStandIn.country(session[1]);
            JsonObject identity = new JsonObject();
            identity.addProperty("provider", "rumio");
            identity.addProperty("verification_flow", "liveness");
            Courier c = courier(session);
            c.phoneCheck = java.util.UUID.randomUUID().toString();
            identity.addProperty("transaction_code", c.phoneCheck);
            identity.addProperty("callback", "http://" + ex.getRequestHeaders().getFirst("Host") + "/api/sk-identity-verification/callback");
            identity.addProperty("requirement_id", BackendStandIn.courierId(session[0]));
            identity.addProperty("country_code", country == null ? "" : country[0]);
            // The seeded courier's check runs the identity service's workflow (a selfie, then a liveness video).
            identity.addProperty("workflow", SEEDED.getOrDefault(session[0], "").equals("phone_identity_check") ? RegistryStandIn.REGISTRATION_WORKFLOW : "phone_number");
            identity.addProperty("flow_type", "liveness");
            JsonObject constraints = new JsonObject();
            constraints.addProperty("min_length", PHONE_LENGTH);
            constraints.addProperty("max_length", PHONE_LENGTH);
            JsonObject o = new JsonObject();
            // Once the identity service has scanned the courier, the change waits for its review.
            o.addProperty("can_change_phone_number", c.phoneScan == null);
            o.addProperty("change_phone_status", c.phoneScan == null ? "NONE" : "PENDING");
            o.add("identity_verification", identity);
            o.add("phone_constraints", constraints);
            return o;
        }
        if (path.endsWith("/validate-phone/courier/change-phone")) {
            String[] session = backend.session(ex);
            Courier c = courier(session);
            JsonObject in = BackendStandIn.body(ex);
            String phone = BackendStandIn.requireField(in, "phone");
            if (Integer.parseInt(BackendStandIn.requireField(in, "storekeeper_id")) != BackendStandIn.courierId(session[0])) {
                throw new BackendStandIn.Failure(403, "Not this courier");
            }
            if (!backend.area(RegistryStandIn.class).checked(phone)) {
                throw new BackendStandIn.Failure(400, "No code validated for " + phone);
            }
            c.phone = phone;
            return new JsonObject();
        }
        if (path.endsWith("/sk-identity-verification/liveness/transaction/storekeeper")) {
            // The phone change's identity check sent (origin phone_number): the identity service scanned the courier.
            String[] session = backend.session(ex);
            Courier c = courier(session);
            JsonObject in = BackendStandIn.body(ex);
            if (Long.parseLong(BackendStandIn.requireField(in, "document_owner_id")) != BackendStandIn.courierId(session[0])) {
                throw new BackendStandIn.Failure(403, "Not this courier's check");
            }
            String reference = BackendStandIn.requireField(in, "transaction_code");
            if (c.phoneCheck == null || !"rumio".equals(BackendStandIn.requireField(in, "provider"))
                    || !backend.area(RegistryStandIn.class).scanned(session[0], reference)) {
                throw new BackendStandIn.Failure(400, "No identity check scanned as " + reference);
            }
            c.phoneScan = reference;
            return new JsonObject();
        }
        // notification center
        if (path.endsWith("/notification-center/notifications")) {
            String[] session = backend.session(ex);
            JsonArray list = new JsonArray();
            notifications(session, "http://" + ex.getRequestHeaders().getFirst("Host") + "/").values().forEach(list::add);
            return list;
        }
        if (path.matches(".*/notification-center/notifications/\\d+/viewed")) {
            String[] session = backend.session(ex);
            JsonObject n = notifications(session, "http://" + ex.getRequestHeaders().getFirst("Host") + "/")
                .get(Integer.parseInt(path.replaceAll(".*/notifications/(\\d+)/viewed", "$1")));
            if (n == null) {
                throw new BackendStandIn.Failure(404, "No such notification of this courier");
            }
            n.addProperty("viewed", true);
            return new JsonObject();
        }
        // emergency contact
        if (path.endsWith("/storekeepers-ms/emergency-contact/relationships")) {
            backend.session(ex);
            JsonArray list = new JsonArray();
            for (int i = 0; i < RELATIONSHIPS.length; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("id", i + 1);
                r.addProperty("name", RELATIONSHIPS[i]);
                list.add(r);
            }
            return list;
        }
        if (path.contains("/storekeepers-ms/emergency-contact/config/")) {
            return contactScreen(courier(backend.session(ex)).contact);
        }
        // The server-built screen's form saves to /save (a new contact or in place of the saved one).
        boolean save = path.endsWith("/storekeepers-ms/emergency-contact/save");
        if (path.endsWith("/storekeepers-ms/emergency-contact") || save) {
            String[] session = backend.session(ex);
            Courier c = courier(session);
            String method = ex.getRequestMethod();
            if (method.equals("GET")) {
                if (c.contact != null) {
                    return c.contact;
                }
                // No contact yet: id 0 and empty fields.
                JsonObject none = new JsonObject();
                none.addProperty("id", 0);
                none.addProperty("name", "");
                none.addProperty("relationship", 0);
                none.addProperty("telephone", "");
                none.addProperty("email", "");
                return none;
            }
            if (save && !BackendStandIn.requireField(BackendStandIn.body(ex), "storekeeper_id").equals(String.valueOf(BackendStandIn.courierId(session[0])))) {
                throw new BackendStandIn.Failure(403, "Not this courier's emergency contact");
            }
            if (!save && ((method.equals("POST") && c.contact != null) || (method.equals("PUT") && c.contact == null))) {
                throw new BackendStandIn.Failure(409, method.equals("POST") ? "The courier has an emergency contact already" : "The courier has no emergency contact yet");
            }
            JsonObject in = BackendStandIn.body(ex);
            JsonObject contact = new JsonObject();
            contact.addProperty("id", BackendStandIn.courierId(session[0]));
            for (String field : new String[] {"name", "telephone", "email"}) {
                String value = BackendStandIn.requireField(in, field).trim();
                if (value.isEmpty()) {
                    throw new BackendStandIn.Failure(400, "Empty field " + field);
                }
                contact.addProperty(field, value);
            }
            int relationship = Integer.parseInt(BackendStandIn.requireField(in, "relationship"));
            if (relationship < 1 || relationship > RELATIONSHIPS.length) {
                throw new BackendStandIn.Failure(400, "No such relationship: " + relationship);
            }
            contact.addProperty("relationship", relationship);
            c.contact = contact;
            return new JsonObject();
        }
        // bike identification
        if (path.endsWith("/storekeeper/documents/information/BIKE_IDENTIFICATION")) {
            Courier c = courier(backend.session(ex));
            JsonObject o = new JsonObject();
            o.addProperty("key", "BIKE_IDENTIFICATION");
            o.addProperty("status", c.bikeCode == null ? "NONE" : "PENDING");
            if (c.bikeCode != null) {
                JsonObject params = new JsonObject();
                params.addProperty("bike_id", c.bikeCode);
                o.add("params", params);
            }
            JsonObject metadata = new JsonObject();
            metadata.addProperty("min_length", BIKE_CODE_MIN - 1);
            metadata.addProperty("max_length", BIKE_CODE_MAX);
            metadata.addProperty("description", "The code on your bike's frame");
            o.add("metadata", metadata);
            return o;
        }
        if (path.endsWith("/storekeeper/logged-in/documents/register")) {
            JsonObject in = BackendStandIn.body(ex);
            if (!"BIKE_IDENTIFICATION".equals(BackendStandIn.requireField(in, "key"))) {
                return null;
            }
            Courier c = courier(backend.session(ex));
            String code = in.has("params") ? BackendStandIn.requireField(in.getAsJsonObject("params"), "bike_id") : "";
            if (!code.matches("[A-Za-z0-9]{" + BIKE_CODE_MIN + "," + BIKE_CODE_MAX + "}")) {
                throw new BackendStandIn.Failure(400, "Invalid bike code: letters and digits, " + BIKE_CODE_MIN + " to " + BIKE_CODE_MAX);
            }
            c.bikeCode = code.toUpperCase(java.util.Locale.ROOT);
            c.bike = "PENDING";
            JsonObject o = new JsonObject();
            o.addProperty("review_status", c.bike);
            o.addProperty("identification_number", c.bikeCode);
            o.addProperty("description", "Your bike code is in review");
            o.addProperty("min_length", BIKE_CODE_MIN - 1);
            o.addProperty("max_length", BIKE_CODE_MAX);
            JsonObject params = new JsonObject();
            params.addProperty("bike_id", c.bikeCode);
            o.add("params", params);
            return o;
        }
        // company bags
        if (path.endsWith("/cns-picking/bags/by-storekeeper")) {
            Courier c = courier(backend.session(ex));
            JsonObject o = new JsonObject();
            o.addProperty("stock", c.bags);
            o.addProperty("bags_running_low_qty", 5);
            o.addProperty("min_bags_for_checkout", 1);
            o.add("pickup_bags_requested", c.pickup);
            return o;
        }
        if (path.endsWith("/cns-picking/bag-pickup-points")) {
            String[] session = backend.session(ex);
            if (Integer.parseInt(BackendStandIn.param(ex.getRequestURI().getRawQuery(), "city_address_id")) != cityId(session[1])) {
                throw new BackendStandIn.Failure(400, "Not the courier's city");
            }
            JsonObject o = new JsonObject();
            o.add("pickup_points", pickupPoints(session[1]));
            return o;
        }
        if (path.matches(".*/cns-picking/pickup-points/\\d+/available-dates")) {
            String[] session = backend.session(ex);
            pickupPoint(session[1], Integer.parseInt(path.replaceAll(".*/pickup-points/(\\d+)/.*", "$1")));
            JsonObject o = new JsonObject();
            o.add("available_dates", availableDates());
            return o;
        }
        if (path.endsWith("/cns-picking/bag-pickup-requests")) {
            String[] session = backend.session(ex);
            Courier c = courier(session);
            JsonObject in = BackendStandIn.body(ex);
            JsonObject point = pickupPoint(session[1], Integer.parseInt(BackendStandIn.requireField(in, "pickup_point_id")));
            String date = BackendStandIn.requireField(in, "booked_date");
            if (!availableDates().contains(new com.google.gson.JsonPrimitive(date))) {
                throw new BackendStandIn.Failure(400, "No pickup on " + date);
            }
            if (c.pickup != null) {
                throw new BackendStandIn.Failure(409, "A pickup is already requested");
            }
            JsonObject pickup = new JsonObject();
            pickup.addProperty("id", String.valueOf(BackendStandIn.courierId(session[0]) * 10L + point.get("id").getAsInt()));
            pickup.add("pickup_address", point.get("address"));
            pickup.add("pickup_lat", point.get("lat"));
            pickup.add("pickup_lng", point.get("lng"));
            pickup.addProperty("booked_date", date);
            c.pickup = pickup;
            return new JsonObject();
        }
        if (path.matches(".*/cns-picking/pickup-point-bag-requests/\\d+/cancel-request")) {
            Courier c = courier(backend.session(ex));
            if (c.pickup == null || !path.contains("/" + c.pickup.get("id").getAsString() + "/")) {
                throw new BackendStandIn.Failure(404, "No such pickup request of this courier");
            }
            c.pickup = null;
            return new JsonObject();
        }
        return null;
    }

    /** The courier's notifications: news the backend published for them since they joined. */
    private Map<Integer, JsonObject> notifications(String[] session, String base) {
        Courier c = courier(session);
        synchronized (c) {
            if (c.notifications == null) {
                c.notifications = new java.util.LinkedHashMap<>();
                String[][] news = {
                    {"Welcome to the courier app", "How to take your first order", "1"},
                    {"Company bags", "Ask for bags at a pickup point near you", "2"},
                    {"Emergency contact", "Tell us whom to call if something happens", "2"},
                };
                int base0 = BackendStandIn.courierId(session[0]) * 10;
                for (int i = 0; i < news.length; i++) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", base0 + i + 1);
                    n.addProperty("title", news[i][0]);
                    n.addProperty("description", news[i][1]);
                    n.addProperty("note", "");
                    n.addProperty("url", base + "news/" + (base0 + i + 1));
                    n.addProperty("status", "published");
                    n.addProperty("type_id", 1);
                    n.addProperty("priority", Integer.parseInt(news[i][2]));
                    n.addProperty("published_at", java.time.LocalDate.now().minusDays(news.length - i).toString());
                    n.addProperty("viewed", false);
                    c.notifications.put(base0 + i + 1, n);
                }
            }
            return c.notifications;
        }
    }

    /** The courier's city: one per country, numbered from its phone prefix. */
    static int cityId(String country) {
        String[] c = BackendStandIn.country(country);
        return c == null ? 0 : Integer.parseInt(c[3]) * 100 + 1;
    }

    /** Two pickup points near the centre of the courier's city. */
    private static JsonArray pickupPoints(String country) {
        String[] c = BackendStandIn.country(country);
        JsonArray list = new JsonArray();
        for (int i = 1; c != null && i <= 2; i++) {
            double lat = Double.parseDouble(c[1]) + 0.01 * i;
            double lng = Double.parseDouble(c[2]) - 0.01 * i;
            JsonObject p = new JsonObject();
            p.addProperty("id", cityId(country) * 10 + i);
            p.addProperty("address", String.format(java.util.Locale.ROOT, "Pickup point %d (%.4f, %.4f)", i, lat, lng));
            p.addProperty("opening_time", "08:00");
            p.addProperty("closing_time", "18:00");
            p.addProperty("lat", lat);
            p.addProperty("lng", lng);
            list.add(p);
        }
        return list;
    }

    private static JsonObject pickupPoint(String country, int id) {
        for (com.google.gson.JsonElement p : pickupPoints(country)) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        throw new BackendStandIn.Failure(404, "No pickup point " + id + " in the courier's city");
    }

    /** The next three working days. */
    private static JsonArray availableDates() {
        JsonArray dates = new JsonArray();
        for (java.time.LocalDate d = java.time.LocalDate.now().plusDays(1); dates.size() < 3; d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() <= 5) {
                dates.add(d.toString());
            }
        }
        return dates;
    }

    /** Where the kit is bought and explained: pages of this backend. */
    private static JsonObject kitLinks(String base) {
        JsonObject o = new JsonObject();
        o.addProperty("blog_url", base + "blog/delivery-kit");
        o.addProperty("video_url", "https://www.youtube.com/watch?v=delivery-kit");
        o.addProperty("e_commerce_url", base + "shop/delivery-kit");
        o.addProperty("support_line", "+525500000000");
        return o;
    }

    /** The profile's options with the state of each: phone, delivery kit, bike. */
    private static JsonArray options(Courier c) {
        JsonArray list = new JsonArray();
        list.add(option("CHANGE_PHONE_NUMBER", c.phone, "ACTIVE", "", "drawable.ic_icon_general_bank_phone"));
        list.add(option("BAG", "Delivery kit", c.kit, c.kitSize.isEmpty() ? "" : BAGS.get(c.kitSize), "drawable.ic_icon_general_bag_valvavan"));
        list.add(option("BIKE_ID", "Bike registration", c.bike, c.bikeCode == null ? "Not registered" : "In review: " + c.bikeCode, "drawable.ic_general_bike"));
        return list;
    }

    private static JsonObject option(String key, String text, String status, String statusText, String icon) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("option_text", text);
        o.addProperty("status", status);
        o.addProperty("status_text", statusText);
        o.addProperty("icon", icon);
        return o;
    }

    /**
     * The server-built emergency contact screen (the app's component view): the saved contact, if any, as its header;
     * the form's fields and the relationship list; a button whose service sends what was typed to /save.
     */
    private static JsonObject contactScreen(JsonObject contact) {
        JsonObject header = component("text");
        header.add("text", words(contact == null ? "Add an emergency contact" : "Your emergency contact: " + contact.get("name").getAsString()
            + ", " + contact.get("telephone").getAsString() + ", " + contact.get("email").getAsString() + ", " + RELATIONSHIPS[contact.get("relationship").getAsInt() - 1]));
        JsonArray fields = new JsonArray();
        JsonObject data = new JsonObject();
        for (String[] field : new String[][] {{"name", "Name"}, {"telephone", "Telephone"}, {"email", "E-mail"}}) {
            JsonObject input = component("text_input");
            input.addProperty("id", field[0]);
            input.add("input_text", words(field[1]));
            fields.add(input);
            data.addProperty(field[0], "${component." + field[0] + "}");
        }
        JsonObject relationship = component("drop_down");
        relationship.addProperty("id", "relationship");
        relationship.addProperty("hint", "Relationship");
        relationship.addProperty("selected_element", contact == null ? "1" : contact.get("relationship").getAsString());
        JsonArray elements = new JsonArray();
        for (int i = 0; i < RELATIONSHIPS.length; i++) {
            JsonObject element = new JsonObject();
            element.addProperty("id", String.valueOf(i + 1));
            element.add("text", words(RELATIONSHIPS[i]));
            elements.add(element);
        }
        relationship.add("elements", elements);
        fields.add(relationship);
        data.addProperty("relationship", "${component.relationship}");
        data.addProperty("storekeeper_id", "${internal.storekeeper_id}");
        JsonObject body = component("list");
        body.add("components", fields);
        JsonObject service = new JsonObject();
        service.addProperty("type", "service");
        service.addProperty("method", "POST");
        service.addProperty("url", "api/cns-gateway-ms/storekeepers-ms/emergency-contact/save");
        service.add("data", data);
        JsonArray onPress = new JsonArray();
        onPress.add(service);
        JsonObject action = new JsonObject();
        action.add("on_press", onPress);
        JsonObject footer = component("button");
        footer.add("text", words("Save"));
        footer.add("action", action);
        JsonObject screen = new JsonObject();
        screen.add("header", header);
        screen.add("body", body);
        screen.add("footer", footer);
        return screen;
    }

    /** A component of that type, as wide as the screen and as high as its content. */
    private static JsonObject component(String type) {
        JsonObject design = new JsonObject();
        design.addProperty("width", "match_parent");
        design.addProperty("height", "wrap_content");
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("design", design);
        return o;
    }

    /** A component's text: one word sequence. */
    private static JsonObject words(String text) {
        JsonObject word = new JsonObject();
        word.addProperty("text", text);
        JsonArray words = new JsonArray();
        words.add(word);
        JsonObject o = new JsonObject();
        o.add("word_sequences", words);
        return o;
    }

    /** The courier's profile as the backend holds it, with the features turned on for them. */
    private JsonObject profile(String[] s) {
        Courier c = courier(s);
        JsonObject p = backend.profile(c.phone, BackendStandIn.country(s[1]));
        p.addProperty("id", BackendStandIn.courierId(s[0]));
        p.addProperty("first_name", "Courier");
        p.addProperty("last_name", String.valueOf(BackendStandIn.courierId(s[0])));
        p.addProperty("name", "Courier " + BackendStandIn.courierId(s[0]));
        JsonArray betas = p.getAsJsonArray("beta_features");
        for (String beta : BETAS) {
            if (!betas.contains(new com.google.gson.JsonPrimitive(beta)) && (!beta.equals("show_new_profile_view") || !SEEDED.getOrDefault(c.phone, "").equals("first_profile_view"))) {
                betas.add(beta);
            }
        }
        c.choices.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        p.addProperty("has_delivery_kit", !c.kitSize.isEmpty());
        p.addProperty("city_address_id", cityId(s[1]));
        JsonObject features = new JsonObject();
        features.addProperty("can_show_bike_status", true);
        p.add("user_features", features);
        return p;
    }
}
