package app.returns.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Suspending block that calls b on the captured sheet state once and completes without suspending.
 */
public final class DismissSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final P0.o sheetState;

   public DismissSuspendLambda(P0.o sheetState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.sheetState = sheetState;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new DismissSuspendLambda(this.sheetState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance is created per call, so the captured sheet state is shared but the run
      // state is not.
      DismissSuspendLambda lambda = (DismissSuspendLambda) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Called on the incoming result first, as at the start of every resumed block.
      kotlin.ResultKt.throwOnFailure(result);
      this.sheetState.b();
      return Unit.INSTANCE;
   }
}
