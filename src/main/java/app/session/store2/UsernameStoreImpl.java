/*
 * Keeps the username in a concurrent map under the key "username".
 */
package app.session.store2;

import java.util.concurrent.ConcurrentHashMap;

public final class UsernameStoreImpl implements UsernameStore {

    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    @Override
    public void setUsername(String str) {
        // A null name is ignored and the earlier name stays, because ConcurrentHashMap rejects
        // null values.
        if (str != null) {
            this.values.put("username", str);
        }
    }

    @Override
    public String get() {
        // Returns null until a name has been set.
        return this.values.getOrDefault("username", null);
    }
}
