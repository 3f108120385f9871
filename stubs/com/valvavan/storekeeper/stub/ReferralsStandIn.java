// Stand-in for the referrals area of the app's backend (not served by any registry): the referral plans of each city,
// the friends each courier invited and how far they got, the courier's own referral, and the contacts a courier syncs.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A courier starts with no invitations; each friend they invite (legacy contacts screen) becomes a pending referral on
 * their city's first plan. The stand-in's referral couriers (by phone, {@link #SEEDED}) have the new referrals flow,
 * were referred themselves, or meet the referral service down once.
 */
public final class ReferralsStandIn implements BackendStandIn.Area {
    /** The stand-in's referral couriers, by phone. */
    private static final Map<String, String> SEEDED = Map.of(
        "3002000001", "new", // a courier with the new referrals flow and contact sync
        "3002000002", "referred" // a courier a friend referred on their city's first plan when they signed in
    );
    /** The plans of each country's city: name, vehicles, orders required, days, the referrer's and the friend's earning. */
    private static final Map<String, String[][]> PLANS = Map.of(
        "CO", new String[][] {{"Moto plan", "motorbike,car", "25", "30", "60000", "40000"}, {"Bike plan", "bicycle", "15", "30", "30000", "20000"}},
        "MX", new String[][] {{"Moto plan", "motorbike", "20", "30", "500", "300"}},
        "BR", new String[][] {{"Moto plan", "motorbike", "20", "30", "100", "60"}}
    );
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One courier's referrals. */
    static final class Courier {
        /** The friends invited: phone, name, plan id, when. */
        final List<String[]> invited = new CopyOnWriteArrayList<>();
        /** The plan the courier was referred on and since when, or null. */
        String[] referredOn;
        /** Whether the next referrals call fails (the service is down for it). */
        volatile boolean down;
        boolean newFlow;
    }

    private final BackendStandIn backend;
    private final Map<String, Courier> couriers = new ConcurrentHashMap<>();
    /** Contacts imported for sync, by job id: the courier's phone, then the contacts. */
    private final Map<String, Object[]> jobs = new ConcurrentHashMap<>();

    ReferralsStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    Courier courier(String phone, String country) {
        return couriers.computeIfAbsent(phone, p -> {
            Courier c = new Courier();
            String seed = SEEDED.getOrDefault(p, "");
            c.newFlow = seed.equals("new");
            if (seed.equals("referred")) {
                c.referredOn = new String[] {String.valueOf(planId(country, 0)), now()};
            }
            return c;
        });
    }

    /** The referral features of the courier's profile: plans in their country, the new flow for its couriers. */
    void addTo(String phone, String country, JsonObject profile) {
        JsonArray betas = profile.getAsJsonArray("beta_features");
        if (PLANS.containsKey(country)) {
            betas.add("show_referral_campaigns");
        }
        if (courier(phone, country).newFlow) {
            betas.add("new_referrals_flow");
            betas.add("feature_referrals_sync");
        }
    }

    /** The next referrals call of this courier fails, as when the service is down. */
    public void down(String phone) {
        couriers.get(phone).down = true;
    }

    /** The phones of the friends this courier invited, in order. */
    public List<String> invited(String phone) {
        List<String> phones = new java.util.ArrayList<>();
        Courier c = couriers.get(phone);
        (c == null ? List.<String[]>of() : c.invited).forEach(f -> phones.add(f[0]));
        return phones;
    }

    /** The names of the contacts this courier imported, in order. */
    public List<String> imported(String phone) {
        List<String> names = new java.util.ArrayList<>();
        jobs.values().stream().filter(j -> j[0].equals(phone)).forEach(j -> ((JsonArray) j[1]).forEach(e -> names.add(e.getAsJsonObject().get("contact_name").getAsString())));
        return names;
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (!path.contains("/sk-referral/") || path.contains("/who-referred/") || path.endsWith("/referred-by")) {
            return null;
        }
        String[] s = backend.session(ex);
        Courier c = courier(s[0], s[1]);
        if (c.down) {
            c.down = false;
            throw new BackendStandIn.Failure(503, "The referrals service is not available");
        }
        String country = s[1];
        if (path.contains("/campaigns/") && last.equals("referrals")) {
            String city = path.replaceAll(".*/campaigns/([^/]+)/referrals$", "$1");
            if (!city.equals(String.valueOf(ProfileStandIn.cityId(country)))) {
                throw new BackendStandIn.Failure(404, "No referral plans for city " + city);
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < PLANS.getOrDefault(country, new String[0][]).length; i++) {
                list.add(plan(country, i));
            }
            return list;
        }
        if (last.equals("invited")) {
            JsonArray list = new JsonArray();
            for (String[] friend : c.invited) {
                list.add(invitedFriend(s[0], country, friend));
            }
            return list;
        }
        if (last.equals("progress")) {
            JsonObject o = new JsonObject();
            if (c.referredOn != null) {
                JsonObject plan = planById(country, Integer.parseInt(c.referredOn[0]));
                int done = backend.area(OrderFlowStandIn.class).closed.getOrDefault(s[0], Map.of()).size();
                o.add("campaign_registry", registry(plan, BackendStandIn.courierId(s[0]), 0, c.referredOn[1], done));
                o.add("campaign", plan);
                o.addProperty("remaining_orders", Math.max(0, plan.get("required_orders").getAsInt() - done));
            } else {
                o.add("campaign_registry", null);
                o.add("campaign", null);
                o.addProperty("remaining_orders", 0);
            }
            return o;
        }
        if (last.equals("referrals")) {
            // Each friend invited, with what they earned the courier so far (nothing until their orders are done).
            JsonArray list = new JsonArray();
            for (String[] friend : c.invited) {
                JsonObject o = new JsonObject();
                String[] name = (friend[1] + " ").split(" ", 2);
                o.addProperty("first_name", name[0]);
                o.addProperty("last_name", name[1].trim());
                o.addProperty("telephone", friend[0]);
                o.addProperty("earnings", 0.0);
                o.addProperty("create_at", friend[3]);
                o.addProperty("order_closed", 0);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("storekeeper_earnings", list);
            return o;
        }
        if (last.equals("earnings")) {
            // Nothing is earned until an invited friend finishes their plan's orders.
            JsonObject o = new JsonObject();
            o.addProperty("storekeeper_id", BackendStandIn.courierId(s[0]));
            o.addProperty("pending", 0.0);
            o.addProperty("paid", 0.0);
            o.addProperty("total", 0.0);
            return o;
        }
        if (path.contains("/earnings/")) {
            if (!List.of("paid", "pending_payment", "not_paid").contains(last)) {
                throw new BackendStandIn.Failure(400, "No such earning type: " + last);
            }
            // The friends still on their plan are what is not paid yet; nothing is paid or to pay before that.
            JsonArray list = new JsonArray();
            double total = 0;
            for (String[] friend : last.equals("not_paid") ? c.invited : List.<String[]>of()) {
                JsonObject plan = planById(country, Integer.parseInt(friend[2]));
                JsonObject o = new JsonObject();
                o.addProperty("referred_id", 0);
                o.addProperty("referred_name", friend[1]);
                o.addProperty("earning", plan.get("who_refers_earning").getAsDouble());
                o.addProperty("campaign_name", plan.get("name").getAsString());
                o.addProperty("delivered_orders", 0);
                o.addProperty("start_at", friend[3]);
                o.add("end_at", null);
                total += plan.get("who_refers_earning").getAsDouble();
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("storekeeper_id", BackendStandIn.courierId(s[0]));
            o.addProperty("type", last);
            o.addProperty("total_earning", total);
            o.add("referrals", list);
            return o;
        }
        if (last.equals("referred")) {
            // The contacts the courier invited become pending referrals on their city's first plan.
            JsonObject in = BackendStandIn.body(ex);
            if (!BackendStandIn.requireField(in, "storekeeper_id").equals(String.valueOf(BackendStandIn.courierId(s[0])))) {
                throw new BackendStandIn.Failure(403, "Not this courier's referrals");
            }
            JsonArray contacts = in.has("storekeeper_referrals") ? in.getAsJsonArray("storekeeper_referrals") : new JsonArray();
            if (contacts.isEmpty() || !PLANS.containsKey(country)) {
                throw new BackendStandIn.Failure(400, contacts.isEmpty() ? "No contacts to refer" : "No referral plan in " + country);
            }
            for (JsonElement e : contacts) {
                String phone = BackendStandIn.requireField(e.getAsJsonObject(), "phone_number");
                c.invited.add(new String[] {phone, BackendStandIn.requireField(e.getAsJsonObject(), "name"), String.valueOf(planId(country, 0)), now()});
            }
            return new JsonObject();
        }
        if (path.endsWith("/contacts/import")) {
            JsonArray contacts = BackendStandIn.body(ex).getAsJsonArray("contacts");
            if (contacts == null || contacts.isEmpty()) {
                throw new BackendStandIn.Failure(400, "No contacts to import");
            }
            String job = UUID.randomUUID().toString();
            jobs.put(job, new Object[] {s[0], contacts});
            JsonObject o = new JsonObject();
            o.addProperty("location", job);
            return o;
        }
        if (path.contains("/contacts/sync/")) {
            return syncPage(s[0], c, last, ex.getRequestURI().getRawQuery());
        }
        return null;
    }

    /** One page of an import job: its contacts, those not yet invited by the courier to refer. */
    private JsonObject syncPage(String phone, Courier c, String job, String query) {
        Object[] j = jobs.get(job);
        if (j == null || !j[0].equals(phone)) {
            throw new BackendStandIn.Failure(404, "No such import job for this courier");
        }
        JsonArray contacts = (JsonArray) j[1];
        int page = Integer.parseInt(BackendStandIn.param(query, "page"));
        int size = Integer.parseInt(BackendStandIn.param(query, "page_size"));
        int pages = Math.max(1, (contacts.size() + size - 1) / size);
        JsonArray all = new JsonArray();
        JsonArray toRefer = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(contacts.size(), page * size); i++) {
            JsonObject in = contacts.get(i).getAsJsonObject();
            String number = in.has("main_phone") ? in.get("main_phone").getAsString() : "";
            boolean invited = number.equals(phone) || c.invited.stream().anyMatch(f -> f[0].equals(number));
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.add("name", in.get("contact_name"));
            o.addProperty("value", number);
            o.addProperty("found", invited);
            o.addProperty("found_as", invited ? "invited" : "");
            all.add(o);
            if (!invited) {
                toRefer.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("_id", job);
        o.addProperty("skid", String.valueOf(BackendStandIn.courierId(phone)));
        o.addProperty("total_item", contacts.size());
        o.add("contacts", all);
        o.add("contacts_to_refer", toRefer);
        o.addProperty("state", page >= pages ? "FINISHED" : "PARTIAL");
        o.addProperty("total_page", pages);
        o.addProperty("current_page", page);
        o.addProperty("remaining_pages", Math.max(0, pages - page));
        o.addProperty("percentage", Math.min(100.0, 100.0 * page / pages));
        return o;
    }

    private JsonObject invitedFriend(String phone, String country, String[] friend) {
        JsonObject plan = planById(country, Integer.parseInt(friend[2]));
        String[] name = (friend[1] + " ").split(" ", 2);
        JsonObject sk = new JsonObject();
        sk.addProperty("id", 0);
        sk.addProperty("telephone", friend[0].replaceAll("\\D", "")); // the friend's account keeps the number's digits
        sk.addProperty("email", "");
        sk.addProperty("state", 0);
        sk.addProperty("city", plan.get("city_name").getAsString());
        sk.addProperty("country", country);
        sk.addProperty("type", "storekeeper");
        sk.addProperty("first_name", name[0]);
        sk.addProperty("last_name", name[1].trim());
        sk.addProperty("city_address_id", plan.get("city_address_id").getAsInt());
        sk.addProperty("transport_media_type", "");
        JsonObject o = new JsonObject();
        o.add("storekeeper", sk);
        // Not registered yet (no courier id), no orders done.
        o.add("campaign_registry", registry(plan, 0, BackendStandIn.courierId(phone), friend[3], 0));
        o.add("campaign", plan);
        o.addProperty("remaining_orders", plan.get("required_orders").getAsInt());
        return o;
    }

    private static JsonObject registry(JsonObject plan, int referred, int whoRefers, String since, int done) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Math.abs((plan.get("id").getAsInt() + "-" + referred + "-" + since).hashCode() % 100000));
        r.addProperty("state", done >= plan.get("required_orders").getAsInt() ? "completed" : "pending");
        r.addProperty("campaign_id", plan.get("id").getAsInt());
        r.addProperty("sk_id_referred", referred);
        r.addProperty("sk_id_who_refers", whoRefers);
        r.addProperty("finished_orders_count", done);
        r.addProperty("start_at", since);
        r.addProperty("end_at", LocalDateTime.parse(since, DATE).plusDays(plan.get("duration_in_days").getAsInt()).format(DATE));
        r.addProperty("referred_dispersion", false);
        r.addProperty("who_refers_dispersion", false);
        r.addProperty("created_at", since);
        r.addProperty("updated_at", since);
        return r;
    }

    private static int planId(String country, int index) {
        return ProfileStandIn.cityId(country) * 10 + index + 1;
    }

    private static JsonObject planById(String country, int id) {
        return plan(country, id - ProfileStandIn.cityId(country) * 10 - 1);
    }

    /** The country's city's plan at that index: open every day, all day for the first, 8 to 20 on weekdays for others. */
    private static JsonObject plan(String country, int index) {
        String[] p = PLANS.get(country)[index];
        int id = planId(country, index);
        String since = LocalDateTime.now().withDayOfMonth(1).toLocalDate().atStartOfDay().format(DATE);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("active", true);
        JsonArray schedules = new JsonArray();
        for (int day = index == 0 ? 1 : 2; day <= (index == 0 ? 7 : 6); day++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", id * 10 + day);
            d.addProperty("campaign_id", id);
            d.addProperty("day_of_the_week", String.valueOf(day));
            d.addProperty("hour_start_at", index == 0 ? "00:00" : "08:00");
            d.addProperty("hour_end_at", index == 0 ? "23:59" : "20:00");
            d.addProperty("all_day", index == 0);
            d.addProperty("created_at", since);
            d.addProperty("updated_at", since);
            schedules.add(d);
        }
        o.add("schedules", schedules);
        JsonArray vehicles = new JsonArray();
        for (String v : p[1].split(",")) {
            JsonObject t = new JsonObject();
            t.addProperty("id", vehicles.size() + 1);
            t.addProperty("campaign_id", id);
            t.addProperty("transport_type_id", v);
            t.addProperty("created_at", since);
            t.addProperty("updated_at", since);
            vehicles.add(t);
        }
        o.add("transportMediaTypes", vehicles);
        o.addProperty("name", p[0]);
        o.addProperty("start_at", since);
        o.addProperty("duration_in_days", Integer.parseInt(p[3]));
        o.addProperty("required_orders", Integer.parseInt(p[2]));
        o.addProperty("who_refers_earning", Double.parseDouble(p[4]));
        o.addProperty("referral_earning", Double.parseDouble(p[5]));
        o.addProperty("city_address_id", ProfileStandIn.cityId(country));
        o.addProperty("cms_user_id", 1);
        o.addProperty("city_name", new java.util.Locale("", country).getDisplayCountry(java.util.Locale.ROOT) + " city");
        o.add("inactive_at", null);
        o.addProperty("created_at", since);
        o.addProperty("updated_at", since);
        return o;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DATE);
    }
}
