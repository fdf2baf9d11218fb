package app.json;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public final class JsonNull extends JsonElement {
   /**
    * Shared singleton whose content string is the literal null.
    */
   public static final JsonNull INSTANCE = new JsonNull();

   @Override
   public final String contentString() {
      return "null";
   }

   public final KSerializer serializer() {
      return JsonNullSerializer.INSTANCE;
   }
}
