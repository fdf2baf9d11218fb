package app.config;

import ju.ObjectSerializer;

/**
 * Always returns the single ConfigSerializer instance.
 */
public final class SerializerProvider {
    public final ObjectSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
