// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves. This one keeps
// its data in memory, for the running process only: there is no server, so ".info/connected" is false. Written from the project's callers: only the members they use.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A database at one URL, held in memory as a tree of maps. */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private static final String CONNECTED = ".info/connected";

    private final String url;
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Map<String, Object> onDisconnectWrites = new LinkedHashMap<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance(), "");
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        if (url == null) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: the database URL is null.");
        }
        String key = app.getName() + "|" + url;
        synchronized (INSTANCES) {
            FirebaseDatabase database = INSTANCES.get(key);
            if (database == null) {
                database = new FirebaseDatabase(url);
                INSTANCES.put(key, database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    /** Drops empty segments; rejects the characters a key may not hold. */
    static String normalize(String path) {
        if (path == null) {
            throw new DatabaseException("Path must not be null");
        }
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*") && !(out.length() == 0 && segment.equals(".info"))) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            if (out.length() > 0) {
                out.append('/');
            }
            out.append(segment);
        }
        return out.toString();
    }

    void set(String path, Object value) {
        write(path, value);
        post(affectedListeners(path));
    }

    private void write(String path, Object value) {
        synchronized (this) {
            Object stored = resolve(value);
            if (path.isEmpty()) {
                root.clear();
                if (stored instanceof Map) {
                    root.putAll(castMap(stored));
                }
            } else {
                String[] segments = path.split("/");
                Map<String, Object> node = root;
                for (int i = 0; i < segments.length - 1; i++) {
                    Object next = node.get(segments[i]);
                    if (!(next instanceof Map)) {
                        if (stored == null) {
                            node = null;
                            break;
                        }
                        next = new LinkedHashMap<String, Object>();
                        node.put(segments[i], next);
                    }
                    node = castMap(next);
                }
                if (node != null) {
                    String last = segments[segments.length - 1];
                    if (stored == null) {
                        node.remove(last);
                    } else {
                        node.put(last, stored);
                    }
                }
            }
        }
    }

    void onDisconnectSet(String path, Object value) {
        synchronized (this) {
            // The writes are only held here, because nothing in this class ever applies them; the
            // real database applies them when the client disconnects.
            onDisconnectWrites.put(path, value);
        }
    }

    /** A listener on a query: told its value (once or on every change) or its children's changes. */
    static final class Registration {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;
        final boolean once;
        /** The children the child listener was last told of (key to value), in the query's order. */
        Map<String, Object> known = new LinkedHashMap<>();
        /** Delivers to this listener (one notice per registration, however many writes a change makes). */
        Runnable notice;

        Registration(Query query, ValueEventListener value, ChildEventListener child, boolean once) {
            this.query = query;
            this.value = value;
            this.child = child;
            this.once = once;
        }
    }

    void register(Registration registration) {
        registration.notice = () -> deliver(registration);
        registrations.add(registration);
        post(Collections.singletonList(registration.notice));
    }

    void unregister(Object listener) {
        for (Registration registration : registrations) {
            if (registration.value == listener || registration.child == listener) {
                registrations.remove(registration);
            }
        }
    }

    /** Writes each entry of [update] under [path] (its keys may be relative paths), then tells the listeners once. */
    void update(String path, Map<String, Object> update) {
        List<Runnable> notices = new ArrayList<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            String relative = normalize(entry.getKey());
            String at = path.isEmpty() ? relative : path + "/" + relative;
            write(at, entry.getValue());
            for (Runnable notice : affectedListeners(at)) {
                if (!notices.contains(notice)) {
                    notices.add(notice);
                }
            }
        }
        post(notices);
    }

    /** Listeners on the written path, on the locations above it, and on those below it. */
    private List<Runnable> affectedListeners(String path) {
        List<Runnable> notices = new ArrayList<>();
        for (Registration registration : registrations) {
            String at = registration.query.path;
            boolean related = at.equals(path) || at.isEmpty() || path.isEmpty()
                    || path.startsWith(at + "/") || at.startsWith(path + "/");
            if (related) {
                notices.add(registration.notice);
            }
        }
        return notices;
    }

    /** Tells one listener the query's current value or the changes among its children since last time. */
    private void deliver(Registration registration) {
        if (!registrations.contains(registration)) {
            return;
        }
        DataSnapshot full = snapshot(registration.query.path);
        Object narrowed = registration.query.narrow(full.getValue());
        if (registration.value != null) {
            if (registration.once) {
                registrations.remove(registration);
            }
            registration.value.onDataChange(new DataSnapshot(full.getKey(), narrowed));
            return;
        }
        Map<String, Object> now = narrowed instanceof Map ? castMap(narrowed) : new LinkedHashMap<>();
        Map<String, Object> before = registration.known;
        registration.known = now;
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!now.containsKey(entry.getKey())) {
                registration.child.onChildRemoved(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        // This delivery never calls onChildMoved, so a child that only changes position goes
        // unreported, where the real client reports the move.
        String previous = null;
        for (Map.Entry<String, Object> entry : now.entrySet()) {
            DataSnapshot child = new DataSnapshot(entry.getKey(), entry.getValue());
            if (!before.containsKey(entry.getKey())) {
                registration.child.onChildAdded(child, previous);
            } else if (!java.util.Objects.equals(before.get(entry.getKey()), entry.getValue())) {
                registration.child.onChildChanged(child, previous);
            }
            previous = entry.getKey();
        }
    }

    private synchronized DataSnapshot snapshot(String path) {
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        // The connection flag is always false here and never changes, while the real client
        // reports true whenever it is connected to the server.
        if (path.equals(CONNECTED)) {
            return new DataSnapshot(key, Boolean.FALSE);
        }
        Object node = root.isEmpty() ? null : root;
        if (!path.isEmpty()) {
            for (String segment : path.split("/")) {
                node = node instanceof Map ? castMap(node).get(segment) : null;
            }
        }
        return new DataSnapshot(key, copy(node));
    }

    /** Listeners are told on the main thread, as they would be by the real client. */
    static void post(List<Runnable> notices) {
        if (notices.isEmpty()) {
            return;
        }
        Looper main = Looper.getMainLooper();
        for (Runnable notice : notices) {
            // With no main looper, the notice runs at once on the writing thread, where the real
            // client would still post it to the main thread.
            if (main == null) {
                notice.run();
            } else {
                new Handler(main).post(notice);
            }
        }
    }

    /**
     * The value as stored: server timestamps become the current time, maps are copied, empty maps are null, lists are
     * maps by index, enums their names and other objects the map of their properties (as the real client does).
     */
    private static Object resolve(Object value) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                // A server timestamp becomes this device's clock here, where the real database
                // stores the server's time.
                return System.currentTimeMillis();
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object child = resolve(entry.getValue());
                if (child != null) {
                    out.put(String.valueOf(entry.getKey()), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                || value instanceof String) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof List) {
            Map<String, Object> out = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                out.put(String.valueOf(i), list.get(i));
            }
            return resolve(out);
        }
        if (value instanceof Character || value instanceof Number || value.getClass().isArray()) {
            throw new DatabaseException("Cannot store a value of type " + value.getClass().getName());
        }
        return resolve(DataSnapshot.beanProperties(value));
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : castMap(node).entrySet()) {
                out.put(entry.getKey(), copy(entry.getValue()));
            }
            return out;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }
}
