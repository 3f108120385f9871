// Stand-in for Firebase Realtime Database (not served by any registry): one in-memory tree per database URL, listeners called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String url;
    /** Values are Map (TreeMap by key), String, Long, Double or Boolean; never an empty map. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url.replaceAll("/+$", ""), FirebaseDatabase::new);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, "").child(path);
    }

    /** A listener on a path: value listeners get the whole value, child listeners each child's change. */
    static final class Registration {
        final String path;
        final Object listener;
        Object last;

        Registration(String path, Object listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    synchronized void add(String path, Object listener) {
        Registration r = new Registration(path, listener);
        registrations.add(r);
        r.last = get(path);
        dispatch(r, null, r.last);
    }

    synchronized void remove(String path, Object listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    synchronized void set(String path, Object value) {
        root = setIn(root, path.isEmpty() ? new String[0] : path.split("/"), 0, normalize(value));
        for (Registration r : registrations) {
            Object now = get(r.path);
            if (!Objects.equals(now, r.last)) {
                Object before = r.last;
                r.last = now;
                dispatch(r, before, now);
            }
        }
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object setIn(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>(children(node)) : new TreeMap<>();
        Object child = setIn(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object normalize(Object value) {
        if (value instanceof Map || value instanceof List) {
            TreeMap<String, Object> map = new TreeMap<>();
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    Object child = normalize(list.get(i));
                    if (child != null) {
                        map.put(String.valueOf(i), child);
                    }
                }
            } else {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    Object child = normalize(e.getValue());
                    if (child != null) {
                        map.put(String.valueOf(e.getKey()), child);
                    }
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) ((Number) value).longValue() : (Object) d;
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Firebase would map other objects through their bean getters and public fields; this stub
        // accepts only maps, lists, numbers, strings, booleans and null, and throws for anything
        // else.
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
    }

    private static String key(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private static String child(String path, String key) {
        return path.isEmpty() ? key : path + "/" + key;
    }

    private static void dispatch(Registration r, Object before, Object after) {
        if (r.listener instanceof ValueEventListener) {
            ValueEventListener l = (ValueEventListener) r.listener;
            DataSnapshot snapshot = new DataSnapshot(key(r.path), after);
            MAIN.post(() -> l.onDataChange(snapshot));
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = children(before);
        TreeMap<String, Object> now = new TreeMap<>(children(after));
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                MAIN.post(() -> l.onChildRemoved(s));
            }
        }
        for (Map.Entry<String, Object> e : now.entrySet()) {
            DataSnapshot s = new DataSnapshot(key(child(r.path, e.getKey())), e.getValue());
            // Key order here is plain string order from the TreeMap, unlike Firebase, which puts
            // keys that parse as 32-bit integers first, in numeric order. So with keys "2" and
            // "10", the previous name given for "2" is "10" here.
            String previous = now.lowerKey(e.getKey());
            if (!old.containsKey(e.getKey())) {
                MAIN.post(() -> l.onChildAdded(s, previous));
            } else if (!Objects.equals(old.get(e.getKey()), e.getValue())) {
                MAIN.post(() -> l.onChildChanged(s, previous));
            }
        }
    }
}
