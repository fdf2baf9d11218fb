/*
 * A coroutine body that records the opening of the return filter screen in two ways. It sends the
 * trackOpenFilterScreen event through the tracker held by the stored FilterState, then, when the
 * fragment has a context, sends an open-screen tracker model for the Return Filter Page built from
 * the primary and secondary login session values. A null FilterState makes the run do nothing.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import android.content.Context;
import app.cache2.ContextProvider;
import coroutines.Continuation2;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import sdk.SdkRegistry;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tracking.FilterState;
import tracking.TrackerFactory;
import app.util4.NotificationHelper;

public final class TrackFilterScreenSuspend extends SuspendLambda implements SuspendFunction2 {
   public final FilterState filterState;

   public TrackFilterScreenSuspend(FilterState filterState, Continuation2 continuation) {
      super(2, continuation);
      this.filterState = filterState;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new TrackFilterScreenSuspend(this.filterState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TrackFilterScreenSuspend)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FilterState state = this.filterState;
      if (state != null) {
         // The state is treated as a ContextProvider whose tracker and fragment fields must hold a
         // TrackerFactory and a ReturnListFragment.
         ContextProvider provider = (ContextProvider)state;
         TrackerFactory.getTracker((TrackerFactory)provider.tracker).sendEvent("trackOpenFilterScreen");
         ReturnListFragment fragment = (ReturnListFragment)provider.fragment;
         Context context = fragment.getContext();
         // Without a context only the second report is skipped; the tracker event has already gone
         // out.
         if (context != null) {
            NotificationHelper.sendTrackerModel(context, fragment.getOpenScreenTrackerModel(SdkRegistry.resolve(fragment.getLoginSessionRepository().getPrimarySessionValue()), SdkRegistry.resolve(fragment.getLoginSessionRepository().getSecondarySessionValue()), "Return Filter Page"));
         }
      }

      return Unit.INSTANCE;
   }
}
