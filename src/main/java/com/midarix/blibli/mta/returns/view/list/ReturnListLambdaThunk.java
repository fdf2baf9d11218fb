/*
 * A no-argument action that calls the stored one-argument callback with a fixed value picked by
 * kind.
 */
package com.midarix.blibli.mta.returns.view.list;

import app.choice.ChoiceOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReturnListLambdaThunk implements Function0 {
   public final int kind;
   public final Function1 callback;

   public ReturnListLambdaThunk(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Kind 0 passes ChoiceOption.thirdChoice; every other kind passes Boolean.TRUE, so the
      // callback must accept the value type of its kind.
      switch(this.kind) {
      case 0:
         this.callback.invoke(ChoiceOption.thirdChoice);
         return Unit.INSTANCE;
      default:
         Boolean value = Boolean.TRUE;
         this.callback.invoke(value);
         return Unit.INSTANCE;
      }
   }
}
