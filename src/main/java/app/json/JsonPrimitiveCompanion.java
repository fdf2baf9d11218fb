package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonPrimitiveCompanion {
   /**
    * Returns the shared JsonPrimitiveSerializer instance rather than creating one per call.
    */
   public final KSerializer serializer() {
      return JsonPrimitiveSerializer.INSTANCE;
   }
}
