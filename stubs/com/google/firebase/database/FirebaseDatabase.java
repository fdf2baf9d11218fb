// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves. This one keeps
// its data in memory, for the running process only: there is no server, so ".info/connected" is false. Written from the project's callers: only the members they use.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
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
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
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
        List<Runnable> notices;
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
            notices = affectedListeners(path);
        }
        post(notices);
    }

    void onDisconnectSet(String path, Object value) {
        synchronized (this) {
            onDisconnectWrites.put(path, value);
        }
    }

    void addListener(String path, ValueEventListener listener) {
        synchronized (this) {
            List<ValueEventListener> list = listeners.get(path);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                listeners.put(path, list);
            }
            list.add(listener);
        }
        List<Runnable> first = new ArrayList<>();
        first.add(() -> listener.onDataChange(snapshot(path)));
        post(first);
    }

    void removeListener(String path, ValueEventListener listener) {
        synchronized (this) {
            List<ValueEventListener> list = listeners.get(path);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /** Listeners on the written path, on the locations above it, and on those below it. */
    private List<Runnable> affectedListeners(String path) {
        List<Runnable> notices = new ArrayList<>();
        for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
            String at = entry.getKey();
            boolean related = at.equals(path) || at.isEmpty() || path.isEmpty()
                    || path.startsWith(at + "/") || at.startsWith(path + "/");
            if (!related) {
                continue;
            }
            for (ValueEventListener listener : entry.getValue()) {
                notices.add(() -> {
                    if (stillListening(at, listener)) {
                        listener.onDataChange(snapshot(at));
                    }
                });
            }
        }
        return notices;
    }

    private synchronized boolean stillListening(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        return list != null && list.contains(listener);
    }

    private synchronized DataSnapshot snapshot(String path) {
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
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
    private static void post(List<Runnable> notices) {
        if (notices.isEmpty()) {
            return;
        }
        Looper main = Looper.getMainLooper();
        for (Runnable notice : notices) {
            if (main == null) {
                notice.run();
            } else {
                new Handler(main).post(notice);
            }
        }
    }

    /** The value as stored: server timestamps become the current time, maps are copied, empty maps are null. */
    private static Object resolve(Object value) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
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
        throw new DatabaseException("Cannot store a value of type " + value.getClass().getName());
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
