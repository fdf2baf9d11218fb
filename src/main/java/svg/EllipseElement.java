/*
 * Shape element for an SVG ellipse, holding center and radius lengths in mutable fields.
 */
package svg;

/** The <code>&lt;ellipse&gt;</code> element. */
public final class EllipseElement  extends  ShapeElement
{
   public LengthValue  centerX;
   public LengthValue  centerY;
   public LengthValue  radiusX, radiusY;

   @Override public final String  tagName () { return "ellipse"; }
}
