/*
 * Click listener whose kind picks the target. Kind 0 cancels a SheetDialog on an outside tap. Kind
 * 1 sends the message tied to whichever of three buttons was tapped, then a message to
 * controller.E. Other kinds check the menu item unless menuView.o0.q returns true.
 */
package app.sheet2;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import r.m_2;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onClick(View view) {
      switch (kind) {
         case 0:
            {
               SheetDialog dialog = (SheetDialog)this.target;
               if (dialog.cancelable && dialog.isShowing()) {
                  // The window attribute is read once and cached in closeOnTouchOutside,
                  // defaulting to true when the theme does not set it.
                  if (!dialog.closeOnTouchOutsideSet) {
                     TypedArray attributes = dialog.getContext()
                           .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                     dialog.closeOnTouchOutside = attributes.getBoolean(0, true);
                     // The TypedArray is recycled right after the single read it is needed for.
                     attributes.recycle();
                     dialog.closeOnTouchOutsideSet = true;
                  }
                  if (dialog.closeOnTouchOutside) {
                     dialog.cancel();
                  }
               }
               return;
            }
         case 1:
            {
               n.d_2 controller = (n.d_2)this.target;
               Message positiveMessage;
               Message negativeMessage;
               Message neutralMessage;
               Message message;
               // Message.obtain copies the stored message, so the original can be sent again on
               // later clicks; a button without a stored message sends nothing.
               if (view == controller.i && (positiveMessage = controller.k) != null) {
                  message = Message.obtain(positiveMessage);
               } else if (view == controller.l && (negativeMessage = controller.n) != null) {
                  message = Message.obtain(negativeMessage);
               } else if (view == controller.o && (neutralMessage = controller.q) != null) {
                  message = Message.obtain(neutralMessage);
               } else {
                  message = null;
               }

               if (message != null) {
                  message.sendToTarget();
               }

               // Sent on every kind 1 click, even when no button message was found.
               controller.E.obtainMessage(1, controller.b).sendToTarget();
               return;
            }
         default:
            {
               m_2 itemData = ((xn.e_2)view).getItemData();
               xn.g_2 menuView = (in.b_2)this.target;
               if (!menuView.o0.q(itemData, menuView.n0, 0)) {
                  itemData.setChecked(true);
               }
               return;
            }
      }
   }
}
