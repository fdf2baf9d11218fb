/*
 * Runnable that replays one captured call: kind 0 calls G on a BottomSheetBehavior with the view,
 * value and false, and kind 1 applies a typeface and style to a TextView. Each constructor fixes
 * the kind, so the target types always match their branch.
 */
package app.sheet2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredAction implements Runnable {
   public final int kind;
   public final View view;
   public final Object target;
   public final int value;

   public DeferredAction(TextView view, Typeface target, int value) {
      kind = 1;
      this.view = view;
      this.target = target;
      this.value = value;
   }

   public final void run() {
      switch (kind) {
         case 0:
            ((BottomSheetBehavior)this.target).G(view, this.value, false);
            return;
         default:
            {
               Typeface typeface = (Typeface)this.target;
               int style = this.value;
               ((TextView)view).setTypeface(typeface, style);
               return;
            }
      }
   }

   /**
    * The kind 0 constructor; its argument order differs from the kind 1 constructor.
    */
   public DeferredAction(BottomSheetBehavior target, View view, int value) {
      kind = 0;
      this.target = target;
      this.view = view;
      this.value = value;
   }
}
