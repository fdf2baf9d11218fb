/*
 * Suspend handler for a Boolean value. Each value gets a fresh instance that holds it in emitted.
 * The body posts DiscussionAction.second to the view model's bottomSheetState only when both the
 * captured enabled flag and that value are true, and it runs straight through without suspending.
 */
package app.syvilia.ui;

import analytics.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.screen.flow.DiscussionAction;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class ReportedStateCoroutine extends SuspendLambda implements Function2 {
   /**
    * Per-run copy of the Boolean passed to create; it stays false on an instance built only by the
    * constructor.
    */
   public boolean emitted;
   public final boolean enabled;
   public final DiscussionDetailViewModel viewModel;

   public ReportedStateCoroutine(boolean enabled, DiscussionDetailViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      ReportedStateCoroutine coroutine = new ReportedStateCoroutine(this.enabled, this.viewModel, completion);
      // Unboxing throws NullPointerException if value is null.
      boolean flag = (Boolean)value;
      coroutine.emitted = flag;
      return (Continuation)coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      Boolean flag = (Boolean)value;
      // Unboxing here forces the same null check before create is reached.
      flag.booleanValue();
      ReportedStateCoroutine coroutine = (ReportedStateCoroutine)this.create(flag, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean emitted = this.emitted;
      // For example, enabled true with value false posts nothing, as does enabled false with value
      // true.
      if (this.enabled && emitted) {
         this.viewModel.bottomSheetState.post(DiscussionAction.second);
      }

      return Unit.INSTANCE;
   }
}
