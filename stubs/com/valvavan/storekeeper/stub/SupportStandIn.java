// Stand-in for the backend's chat and support area (not served by any registry): the order chat's messages, the live
// support's typifications and tickets, the help center's menu, articles and tickets, pending ratings, proxy calls to the
// customer (and the contact log of a picked order's changes) and issues reported at a point, each kept per courier.
package com.valvavan.storekeeper.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Chat messages are kept by courier, order and chat type, in the order they were sent; each gets the key the realtime
 * database would give it. The other side of a chat (customer, support agent) writes to the realtime database itself.
 */
public final class SupportStandIn implements BackendStandIn.Area {
    /**
     * Live support's typifications: id, what it says, parent ("ROOT" for the first level), "father" or "child", the order
     * states it is offered in, the minimum length of the courier's text (0 for none), and for an option the backend
     * validates, the order state it needs.
     */
    private static final String[][] TYPIFICATIONS = {
        {"RT_STORE_CLOSED", "The store is closed", "ROOT", "child", "in_progress,in_store", "0", ""},
        {"RT_ORDER_NOT_READY", "The order is not ready", "ROOT", "child", "in_progress,in_store", "0", "in_store"},
        {"RT_PRODUCTS", "Problems with the products", "ROOT", "father", "in_store", "0", ""},
        {"RT_PRODUCT_MISSING", "A product is missing", "RT_PRODUCTS", "child", "in_store", "0", ""},
        {"RT_PRODUCT_DAMAGED", "A product is damaged", "RT_PRODUCTS", "child", "in_store", "0", ""},
        {"RT_CUSTOMER_NOT_RESPOND", "The customer does not answer", "ROOT", "child", "on_the_route,arrive", "0", ""},
        {"RT_CUSTOMER_NOT_COME_OUT", "The customer does not come out", "ROOT", "child", "arrive", "0", ""},
        {"RT_OTHER", "Something else", "ROOT", "child", "in_progress,in_store,on_the_route,arrive", "20", ""},
        // Opens the order's charges (its storekeeper earnings); a request under it asks for another charge.
        {"RT_ORDER_CHARGES", "My earnings and charges for this order", "ROOT", "child", "in_progress,in_store,on_the_route,arrive", "0", ""},
        // Not offered as an option: sent from the photo of an order left at the client's reception.
        {"RT_ORDER_LEFT_IN_RECEPTION", "The order was left at the reception", "", "child", "on_the_route,arrive", "0", ""},
    };
    /**
     * The help center's menu: category id and name, then its sections (id, name), each with its articles: id, title, labels
     * (how the app shows the article's form) and body (the form the app reads from it).
     */
    private static final Object[][] HELP_CENTER = {
        {"1", "Payments", new Object[][] {
            {"11", "Earnings", new String[][] {
                {"111", "An order is missing from my earnings", "InputAndButton",
                    "<p>Tell us which order and we will check it.</p><input id=\"order\"><button>Send request</button>"},
                {"112", "When am I paid?", "", "<p>Earnings are paid every week for the orders of the week before.</p>"},
            }},
        }},
        {"2", "My account", new Object[][] {
            {"21", "Profile", new String[][] {
                {"211", "Change my phone number", "InputAndButton",
                    "<p>Tell us the new number.</p><input id=\"phone\"><button>Send request</button>"},
            }},
        }},
    };
    /** A courier who asked support for help on an order delivered yesterday (order id, store), and has not rated it yet. */
    private static final Map<String, String[]> EARLIER_CONTACTS = Map.of("3002300001", new String[] {"2300001", "Store 2300001"});
    /** The support rating's questions: id, what it asks, then the reasons offered below five stars (code, what it says). */
    private static final String[][][] RATING_QUESTIONS = {
        {{"1", "How was the help you got on this order?"}, {"SLOW", "It took too long"}, {"UNSOLVED", "My problem was not solved"}},
        {{"2", "How easy was it to ask for help?"}, {"HARD_TO_FIND", "I could not find the right option"}, {"TOO_MANY_STEPS", "It took too many steps"}},
    };
    /** What a courier may report at a payment point: id, what it says, and whether the courier must tell more. */
    private static final Object[][] ISSUE_REASONS = {
        {1, "The point is closed", false},
        {2, "They did not take my payment", false},
        {3, "Something else", true},
    };
    /** Couriers who deliver parcels (logistic orders, whose customer they call through a proxy number). */
    private static final Set<String> LOGISTICS = Set.of("3002300002");
    /** Shopping couriers whose order was picked and changed before they take it (a picker of {@link PickingStandIn}). */
    private static final Set<String> REVIEWERS = Set.of("3002300003");
    /** Couriers whose order's customer is a high-value one (home's toolbar then shows the order's group). */
    private static final Set<String> HIGH_VALUE = Set.of("3002300004");
    private static final String RATING_CODE = "SUPPORT_RATING_STOREKEEPER";
    private static final Set<String> CHAT_TYPES = Set.of("client_storekeeper", "support_storekeeper", "support_personalshopper");

