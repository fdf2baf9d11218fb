/*
 * Pairs a fixed string key with a replaceable HashMap. getMap returns the stored map reference
 * itself, not a copy.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public final class KeyedMap {
    public final String key;
    public HashMap map;

    public KeyedMap(String key, HashMap map) {
        this.key = key;
        this.map = map;
    }

    public final String getKey() {
        return this.key;
    }

    public final Map getMap() {
        return this.map;
    }

    /**
     * Swaps the map reference; the key never changes.
     */
    public final void setMap(HashMap hashMap) {
        this.map = hashMap;
    }
}
