/*
 * Companion whose serializer() always returns the single JsonArraySerializer.INSTANCE.
 */
package app.json;

import ju.a_2;

public final class JsonArrayCompanion {
   public final a_2 serializer() {
      return JsonArraySerializer.INSTANCE;
   }
}
