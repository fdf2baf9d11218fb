/*
 * Drag callback for a BottomSheetBehavior. It decides whether a touched view may be captured,
 * keeps the child's left fixed, and passes the proposed top together with z() and F() to x_2.i. It
 * forwards each new top to the behavior. On release it picks a target state from velocity and
 * position and hands it to G.
 */
package app.sheet2;

import E8.x_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends Lu.d_2 {
   public final BottomSheetBehavior behavior;

   public SheetDragCallback(BottomSheetBehavior behavior) {
      this.behavior = behavior;
   }

   public final int F() {
      BottomSheetBehavior sheetBehavior = this.behavior;
      boolean hideable = sheetBehavior.I;
      int range;
      if (hideable) {
         range = sheetBehavior.T;
      } else {
         range = sheetBehavior.G;
      }

      return range;
   }

   public final void R(int state) {
      // Only state 1 with K set triggers E(1); every other state is ignored.
      if (state == 1) {
         BottomSheetBehavior sheetBehavior = this.behavior;
         if (sheetBehavior.K) {
            sheetBehavior.E(1);
         }
      }

   }

   public final void S(View child, int left, int top) {
      this.behavior.v(top);
   }

   // Chooses the state the sheet settles into from where it was released and how fast.
   public final void T(View releasedChild, float xVelocity, float yVelocity) {
      // Any branch that doesn't assign a state leaves 6; for example, an upward release with top
      // below E when b is false.
      int targetState = 6;
      BottomSheetBehavior sheetBehavior = this.behavior;
      if (!(yVelocity < 0.0F)) {
         if (sheetBehavior.I && sheetBehavior.F(releasedChild, yVelocity)) {
            // A mostly vertical fling faster than d goes straight to 5; otherwise the position
            // decides.
            if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > sheetBehavior.d)) {
               int top = releasedChild.getTop();
               int bottomLimit = sheetBehavior.T;
               // Example: z() of 100 and T of 1000 give a midpoint of 550, so a top of 600 gives
               // 5, while 500 gives 3 or 6.
               if (top <= (sheetBehavior.z() + bottomLimit) / 2) {
                  if (sheetBehavior.b
                        || Math.abs(releasedChild.getTop() - sheetBehavior.z()) < Math.abs(releasedChild.getTop() - sheetBehavior.E)) {
                     targetState = 3;
                  }
               } else {
                  targetState = 5;
               }
            } else {
               targetState = 5;
            }
         } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            int top;
            if (!sheetBehavior.b && Math.abs((top = releasedChild.getTop()) - sheetBehavior.E) < Math.abs(top - sheetBehavior.G)) {
               sheetBehavior.getClass();
            } else {
               targetState = 4;
            }
         } else {
            // With zero or mostly horizontal velocity, only the position decides.
            int top = releasedChild.getTop();
            if (sheetBehavior.b) {
               if (Math.abs(top - sheetBehavior.D) < Math.abs(top - sheetBehavior.G)) {
                  targetState = 3;
               } else {
                  targetState = 4;
               }
            } else {
               int halfOffset = sheetBehavior.E;
               if (top < halfOffset) {
                  if (top < Math.abs(top - sheetBehavior.G)) {
                     targetState = 3;
                  } else {
                     sheetBehavior.getClass();
                  }
               } else if (Math.abs(top - halfOffset) < Math.abs(top - sheetBehavior.G)) {
                  sheetBehavior.getClass();
               } else {
                  targetState = 4;
               }
            }
         }
      } else if (!sheetBehavior.b) {
         int top = releasedChild.getTop();
         System.currentTimeMillis();
         sheetBehavior.getClass();
         if (top <= sheetBehavior.E) {
            targetState = 3;
         }
      } else {
         targetState = 3;
      }

      sheetBehavior.getClass();
      sheetBehavior.G(releasedChild, targetState, true);
   }

   public final boolean b0(View child, int pointerId) {
      BottomSheetBehavior sheetBehavior = this.behavior;
      int state = sheetBehavior.L;
      boolean captured = false;
      // Never captures while L is 1 or a0 is set.
      if (state == 1) {
         return false;
      }
      if (sheetBehavior.a0) {
         return false;
      }
      // In state 3, the pointer recorded in Y_3 is refused while the child referenced by V can
      // still scroll in direction -1.
      if (state == 3 && sheetBehavior.Y_3 == pointerId) {
         Reference scrollingRef = sheetBehavior.V;
         View scrollingChild;
         if (scrollingRef != null) {
            scrollingChild = (View)scrollingRef.get();
         } else {
            scrollingChild = null;
         }

         if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
            return false;
         }
      }

      System.currentTimeMillis();
      Reference viewRef = sheetBehavior.U;
      // Otherwise captures only the view that U refers to; captured itself stays false.
      return viewRef != null && viewRef.get() == child ? true : captured;
   }

   public final int s(View child, int left) {
      // Returns the current left whatever was proposed, so the child doesn't move sideways.
      return child.getLeft();
   }

   public final int t(View child, int top) {
      return x_2.i(top, this.behavior.z(), F());
   }
}
