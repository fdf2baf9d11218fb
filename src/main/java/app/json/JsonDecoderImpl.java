/*
 * JsonValueBase subclass with no state of its own; it forwards descriptor and source to super.
 */
package app.json;

public final class JsonDecoderImpl extends JsonValueBase {
   public JsonDecoderImpl(JsonSerialDescriptor descriptor, Xm.B_2 source) {
      super(descriptor, source);
   }
}
