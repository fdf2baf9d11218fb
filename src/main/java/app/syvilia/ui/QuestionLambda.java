/*
 * Captures the arguments of ChangePasswordNavigator.QuestionCard so the composable can be re-run
 * as a (Composer, Integer) function, passing its own stored changed flags with bit 0 set rather
 * than the integer it receives.
 */
package app.syvilia.ui;

import kotlin.jvm.functions.Function2;

import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion;

import changepassword.ChangePasswordNavigator;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class QuestionLambda implements Function2 {
   public final SyviLiaDetailQuestion question;
   public final String text;
   public final boolean expanded;
   public final boolean editable;
   public final DiscussionDetailViewModel viewModel;
   public final boolean reportable;
   public final boolean answered;
   /**
    * Changed flags recorded when the lambda was built; invoke ORs in 1, so 4 becomes 5 before
    * updateChangedFlags.
    */
   public final int changed;

   public QuestionLambda(SyviLiaDetailQuestion question, String text, boolean expanded, boolean editable, DiscussionDetailViewModel viewModel, boolean reportable, boolean answered, int changed) {
      this.question = question;
      this.text = text;
      this.expanded = expanded;
      this.editable = editable;
      this.viewModel = viewModel;
      this.reportable = reportable;
      this.answered = answered;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      ChangePasswordNavigator.QuestionCard(this.question, this.text, this.expanded, this.editable, this.viewModel, this.reportable, this.answered, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
