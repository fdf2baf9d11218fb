// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use (orderByChild, startAt, endAt,
// endBefore, equalTo, limitToFirst/limitToLast, value and child listeners), over the in-memory tree of
// FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The children of a location, ordered by one of their values and narrowed to a range and a count. */
public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderBy;
    private final boolean hasStart;
    private final Object startValue;
    private final String startKey;
    private final boolean hasEnd;
    private final Object endValue;
    private final String endKey;
    private final int limit;
    private final boolean limitLast;

    Query(FirebaseDatabase database, String path) {
        this(database, path, null, false, null, null, false, null, null, 0, false);
    }

    private Query(FirebaseDatabase database, String path, String orderBy, boolean hasStart, Object startValue,
            String startKey, boolean hasEnd, Object endValue, String endKey, int limit, boolean limitLast) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.startKey = startKey;
        this.hasEnd = hasEnd;
        this.endValue = endValue;
        this.endKey = endKey;
        this.limit = limit;
        this.limitLast = limitLast;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String childPath) {
        if (orderBy != null) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        return new Query(database, path, FirebaseDatabase.normalize(childPath), hasStart, startValue, startKey,
                hasEnd, endValue, endKey, limit, limitLast);
    }

    public Query startAt(double value) {
        return startAt(value, null);
    }

    public Query startAt(boolean value) {
        return startAt(value, null);
    }

    public Query startAt(String value) {
        return startAt(value, null);
    }

    public Query startAt(double value, String key) {
        return start(value, key);
    }

    public Query startAt(boolean value, String key) {
        return start(value, key);
    }

    public Query startAt(String value, String key) {
        return start(value, key);
    }

    public Query endAt(double value) {
        return endAt(value, null);
    }

    public Query endAt(boolean value) {
        return endAt(value, null);
    }

    public Query endAt(String value) {
        return endAt(value, null);
    }

    public Query endAt(double value, String key) {
        return end(value, key);
    }

    public Query endAt(boolean value, String key) {
        return end(value, key);
    }

    public Query endAt(String value, String key) {
        return end(value, key);
    }

    /** Ends before the children whose value is [value] (the key sorts before every key). */
    public Query endBefore(double value) {
        return end(value, MIN_NAME);
    }

    public Query equalTo(boolean value) {
        return equal(value);
    }

    public Query equalTo(double value) {
        return equal(value);
    }

    public Query equalTo(String value) {
        return equal(value);
    }

    public Query limitToFirst(int count) {
        return limit(count, false);
    }

    public Query limitToLast(int count) {
        return limit(count, true);
    }

    /** The listener is told the (narrowed) value now and on every change, until it is removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener, null, false));
        return listener;
    }

    /** The listener is told the (narrowed) value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener, null, true));
    }

    /** The listener is told each child in range now (added), and then each child added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(listener);
    }

    static final String MIN_NAME = "[MIN_NAME]";

    private Query start(Object value, String key) {
        if (hasStart) {
            throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
        }
        return new Query(database, path, orderBy, true, value, key, hasEnd, endValue, endKey, limit, limitLast);
    }

    private Query end(Object value, String key) {
        if (hasEnd) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        return new Query(database, path, orderBy, hasStart, startValue, startKey, true, value, key, limit, limitLast);
    }

    private Query equal(Object value) {
        if (hasStart) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (hasEnd) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        return start(value, null).end(value, null);
    }

    private Query limit(int count, boolean last) {
        if (count <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        if (limit != 0) {
            throw new IllegalArgumentException("Can't call limitToLast or limitToFirst on a query with a limit");
        }
        return new Query(database, path, orderBy, hasStart, startValue, startKey, hasEnd, endValue, endKey, count, last);
    }

    /** The children of [value] (a map) that this query keeps, in its order; the value itself when it has no children. */
    Object narrow(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            entries.add(new java.util.AbstractMap.SimpleEntry<>(String.valueOf(entry.getKey()), entry.getValue()));
        }
        entries.sort((a, b) -> compare(sortValue(a.getValue()), a.getKey(), sortValue(b.getValue()), b.getKey()));
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            Object sortValue = sortValue(entry.getValue());
            if (hasStart && compare(sortValue, entry.getKey(), startValue, startKey == null ? MIN_NAME : startKey) < 0) {
                continue;
            }
            if (hasEnd && compare(sortValue, entry.getKey(), endValue, endKey) > 0) {
                continue;
            }
            kept.add(entry);
        }
        if (limit > 0 && kept.size() > limit) {
            kept = limitLast ? kept.subList(kept.size() - limit, kept.size()) : kept.subList(0, limit);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : kept) {
            out.put(entry.getKey(), entry.getValue());
        }
        return out.isEmpty() ? null : out;
    }

    private Object sortValue(Object child) {
        // Without orderByChild, every child gets a null sort value here, so children end up in key
        // order only. Firebase's own default order also sorts by priority, placing children that
        // have one after those that don't, and this code reads no priorities.
        if (orderBy == null) {
            return null;
        }
        Object node = child;
        for (String segment : orderBy.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /** Realtime Database order: null, false, true, numbers, strings, objects; equal values by key. A null key bound takes every key. */
    private static int compare(Object value, String key, Object otherValue, String otherKey) {
        int byValue = Integer.compare(rank(value), rank(otherValue));
        if (byValue == 0) {
            if (value instanceof Boolean) {
                byValue = Boolean.compare((Boolean) value, (Boolean) otherValue);
            } else if (value instanceof Number) {
                byValue = Double.compare(((Number) value).doubleValue(), ((Number) otherValue).doubleValue());
            } else if (value instanceof String) {
                byValue = ((String) value).compareTo((String) otherValue);
            }
        }
        if (byValue != 0 || otherKey == null || key == null) {
            return byValue;
        }
        if (MIN_NAME.equals(otherKey)) {
            return MIN_NAME.equals(key) ? 0 : 1;
        }
        if (MIN_NAME.equals(key)) {
            return -1;
        }
        // Keys compare here as plain Java strings, so "10" sorts before "9". Firebase itself puts
        // keys that parse as 32-bit integers first, in numeric order, ahead of all other keys.
        return key.compareTo(otherKey);
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }
}
