package app.json;

import kotlinx.serialization.Serializable;

@Serializable(with = JsonElementSerializer.class)
public abstract class JsonElement extends JsonNodeBase {
   public static final AbstractJsonCompanion Companion = new AbstractJsonCompanion();

   public abstract String contentString();

   @Override
   public String toString() {
      return this.contentString();
   }
}
