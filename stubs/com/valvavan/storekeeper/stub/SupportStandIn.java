// Stand-in for the backend's chat and support area (not served by any registry): the order chat's messages, the live
// support's typifications and tickets, the help center's menu, articles and tickets, pending ratings, proxy calls to the
// customer and issues reported at a point, each kept per courier.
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
    private static final Set<String> CHAT_TYPES = Set.of("client_storekeeper", "support_storekeeper", "support_personalshopper");

    private final BackendStandIn backend;
    private final AtomicLong sequence = new AtomicLong(System.currentTimeMillis());
    /** Messages each courier sent, by phone, then "order id/chat type". */
    final Map<String, Map<String, List<JsonObject>>> messages = new ConcurrentHashMap<>();

    /** Ids of the other side's messages each courier acknowledged having seen, by phone. */
    final Map<String, Set<String>> read = new ConcurrentHashMap<>();

    SupportStandIn(BackendStandIn backend) {
        this.backend = backend;
    }

    /** The texts the courier with that phone sent in the chat of that type of that order, in order. */
    public List<String> sentBy(String phone, String order, String chatType) {
        List<String> texts = new java.util.ArrayList<>();
        messages.getOrDefault(phone, Map.of()).getOrDefault(order + "/" + chatType, List.of()).forEach(m -> texts.add(m.get("text").getAsString()));
        return texts;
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
        return null;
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
