/*
 * A coroutine body with a Boolean argument that asks the stored ReturnListFragment to show the
 * return address tutorial. The Boolean only passes through the cast in invoke, so true and false
 * lead to the same call.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import coroutines.Continuation2;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowReturnAddressTutorialSuspend extends SuspendLambda implements SuspendFunction2 {
   public final ReturnListFragment fragment;

   public ShowReturnAddressTutorialSuspend(ReturnListFragment fragment, Continuation2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ShowReturnAddressTutorialSuspend(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A non-Boolean first argument fails here with ClassCastException before any new instance
      // runs.
      return ((ShowReturnAddressTutorialSuspend)this.create((Boolean)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.fragment.showReturnAddressTutorial();
      return Unit.INSTANCE;
   }
}
