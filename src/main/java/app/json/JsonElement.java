/*
 * Abstract JSON value whose toString() returns contentString(); its annotation and Companion both
 * point at JsonElementSerializer.
 */
package app.json;

import ju.e_2;

@e_2(with = JsonElementSerializer.class)
public abstract class JsonElement extends JsonNodeBase {
   public static final AbstractJsonCompanion Companion = new AbstractJsonCompanion();

   public abstract String contentString();

   @Override
   public String toString() {
      return this.contentString();
   }
}
