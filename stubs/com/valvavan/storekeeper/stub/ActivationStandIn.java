// Stand-in for the activation and onboarding area of the app's backend (not served by any registry): what each courier
// must do before and while going online (selfie, identity check, rest periods, incidents, first steps, purchase card, tutorials,
// checklist, purchase-card pick-up points), kept per courier, and the files couriers upload (support attachments, e.g. the selfie).
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A courier's account starts as the stand-in's onboarding couriers say (by phone, {@link #SEEDED}); any other phone is a
 * courier with nothing pending. What the courier then does (a selfie checked, ...) changes their state.
 */
final class ActivationStandIn implements BackendStandIn.Area {
    /** The stand-in's onboarding couriers, by phone: what their account asks of them. */
    private static final Map<String, String> SEEDED = Map.of(
        "3001000001", "selfie", // a courier in Colombia who must send a selfie before going online
        "3001000002", "rest", // a courier who has worked the day's hours and must rest 8 hours from signing in
        "3001000003", "disabled", // a courier suspended for 3 days from signing in, for an incident on an order
        "3001000004", "new", // a new courier: the first steps to go through before starting
        "3001000005", "tutorial", // a courier who hasn't seen the startup tutorial yet
        "3001000006", "checklist", // a new courier past the first steps (with a bag, a slot booked), with a checklist left
        "3001000007", "strict", // a courier whose identity check (liveness) was rejected: each activation is refused until it passes
        "3001000008", "identity" // a courier (in Mexico) asked for an identity check by the identity service before going online
    );
    /** The purchase card's shipping address form: name, label, mandatory. */
    private static final String[][] ADDRESS_FORM = {
        {"address", "Address", "true"},
        {"city", "City", "true"},
        {"reference", "Reference", "false"},
    };
    /** The pages of the startup tutorial: key, title, description. */
    private static final String[][] TUTORIAL = {
        {"WELCOME", "Welcome", "Take orders near you and earn with each delivery."},
        {"BOOK_SLOT", "Book your slots", "Book the hours you want to work to get orders first."},
        {"PICK_AND_DELIVER", "Pick up and deliver", "Pick up each order at the store and take it to the customer."},
    };
    /** The first steps of a new courier, in order. */
    private static final List<String> FIRST_STEPS = List.of("WELCOME", "BAG", "BANK_ACCOUNT", "DAVIPLATA", "SHOPPING_CARD", "SLOT", "COMPLETE");

    /** One courier's onboarding state. */
    static final class Courier {
        /** The profile asks for a selfie until one is checked. */
        boolean selfieRequired;
        /** Where the last checked selfie is stored. */
        String selfie;
        /** The end of the courier's rest period, or null. */
        Instant restUntil;
        /** The courier's suspension for an incident (start and end), or null. */
        Instant[] suspended;
        /** The first steps the courier has done (null: none to do), and what they told on them. */
        Set<String> stepsDone;
        JsonObject stepAnswers = new JsonObject();
        /** Where the courier asked their purchase card to be sent, or null. */
        JsonObject cardAddress;
        /** Whether the courier still has the startup tutorial to see. */
        boolean tutorialPending;
        /** The activations refused for the courier's identity check (null: no check asked). */
        Integer strictAttempts;
        /** The transaction of the identity service's check asked of the courier (null: none asked, or it was sent). */
        String identityCheck;
    }

    private final BackendStandIn backend;
    private final Map<String, Courier> couriers = new ConcurrentHashMap<>();
    /** Files the couriers uploaded, by location. */
    private final Map<String, byte[]> attachments = new ConcurrentHashMap<>();

    ActivationStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    Courier courier(String phone) {
        return couriers.computeIfAbsent(phone, p -> {
            Courier c = new Courier();
            String seed = SEEDED.getOrDefault(p, "");
            c.selfieRequired = seed.equals("selfie");
            c.restUntil = seed.equals("rest") ? Instant.now().plus(Duration.ofHours(8)) : null;
            c.tutorialPending = seed.equals("tutorial");
            c.strictAttempts = seed.equals("strict") ? 0 : null;
            c.identityCheck = seed.equals("identity") ? UUID.randomUUID().toString() : null;
            c.stepsDone = seed.equals("new") || seed.equals("checklist") ? ConcurrentHashMap.newKeySet() : null;
            if (seed.equals("checklist")) {
                c.stepsDone.addAll(FIRST_STEPS);
                JsonObject bag = new JsonObject();
                bag.addProperty("has_bag", true);
                c.stepAnswers.add("BAG", bag);
            }
            c.suspended = seed.equals("disabled") ? new Instant[] {Instant.now(), Instant.now().plus(Duration.ofDays(3))} : null;
            return c;
        });
    }

    /** The courier's onboarding fields of their profile. */
    void addTo(String phone, JsonObject profile) {
        Courier c = courier(phone);
        profile.addProperty("requires_profile_pic", c.selfieRequired);
        boolean disabled = c.suspended != null && Instant.now().isBefore(c.suspended[1]);
        profile.addProperty("is_disabled", disabled);
        profile.add("disabled_information", disabled ? suspension(phone, c.suspended) : null);
        profile.add("pending_incidents", new JsonArray());
        profile.addProperty("show_first_steps_cards", c.stepsDone != null && !c.stepsDone.contains("COMPLETE"));
        JsonArray tutorial = new JsonArray();
        for (String[] page : c.tutorialPending ? TUTORIAL : new String[0][]) {
            JsonObject o = new JsonObject();
            o.addProperty("key", page[0]);
            o.addProperty("title", page[1]);
            o.addProperty("description", page[2]);
            tutorial.add(o);
        }
        profile.add("startup_tutorial", tutorial);
        if (c.identityCheck != null) {
            // The identity check asked: a liveness (a selfie, then a video) by the identity service's workflow, in the
            // courier's country; the flow_liveness beta lets the app run it.
            profile.getAsJsonArray("beta_features").add("flow_liveness");
            JsonObject check = new JsonObject();
            check.addProperty("provider", "rumio");
            check.addProperty("verification_flow", "liveness");
            check.addProperty("transaction_code", c.identityCheck);
            check.addProperty("callback", "identity-check/" + BackendStandIn.courierId(phone));
            check.addProperty("requirement_id", BackendStandIn.courierId(phone));
            check.addProperty("country_code", profile.get("country").getAsString());
            check.addProperty("workflow", RegistryStandIn.REGISTRATION_WORKFLOW);
            check.addProperty("flow_type", "liveness");
            profile.add("identity_verification", check);
        }
    }

    /**
     * A new courier's checklist on home, once past the first steps (else null: nothing of this area): what they still
     * have to get, each item done as their first steps tell.
     */
    private static JsonObject checklist(Courier c) {
        if (c.stepsDone == null || !c.stepsDone.contains("COMPLETE")) {
            return null;
        }
        JsonElement bag = c.stepAnswers.get("BAG");
        Object[][] items = {
            {"initial_kit_details", false, false},
            {"delivery_kit_details", bag != null && bag.getAsJsonObject().get("has_bag").getAsBoolean(), false},
            {"bank_account_details", false, true},
            {"dispersion_card_details", c.cardAddress != null, true},
            {"slot_details", c.stepsDone.contains("SLOT"), false},
        };
        JsonArray options = new JsonArray();
        for (Object[] item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("key", (String) item[0]);
            o.addProperty("is_completed", (Boolean) item[1]);
            o.addProperty("must_be_shown", true);
            o.addProperty("is_required", (Boolean) item[2]);
            options.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("home_offline_options", options);
        o.add("widgets", new JsonArray());
        return o;
    }

    /** The courier's first steps: each shown until done. */
    private static JsonArray steps(Courier c) {
        JsonArray list = new JsonArray();
        for (String key : c.stepsDone == null ? List.<String>of() : FIRST_STEPS) {
            JsonObject step = new JsonObject();
            step.addProperty("key", key);
            step.addProperty("show", !c.stepsDone.contains(key));
            if (key.equals("SHOPPING_CARD")) {
                step.add("metadata", cardSettings(c));
            }
            if (key.equals("COMPLETE")) {
                JsonObject metadata = new JsonObject();
                metadata.addProperty("with_slots_card", c.stepsDone.contains("SLOT"));
                step.add("metadata", metadata);
            }
            list.add(step);
        }
        return list;
    }

    /**
     * How the courier can get their purchase card: shipped (to the address of the form, prefilled with one already sent)
     * or picked up at a delivery point.
     */
    private static JsonObject cardSettings(Courier c) {
        JsonArray form = new JsonArray();
        for (String[] f : ADDRESS_FORM) {
            JsonObject field = new JsonObject();
            field.addProperty("name", f[0]);
            field.addProperty("label", f[1]);
            field.addProperty("data_type", "document_text");
            field.addProperty("value", c.cardAddress == null || !c.cardAddress.has(f[0]) ? null : c.cardAddress.get(f[0]).getAsString());
            field.addProperty("size", "80");
            field.addProperty("apply_face_id", false);
            field.addProperty("is_mandatory", Boolean.parseBoolean(f[2]));
            form.add(field);
        }
        JsonObject o = new JsonObject();
        o.addProperty("with_slots_card", true);
        o.addProperty("shipping_cost", "5.000");
        o.addProperty("has_delivery_points", true);
        o.add("form_structure", form);
        o.addProperty("delivery_time", "5 business days");
        return o;
    }

    /** The address the courier's purchase card is to be sent to: every mandatory field of the form, with a value. */
    private static JsonObject cardAddress(Courier c, JsonObject in) {
        JsonObject address = new JsonObject();
        for (String[] f : ADDRESS_FORM) {
            String value = in.has(f[0]) && !in.get(f[0]).isJsonNull() ? in.get(f[0]).getAsString().trim() : "";
            if (value.isEmpty() && Boolean.parseBoolean(f[2])) {
                throw new BackendStandIn.Failure(400, "Missing field " + f[0]);
            }
            address.addProperty(f[0], value);
        }
        c.cardAddress = address;
        return new JsonObject();
    }

    /** Where the courier can pick up their purchase card: the points of their country's city, the first two open now, the third in two hours (still closed when the hour turns). */
    private static JsonObject cardPoints(String[] session) {
        String[] country = BackendStandIn.country(session[1]);
        int courier = BackendStandIn.courierId(session[0]);
        int hour = java.time.LocalTime.now().getHour();
        JsonArray points = new JsonArray();
        for (int i = 0; i < 3; i++) {
            boolean open = i < 2;
            JsonObject point = new JsonObject();
            point.addProperty("name", "Card point " + (courier * 10L + i));
            point.addProperty("address", "Street " + (10 + i) + " # " + (20 + i) + "-" + (30 + i));
            point.addProperty("description", "Ask for your card at the desk");
            point.addProperty("lat", Double.parseDouble(country[1]) + 0.01 * (i + 1));
            point.addProperty("lng", Double.parseDouble(country[2]) - 0.01 * i);
            point.addProperty("opening_hour", open ? "00:00:00" : String.format(Locale.ROOT, "%02d:00:00", (hour + 2) % 24));
            point.addProperty("closing_hour", open ? "23:59:59" : String.format(Locale.ROOT, "%02d:00:00", (hour + 3) % 24));
            point.addProperty("go_to_point", true);
            points.add(point);
        }
        JsonObject o = new JsonObject();
        o.add("card_delivery_points", points);
        return o;
    }

    /** A first step the courier finished (the card, and its payload where the step has one): the steps left. */
    private static JsonArray stepDone(Courier c, JsonObject in) {
        String card = BackendStandIn.requireField(in, "card");
        if (c.stepsDone == null || !FIRST_STEPS.contains(card)) {
            throw new BackendStandIn.Failure(400, "No first step " + card + " for this courier");
        }
        JsonElement payload = in.get("payload");
        if (card.equals("BAG")) {
            if (payload == null || !payload.isJsonObject()) {
                throw new BackendStandIn.Failure(400, "Missing payload of " + card);
            }
            BackendStandIn.requireField(payload.getAsJsonObject(), "has_bag");
        }
        if (payload != null && !payload.isJsonNull()) {
            c.stepAnswers.add(card, payload);
        }
        c.stepsDone.add(card);
        return steps(c);
    }

    /** The incident that suspends the courier: on their first order, for the time given. */
    private static JsonObject suspension(String phone, Instant[] time) {
        int id = BackendStandIn.courierId(phone);
        JsonObject o = new JsonObject();
        o.addProperty("incident_id", id * 10 + 1);
        o.addProperty("storekeeper_id", id);
        o.addProperty("order_id", String.valueOf(id * 100L + 1));
        o.addProperty("incident_state", "active");
        o.addProperty("incident_comment", "Order released after pickup");
        o.addProperty("punishment_level_id", "suspension");
        o.addProperty("rule_name", "release_after_pickup");
        o.addProperty("rule_description", "You released an order after picking it up.");
        o.addProperty("punishment_copy", "You released an order after picking it up: you can connect again when the suspension ends.");
        o.addProperty("punishment_time", Duration.between(time[0], time[1]).toMinutes());
        o.addProperty("start_time", time[0].toString());
        o.addProperty("end_time", time[1].toString());
        o.addProperty("start_time_tz", time[0].toString());
        o.addProperty("end_time_tz", time[1].toString());
        return o;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.endsWith("/support-attachments/multiple")) {
            return attach(ex);
        }
        if (path.endsWith("/anti-fraud-sk/storekeeper-photo")) {
            return checkPhoto(ex);
        }
        if (path.endsWith("/storekeeper/activate")) {
            // A suspended courier can't connect: the incident comes back with the refusal; others go on (null).
            String phone = backend.session(ex)[0];
            Courier c = courier(phone);
            if (c.suspended != null && Instant.now().isBefore(c.suspended[1])) {
                JsonObject error = new JsonObject();
                error.addProperty("code", "storekeepers.has_active_emergency");
                JsonObject data = new JsonObject();
                JsonObject incident = suspension(phone, c.suspended);
                data.addProperty("typeLevel", incident.get("punishment_level_id").getAsString());
                data.addProperty("ruleDescription", incident.get("punishment_copy").getAsString());
                data.addProperty("startTime", incident.get("start_time_tz").getAsString());
                data.addProperty("endTime", incident.get("end_time_tz").getAsString());
                error.add("data", data);
                throw new BackendStandIn.Failure(409, "Suspended until " + c.suspended[1], error);
            }
            if (c.strictAttempts != null) {
                // The identity check is still rejected: the activation is refused with its state and the attempts made.
                c.strictAttempts++;
                JsonObject check = new JsonObject();
                check.addProperty("liveness_state", "REJECTED");
                check.addProperty("max_attempts", 3);
                check.addProperty("current_attempts", c.strictAttempts);
                JsonObject o = new JsonObject();
                o.addProperty("status", false);
                o.add("identity_verification", check);
                return o;
            }
            return null;
        }
        if (path.endsWith("/sk-identity-verification/liveness/transaction/storekeeper")) {
            // The courier's identity check sent: the identity service scanned them under that reference.
            String phone = backend.session(ex)[0];
            Courier c = courier(phone);
            JsonObject in = BackendStandIn.body(ex);
            if (in.has("origin") && "phone_number".equals(in.get("origin").getAsString())) {
                return null; // the phone change's check (ProfileStandIn)
            }
            if (Long.parseLong(BackendStandIn.requireField(in, "document_owner_id")) != BackendStandIn.courierId(phone)) {
                throw new BackendStandIn.Failure(403, "Not this courier's check");
            }
            String reference = BackendStandIn.requireField(in, "transaction_code");
            if (c.identityCheck == null || !"rumio".equals(BackendStandIn.requireField(in, "provider"))
                    || !backend.area(RegistryStandIn.class).scanned(phone, reference)) {
                throw new BackendStandIn.Failure(400, "No identity check scanned as " + reference);
            }
            c.identityCheck = null;
            return new JsonObject();
        }
        if (path.endsWith("/storekeeper/action")) {
            // What the courier did that the backend records: seeing the startup tutorial.
            Courier c = courier(backend.session(ex)[0]);
            String action = BackendStandIn.requireField(BackendStandIn.body(ex), "action");
            if (!action.equals("SEE_STARTUP_TUTORIAL")) {
                throw new BackendStandIn.Failure(400, "Unknown action " + action);
            }
            c.tutorialPending = false;
            return new JsonObject();
        }
        if (path.endsWith("/storekeepers-ms/information-cards")) {
            return checklist(courier(backend.session(ex)[0]));
        }
        if (path.endsWith("/shopping-card/settings")) {
            return cardSettings(courier(backend.session(ex)[0]));
        }
        if (path.endsWith("/points/card-delivery-points")) {
            return cardPoints(backend.session(ex));
        }
        if (path.endsWith("/shopping-card/delivery-address")) {
            return cardAddress(courier(backend.session(ex)[0]), BackendStandIn.body(ex));
        }
        if (path.endsWith("/storekeeper/first-steps")) {
            return steps(courier(backend.session(ex)[0]));
        }
        if (path.endsWith("/storekeeper/first-steps/check-card")) {
            return stepDone(courier(backend.session(ex)[0]), BackendStandIn.body(ex));
        }
        if (path.endsWith("/storekeeper/activation/process")) {
            return process(courier(backend.session(ex)[0]), "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
        }
        return null;
    }

    /** The courier's activation period: while resting, the rest screen with the time left (hh:mm) and the law's page; else nothing to show. */
    private static JsonObject process(Courier c, String base) {
        Duration left = c.restUntil == null ? Duration.ZERO : Duration.between(Instant.now(), c.restUntil);
        boolean resting = !left.isNegative() && !left.isZero();
        JsonObject o = new JsonObject();
        o.addProperty("can_be_activated", !resting);
        o.addProperty("show_screen", resting);
        o.addProperty("screen_type", "rest_period");
        o.addProperty("law_url", base + "legal/rest-hours");
        o.addProperty("time", resting ? String.format(Locale.ROOT, "%02d:%02d", left.toHours(), left.toMinutesPart()) : null);
        return o;
    }

    /** A file the courier uploads (the multipart part "file"): kept under a new location of theirs. */
    private JsonObject attach(HttpExchange ex) throws IOException {
        String phone = backend.session(ex)[0];
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        String body = new String(BackendStandIn.raw(ex), StandardCharsets.ISO_8859_1);
        int part = at < 0 ? -1 : body.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n--" + type.substring(at + 9).replace("\"", ""), start);
        if (end <= start + 4) {
            throw new BackendStandIn.Failure(400, "No file part");
        }
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(body.substring(part, start));
        String location = "http://" + ex.getRequestHeaders().getFirst("Host") + "/attachments/" + BackendStandIn.courierId(phone) + "/"
            + UUID.randomUUID() + "/" + (name.find() ? name.group(1) : "file");
        attachments.put(location, body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
        JsonObject file = new JsonObject();
        file.addProperty("location", location);
        JsonArray data = new JsonArray();
        data.add(file);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * Whether the courier uploaded a file that is kept at that location: here, or as an object in Firebase Storage (a
     * file: address in its stand-in), where the app puts its files while the realtime chat is on.
     */
    boolean attached(String phone, String location) {
        if (location.contains("/attachments/" + BackendStandIn.courierId(phone) + "/") && attachments.containsKey(location)) {
            return true;
        }
        try {
            File file = new File(URI.create(location));
            return file.isFile() && file.length() > 0;
        } catch (IllegalArgumentException e) {
            return false; // not a stored object's address
        }
    }

    /** The selfie sent for the courier: a photo stored in the app's storage; once checked, the profile asks for no other. */
    private JsonObject checkPhoto(HttpExchange ex) throws IOException {
        String phone = backend.session(ex)[0];
        JsonObject in = BackendStandIn.body(ex);
        if (Integer.parseInt(BackendStandIn.requireField(in, "storekeeper_id")) != BackendStandIn.courierId(phone)) {
            throw new BackendStandIn.Failure(403, "Not this courier's photo");
        }
        String url = BackendStandIn.requireField(in, "url_photo");
        if (!attached(phone, url)) {
            throw new BackendStandIn.Failure(400, "No photo stored at " + url);
        }
        Courier c = courier(phone);
        c.selfie = url;
        c.selfieRequired = false;
        JsonObject o = new JsonObject();
        o.addProperty("face_recognition_identical", true);
        o.addProperty("has_face_mask", false);
        o.addProperty("face_recognition_status", true);
        o.addProperty("face_recognition_confidence", true);
        return o;
    }
}
