package com.midarix.blibli.mta.returns.view.list;

import kotlin.ResultKt;
import app.banner.BannerController;
import bannerdata.BannerContent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that only calls BannerController.showContentDelayed with the stored repository
 * and controller; it never suspends, so invokeSuspend always finishes in one pass.
 */
public final class ClearReturnFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BannerController repository;
   public final BannerContent controller;

   public ClearReturnFilterSuspend(BannerController repository, BannerContent controller, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClearReturnFilterSuspend(this.repository, this.controller, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearReturnFilterSuspend)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume result before any work, so showContentDelayed never runs after a
      // failure.
      ResultKt.throwOnFailure(result);
      BannerController.showContentDelayed(this.repository, this.controller);
      return Unit.INSTANCE;
   }
}
