/*
 * One-shot suspend block that shows a toast through the view model when the captured message state
 * holds a non-null String, and otherwise does nothing. It reads the state once when run and never
 * suspends, so it acts on the value current at that moment rather than on later changes.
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

public final class EmptyMessageCoroutine extends SuspendLambda implements Function2 {
   public final DiscussionDetailViewModel viewModel;
   public final MutableState messageState;

   public EmptyMessageCoroutine(DiscussionDetailViewModel viewModel, MutableState messageState, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.messageState = messageState;
   }

   /**
    * Each start gets a new instance sharing the same view model and MutableState; the scope
    * argument is not kept.
    */
   public final Continuation create(Object value, Continuation completion) {
      MutableState state = this.messageState;
      return (Continuation)(new EmptyMessageCoroutine(this.viewModel, state, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      EmptyMessageCoroutine coroutine = (EmptyMessageCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The value is cast to String, so a state holding some other non-null type throws
      // ClassCastException here instead of showing the toast.
      if ((String)this.messageState.getValue() != null) {
         this.viewModel.showToast(2131951946);
      }

      return Unit.INSTANCE;
   }
}
