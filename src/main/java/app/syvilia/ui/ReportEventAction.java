/*
 * Click handler that posts a new StatusAction carrying the captured AnswerStatus to the view
 * model's bottomSheetState. Both branches of the kind switch do the same thing, so the outcome
 * does not depend on kind.
 */
package app.syvilia.ui;

import kotlin.jvm.functions.Function0;

import app.screen.flow.AnswerStatus;

import app.screen.flow.StatusAction;

import app.di2.BaseMessenger;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class ReportEventAction implements Function0 {
   public final AnswerStatus status;
   public final int kind;
   public final DiscussionDetailViewModel viewModel;

   public ReportEventAction(DiscussionDetailViewModel viewModel, AnswerStatus status, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.status = status;
   }

   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The view model is reached through its BaseMessenger type to get bottomSheetState.
            BaseMessenger messenger = this.viewModel;
            messenger.bottomSheetState.post(new StatusAction(this.status));
            return Unit.INSTANCE;
         default:
            BaseMessenger otherMessenger = this.viewModel;
            otherMessenger.bottomSheetState.post(new StatusAction(this.status));
            return Unit.INSTANCE;
      }
   }
}
