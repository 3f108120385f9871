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
    /** The features the backend turns on for couriers: the new profile view, notifications center, company bags, phone change. */
    private static final String[] BETAS = {"show_new_profile_view", "notifications_center", "turn_on_valvavan_bags", "show_change_phone_number"};

    private final BackendStandIn backend;
    private final Map<Integer, Courier> couriers = new ConcurrentHashMap<>();

    /** What one courier did. */
    private static final class Courier {
        /** The phone the courier signs in with now (a validated change replaces it). */
        String phone;
        /** Delivery kit: NONE until the courier picks a bag, then PENDING (on its way). */
        String kit = "NONE";
        /** Bike identification: UNREGISTERED until a code is sent, then IN_REVIEW. */
        String bike = "UNREGISTERED";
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
        return null;
    }

    /** The profile's options with the state of each: phone, delivery kit, bike. */
    private static JsonArray options(Courier c) {
        JsonArray list = new JsonArray();
        list.add(option("CHANGE_PHONE_NUMBER", c.phone, "ACTIVE", "", "drawable.ic_icon_general_bank_phone"));
        list.add(option("BAG", "Delivery kit", c.kit, c.kit.equals("NONE") ? "" : "On its way", "drawable.ic_icon_general_bag_valvavan"));
        list.add(option("BIKE_ID", "Bike registration", c.bike, c.bike.equals("IN_REVIEW") ? "In review" : "Not registered", "drawable.ic_general_bike"));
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

    /** The courier's profile as the backend holds it, with the features turned on for them. */
    private JsonObject profile(String[] s) {
        Courier c = courier(s);
        JsonObject p = backend.profile(c.phone, BackendStandIn.country(s[1]));
        p.addProperty("id", BackendStandIn.courierId(s[0]));
        p.addProperty("first_name", "Courier");
        p.addProperty("last_name", String.valueOf(BackendStandIn.courierId(s[0])));
        p.addProperty("name", "Courier " + BackendStandIn.courierId(s[0]));
        JsonArray betas = new JsonArray();
        for (String beta : BETAS) {
            betas.add(beta);
        }
        p.add("beta_features", betas);
        return p;
    }
}
