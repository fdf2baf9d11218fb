/*
 * One-shot suspend block that reads a Boolean MutableState once and, if it is true, shows a toast
 * through the DiscussionDetailViewModel. It never suspends and completes with Unit.
 */
package app.syvilia.ui;

import analytics.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2 {
   public final DiscussionDetailViewModel viewModel;
   public final MutableState errorState;

   public ErrorToastCoroutine(DiscussionDetailViewModel viewModel, MutableState errorState, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.errorState = errorState;
   }

   /**
    * Builds a new copy for each start, sharing the captured view model and state; the scope value
    * is not stored.
    */
   public final Continuation create(Object value, Continuation completion) {
      MutableState state = this.errorState;
      return (Continuation)(new ErrorToastCoroutine(this.viewModel, state, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      ErrorToastCoroutine coroutine = (ErrorToastCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The value is cast and unboxed, so a null state throws NullPointerException and a
      // non-Boolean throws ClassCastException; a false value shows nothing.
      if ((Boolean)this.errorState.getValue()) {
         this.viewModel.showToast(2131954598);
      }

      return Unit.INSTANCE;
   }
}
