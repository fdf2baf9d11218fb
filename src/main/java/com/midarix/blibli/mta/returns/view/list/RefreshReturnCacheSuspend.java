/*
 * A coroutine body with a CoroutineScope receiver that passes the stored controller and content to
 * BannerController.showContentDelayed and then returns Unit. Each invoke creates a new instance
 * through create, sharing the same two references, and runs it immediately without suspending.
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

public final class RefreshReturnCacheSuspend extends SuspendLambda implements SuspendFunction2 {
   public final BannerController cleaner;
   public final BannerContent target;

   public RefreshReturnCacheSuspend(BannerController cleaner, BannerContent target, Continuation2 continuation) {
      super(2, continuation);
      this.cleaner = cleaner;
      this.target = target;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new RefreshReturnCacheSuspend(this.cleaner, this.target, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RefreshReturnCacheSuspend)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown here, so showContentDelayed is reached only on success.
      ResultKt.throwOnFailure(result);
      BannerController.showContentDelayed(this.cleaner, this.target);
      return Unit.INSTANCE;
   }
}
