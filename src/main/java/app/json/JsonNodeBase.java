package app.json;

import kotlinx.serialization.Serializable;

@Serializable(with = JsonPrimitiveSerializer.class)
public abstract class JsonNodeBase {
   /**
    * This Companion hands out JsonPrimitiveSerializer, and JsonElement declares its own Companion.
    */
   public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();
}
