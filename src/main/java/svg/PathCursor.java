package svg;

/** A cursor to track the state of drawing a vector path. */
public final class PathCursor
{
   /** Position of the vertex. */
   public final float  anchorX, anchorY;
   /** The direction being emanated from the vertex. */
   public float  dirX = 0.0f, dirY = 0.0f;
   /** <code>true</code> when two exactly opposite directions were combined. */
   public boolean  reversed = false;

   /**
    * Construct a <code>PathCursor</code> starting from <code>(x0, y0)</code> and initial direction (<code>dirX0</code>, <code>dirY0</code>).
    */
   public PathCursor (float x0, float y0, float dirX0, float dirY0)
   {  double  bezel;

      anchorX = x0;
      anchorY = y0;
      // A zero initial direction stays (0, 0) rather than being divided by a zero length.
      bezel = Math.sqrt (dirX0 * dirX0 + dirY0 * dirY0);
      if (bezel != 0.0) {
         dirX = (float) (dirX0 / bezel);
         dirY = (float) (dirY0 / bezel);
      }
   }

   /** Add the unit direction towards <code>(x, y)</code> to the current direction. */
   public final void steer (float x, float y)
   {  float  dx, dy;
      double bezel;

      dx = x - anchorX;  dy = y - anchorY;
      bezel = Math.sqrt (dx * dx + dy * dy);
      // A target on the anchor leaves (0, 0), which adds nothing; with a zero direction it also
      // passes the reversal test, since 0.0 equals -0.0.
      if (bezel != 0.0) {
         dx = (float) (dx / bezel);
         dy = (float) (dy / bezel);
      }
      // Exact float test, so it fires only for a precise negation; dir (1,0) steered towards
      // (anchorX-5, anchorY) becomes (0,-1).
      if (dx == -dirX  &&  dy == -dirY) {
         reversed = true;
         dirX = -dy;  dirY = dx;
      } else {
         dirX += dx;  dirY += dy;
      }
   }

   /** Merge another cursor's direction into itself. */
   public final void merge (PathCursor vertex)
   {
      // Same rule as steer: exact opposites would sum to zero, so the other's direction turned a
      // quarter turn is used instead.
      if (vertex.dirX == -dirX  &&  vertex.dirY == -dirY) {
         reversed = true;
         dirX = -vertex.dirY;  dirY = vertex.dirX;
      } else {
         dirX += vertex.dirX;  dirY += vertex.dirY;
      }
   }

   /** Convert to a human-readable string. */
   @Override public final String  toString ()
   {
      return ("(" + anchorX + "," + anchorY + " " + dirX + "," + dirY + ")");
   }
}
