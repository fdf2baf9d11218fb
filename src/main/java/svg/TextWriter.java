/*
 * Draws successive text chunks at a running pen position using the renderer's current graphics
 * state, drawing fill before stroke when each is enabled and the renderer is visible.
 */
package svg;

import android.graphics.Canvas;

import app.ui.shared.ActivityResultHelper;

/** A text writer that renders a text string at the current position and advances it. */
public class TextWriter  extends  ActivityResultHelper
{
   public final AttributeItemBinding svgRenderer;
   public float  posX, posY;

   public TextWriter (AttributeItemBinding svgRenderer0, float x, float y)
   {
      svgRenderer = svgRenderer0;
      posX        = x;
      posY        = y;
   }

   @Override public void  onEvent (String str)
   {  GraphicsState  gs;

      gs = (GraphicsState) svgRenderer.state;

      if (svgRenderer.isVisible ()) {

         if (gs.hasFill) {
            ((Canvas) svgRenderer.canvas).drawText (str, posX, posY, gs.fillPaint);
         }

         if (gs.hasStroke) {
            ((Canvas) svgRenderer.canvas).drawText (str, posX, posY, gs.strokePaint);
         }
      }

      // The pen advances by the fill paint's width even when nothing is drawn, such as while
      // hidden or when only stroke is set, so later chunks keep their place.
      posX += ((GraphicsState) svgRenderer.state).fillPaint.measureText (str);
   }
}
