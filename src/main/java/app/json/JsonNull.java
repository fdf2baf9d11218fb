/*
 * Singleton null element: contentString(), and so the inherited toString(), give "null", and
 * serializer() returns JsonNullSerializer.INSTANCE.
 */
package app.json;

import ju.a_2;

import ju.e_2;

@e_2(with = JsonNullSerializer.class)
public final class JsonNull extends JsonElement {
   public static final JsonNull INSTANCE = new JsonNull();

   @Override
   public final String contentString() {
      return "null";
   }

   public final a_2 serializer() {
      return JsonNullSerializer.INSTANCE;
   }
}
