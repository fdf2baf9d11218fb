/*
 * Coroutine body with no suspension points: it calls b() on the stored sheetState once and returns
 * A_2.a. create builds a copy bound to a new completion, and invoke runs that copy at once.
 */
package app.returns.ui;

import Dt.j_2;

import xt.A_2;

public final class DismissSuspendLambda extends j_2 implements Kt.p_2 {
   public final P0.o sheetState;

   public DismissSuspendLambda(P0.o sheetState, Bt.d_2 completion) {
      super(2, completion);
      this.sheetState = sheetState;
   }

   @Override
   public final Bt.d_2 create(Object value, Bt.d_2 completion) {
      return new DismissSuspendLambda(this.sheetState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DismissSuspendLambda lambda = (DismissSuspendLambda) this.create((Wt.C_2) scope, (Bt.d_2) completion);
      A_2 unit = A_2.a;
      // The value from invokeSuspend is ignored, but invokeSuspend always returns A_2.a, so
      // invoke's result is the same either way.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Ct.a_2 suspended = Ct.a_2.COROUTINE_SUSPENDED;
      E8.x_2.F(result);
      this.sheetState.b();
      return A_2.a;
   }
}
