/*
 * Stores a key, a list of items and a tag, alongside a static registry set shared across the
 * process. Its getters go through CrashShieldHandler and return null when the class or object is
 * flagged, or when the read throws.
 */
package app.session2;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CacheEntry {

    /**
     * Set membership uses equals, which CacheEntry does not override, so two entries with equal
     * fields are both kept. Iteration over the set sees a snapshot of it.
     */
    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

    public final String key;

    public final List items;
    public final String tag;

    public CacheEntry(String key, List items, String tag) {
        this.key = key;
        this.tag = tag;
        // The list is stored as given, not copied, so later changes made by the caller show
        // through.
        this.items = items;
    }

    public static final CopyOnWriteArraySet getRegistry() {
        if (CrashShieldHandler.isObjectCrashing(CacheEntry.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, CacheEntry.class);
            return null;
        }
    }

    public final ArrayList getItems() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Returns a fresh copy on each call, so edits to the result do not reach items. A null
            // items list makes the copy throw, and the method then returns null.
            return new ArrayList(this.items);
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return null;
        }
    }

    public final String getKey() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return null;
        }
    }
}
