// Stand-in for the sign-in area of the app's backend (not served by any registry): who a phone or e-mail is and its
// ways in, codes by WhatsApp and e-mail, the password login, the Firebase token, account recovery and the
// app version the store has published. An area of BackendStandIn.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A phone is a courier's when it has the length of a national number of the caller's country (another length is no
 * one's, and the app offers a new account); in Brazil a courier may sign in by WhatsApp as well as by SMS. Every
 * well-formed e-mail is a courier's, who signs in with a code to it or with the password chosen for it ({@link #password});
 * with none chosen, no password signs in. Codes are 6 digits and kept until used.
 */
public final class SignInStandIn implements BackendStandIn.Area {
    /** National number lengths, by country. */
    private static final Map<String, String> NUMBERS = Map.of("CO", "\\d{10}", "MX", "\\d{10}", "BR", "\\d{10,11}");
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final BackendStandIn backend;
    /** Codes sent and not yet used, by verification key: channel, contact, code. */
    private final Map<String, String[]> pending = new ConcurrentHashMap<>();
    /** Passwords of the e-mail accounts, as their couriers chose them. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Firebase tokens given out, by contact. */
    private final Map<String, String> firebaseTokens = new ConcurrentHashMap<>();
    /** The version the store has published; null while none is newer than the caller's own. */
    private volatile String published;

    SignInStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The store publishes this version as the latest: callers below it are asked to update. */
    public void publishVersion(int version) {
        published = String.valueOf(version);
    }

    /** The courier of this e-mail chose this password (as registration leaves it). */
    public void password(String email, String password) {
        passwords.put(email, password);
    }

    /** The Firebase token last given to the courier of this contact, or null. */
    public String firebaseTokenOf(String contact) {
        return firebaseTokens.get(contact);
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        String[] country = BackendStandIn.country(ex.getRequestHeaders().getFirst("country"));
        if (path.contains("/login/user-data-by-phone") || path.contains("/login/user-data/")) {
            // A phone left empty ends the path at user-data-by-phone/: a phone of another length, no one's.
            return userType(path.endsWith("/user-data-by-phone") ? "" : last, path.contains("by-phone"), country, ex);
        }
        if (last.equals("get-whatsapp-login-code") || last.equals("get-rocket-email-verification-code")) {
            return sendCode(last.contains("whatsapp") ? "whatsapp" : "email", BackendStandIn.requireField(BackendStandIn.body(ex), "email"), country);
        }
        if (last.equals("verify-whatsapp-verification-code") || last.equals("verify-email-verification-code")) {
            JsonObject in = BackendStandIn.body(ex);
            String key = BackendStandIn.requireField(in, "x_two_factor_auth");
            String[] sent = pending.get(key);
            if (sent == null || !sent[0].equals(last.contains("whatsapp") ? "whatsapp" : "email") || !sent[1].equals(BackendStandIn.requireField(in, "email"))) {
                throw new BackendStandIn.Failure(400, "No code was sent to this contact under this key");
            }
            if (!sent[2].equals(BackendStandIn.requireField(in, "x_two_factor_code"))) {
                throw new BackendStandIn.Failure(401, "The code is not valid");
            }
            pending.remove(key);
            return backend.session(sent[1], country);
        }
        if (path.endsWith("/login/storekeeper")) {
            JsonObject in = BackendStandIn.body(ex);
            String email = BackendStandIn.requireField(in, "email");
            if (!options(email, country).contains("password") || !BackendStandIn.requireField(in, "password").equals(passwords.get(email))) {
                throw new BackendStandIn.Failure(401, "Wrong e-mail or password", error(401, null, ""));
            }
            JsonObject o = backend.session(email, country);
            o.addProperty("expires", 3600);
            o.addProperty("expires_in", 3600);
            o.addProperty("storekeeper_type", "storekeeper");
            return o;
        }
        if (path.endsWith("/storekeeper/firebase-token")) {
            String contact = backend.session(ex)[0];
            String token = backend.sign("firebase:" + contact + ":" + UUID.randomUUID());
            firebaseTokens.put(contact, token);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            return o;
        }
        if (path.endsWith("/storekeeper/check-account-recovery")) {
            String id = BackendStandIn.param(ex.getRequestURI().getRawQuery(), "identification");
            if (!id.matches("[A-Za-z0-9]{3,}")) {
                throw new BackendStandIn.Failure(400, "Invalid identification: " + id);
            }
            JsonObject o = new JsonObject();
            o.addProperty("url_for_recover", "http://" + ex.getRequestHeaders().getFirst("Host") + "/account-recovery/"
                + backend.sign("recover:" + id).replaceAll("[^A-Za-z0-9]", "") + "?identification=" + id);
            return o;
        }
        if (last.endsWith("_app_version")) {
            // The latest version the store has published; with none, the caller's own.
            String version = published != null ? published : ex.getRequestHeaders().getFirst("APP-VERSION-NEW");
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("key", last);
            o.addProperty("description", "Latest app version");
            o.addProperty("type", "string");
            o.addProperty("updated_at", java.time.Instant.now().toString());
            o.addProperty("updated_by", "stand-in");
            o.addProperty("value", version != null && version.matches("\\d+") ? version : "0");
            return o;
        }
        return null;
    }

    /** The ways in of the account at this contact; none when no account has it. */
    private static List<String> options(String contact, String[] country) {
        if (contact.matches(EMAIL)) {
            return List.of("email", "password");
        }
        if (country == null || !contact.matches(NUMBERS.get(country[0]))) {
            return List.of();
        }
        return country[0].equals("BR") ? List.of("whatsapp", "sms") : List.of("sms");
    }

    private JsonObject userType(String id, boolean phone, String[] country, HttpExchange ex) {
        if (phone ? !id.matches("\\+?\\d{6,15}|") : !id.matches(EMAIL)) {
            throw new BackendStandIn.Failure(400, "Invalid " + (phone ? "phone" : "e-mail") + ": " + id);
        }
        List<String> options = options(id, country);
        JsonObject o = new JsonObject();
        o.addProperty("is_courier", !options.isEmpty());
        o.addProperty("is_candidate", false);
        o.addProperty("is_other", false);
        o.addProperty("message", "");
        JsonArray list = new JsonArray();
        options.forEach(list::add);
        o.add("options", list);
        o.addProperty("email", phone ? null : id);
        // The app decrypts the contact with the key this server gave the device (AntiFraudCipher).
        o.addProperty("telekinesis", phone && !options.isEmpty() ? BackendStandIn.encrypt(backend.deviceKey(ex), id) : null);
        return o;
    }

    /**
     * The code goes to the contact if its account signs in that way; the answer is the error the app reads: a
     * verification key and where the code went, else no key and why.
     */
    private Object sendCode(String channel, String contact, String[] country) {
        if (!options(contact, country).contains(channel)) {
            String message = "No account signs in by " + channel + " at " + contact;
            throw new BackendStandIn.Failure(404, message, error(404, null, ""));
        }
        String key = UUID.randomUUID().toString();
        pending.put(key, new String[] {channel, contact, backend.send(key, contact, 6)});
        String shown = channel.equals("email") ? contact : contact.replaceAll("\\d(?=\\d{4})", "*");
        throw new BackendStandIn.Failure(401, "Enter the code sent to " + shown, error(401, key, shown));
    }

    /** What the app reads of the error besides its message: the code as a number, the verification key and value. */
    private static JsonObject error(int code, String key, String verificationValue) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("key", key);
        e.addProperty("verification_value", verificationValue);
        return e;
    }
}
