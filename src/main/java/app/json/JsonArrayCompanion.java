package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonArrayCompanion {
   /**
    * Returns the shared JsonArraySerializer instance rather than creating one per call.
    */
   public final KSerializer serializer() {
      return JsonArraySerializer.INSTANCE;
   }
}
