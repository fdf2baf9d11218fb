/*
 * JsonValueBase subclass adding nothing; it passes descriptor and source straight to the base.
 */
package app.json;

public final class JsonArrayBuilder extends JsonValueBase {
   public JsonArrayBuilder(JsonSerialDescriptor descriptor, Xm.B_2 source) {
      super(descriptor, source);
   }
}
