// Stand-in for an internal of Firebase (the Realtime Database / Crashlytics SDKs, which no registry here serves),
// copied into app.room.dao.LogSink. Written from that caller: only the members it uses.
package descriptors;

import java.util.Map;

/** A field's name with its annotations by type. */
public final class NamedDescriptor {
    private final String name;
    private final Map<?, ?> properties;

    public NamedDescriptor(String name, Map<?, ?> properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public Map<?, ?> getProperties() {
        return properties;
    }
}
