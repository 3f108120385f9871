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
            if ("REGISTERED".equals(string(in, "state")) && !c.has("registeredAt")) {
                c.addProperty("registeredAt", System.currentTimeMillis());
            }
            return answer(c);
        }
        if (path.startsWith(RT + "dynamic/storekeeper-requests/") && path.endsWith("/requirements/dynamic")) {
            return requirements(own(ex, path.split("/")[6]));
        }
        if (path.startsWith(RT + "upfile/storekeeper-requests/requirements/upload-file/")) {
            return upload(ex, candidate(ex), Integer.parseInt(last));
        }
        if (path.startsWith(RT + "reqs/storekeeper-requests/") || path.startsWith(RT + "patch/storekeeper-requests/")) {
            // A requirement's data: new (its type's id in the body), or sent again (the candidate's requirement id in the
            // path). Every field must be filled, each photo one this candidate uploaded for it.
            JsonObject c = own(ex, path.split("/")[6]);
            JsonObject in = BackendStandIn.body(ex);
            JsonArray list = requirements(c);
            JsonObject r = null;
            for (JsonElement e : list) {
                JsonObject k = e.getAsJsonObject();
                if (path.contains("/reqs/") ? in.has("requirement") && k.getAsJsonObject("requirement").get("id").equals(in.getAsJsonObject("requirement").get("id"))
                        : k.get("id").getAsString().equals(last)) {
                    r = k;
                }
            }
            if (r == null) {
                throw new BackendStandIn.Failure(404, "No such requirement for this candidate");
            }
            JsonObject params = in.has("params") && in.get("params").isJsonObject() ? in.getAsJsonObject("params") : new JsonObject();
            for (JsonElement f : r.getAsJsonObject("requirement").getAsJsonArray("fields")) {
                String name = f.getAsJsonObject().get("name").getAsString();
                String type = f.getAsJsonObject().get("data_type").getAsString();
                String value = string(params, name);
                if (value == null || value.isEmpty()) {
                    throw new BackendStandIn.Failure(400, "The field " + name + " is missing");
                }
                if (type.startsWith("url") && !value.equals(uploads.get(c.get("id").getAsString() + ":" + name))) {
                    throw new BackendStandIn.Failure(400, "The photo " + name + " was not uploaded");
                }
                if (type.equals("document_number") && !value.matches("\\d{6,12}")) {
                    throw new BackendStandIn.Failure(400, "The document number " + value + " is not valid");
                }
                if (type.equals("document_number")) {
                    // An identification a courier or another candidate already holds: the app names that account.
                    if (COURIER_IDENTIFICATIONS.containsKey(value)) {
                        throw taken(ex, value, COURIER_IDENTIFICATIONS.get(value));
                    }
                    for (Map.Entry<Integer, JsonArray> other : requirements.entrySet()) {
                        for (JsonElement k : other.getValue()) {
                            JsonObject sent = k.getAsJsonObject().getAsJsonObject("params");
                            if (other.getKey() != c.get("id").getAsInt() && sent != null && value.equals(string(sent, name))) {
                                throw taken(ex, value, string(candidates.get(other.getKey()).getAsJsonObject("applicantUser"), "email"));
                            }
                        }
                    }
                }
            }
            r.add("params", params.deepCopy());
            r.addProperty("reviewStatus", "CREATED");
            r.add("reviewComment", null);
            return list;
        }
        if (path.endsWith("/rt-registration/pub/document/rumio/filter-image")) {
            // The face filter runs no model here: a photo that decodes as an image is taken to show one face.
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            int at = contentType.indexOf("boundary=");
            String body = new String(BackendStandIn.raw(ex), java.nio.charset.StandardCharsets.ISO_8859_1);
            String file = part(body, "file", at < 0 ? "" : "\r\n--" + contentType.substring(at + 9).replace("\"", ""));
            if (file == null) {
                throw new BackendStandIn.Failure(400, "No file part");
            }
            boolean picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1))) != null;
            JsonObject o = new JsonObject();
            o.addProperty("has_detected_face", picture);
            o.addProperty("face_number", picture ? 1 : 0);
            return o;
        }
        if (path.endsWith("/oauth/token")) {
            // The identity service's client token.
            if (!"client_credentials".equals(string(BackendStandIn.body(ex), "grant_type"))) {
                throw new BackendStandIn.Failure(400, "unsupported_grant_type");
            }
            identity(ex);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", UUID.randomUUID().toString());
            o.addProperty("token_type", "Bearer");
            return o;
        }
        if (path.matches(".*/settings/[A-Za-z]{2}")) {
            // The identity service's settings of the country asked: in Colombia the liveness video has its tutorial; in
            // Brazil the head-movement liveness sends a photo of every movement.
            identity(ex);
            JsonObject o = new JsonObject();
            o.add("auth_token", null);
            JsonArray features = new JsonArray();
            if (last.equalsIgnoreCase("CO") || last.equalsIgnoreCase("BR")) {
                JsonObject feature = new JsonObject();
                feature.addProperty("key", last.equalsIgnoreCase("CO") ? "show_liveness_tutorial" : "active_liveness_multiple_image_upload");
                feature.addProperty("is_active", true);
                features.add(feature);
            }
            o.add("features", features);
            return o;
        }
        if (path.matches(".*/workflows/\\w+") && !path.endsWith("/submit")) {
            // The identity check's workflow, in the country asked: a selfie, then a liveness video; in Brazil the
            // identity card's two sides, then the head-movement liveness.
            identity(ex);
            String country = BackendStandIn.param(ex.getRequestURI().getRawQuery(), "country");
            if (!last.equals(REGISTRATION_WORKFLOW) || country == null || country.isEmpty()) {
                throw new BackendStandIn.Failure(404, "No workflow " + last + " in " + country);
            }
            JsonArray steps = new JsonArray();
            boolean brazil = country.equalsIgnoreCase("BR");
            for (String code : brazil ? new String[] {"id_scan", "active_liveness"} : new String[] {"selfie", "liveness"}) {
                JsonObject step = new JsonObject();
                step.addProperty("code", code);
                step.add("filters", new JsonArray());
                step.addProperty("country", country.toUpperCase());
                step.addProperty("type", code);
                step.addProperty("max_attempts", 3);
                if (code.equals("id_scan")) {
                    JsonObject document = new JsonObject();
                    document.addProperty("country", country.toUpperCase());
                    document.addProperty("title", "Identity card (RG)");
                    document.addProperty("type", "ID");
                    document.addProperty("subtype", "RG");
                    JsonArray sides = new JsonArray();
                    for (String side : new String[] {"F", "B"}) {
                        JsonObject s = new JsonObject();
                        s.addProperty("side", side);
                        s.addProperty("label", side.equals("F") ? "Front" : "Back");
                        JsonArray filters = new JsonArray();
                        filters.add(DOCUMENT_FILTER);
                        s.add("filters", filters);
                        s.addProperty("max_attempts", 3);
                        s.addProperty("requires_object_detection", false);
                        sides.add(s);
                    }
                    document.add("sides", sides);
                    step.add("document", document);
                }
                if (code.equals("active_liveness")) {
                    JsonObject pattern = new JsonObject();
                    pattern.addProperty("name", "left_right");
                    JsonArray movements = new JsonArray();
                    for (String direction : new String[] {"left", "right"}) {
                        JsonObject m = new JsonObject();
                        m.addProperty("direction", direction);
                        JsonObject angles = new JsonObject();
                        angles.addProperty("axisX", 0);
                        angles.addProperty("axisY", direction.equals("left") ? 30 : -30);
                        angles.addProperty("axisZ", 0);
                        m.add("reference_angles", angles);
                        m.addProperty("valid_threshold", 10);
                        movements.add(m);
                    }
                    pattern.add("movements", movements);
                    step.add("movement_pattern", pattern);
                }
                steps.add(step);
            }
            JsonObject o = new JsonObject();
            o.addProperty("max_retries", 3);
            o.addProperty("name", "Registration");
            o.add("steps", steps);
            o.addProperty("workflow_id", last);
            o.addProperty("use_new_camera", false);
            return o;
        }
        if (path.endsWith("/filter-image") && !path.contains("/rt-registration/")) {
            // The identity service's check of a document's photo: each filter asked passes when the photo decodes as
            // an image of at least 200 px on its shorter side.
            identity(ex);
            JsonObject in = BackendStandIn.body(ex);
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                java.util.Base64.getMimeDecoder().decode(BackendStandIn.requireField(in, "image"))));
            boolean sharp = image != null && Math.min(image.getWidth(), image.getHeight()) >= 200;
            JsonArray responses = new JsonArray();
            for (JsonElement filter : in.has("filters") ? in.getAsJsonArray("filters") : new JsonArray()) {
                JsonObject r = new JsonObject();
                r.addProperty("filter", filter.getAsString());
                r.addProperty("status", sharp ? "APPROVED" : "REJECTED");
                r.addProperty("value", sharp ? 1.0 : 0.0);
                if (!sharp) {
                    r.addProperty("message", "We couldn't read your document. Take the photo again in good light.");
                }
                responses.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("responses", responses);
            return o;
        }
        if (path.endsWith("/workflows/submit")) {
            // The captured selfie and liveness video for a candidate's identity check (the callback names the
            // candidate), or in Brazil the identity card's sides and a photo of each head movement: the check is then
            // created, with the scan's reference. Without a candidate's callback, the signed-in courier's check (at
            // activation): the scan is kept for them, and the app is to tell the backend.
            identity(ex);
            JsonObject in = BackendStandIn.body(ex);
            String callback = String.valueOf(string(in, "url_listen_callback"));
            JsonObject c = callback.startsWith("identity/") ? candidates.get(Integer.parseInt(callback.replaceFirst("^identity/", "0"))) : null;
            String courier = callback.startsWith("identity/") ? null : backend.session(ex)[0];
            JsonObject selfie = null;
            byte[] video = null;
            JsonArray sides = null;
            JsonArray movements = null;
            for (JsonElement e : in.has("steps_data") ? in.getAsJsonArray("steps_data") : new JsonArray()) {
                JsonObject photo = e.getAsJsonObject().getAsJsonObject("photo");
                if (photo != null && photo.has("base64_image")) {
                    selfie = photo;
                }
                JsonObject v = e.getAsJsonObject().getAsJsonObject("video");
                if (v != null && "b64".equals(string(v, "format")) && v.has("video")) {
                    video = java.util.Base64.getMimeDecoder().decode(v.get("video").getAsString());
                }
                if (e.getAsJsonObject().has("photos")) {
                    sides = e.getAsJsonObject().getAsJsonArray("photos");
                }
                JsonObject active = e.getAsJsonObject().getAsJsonObject("active_liveness");
                if (active != null && "left_right".equals(string(active, "movement_pattern_name"))) {
                    movements = active.getAsJsonArray("movements_result");
                }
            }
            if (sides != null || movements != null) {
                // Brazil's workflow: both sides of the card, then a photo of the head turned left and one turned right.
                java.util.List<String> turns = new java.util.ArrayList<>();
                for (JsonElement m : movements == null ? new JsonArray() : movements) {
                    if (picture(m.getAsJsonObject(), "image")) {
                        turns.add(string(m.getAsJsonObject(), "type"));
                    }
                }
                int pictures = 0;
                for (JsonElement side : sides == null ? new JsonArray() : sides) {
                    pictures += picture(side.getAsJsonObject(), "base64_image") ? 1 : 0;
                }
                if ((c == null && courier == null) || pictures != 2 || !turns.equals(java.util.List.of("left", "right"))) {
                    throw new BackendStandIn.Failure(400, "No candidate, card sides or head movements in the workflow");
                }
            } else if ((c == null && courier == null) || selfie == null || !picture(selfie, "base64_image")) {
                throw new BackendStandIn.Failure(400, "No candidate or no selfie in the workflow");
            } else if (video == null || video.length < 8 || !"ftyp".equals(new String(video, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1))) {
                // An MP4 video names its file type ("ftyp") in its first box.
                throw new BackendStandIn.Failure(400, "No liveness video in the workflow");
            }
            String reference = UUID.randomUUID().toString();
            if (courier != null) {
                scans.put(reference, courier);
            }
            for (JsonElement e : c == null ? new JsonArray() : requirements(c)) {
                JsonObject r = e.getAsJsonObject();
                if ("IDENTITY_CHECK".equals(string(r.getAsJsonObject("requirement"), "key"))) {
                    JsonObject params = new JsonObject();
                    params.addProperty("identity_check", reference);
                    r.add("params", params);
                    r.addProperty("reviewStatus", "CREATED");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("scan_reference", reference);
            o.addProperty("client_has_to_notify", courier != null);
            return o;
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
            long courier = Long.parseLong(BackendStandIn.requireField(in, "storekeeper_id"));
            if (courier < 1 || courier > 1_000_000) {
                // Couriers' ids are those BackendStandIn.courierId gives.
                throw new BackendStandIn.Failure(404, "No courier with ID " + courier);
            }
            c.addProperty("referredBy", courier);
            return new JsonObject();
        }
        return null;
    }

    /** Requirements by candidate id: what each must send, as the backend lists it (built at the first look). */
    private final Map<Integer, JsonArray> requirements = new ConcurrentHashMap<>();
    /** Paths of the photos each candidate uploaded, by "candidate id:file type". */
    private final Map<String, String> uploads = new ConcurrentHashMap<>();
    /** The uploaded photos' bytes, by path. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The couriers' identity scans (at activation), by scan reference: the courier's phone. */
    private final Map<String, String> scans = new ConcurrentHashMap<>();

    /** Whether the identity service scanned the courier with this phone under that reference. */
    boolean scanned(String phone, String reference) {
        return reference != null && phone.equals(scans.get(reference));
    }

    /** The identity service's workflow (its code) that checks a candidate or a courier by a selfie. */
    static final String REGISTRATION_WORKFLOW = "101";
    /** The identity service's filter that a document side's photo must pass. */
    private static final String DOCUMENT_FILTER = "filter_document";

    /** Whether the base64 field {@code name} of {@code o} decodes as an image. */
    private static boolean picture(JsonObject o, String name) throws java.io.IOException {
        return o.has(name) && javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
            java.util.Base64.getMimeDecoder().decode(o.get(name).getAsString()))) != null;
    }

    /** Refuses an identity call from no signed-in candidate or courier. */
    private void identity(HttpExchange ex) {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization-rt")).replaceFirst("^Bearer\\s*", "");
        if (!tokens.containsKey(auth)) {
            backend.session(ex);
        }
    }

    /** Identifications of couriers who already work with the app, with their accounts' e-mail. */
    private static final Map<String, String> COURIER_IDENTIFICATIONS = Map.of("1012345678", "courier.5512345678@example.com");

    /** The answer to an identification that another account holds: its code, and the account's e-mail half hidden. */
    private static BackendStandIn.Failure taken(HttpExchange ex, String identification, String email) {
        JsonObject error = new JsonObject();
        error.addProperty("code", "storekeeper_identification_already_exists");
        error.addProperty("path", ex.getRequestURI().getPath());
        error.addProperty("status", "409");
        JsonObject data = new JsonObject();
        data.addProperty("identification", identification);
        data.addProperty("email", email.replaceAll("(?<=^.).*(?=@)", "***"));
        error.add("additional_data", data);
        return new BackendStandIn.Failure(409, "The identification " + identification + " is already registered", error);
    }

    /** The candidate of the request's token, if it is the one named in the path. */
    private JsonObject own(HttpExchange ex, String id) {
        JsonObject c = candidate(ex);
        if (!c.get("id").getAsString().equals(id)) {
            throw new BackendStandIn.Failure(403, "Not this candidate's request");
        }
        return c;
    }

    /**
     * What a candidate must send: a photo of their face and their identification (its number, both sides); in the
     * first city of a country also an identity check by video (done in the identity flow).
     */
    private JsonArray requirements(JsonObject c) {
        return requirements.computeIfAbsent(c.get("id").getAsInt(), id -> {
            JsonArray list = new JsonArray();
            list.add(requirement(id * 10 + 1, 1, "PROFILE_PHOTO", "Profile photo", "Take a photo of your face",
                "It will be shown to customers.", field("profile_picture", "url", "Your photo", "circle", true)));
            list.add(requirement(id * 10 + 2, 2, "IDENTIFICATION", "Identification", "Your identification",
                "Its number and a photo of each side.", field("identification_number", "document_number", "Document number", null, false),
                field("identification_front", "url_front", "Front side", "rectangle", false),
                field("identification_back", "url_back", "Back side", "rectangle", false)));
            for (String[] country : CITIES) {
                if (country[3].equals(string(c, "city"))) {
                    JsonObject check = field("identity_check", "rumio_identification", "Identity check", null, false);
                    check.addProperty("country_code", country[0]);
                    check.addProperty("workflow", REGISTRATION_WORKFLOW);
                    check.addProperty("identity_verification_callback", "identity/" + id);
                    check.addProperty("apply_face_id", true);
                    list.add(requirement(id * 10 + 3, 3, "IDENTITY_CHECK", "Identity check", "Check your identity",
                        "A short video of your face and your identification.", check));
                }
            }
            return list;
        });
    }

    private static JsonObject requirement(int id, int type, String key, String label, String title, String description, JsonObject... fields) {
        JsonObject instructions = new JsonObject();
        instructions.addProperty("label_button", label);
        instructions.addProperty("window_title", title);
        instructions.addProperty("window_description", description);
        JsonArray list = new JsonArray();
        for (JsonObject f : fields) {
            list.add(f);
        }
        JsonObject req = new JsonObject();
        req.addProperty("id", type);
        req.addProperty("description", description);
        req.addProperty("key", key);
        req.add("instructions", instructions);
        req.add("fields", list);
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.add("requirement", req);
        return r;
    }

    private static JsonObject field(String name, String type, String label, String shape, boolean selfie) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("data_type", type);
        f.addProperty("label", label);
        f.addProperty("value", "");
        f.addProperty("shape", shape);
        f.addProperty("selfie", selfie);
        f.addProperty("apply_face_id", false);
        f.addProperty("is_mandatory", true);
        if (type.equals("document_number")) {
            f.addProperty("size", "12");
        }
        return f;
    }

    /** A photo for one of the candidate's requirements (parts "file" and "file_type"): kept under a path of theirs. */
    private JsonObject upload(HttpExchange ex, JsonObject c, int type) throws IOException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        String body = new String(BackendStandIn.raw(ex), java.nio.charset.StandardCharsets.ISO_8859_1);
        String boundary = at < 0 ? "" : "\r\n--" + contentType.substring(at + 9).replace("\"", "");
        String fileType = part(body, "file_type", boundary);
        String file = part(body, "file", boundary);
        boolean known = false;
        for (JsonElement e : requirements(c)) {
            JsonObject req = e.getAsJsonObject().getAsJsonObject("requirement");
            for (JsonElement f : req.getAsJsonArray("fields")) {
                known |= req.get("id").getAsInt() == type && f.getAsJsonObject().get("name").getAsString().equals(fileType);
            }
        }
        if (file == null || file.isEmpty() || fileType == null || !known) {
            throw new BackendStandIn.Failure(400, "No photo for a field of requirement " + type);
        }
        String path = "http://" + ex.getRequestHeaders().getFirst("Host") + "/registry-files/" + c.get("id").getAsString() + "/" + fileType + "-" + UUID.randomUUID() + ".jpg";
        files.put(path, file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        uploads.put(c.get("id").getAsString() + ":" + fileType, path);
        JsonObject o = new JsonObject();
        o.addProperty("path", path);
        o.addProperty("content_length", file.length());
        o.addProperty("content_type", "image/jpeg");
        o.addProperty("storekeeper_id", c.get("id").getAsLong());
        o.addProperty("owner_type", "storekeeper_request");
        return o;
    }

    /** The content of the multipart part with that name, null if there is none. */
    private static String part(String body, String name, String boundary) {
        int part = boundary.isEmpty() ? -1 : body.indexOf("name=\"" + name + "\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf(boundary, start);
        return end < 0 ? null : body.substring(start + 4, end);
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
        if ("REGISTERED".equals(state)) {
            // Registered candidates wait for the review of their documents: two days from when they finished.
            long finished = c.has("registeredAt") ? c.get("registeredAt").getAsLong() : System.currentTimeMillis();
            long left = Math.max(0, finished + 48 * 3_600_000L - System.currentTimeMillis());
            JsonObject settings = new JsonObject();
            settings.addProperty("video_url", "");
            settings.addProperty("video_preview", "");
            settings.addProperty("new_video_url", "");
            JsonObject r = new JsonObject();
            r.addProperty("process", "DOCUMENTS_REVIEW");
            r.addProperty("remaining_minutes", left / 60_000);
            r.addProperty("date_limit", java.time.Instant.ofEpochMilli(finished + 48 * 3_600_000L).toString());
            r.add("app_view_settings", settings);
            o.add("registered_state_information", r);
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
