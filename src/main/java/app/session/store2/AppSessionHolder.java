/*
 * Shares one UsernameStoreImpl across the process, creating it on the first getStore call and
 * keeping it under the key "MtaApp" in a static map.
 */
package app.session.store2;

import java.util.concurrent.ConcurrentHashMap;

public final class AppSessionHolder {
    public static final AppSessionHolder INSTANCE = new AppSessionHolder();
    public static final ConcurrentHashMap<String, UsernameStoreImpl> instances = new ConcurrentHashMap<>();

    public synchronized UsernameStoreImpl getStore() {
        UsernameStoreImpl existing = instances.get("MtaApp");
        if (existing == null) {
            UsernameStoreImpl created = new UsernameStoreImpl();
            // putIfAbsent keeps any store already placed under the key, so every caller gets the
            // same instance.
            UsernameStoreImpl previous = instances.putIfAbsent("MtaApp", created);
            existing = previous != null ? previous : created;
        }
        return existing;
    }
}
