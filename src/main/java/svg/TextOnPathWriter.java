/*
 * Text writer that draws each chunk along a stored Path instead of at a point: posX is the
 * distance along the path and posY is the offset from it. Fill is drawn before stroke, each only
 * when it is enabled and the renderer is visible.
 */
package svg;

import android.graphics.Canvas;
import android.graphics.Path;

/** A text writer to render a text string along a path. */
public final class TextOnPathWriter  extends  TextWriter
{
   public final AttributeItemBinding svgRenderer;
   public final Path path;

   public TextOnPathWriter (AttributeItemBinding svgRenderer0, Path path0, float offset)
   {
      // The starting y is 0, so the text sits on the path itself.
      super (svgRenderer0, offset, 0.0f);
      svgRenderer = svgRenderer0;
      path        = path0;
   }

   @Override public final void  onEvent (String str)
   {  GraphicsState  gs;

      gs = (GraphicsState) svgRenderer.state;

      if (svgRenderer.isVisible ()) {

         if (gs.hasFill) {
            ((Canvas) svgRenderer.canvas).drawTextOnPath (str, path, posX, posY, gs.fillPaint);
         }

         if (gs.hasStroke) {
            ((Canvas) svgRenderer.canvas).drawTextOnPath (str, path, posX, posY, gs.strokePaint);
         }
      }

      posX += ((GraphicsState) svgRenderer.state).fillPaint.measureText (str);
   }
}
