/*
 * Paint value wrapping one packed ARGB int, with opaque-black and fully transparent presets.
 */
package svg;

/** An SVG color value. */
public final class ColorValue extends  PaintValue
{
   public static final ColorValue   BLACK       = new ColorValue (0xFF000000),
                                    TRANSPARENT = new ColorValue (0x00000000);
   public final int  argb;

   public ColorValue (int argb0)  { argb = argb0; }

   /**
    * The format pads to eight lowercase hex digits, so BLACK prints as #ff000000.
    */
   @Override public final String  toString ()  { return String.format ("#%08x", argb); }
}
