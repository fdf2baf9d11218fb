// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package registry;

import java.util.AbstractMap;

/** Keeps the last update it was given. */
public class PairRegistry {
    private volatile Object current;

    public static Object createEntry(String first, String second) {
        return new AbstractMap.SimpleImmutableEntry<>(first, second);
    }

    public void update(Object value) {
        current = value;
    }

    public Object getCurrent() {
        return current;
    }
}
