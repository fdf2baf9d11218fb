/*
 * Deferred action that adds or removes one text change listener on a Blue3TextField. Kind 0
 * attaches the action and any other kind detaches it, each returning Unit. The field and action
 * are fixed at construction, so an attach and a detach built from the same pair refer to the same
 * listener instance.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

import app.chat.input.ActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionRunner implements Function0 {
   // 0 attaches the action to the field, otherwise detaches it
   public final int kind;
   public final Blue3TextField field;
   public final ActionLambda action;

   public TextFieldActionRunner(Blue3TextField field, ActionLambda action, int kind) {
      this.kind = kind;
      this.field = field;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.field.addTextChangeListener(this.action);
            return Unit.INSTANCE;
         default:
            this.field.removeTextChangeListener(this.action);
            return Unit.INSTANCE;
      }
   }
}
