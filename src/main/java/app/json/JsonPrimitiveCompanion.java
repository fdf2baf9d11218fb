/*
 * Companion whose serializer() always returns the single JsonPrimitiveSerializer.INSTANCE.
 */
package app.json;

import ju.a_2;

public final class JsonPrimitiveCompanion {
   public final a_2 serializer() {
      return JsonPrimitiveSerializer.INSTANCE;
   }
}
