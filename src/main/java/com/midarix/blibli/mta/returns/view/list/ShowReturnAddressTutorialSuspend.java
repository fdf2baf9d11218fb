package com.midarix.blibli.mta.returns.view.list;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine started with a Boolean that ignores it and always shows the return address tutorial.
 */
public final class ShowReturnAddressTutorialSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReturnListFragment fragment;

   public ShowReturnAddressTutorialSuspend(ReturnListFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowReturnAddressTutorialSuspend(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A non-Boolean argument throws ClassCastException before the tutorial is shown.
      return ((ShowReturnAddressTutorialSuspend)this.create((Boolean)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.fragment.showReturnAddressTutorial();
      return Unit.INSTANCE;
   }
}
