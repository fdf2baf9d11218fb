/*
 * A coroutine body with a CoroutineScope receiver that calls BannerController.showContentDelayed
 * with the stored controller and content, then finishes with Unit. invoke builds a new instance
 * through create on each call and runs it at once, so every copy shares the same two captured
 * references while each run has its own continuation.
 */
package com.midarix.blibli.mta.returns.view.list;

import analytics.ResultKt;
import app.banner.BannerController;
import bannerdata.BannerContent;
import coroutines.Continuation2;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearReturnFilterSuspend extends SuspendLambda implements SuspendFunction2 {
   public final BannerController repository;
   public final BannerContent controller;

   public ClearReturnFilterSuspend(BannerController repository, BannerContent controller, Continuation2 continuation) {
      super(2, continuation);
      this.repository = repository;
      this.controller = controller;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ClearReturnFilterSuspend(this.repository, this.controller, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearReturnFilterSuspend)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so the banner call only runs after a
      // successful resume.
      ResultKt.throwOnFailure(result);
      BannerController.showContentDelayed(this.repository, this.controller);
      return Unit.INSTANCE;
   }
}