    private final BackendStandIn backend;
    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());
    /** Messages each courier sent, by phone, then "order id/chat type". */
    final Map<String, Map<String, List<JsonObject>>> messages = new ConcurrentHashMap<>();

    /** Live support requests each courier sent, by phone, in order. */
    final Map<String, List<JsonObject>> requests = new ConcurrentHashMap<>();
    /** Help center tickets of each courier, by phone, in order. */
    final Map<String, List<JsonObject>> tickets = new ConcurrentHashMap<>();
    /** Support ratings each courier gave: by phone, order id to the answers sent. */
    final Map<String, Map<String, JsonArray>> ratings = new ConcurrentHashMap<>();
    /** Orders each courier left at a reception, by phone: order id to the photo's location. */
    final Map<String, Map<String, String>> leftInReception = new ConcurrentHashMap<>();
    /** Proxy call sessions each courier opened, by phone: the order ids, in order. */
    final Map<String, List<String>> calls = new ConcurrentHashMap<>();
    /** The contact logs of each courier's orders, by "phone/order". */
    private final Map<String, List<JsonObject>> contacts = new ConcurrentHashMap<>();
    /** Issues each courier reported at a payment point, by phone: point id, reason id and comments, in order. */
    final Map<String, List<String[]>> issues = new ConcurrentHashMap<>();
    /** Ids of the other side's messages each courier acknowledged having seen, by phone. */
    final Map<String, Set<String>> read = new ConcurrentHashMap<>();

    SupportStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** Whether the courier of that phone delivers parcels (see {@link #LOGISTICS}). */
    static boolean delivers(String phone) {
        return LOGISTICS.contains(phone);
    }

    /** Makes the offered order a parcel to deliver (a logistic order). */
    static void fill(JsonObject order) {
        order.addProperty("store_type", "logistic");
        order.addProperty("store_type_store", "logistic");
    }

    /** Whether the courier of that phone takes an order already picked, with a change the customer was told of (see {@link #changed}). */
    static boolean reviews(String phone) {
        return REVIEWERS.contains(phone);
    }

    /** Makes the picking order one whose products are picked, the first replaced by the store and the customer told of it. */
    static void changed(JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("products")) {
            e.getAsJsonObject().addProperty("picking_state", "done");
            e.getAsJsonObject().addProperty("category_type", "found");
        }
        order.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("category_type", "user_notified");
        order.getAsJsonArray("products").get(0).getAsJsonObject().addProperty("approval_status", "pending");
        JsonObject customer = new JsonObject();
        customer.addProperty("id", 880_001);
        customer.addProperty("first_name", "Ana");
        customer.addProperty("last_name", "Rios");
        order.add("user", customer);
    }

    /** Whether the courier of that phone takes an order for a high-value customer (see {@link #HIGH_VALUE}). */
    static boolean highValue(String phone) {
        return HIGH_VALUE.contains(phone);
    }

    /** Makes the order's customer a high-value one. */
    static void highValue(JsonObject order) {
        JsonObject customer = new JsonObject();
        customer.addProperty("id", 880_002);
        customer.addProperty("first_name", "Luis");
        customer.addProperty("last_name", "Mora");
        customer.addProperty("is_high_value_user", true);
        order.add("user", customer);
    }

    /** The proxy number that connects the courier with that phone to the customer of that order. */
    public static String proxyNumber(String phone, String order) {
        return String.format(java.util.Locale.ROOT, "55%08d", Math.floorMod((phone + "/" + order).hashCode(), 100_000_000));
    }

    /** The issues the courier with that phone reported at payment points: point id, reason id and comments, in order. */
    public List<String[]> issuesBy(String phone) {
        return issues.getOrDefault(phone, List.of());
    }

    /** The orders whose customer the courier with that phone called through a proxy session, in order. */
    public List<String> callsBy(String phone) {
        return calls.getOrDefault(phone, List.of());
    }

    /** The texts the courier with that phone sent in the chat of that type of that order, in order. */
    public List<String> sentBy(String phone, String order, String chatType) {
        List<String> texts = new java.util.ArrayList<>();
        messages.getOrDefault(phone, Map.of()).getOrDefault(order + "/" + chatType, List.of()).forEach(m -> texts.add(m.get("text").getAsString()));
        return texts;
    }

    /** The live support requests the courier with that phone sent: typification and text, in order. */
    public List<String[]> requestsBy(String phone) {
        List<String[]> list = new java.util.ArrayList<>();
        requests.getOrDefault(phone, List.of()).forEach(t -> list.add(new String[] {t.get("notification_type").getAsString(), t.get("data").getAsString()}));
        return list;
    }

    /** The help center tickets the courier with that phone opened: subject, text and replies, in order. */
    public List<List<String>> ticketsBy(String phone) {
        List<List<String>> list = new java.util.ArrayList<>();
        for (JsonObject t : tickets.getOrDefault(phone, List.of())) {
            List<String> row = new java.util.ArrayList<>(List.of(t.get("subject").getAsString(), t.getAsJsonObject("comment").get("body").getAsString()));
            t.getAsJsonArray("messages").forEach(m -> row.add(m.getAsJsonObject().get("text").getAsString()));
            list.add(row);
        }
        return list;
    }

    /** The photo the courier with that phone sent of that order left at a reception, or null. */
    public String leftInReceptionBy(String phone, String order) {
        return leftInReception.getOrDefault(phone, Map.of()).get(order);
    }

    /** The orders whose support the courier with that phone rated. */
    public Set<String> ratedBy(String phone) {
        return ratings.getOrDefault(phone, Map.of()).keySet();
    }

    /** The ids of the other side's messages the courier with that phone acknowledged. */
    public Set<String> readBy(String phone) {
        return read.getOrDefault(phone, Set.of());
    }

    @Override
    public Object route(HttpExchange ex, String path, String last) throws IOException {
        String method = ex.getRequestMethod();
        if (path.endsWith("/support-ab-proxy/split/CHAT_VERSION")) {
            // Every chat type of this backend is served by the realtime chat (mode 1).
            backend.session(ex);
            chatType(BackendStandIn.param(ex.getRequestURI().getRawQuery(), "chat_type"));
            BackendStandIn.requireField(BackendStandIn.body(ex), "version");
            JsonObject config = new JsonObject();
            config.addProperty("chat_mode", 1);
            JsonObject o = new JsonObject();
            o.add("config", config);
            return o;
        }
        if (method.equals("POST") && path.endsWith("/realtime-interface/chat")) {
            return send(ex);
        }
        if (method.equals("GET") && path.matches(".*/realtime-interface/orders/[^/]+/chats")) {
            String order = path.split("/")[path.split("/").length - 2];
            taken(ex, order);
            String type = chatType(BackendStandIn.param(ex.getRequestURI().getRawQuery(), "chat_type"));
            JsonArray list = new JsonArray();
            chats(ex).getOrDefault(order + "/" + type, List.of()).forEach(list::add);
            return list;
        }
        if (method.equals("PUT") && path.matches(".*/realtime-interface/chat/[^/]+/ack")) {
            // The courier saw a message of the other side (written by it to the realtime database): it is acknowledged.
            String id = path.split("/")[path.split("/").length - 2];
            read.computeIfAbsent(backend.session(ex)[0], p -> ConcurrentHashMap.newKeySet()).add(id);
            return new JsonObject();
        }
        if (path.endsWith("/support-chats/messages-read")) {
            // The courier leaves a chat: its messages are read.
            String chat = BackendStandIn.requireField(BackendStandIn.body(ex), "chat_id");
            chats(ex).values().forEach(list -> list.stream().filter(m -> m.get("chat_id").getAsString().equals(chat))
                .forEach(m -> m.addProperty("viewed", true)));
            return new JsonObject();
        }
        if (path.endsWith("/support-chats/invalidate-timer")) {
            taken(ex, BackendStandIn.requireField(BackendStandIn.body(ex), "order_id"));
            return new JsonObject();
        }
        if (path.contains("/support-actions-manager/") && path.contains("/typifications/")) {
            return typifications(ex, path, last);
        }
        if (path.endsWith("/realtime-interface/notification")) {
            return request(ex);
        }
        if (path.endsWith("/audit/order/typing/mobile")) {
            // An order left at the client's reception, with the photo the courier took there.
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            String order = BackendStandIn.requireField(in, "order_id");
            String state = taken(ex, order).get("state").getAsString();
            if (!BackendStandIn.requireField(in, "storekeeper_id").equals(String.valueOf(BackendStandIn.courierId(phone)))) {
                throw new BackendStandIn.Failure(403, "Audits are sent in the courier's own name");
            }
            String[] t = typification(BackendStandIn.requireField(in, "risk_id"));
            if (!List.of(t[4].split(",")).contains(state)) {
                throw new BackendStandIn.Failure(400, t[1] + " is not for an order " + state);
            }
            String picture = BackendStandIn.requireField(in, "url_picture");
            if (picture.isBlank()) {
                throw new BackendStandIn.Failure(400, "The photo of the order at the reception is missing");
            }
            leftInReception.computeIfAbsent(phone, p -> new ConcurrentHashMap<>()).put(order, picture);
            return new JsonObject();
        }
        if (path.endsWith("/points/debt-points/issue-reasons")) {
            backend.session(ex);
            JsonArray reasons = new JsonArray();
            for (Object[] r : ISSUE_REASONS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) r[0]);
                o.addProperty("title", (String) r[1]);
                o.addProperty("mandatory", (Boolean) r[2]);
                reasons.add(o);
            }
            return reasons;
        }
        if (method.equals("POST") && path.endsWith("/points/debt-points/issues")) {
            // An issue at one of the payment points the courier was shown (their ids are the courier's, as HomeStandIn
            // gives them), for one of the reasons, with the courier's words where the reason needs them.
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            long point = Long.parseLong(BackendStandIn.requireField(in, "point_id"));
            if (point / 10 != BackendStandIn.courierId(phone)) {
                throw new BackendStandIn.Failure(404, "No payment point " + point + " shown to this courier");
            }
            String reason = BackendStandIn.requireField(in, "reason_id");
            Object[] r = java.util.Arrays.stream(ISSUE_REASONS).filter(x -> x[0].toString().equals(reason)).findFirst()
                .orElseThrow(() -> new BackendStandIn.Failure(400, "Unknown reason " + reason));
            String comments = in.has("comments") && !in.get("comments").isJsonNull() ? in.get("comments").getAsString() : "";
            if ((Boolean) r[2] && comments.isBlank()) {
                throw new BackendStandIn.Failure(400, "Tell us what happened");
            }
            issues.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(new String[] {String.valueOf(point), reason, comments});
            return new JsonObject();
        }
        if (method.equals("POST") && path.endsWith("/order-proxy-session/create")) {
            // A call to the customer of the courier's order, through a number that connects the two.
            JsonObject in = BackendStandIn.body(ex);
            String phone = backend.session(ex)[0];
            String order = BackendStandIn.requireField(in, "order_id");
            taken(ex, order);
            if (!BackendStandIn.requireField(in, "receiver_type").equals("application_user")
                || !List.of("storekeeper", "personal_shopper").contains(BackendStandIn.requireField(in, "sender_type"))) {
                throw new BackendStandIn.Failure(400, "Calls go from the courier to the customer");
            }
            List<String> sessions = calls.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>());
            sessions.add(order);
            JsonObject o = new JsonObject();
            o.addProperty("id", sessions.size());
            o.addProperty("order_id", order);
            o.addProperty("phone_to_call", proxyNumber(phone, order));
            return o;
        }
        if (path.matches(".*/shoppers/api/orders/[^/]+/contact-log")) {
            return contactLog(ex, path.split("/")[path.split("/").length - 2]);
        }
        if (path.contains("/support-rating/")) {
            return rating(ex, path, last);
        }
        if (path.endsWith("/help-center/rt/support-menu")) {
            backend.session(ex);
            JsonArray categories = new JsonArray();
            for (Object[] c : HELP_CENTER) {
                JsonObject category = new JsonObject();
                category.addProperty("id", (String) c[0]);
                category.addProperty("name", (String) c[1]);
                category.addProperty("type", "menu");
                category.addProperty("icon", "");
                category.addProperty("index", categories.size());
                JsonArray sections = new JsonArray();
                for (Object[] section : (Object[][]) c[2]) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", (String) section[0]);
                    o.addProperty("name", (String) section[1]);
                    JsonArray articles = new JsonArray();
                    for (String[] a : (String[][]) section[2]) {
                        articles.add(article(a));
                    }
                    o.add("articles", articles);
                    sections.add(o);
                }
                category.add("sections", sections);
                categories.add(category);
            }
            JsonObject o = new JsonObject();
            o.add("categories", categories);
            return o;
        }
        if (path.contains("/help-center/rt/support-options/article/")) {
            backend.session(ex);
            for (Object[] c : HELP_CENTER) {
                for (Object[] section : (Object[][]) c[2]) {
                    for (String[] a : (String[][]) section[2]) {
                        if (a[0].equals(last)) {
                            return article(a);
                        }
                    }
                }
            }
            throw new BackendStandIn.Failure(404, "No article " + last);
        }
        if (path.contains("/ticket-manager/tickets")) {
            return tickets(ex, path, last);
        }
        return null;
    }

    private static JsonObject article(String[] a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a[0]);
        o.addProperty("article_id", a[0]);
        o.addProperty("title", a[1]);
        o.addProperty("image_uri", "");
        JsonArray labels = new JsonArray();
        if (!a[2].isEmpty()) {
            labels.add(a[2]);
        }
        o.add("label_names", labels);
        o.addProperty("url", "");
        o.addProperty("body", a[3]);
        return o;
    }

    /** The courier's help center tickets: created from an article with what they typed, listed, read and replied to. */
    private JsonElement tickets(HttpExchange ex, String path, String last) throws IOException {
        String phone = backend.session(ex)[0];
        List<JsonObject> own = tickets.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>());
        String method = ex.getRequestMethod();
        if (method.equals("POST") && path.endsWith("/ticket-manager/tickets")) {
            JsonObject in = BackendStandIn.body(ex);
            if (!BackendStandIn.requireField(in, "skId").equals(String.valueOf(BackendStandIn.courierId(phone)))) {
                throw new BackendStandIn.Failure(403, "Tickets are opened in the courier's own name");
            }
            String articleId = BackendStandIn.requireField(in, "articleId");
            String body = in.has("comment") ? BackendStandIn.requireField(in.getAsJsonObject("comment"), "body") : "";
            if (body.isBlank()) {
                throw new BackendStandIn.Failure(400, "Tell us what happened");
            }
            JsonObject ticket = new JsonObject();
            String id = BackendStandIn.courierId(phone) + "" + (own.size() + 1);
            ticket.addProperty("_id", "doc-" + id);
            ticket.addProperty("ticketId", id);
            ticket.addProperty("subject", BackendStandIn.requireField(in, "subject"));
            JsonObject comment = new JsonObject();
            comment.addProperty("body", body);
            comment.add("uploads", in.getAsJsonObject("comment").has("uploads") ? in.getAsJsonObject("comment").get("uploads") : new JsonArray());
            ticket.add("comment", comment);
            ticket.add("requester", in.has("requester") ? in.get("requester") : new JsonObject());
            ticket.addProperty("provider", "help-center");
            ticket.addProperty("userType", in.has("userType") ? in.get("userType").getAsString() : "rt");
            ticket.addProperty("status", "open");
            ticket.addProperty("userId", String.valueOf(BackendStandIn.courierId(phone)));
            ticket.addProperty("orderId", "");
            ticket.addProperty("articleId", articleId);
            ticket.add("messages", new JsonArray());
            ticket.addProperty("timestamp", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString().replace("Z", ""));
            own.add(ticket);
            return new JsonObject();
        }
        if (method.equals("GET") && path.endsWith("/tickets/user")) {
            JsonArray docs = new JsonArray();
            for (int i = own.size() - 1; i >= 0; i--) {
                docs.add(own.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("docs", docs);
            return o;
        }
        String id = method.equals("POST") ? path.split("/")[path.split("/").length - 2] : last;
        JsonObject ticket = own.stream().filter(t -> t.get("ticketId").getAsString().equals(id)).findFirst()
            .orElseThrow(() -> new BackendStandIn.Failure(404, "No ticket " + id + " of this courier"));
        if (method.equals("GET")) {
            return ticket;
        }
        if (method.equals("POST") && last.equals("user-messages")) {
            String text = BackendStandIn.requireField(BackendStandIn.body(ex), "message");
            if (text.isBlank()) {
                throw new BackendStandIn.Failure(400, "The reply is empty");
            }
            JsonObject message = new JsonObject();
            message.addProperty("_id", "m-" + sequence.incrementAndGet());
            message.addProperty("direction", "inbound");
            message.addProperty("text", text);
            message.addProperty("sentAt", Instant.now().toString());
            ticket.getAsJsonArray("messages").add(message);
            return message;
        }
        return null;
    }

    /**
     * The orders whose support the courier has to rate (those they asked live support about, and an earlier one for the
     * courier of {@link #EARLIER_CONTACTS}), the questions of one, and the answers.
     */
    private JsonObject rating(HttpExchange ex, String path, String last) throws IOException {
        String phone = backend.session(ex)[0];
        Map<String, String> pending = new java.util.LinkedHashMap<>();
        if (EARLIER_CONTACTS.containsKey(phone)) {
            pending.put(EARLIER_CONTACTS.get(phone)[0], EARLIER_CONTACTS.get(phone)[1]);
        }
        for (JsonObject request : requests.getOrDefault(phone, List.of())) {
            pending.putIfAbsent(request.get("order_id").getAsString(), "Store " + request.get("order_id").getAsString());
        }
        pending.keySet().removeAll(ratings.getOrDefault(phone, Map.of()).keySet());
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        if (path.endsWith("/support-rating/risk")) {
            JsonObject in = BackendStandIn.body(ex);
            String order = BackendStandIn.requireField(in, "order_id");
            if (!pending.containsKey(order) || !BackendStandIn.requireField(in, "rating_id").equals(ratingId(order))) {
                throw new BackendStandIn.Failure(404, "No support rating pending for order " + order);
            }
            JsonArray answers = in.has("answer") ? in.getAsJsonArray("answer") : new JsonArray();
            for (String[][] q : RATING_QUESTIONS) {
                JsonObject answer = null;
                for (JsonElement a : answers) {
                    if (a.getAsJsonObject().get("question_id").getAsString().equals(q[0][0])) {
                        answer = a.getAsJsonObject();
                    }
                }
                int score = answer == null ? 0 : answer.get("score").getAsInt();
                String code = answer != null && answer.has("code") && !answer.get("code").isJsonNull() ? answer.get("code").getAsString() : "";
                boolean reason = java.util.Arrays.stream(q, 1, q.length).anyMatch(r -> r[0].equals(code));
                if (score < 1 || score > 5 || (score < 5 && !reason)) {
                    throw new BackendStandIn.Failure(400, "Question " + q[0][0] + " needs 1 to 5 stars, and a reason below 5");
                }
            }
            ratings.computeIfAbsent(phone, p -> new ConcurrentHashMap<>()).put(order, answers);
            return o;
        }
        if (!RATING_CODE.equals(BackendStandIn.param(ex.getRequestURI().getRawQuery(), "typification_code"))) {
            throw new BackendStandIn.Failure(400, "Unknown rating " + ex.getRequestURI().getRawQuery());
        }
        JsonArray data = new JsonArray();
        if (path.endsWith("/support-rating/orders-to-rate")) {
            for (Map.Entry<String, String> e : pending.entrySet()) {
                JsonObject question = new JsonObject();
                question.addProperty("rating_id", Integer.parseInt(ratingId(e.getKey())));
                question.addProperty("rating_created_at", Instant.now().toString());
                question.addProperty("store_name", e.getValue());
                question.addProperty("order_id", e.getKey());
                JsonArray questions = new JsonArray();
                questions.add(question);
                JsonObject entry = new JsonObject();
                entry.addProperty("rating_id", Integer.parseInt(ratingId(e.getKey())));
                entry.add("questions", questions);
                data.add(entry);
            }
            o.add("data", data);
            return o;
        }
        if (!pending.containsKey(last)) {
            throw new BackendStandIn.Failure(404, "No support rating pending for order " + last);
        }
        for (String[][] q : RATING_QUESTIONS) {
            JsonObject question = new JsonObject();
            question.addProperty("id", Integer.parseInt(q[0][0]));
            question.addProperty("rating_key", "support_" + q[0][0]);
            question.addProperty("title", q[0][1]);
            question.addProperty("icon", "");
            question.addProperty("isRequired", true);
            question.addProperty("max_score", 5);
            question.addProperty("bad_score", 3);
            question.addProperty("rating_id", Integer.parseInt(ratingId(last)));
            JsonArray options = new JsonArray();
            for (int i = 1; i < q.length; i++) {
                JsonObject option = new JsonObject();
                option.addProperty("id", Integer.parseInt(q[0][0]) * 10 + i);
                option.addProperty("question_id", Integer.parseInt(q[0][0]));
                option.addProperty("code", q[i][0]);
                option.addProperty("title", q[i][1]);
                option.addProperty("icon", "");
                option.add("options", new JsonArray());
                options.add(option);
            }
            question.add("options", options);
            data.add(question);
        }
        o.add("data", data);
        return o;
    }

    /** The rating of the support on an order: one per order. */
    private static String ratingId(String order) {
        return String.valueOf(Math.floorMod(order.hashCode(), 100_000) + 1);
    }

    /** The typifications under a parent for the courier's order as it stands, the last one they opened, or a validation. */
    private JsonObject typifications(HttpExchange ex, String path, String last) throws IOException {
        JsonObject o = new JsonObject();
        if (path.contains("/typifications/last-open/")) {
            List<JsonObject> sent = requests.getOrDefault(backend.session(ex)[0], List.of());
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (sent.get(i).get("order_id").getAsString().equals(last)) {
                    o.add("data", option(typification(sent.get(i).get("notification_type").getAsString())));
                    return o;
                }
            }
            taken(ex, last);
            throw new BackendStandIn.Failure(404, "No open request for order " + last);
        }
        if (last.equals("validate")) {
            JsonObject in = BackendStandIn.body(ex);
            String[] t = typification(BackendStandIn.requireField(in, "typification"));
            String state = taken(ex, BackendStandIn.requireField(in, "order_id")).get("state").getAsString();
            boolean valid = t[6].isEmpty() || t[6].equals(state);
            o.addProperty("valid", valid);
            o.addProperty("message", valid ? null : "You can report this once you are at the store");
            return o;
        }
        String state = taken(ex, BackendStandIn.param(ex.getRequestURI().getRawQuery(), "orderId")).get("state").getAsString();
        JsonArray options = new JsonArray();
        for (String[] t : TYPIFICATIONS) {
            if (t[2].equals(last) && List.of(t[4].split(",")).contains(state)) {
                options.add(option(t));
            }
        }
        if (!last.equals("ROOT") && options.isEmpty()) {
            throw new BackendStandIn.Failure(404, "No typification " + last + " for an order " + state);
        }
        o.addProperty("success", true);
        o.add("data", options);
        return o;
    }

    private static JsonObject option(String[] t) {
        JsonObject o = new JsonObject();
        o.addProperty("typification", t[0]);
        o.addProperty("description", t[1]);
        o.addProperty("message", t[1]);
        o.addProperty("type", t[3]);
        o.addProperty("has_validation", !t[6].isEmpty());
        o.addProperty("custom", 0);
        if (!t[5].equals("0")) {
            JsonObject params = new JsonObject();
            params.addProperty("time", 0);
            params.addProperty("min_length", Integer.parseInt(t[5]));
            o.add("params", params);
        }
        return o;
    }

    private static String[] typification(String id) {
        for (String[] t : TYPIFICATIONS) {
            if (t[0].equals(id)) {
                return t;
            }
        }
        throw new BackendStandIn.Failure(400, "Unknown typification " + id);
    }

    /** A live support request for the courier's order under one of its typifications, with the courier's text. */
    private JsonObject request(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String phone = backend.session(ex)[0];
        String order = BackendStandIn.requireField(in, "order_id");
        String state = taken(ex, order).get("state").getAsString();
        String[] t = typification(BackendStandIn.requireField(in, "notification_type"));
        if (!t[3].equals("child") || !List.of(t[4].split(",")).contains(state)) {
            throw new BackendStandIn.Failure(400, t[1] + " is not a request for an order " + state);
        }
        String data = BackendStandIn.requireField(in, "data");
        if (data.isBlank() || data.length() < Integer.parseInt(t[5])) {
            throw new BackendStandIn.Failure(400, "Tell us more: at least " + t[5] + " characters");
        }
        if (!BackendStandIn.requireField(in, "sender_id").equals(String.valueOf(BackendStandIn.courierId(phone)))) {
            throw new BackendStandIn.Failure(403, "Requests are sent in the courier's own name");
        }
        JsonObject ticket = in.deepCopy();
        long now = System.currentTimeMillis();
        ticket.addProperty("id", sequence.incrementAndGet());
        ticket.addProperty("firebase_key", "-T" + Long.toString(sequence.incrementAndGet(), 36));
        ticket.addProperty("viewed_at", "");
        ticket.addProperty("created_at", Instant.ofEpochMilli(now).toString());
        ticket.addProperty("timestamp", now);
        if (!ticket.has("receiver_type")) {
            ticket.addProperty("receiver_type", "support");
        }
        requests.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(ticket);
        return ticket;
    }

    /** A message the courier sends in the chat of their order: stored with its ids and time, and given back so. */
    private JsonObject send(HttpExchange ex) throws IOException {
        JsonObject in = BackendStandIn.body(ex);
        String phone = backend.session(ex)[0];
        String order = BackendStandIn.requireField(in, "order_id");
        taken(ex, order);
        String type = chatType(BackendStandIn.requireField(in, "chat_type"));
        if (!BackendStandIn.requireField(in, "sender_id").equals(String.valueOf(BackendStandIn.courierId(phone)))) {
            throw new BackendStandIn.Failure(403, "Messages are sent in the courier's own name");
        }
        if (!in.has("text") || in.get("text").isJsonNull() || in.get("text").getAsString().isBlank()) {
            throw new BackendStandIn.Failure(400, "The message is empty");
        }
        JsonObject message = in.deepCopy();
        long now = System.currentTimeMillis();
        message.addProperty("chat_id", order + "-" + type);
        message.addProperty("id", "msg-" + sequence.incrementAndGet());
        message.addProperty("firebase_key", "-M" + Long.toString(sequence.incrementAndGet(), 36));
        message.addProperty("timestamp", now);
        message.addProperty("created_at", Instant.ofEpochMilli(now).toString());
        message.addProperty("viewed", false);
        messages.computeIfAbsent(phone, p -> new ConcurrentHashMap<>())
            .computeIfAbsent(order + "/" + type, k -> new CopyOnWriteArrayList<>()).add(message);
        return message;
    }

    /**
     * The ways the courier tried to reach the customer of their order (call, robot call), newest last; a call is put
     * through the order's proxy number.
     */
    private Object contactLog(HttpExchange ex, String order) throws IOException {
        String phone = backend.session(ex)[0];
        taken(ex, order);
        List<JsonObject> logs = contacts.computeIfAbsent(phone + "/" + order, k -> new CopyOnWriteArrayList<>());
        JsonArray list = new JsonArray();
        if (ex.getRequestMethod().equals("GET")) {
            logs.forEach(list::add);
            return list;
        }
        JsonObject in = BackendStandIn.body(ex);
        if (!BackendStandIn.requireField(in, "order_id").equals(order)) {
            throw new BackendStandIn.Failure(400, "The log is for order " + order);
        }
        String option = BackendStandIn.requireField(in, "contact_option");
        if (!option.equals("call") && !option.equals("robot_call")) {
            throw new BackendStandIn.Failure(400, "Unknown contact option " + option);
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(logs.size() + 1));
        log.addProperty("contact_option", option);
        log.addProperty("order_id", order);
        log.addProperty("created_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        logs.add(log);
        logs.forEach(list::add);
        JsonObject o = new JsonObject();
        if (option.equals("call")) {
            JsonObject call = new JsonObject();
            call.addProperty("id", logs.size());
            call.addProperty("order_id", order);
            call.addProperty("phone_to_call", proxyNumber(phone, order));
            o.add("call_action", call);
        }
        o.add("contact_log", list);
        return o;
    }

    /** The contact options the courier with that phone logged for that order, in order. */
    public List<String> contactsBy(String phone, String order) {
        return contacts.getOrDefault(phone + "/" + order, List.of()).stream().map(l -> l.get("contact_option").getAsString()).toList();
    }

    /** The chats of the signed-in courier. */
    private Map<String, List<JsonObject>> chats(HttpExchange ex) {
        return messages.getOrDefault(backend.session(ex)[0], Map.of());
    }

    private static String chatType(String type) {
        if (!CHAT_TYPES.contains(type)) {
            throw new BackendStandIn.Failure(400, "Unknown chat type " + type);
        }
        return type;
    }

    /** The signed-in courier's taken order with that id (the order chats are about). */
    private JsonObject taken(HttpExchange ex, String id) {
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
