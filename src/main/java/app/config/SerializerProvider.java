/*
 * Every serializer() call returns the one shared ConfigSerializer.INSTANCE.
 */
package app.config;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
