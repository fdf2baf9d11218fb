package com.midarix.blibli.mta.returns.view.list;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rma.RmaState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Calendar;

/**
 * Coroutine that publishes the stored calendar and the mapped RMA resolution into RmaState.
 */
public final class LoadRmaResolutionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RmaState rmaState;

   public LoadRmaResolutionSuspend(RmaState rmaState, Continuation continuation) {
      super(2, continuation);
      this.rmaState = rmaState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadRmaResolutionSuspend(this.rmaState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadRmaResolutionSuspend)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RmaState state = this.rmaState;
      Calendar calendar = state.calendar;
      // The date is set before the resolution lookup, so it is already published if
      // getRmaResolution or mapResolution throws.
      state.dateState.setValue(calendar);

      // The repository value goes through mapResolution first; the state holds the mapped Integer,
      // not the raw value.
      Integer resolution = state.mapResolution(state.repository.getRmaResolution());
      state.resolutionState.setValue(resolution);
      return Unit.INSTANCE;
   }
}
