/*
 * Companion whose serializer() always returns the shared JsonElementSerializer.INSTANCE.
 */
package app.json;

import ju.a_2;

public final class AbstractJsonCompanion {
   public final a_2 serializer() {
      return JsonElementSerializer.INSTANCE;
   }
}
