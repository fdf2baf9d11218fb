/*
 * A coroutine body that receives an int and forwards it to ReturnsViewState.selectStatus with a
 * null second argument. invoke unboxes the number, create stores it in the new instance's value
 * field, and invokeSuspend reads it back from there, so the position travels through that field
 * and not through the result argument.
 */
package com.midarix.blibli.mta.returns.view.list;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state.ReturnsViewState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollToPositionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public int value;
   public final ReturnsViewState sink;

   public ScrollToPositionSuspend(ReturnsViewState sink, Continuation continuation) {
      super(2, continuation);
      this.sink = sink;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ScrollToPositionSuspend lambda = new ScrollToPositionSuspend(this.sink, continuation);
      // Any Number is accepted and narrowed by intValue, so a Double 3.7 becomes 3.
      lambda.value = ((Number)value).intValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int position = ((Number)value).intValue();
      Continuation next = (Continuation)continuation;
      return ((ScrollToPositionSuspend)this.create(Integer.valueOf(position), next)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.sink.selectStatus(this.value, null);
      return Unit.INSTANCE;
   }
}
