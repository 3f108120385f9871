// Stand-in for the backend's registration area (candidate registry, documents, identity checks): not served by any
// registry; answers the registry screens' calls from each request and the state kept per candidate.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A phone beginning with 9 is one the stand-in has no courier for: sign-in looks it up as a new user, and it may
 * sign up as a candidate. Each candidate (a storekeeper request) keeps what they typed, as the backend sends it back.
 */
final class RegistryStandIn implements BackendStandIn.Area {
    private static final String RT = "/api/cns-gateway-ms/rt-registration/";

    private final BackendStandIn backend;
    private final AtomicInteger ids = new AtomicInteger(7000);
    /** Candidates (storekeeper requests) by id, in the backend's own field names. */
    private final Map<Integer, JsonObject> candidates = new ConcurrentHashMap<>();
    /** Phones whose code (SMS or WhatsApp) was checked, by the code's uuid; also each code's phone, by "uuid:phone". */
    private final Map<String, String> checked = new ConcurrentHashMap<>();
    /** Candidate ids by registration token. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();

    RegistryStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Whether a code sent to this phone (SMS or WhatsApp) was checked; the check is used up. */
    boolean checked(String phone) {
        return checked.entrySet().removeIf(e -> !e.getKey().contains(":") && e.getValue().equals(phone));
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        if (path.contains("/login/user-data-by-phone/") && last.matches("9\\d{5,14}")) {
            JsonObject o = new JsonObject();
            o.addProperty("is_courier", false);
            o.addProperty("is_candidate", false);
            o.addProperty("is_other", false);
            o.addProperty("message", "");
            o.add("options", new JsonArray());
            return o;
        }
        if (path.equals(RT + "storekeeper-requests/validate-by-telephone")) {
            String phone = BackendStandIn.requireField(BackendStandIn.body(ex), "telephone");
            if (!phone.matches("9\\d{5,14}") || candidateByPhone(phone) != null) {
                throw new BackendStandIn.Failure(409, "The phone " + phone + " is already registered");
            }
            return new JsonObject();
        }
        if (path.endsWith("/twilio-auth/verification-code/send")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = BackendStandIn.requireField(in, "phone");
            BackendStandIn.requireField(in, "country_code");
            String uuid = UUID.randomUUID().toString();
            backend.send(uuid, phone, Integer.parseInt(in.has("length") ? in.get("length").getAsString() : "4"));
            checked.put(uuid + ":phone", phone);
            JsonObject o = new JsonObject();
            o.addProperty("carrier", "");
            o.addProperty("message", "Code sent to " + phone);
            o.addProperty("seconds_to_expire", 60);
            o.addProperty("uuid", uuid);
            o.addProperty("success", true);
            o.addProperty("cellphone", true);
            return o;
        }
        if (path.endsWith("/login/whatsapp/create")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = BackendStandIn.requireField(in, "phone");
            BackendStandIn.requireField(in, "country_code");
            String uuid = UUID.randomUUID().toString();
            backend.send(uuid, phone, 6);
            checked.put(uuid + ":phone", phone);
            checked.put("whatsapp:" + phone, uuid);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("uuid", uuid);
            o.addProperty("seconds_to_expire", "60");
            return o;
        }
        if (path.endsWith("/login/whatsapp/validate")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = BackendStandIn.requireField(in, "phone");
            String uuid = checked.get("whatsapp:" + phone);
            if (uuid == null || !BackendStandIn.requireField(in, "code").equals(backend.codes.get(uuid))) {
                throw new BackendStandIn.Failure(400, "The code is not the one sent to " + phone);
            }
            backend.codes.remove(uuid);
            checked.put(uuid, phone);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("message", "");
            return o;
        }
        if (path.equals(RT + "storekeeper-request-validate")) {
            // Whether this e-mail and phone may still sign up.
            JsonObject in = BackendStandIn.body(ex);
            String email = BackendStandIn.requireField(in, "email");
            String phone = BackendStandIn.requireField(in, "telephone");
            if (!phone.matches("9\\d{5,14}") || candidateByPhone(phone) != null
                    || candidates.values().stream().anyMatch(c -> email.equalsIgnoreCase(string(c.getAsJsonObject("applicantUser"), "email")))) {
                throw new BackendStandIn.Failure(409, "The e-mail or phone is already registered");
            }
            return new JsonObject();
        }
        if (path.endsWith("/twilio-auth/verification-code/check")) {
            String query = ex.getRequestURI().getRawQuery();
            String uuid = BackendStandIn.param(query, "uuid");
            String phone = BackendStandIn.param(query, "phone");
            if (!phone.equals(checked.get(uuid + ":phone")) || !BackendStandIn.param(query, "code").equals(backend.codes.get(uuid))) {
                throw new BackendStandIn.Failure(400, "The code is not the one sent to " + phone);
            }
            backend.codes.remove(uuid);
            checked.put(uuid, phone);
            JsonObject o = new JsonObject();
            o.addProperty("message", "");
            o.addProperty("success", true);
            return o;
        }
        if (path.equals(RT + "storekeeper-requests/verify-phone")) {
            JsonObject in = BackendStandIn.body(ex);
            String phone = BackendStandIn.requireField(in, "telephone");
            String uuid = BackendStandIn.requireField(in, "access_token");
            BackendStandIn.requireField(in, "provider");
            if (!phone.equals(checked.get(uuid))) {
                throw new BackendStandIn.Failure(400, "No checked code for " + phone);
            }
            return new JsonObject();
        }
        if (path.equals(RT + "pub/candidate-cities")) {
            // The cities of the country nearest to the candidate (the first one if no location is known).
            JsonObject in = BackendStandIn.body(ex);
            double lat = Double.parseDouble(BackendStandIn.requireField(in, "lat"));
            double lng = Double.parseDouble(BackendStandIn.requireField(in, "lng"));
            String[] country = CITIES[0];
            double best = Double.MAX_VALUE;
            for (String[] c : CITIES) {
                double d = Math.pow(lat - Double.parseDouble(c[1]), 2) + Math.pow(lng - Double.parseDouble(c[2]), 2);
                if (d < best) {
                    best = d;
                    country = c;
                }
            }
            JsonArray list = new JsonArray();
            for (int i = 3; i < country.length; i++) {
                JsonObject city = new JsonObject();
                city.addProperty("id", country[0].hashCode() % 100 * 100 + i);
                city.addProperty("name", country[i]);
                city.addProperty("selected", i == 3 && (lat != 0 || lng != 0));
                list.add(city);
            }
            return list;
        }
        if (path.equals(RT + "storekeeper-requests/validate-by-email")) {
            String email = BackendStandIn.requireField(BackendStandIn.body(ex), "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendStandIn.Failure(400, "Invalid e-mail: " + email);
            }
            if (candidates.values().stream().anyMatch(c -> email.equals(string(c.getAsJsonObject("applicantUser"), "email")))) {
                throw new BackendStandIn.Failure(409, "The e-mail " + email + " is already registered");
            }
            return new JsonObject();
        }
        if (path.equals(RT + "storekeeper-requests") && ex.getRequestMethod().equals("POST")) {
            // A new candidate: their phone verified by a code, their e-mail and password, their city.
            JsonObject in = BackendStandIn.body(ex);
            String phone = BackendStandIn.requireField(in, "telephone");
            if (!phone.equals(checked.get(BackendStandIn.requireField(in, "accessToken")))) {
                throw new BackendStandIn.Failure(400, "The phone " + phone + " is not verified");
            }
            if (candidateByPhone(phone) != null) {
                throw new BackendStandIn.Failure(409, "The phone " + phone + " is already registered");
            }
            JsonObject login = in.getAsJsonObject("applicantUser");
            BackendStandIn.requireField(login, "email");
            BackendStandIn.requireField(login, "password");
            int id = ids.incrementAndGet();
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("firstName", "");
            c.addProperty("lastName", "");
            c.addProperty("telephone", phone);
            String[] country = BackendStandIn.country(BackendStandIn.requireField(in, "country"));
            c.addProperty("country", country == null ? BackendStandIn.requireField(in, "country") : country[0]);
            c.addProperty("telephoneE164Format", "+" + (country == null ? "" : country[3]) + phone);
            c.addProperty("city", BackendStandIn.requireField(in, "city"));
            c.addProperty("deviceId", "");
            c.addProperty("birthDate", "");
            c.addProperty("gender", "");
            c.addProperty("address", "");
            c.add("applicantUser", login.deepCopy());
            c.addProperty("transportMediaType", "");
            c.addProperty("state", "PRECREATED");
            candidates.put(id, c);
            return answer(c);
        }
        if (path.equals(RT + "login")) {
            JsonObject in = BackendStandIn.body(ex);
            String email = BackendStandIn.requireField(in, "email");
            String password = String.valueOf(string(in, "password"));
            JsonObject c = candidates.values().stream().filter(k -> email.equalsIgnoreCase(string(k.getAsJsonObject("applicantUser"), "email"))
                    && password.equals(string(k.getAsJsonObject("applicantUser"), "password"))).findFirst()
                .orElseThrow(() -> new BackendStandIn.Failure(401, "Wrong e-mail or password"));
            String token = UUID.randomUUID().toString();
            tokens.put(token, c.get("id").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("storekeeperRequesterToken", token);
            o.addProperty("tokenType", "Bearer ");
            return o;
        }
        if (path.equals(RT + "storekeeper-requests") && ex.getRequestMethod().equals("GET")) {
            return answer(candidate(ex));
        }
        if (path.equals(RT + "state/storekeeper-requests/state-information")) {
            return stateInformation(candidate(ex));
        }
        if (path.equals(RT + "devices-information")) {
            BackendStandIn.requireField(BackendStandIn.body(ex), "appsflyer_id");
            candidate(ex);
            return new JsonObject();
        }
        if (path.equals(RT + "transport_media_city")) {
            JsonObject c = candidate(ex);
            if (!BackendStandIn.param(ex.getRequestURI().getRawQuery(), "storekeeper_request_id").equals(c.get("id").getAsString())) {
                throw new BackendStandIn.Failure(403, "Not this candidate's request");
            }
            return transports(ex, string(c, "city"));
        }
        if (path.startsWith(RT + "storekeeper-requests/") && ex.getRequestMethod().equals("PATCH")) {
            // What the candidate changed; a transport must be one their city offers, a gender male or female.
            JsonObject c = candidate(ex);
            if (!last.equals(c.get("id").getAsString())) {
                throw new BackendStandIn.Failure(403, "Not this candidate's request");
            }
            JsonObject in = BackendStandIn.body(ex);
            String transport = string(in, "transportMediaType");
            if (transport != null && !transport.isEmpty() && !transportKeys(in.has("city") ? string(in, "city") : string(c, "city")).contains(transport)) {
                throw new BackendStandIn.Failure(400, "No transport " + transport + " in " + string(c, "city"));
            }
            String gender = string(in, "gender");
            if (gender != null && !gender.equals("M") && !gender.equals("F")) {
                throw new BackendStandIn.Failure(400, "only_male_and_female_gender_are_allowed");
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (e.getKey().equals("applicantUser")) {
                    String email = string(e.getValue().getAsJsonObject(), "email");
                    if (email != null && !email.isEmpty()) {
                        c.getAsJsonObject("applicantUser").addProperty("email", email);
                    }
                } else if (!e.getValue().isJsonNull()) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            if (transport != null && !transport.isEmpty()) {
                c.addProperty("transportLabel", TRANSPORTS.get(transport));
            }
            return answer(c);
        }
        if (path.contains("/sk-referral/who-referred/")) {
            // The courier who invited the candidate with this phone, once they said so (none yet otherwise).
            JsonObject c = candidateByPhone(last);
            JsonArray list = new JsonArray();
            if (c != null && c.has("referredBy")) {
                JsonObject r = new JsonObject();
                r.addProperty("storekeeper_id", c.get("referredBy").getAsLong());
                r.addProperty("first_name", "Courier");
                r.addProperty("last_name", c.get("referredBy").getAsString());
                list.add(r);
            }
            return list;
        }
        if (path.endsWith("/sk-referral/referred-by")) {
            JsonObject in = BackendStandIn.body(ex);
            JsonObject c = candidate(ex);
            if (!BackendStandIn.requireField(in, "storekeeper_request_id").equals(c.get("id").getAsString())) {
                throw new BackendStandIn.Failure(403, "Not this candidate's request");
            }
            c.addProperty("referredBy", Long.parseLong(BackendStandIn.requireField(in, "storekeeper_id")));
            return new JsonObject();
        }
        return null;
    }

    /** ISO code, latitude, longitude and the cities served of each country. */
    private static final String[][] CITIES = {
        {"CO", "4.676777", "-74.056748", "Bogotá", "Medellín", "Cali"},
        {"MX", "19.413533", "-99.165072", "Ciudad de México", "Guadalajara", "Monterrey"},
        {"BR", "-23.585347", "-46.670899", "São Paulo", "Rio de Janeiro", "Belo Horizonte"},
    };

    /** The transports the stand-in knows, by key: every city offers them all but the first city of a country no car. */
    private static final Map<String, String> TRANSPORTS = new java.util.LinkedHashMap<>();

    static {
        TRANSPORTS.put("bicycle", "Bicycle");
        TRANSPORTS.put("motorcycle", "Motorcycle");
        TRANSPORTS.put("car", "Car");
    }

    private static java.util.List<String> transportKeys(String city) {
        java.util.List<String> keys = new java.util.ArrayList<>(TRANSPORTS.keySet());
        for (String[] c : CITIES) {
            if (c[3].equals(city)) {
                keys.remove("car");
            }
        }
        return keys;
    }

    private static JsonArray transports(HttpExchange ex, String city) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        JsonArray list = new JsonArray();
        for (String key : transportKeys(city)) {
            JsonObject t = new JsonObject();
            t.addProperty("key", key);
            t.addProperty("description", TRANSPORTS.get(key));
            t.addProperty("url_image", base + "flags/co.png");
            list.add(t);
        }
        return list;
    }

    /** The candidate of the request's registration token (header Authorization-rt, its type before it). */
    private JsonObject candidate(HttpExchange ex) {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization-rt")).replaceFirst("^Bearer\\s*", "");
        Integer id = tokens.get(auth);
        if (id == null) {
            throw new BackendStandIn.Failure(401, "No candidate signed in");
        }
        return candidates.get(id);
    }

    /** A candidate's data as the backend sends it (the password stays here). */
    private static JsonObject answer(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.getAsJsonObject("applicantUser").add("password", null);
        return o;
    }

    /** The candidate's state and, while precreated, which of their data is still to be asked (what is still empty). */
    private static JsonObject stateInformation(JsonObject c) {
        JsonObject o = new JsonObject();
        String state = string(c, "state");
        o.addProperty("state", state);
        if ("PRECREATED".equals(state)) {
            JsonObject p = new JsonObject();
            p.addProperty("show_birth_date", string(c, "birthDate").isEmpty());
            p.addProperty("show_first_name", string(c, "firstName").isEmpty());
            p.addProperty("show_last_name", string(c, "lastName").isEmpty());
            p.addProperty("show_gender", string(c, "gender").isEmpty());
            o.add("precreated_state_information", p);
        }
        return o;
    }

    private JsonObject candidateByPhone(String phone) {
        return candidates.values().stream().filter(c -> phone.equals(string(c, "telephone"))).findFirst().orElse(null);
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
