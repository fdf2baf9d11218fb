/*
 * Abstract base tied to JsonPrimitiveSerializer through both its annotation and
 * Companion.serializer().
 */
package app.json;

import ju.e_2;

@e_2(with = JsonPrimitiveSerializer.class)
public abstract class JsonNodeBase {
   public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();
}
