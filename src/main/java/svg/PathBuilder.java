/*
 * Replays path commands from a PathSource onto an Android Path by acting as the source's sink; the
 * constructor runs the whole replay, and a null source leaves the path empty. Each command records
 * its end point, so an arc can start from it and a close can return to the subpath start.
 */
package svg;

import android.graphics.Path;

/** Build an Android <code>Path</code> from a path source. */
public final class PathBuilder  implements PathSink
{
   public final Path  path = new Path ();
   /**
    * Current end point, kept because arcTo needs the arc's start; close() returns it to the subpath start.
    */
   public float  lastX, lastY;
   /**
    * Start of the current subpath, set only by moveTo.
    */
   private float  subpathX, subpathY;

   public PathBuilder (PathSource pathSource)
   {
      if (pathSource == null) return;
      pathSource.sendTo (this);
   }

   @Override public final void  close ()
   {
      path.close ();
      lastX = subpathX;  lastY = subpathY;
   }

   @Override public final void  moveTo (float x, float y)
   {
      path.moveTo (x, y);
      lastX = x;  lastY = y;
      subpathX = x;  subpathY = y;
   }

   @Override public final void  lineTo (float x, float y)
   {
      path.lineTo (x, y);
      lastX = x;  lastY = y;
   }

   @Override public final void  quadTo (float x1, float y1, float x2, float y2)
   {
      path.quadTo (x1, y1, x2, y2);
      lastX = x2;  lastY = y2;
   }

   @Override public final void  cubicTo (float x1, float y1, float x2, float y2, float x, float y)
   {
      path.cubicTo (x1, y1, x2, y2, x, y);
      lastX = x;  lastY = y;
   }

   @Override public final void  arcTo (float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y)
   {
      // The arc is converted starting from the last end point, with this builder handed in as the
      // output sink.
      AttributeItemBinding.arcToCurve (lastX, lastY, rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
      // The end point is set to the arc's target after conversion, so the next segment starts
      // there.
      lastX = x;  lastY = y;
   }
}
