/*
 * A coroutine body that pushes two values into an RmaState: first its stored calendar into
 * dateState, then the repository's RMA resolution, mapped through mapResolution, into
 * resolutionState. It never suspends, so both setValue calls happen in one run and in that order.
 * invoke makes a new copy holding the same RmaState and runs it straight away.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import coroutines.Continuation2;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import rma.RmaState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Calendar;

public final class LoadRmaResolutionSuspend extends SuspendLambda implements SuspendFunction2 {
   public final RmaState rmaState;

   public LoadRmaResolutionSuspend(RmaState rmaState, Continuation2 continuation) {
      super(2, continuation);
      this.rmaState = rmaState;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new LoadRmaResolutionSuspend(this.rmaState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadRmaResolutionSuspend)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RmaState state = this.rmaState;
      Calendar calendar = state.calendar;
      state.dateState.setValue(calendar);

      // The raw resolution comes from the state's own repository and is turned into an Integer
      // before it is published.
      Integer resolution = state.mapResolution(state.repository.getRmaResolution());
      state.resolutionState.setValue(resolution);
      return Unit.INSTANCE;
   }
}
