/*
 * Animation update listener whose kind picks both the target's type and the effect. Kind 0 passes
 * the animated float to the behavior's background i, kind 1 calls s on the drawable's layer X with
 * a value from drawable.b, kind 2 invalidates a drawable, and other kinds scale a TextView.
 */
package app.sheet2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n5.x_2;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;

   public AnimatorUpdater(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (kind) {
         case 0:
            {
               // The animator must produce Float values or this cast fails; a null background
               // skips the update.
               float value = (Float)animator.getAnimatedValue();
               Dn.g_2 background = ((BottomSheetBehavior)this.target).i;
               if (background != null) {
                  background.n(value);
               }
               return;
            }
         case 1:
            {
               x_2 drawable = (x_2)this.target;
               w5.c_2 layer = drawable.X;
               if (layer != null) {
                  layer.s(drawable.b.a());
               }
               return;
            }
         case 2:
            ((r7.e_2)this.target).invalidateSelf();
            return;
         default:
            {
               // Both axes get the same value; for example, an animated 0.5 halves the label's
               // width and height.
               float scale = (Float)animator.getAnimatedValue();
               View label = (TextView)this.target;
               label.setScaleX(scale);
               label.setScaleY(scale);
               return;
            }
      }
   }
}
