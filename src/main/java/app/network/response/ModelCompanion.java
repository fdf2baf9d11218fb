/*
 * Hands out the shared MetaDataSerializer instance as this model's serializer.
 */
package app.network.response;

import serializer.ObjectSerializer;

public final class ModelCompanion {
    public final ObjectSerializer serializer() {
        return MetaDataSerializer.INSTANCE;
    }
}
