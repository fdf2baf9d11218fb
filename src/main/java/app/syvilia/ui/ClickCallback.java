/*
 * Click handler bound to a DiscussionDetailViewModel, where kind picks what happens to its
 * bottomSheetState. kind 0 posts DiscussionAction.first, kinds 1 through 6 all call
 * setHidden(true), and any other kind posts DiscussionAction.second. Besides the view model and
 * kind it keeps no state, and it always returns Unit.
 */
package app.syvilia.ui;

import kotlin.jvm.functions.Function0;

import app.screen.flow.DiscussionAction;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class ClickCallback implements Function0 {
   public final int kind;
   public final DiscussionDetailViewModel viewModel;

   public ClickCallback(DiscussionDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.viewModel.bottomSheetState.post(DiscussionAction.first);
            return Unit.INSTANCE;
         // Kinds 1 to 6 run the same hide call, so each can be changed on its own without
         // affecting the others.
         case 1:
            this.viewModel.bottomSheetState.setHidden(true);
            return Unit.INSTANCE;
         case 2:
            this.viewModel.bottomSheetState.setHidden(true);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.bottomSheetState.setHidden(true);
            return Unit.INSTANCE;
         case 4:
            this.viewModel.bottomSheetState.setHidden(true);
            return Unit.INSTANCE;
         case 5:
            this.viewModel.bottomSheetState.setHidden(true);
            return Unit.INSTANCE;
         case 6:
            this.viewModel.bottomSheetState.setHidden(true);
            return Unit.INSTANCE;
         // Any kind outside 0 to 6, including negative values, ends here.
         default:
            this.viewModel.bottomSheetState.post(DiscussionAction.second);
            return Unit.INSTANCE;
      }
   }
}
