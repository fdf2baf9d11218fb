package app.json;

import kotlinx.serialization.KSerializer;

public final class AbstractJsonCompanion {
   /**
    * Returns the shared JsonElementSerializer instance rather than creating one per call.
    */
   public final KSerializer serializer() {
      return JsonElementSerializer.INSTANCE;
   }
}
