package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonObjectCompanion {
   /**
    * Returns the shared JsonObjectSerializer instance rather than creating one per call.
    */
   public final KSerializer serializer() {
      return JsonObjectSerializer.INSTANCE;
   }
}
