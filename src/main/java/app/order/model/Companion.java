/*
 * Returns the shared OrderModelSerializer instance as this model's KSerializer.
 */
package app.order.model;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return OrderModelSerializer.INSTANCE;
    }
}
