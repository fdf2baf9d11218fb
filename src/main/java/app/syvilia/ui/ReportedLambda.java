/*
 * Captures the arguments of UiHelpers.ReportFooter so it can be re-run as a (Composer, Integer)
 * function, using its stored changed flags with bit 0 set in place of the integer it receives.
 */
package app.syvilia.ui;

import kotlin.jvm.functions.Function2;

import app.screen.flow.AnswerStatus;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;

import app.ui.util.UiHelpers;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class ReportedLambda implements Function2 {
   public final boolean visible;
   public final boolean enabled;
   public final DiscussionDetailViewModel viewModel;
   public final boolean expanded;
   public final boolean highlighted;
   public final int changed;

   public ReportedLambda(boolean visible, boolean enabled, DiscussionDetailViewModel viewModel, boolean expanded, boolean highlighted, int changed) {
      AnswerStatus status = AnswerStatus.REPORTED;
      AnswerStatus otherStatus = AnswerStatus.REPORTED;
      this.visible = visible;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.expanded = expanded;
      this.highlighted = highlighted;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      DiscussionDetailViewModel model = this.viewModel;
      AnswerStatus status = AnswerStatus.REPORTED;
      AnswerStatus otherStatus = AnswerStatus.REPORTED;
      // Arguments follow the constructor's order with the composer before the flags; for example,
      // changed 2 is passed as updateChangedFlags(3).
      UiHelpers.ReportFooter(this.visible, this.enabled, model, this.expanded, this.highlighted, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
