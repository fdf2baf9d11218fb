package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import coroutines.Continuation2;
import functions.SuspendFunction2;
import app.coroutines.CoroutineSingletons;
import app.state.ReturnsViewState;
import stdlib.Unit;
import suspending.SuspendLambda;

/**
 * Coroutine taking an int argument and passing it to ReturnsViewState.selectStatus with a null
 * second argument.
 */
public final class ScrollToPositionSuspend extends SuspendLambda implements SuspendFunction2 {
   public int value;
   public final ReturnsViewState sink;

   public ScrollToPositionSuspend(ReturnsViewState sink, Continuation2 continuation) {
      super(2, continuation);
      this.sink = sink;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      ScrollToPositionSuspend lambda = new ScrollToPositionSuspend(this.sink, continuation);
      // The incoming argument must be a Number; it is stored per instance so concurrent starts do
      // not share a position.
      lambda.value = ((Number)value).intValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int position = ((Number)value).intValue();
      Continuation2 next = (Continuation2)continuation;
      return ((ScrollToPositionSuspend)this.create(Integer.valueOf(position), next)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Uses the value captured in create, never the resume result, which only carries failure.
      this.sink.selectStatus(this.value, null);
      return Unit.INSTANCE;
   }
}
