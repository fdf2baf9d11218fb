package svg;

/** An SVG color sentinel. */
public final class NoPaint extends  PaintValue
{
   /**
    * Single shared instance, so callers can test for it with ==.
    */
   public static final NoPaint  NONE = new NoPaint ();
}
