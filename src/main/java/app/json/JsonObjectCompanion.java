/*
 * Companion whose serializer() always returns the single JsonObjectSerializer.INSTANCE.
 */
package app.json;

import ju.a_2;

public final class JsonObjectCompanion {
   public final a_2 serializer() {
      return JsonObjectSerializer.INSTANCE;
   }
}
