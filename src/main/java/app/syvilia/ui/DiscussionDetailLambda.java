/*
 * Captures every argument of RateAppHelper.DiscussionDetail so the composable can be re-run as a
 * (Composer, Integer) function. invoke ignores the incoming integer beyond its cast and passes two
 * flag words from its own fields instead. The first has bit 0 set and the second is left as is,
 * and both go through ComposeUtils.updateChangedFlags.
 */
package app.syvilia.ui;

import kotlin.jvm.functions.Function2;

import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer;
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion;

import rateapp.RateAppHelper;

import androidx.compose.runtime.Composer;

import compose.runtime.ComposeUtils;

import discussionstate.DiscussionDetailViewModel;

import kotlin.Unit;

public final class DiscussionDetailLambda implements Function2 {
   public final SyviLiaDetailQuestion question;
   public final SyviLiaDetailAnswer answer;
   public final boolean showAnswer;
   public final boolean showActions;
   public final boolean isSeller;
   public final String storeName;
   public final String answerTime;
   public final boolean canEdit;
   public final boolean canDelete;
   public final boolean canReport;
   public final boolean isReported;
   public final DiscussionDetailViewModel viewModel;
   /**
    * First changed-flags word; invoke forces bit 0 on, so 8 becomes 9 before updating.
    */
   public final int changed;
   /**
    * Second flags word for the remaining parameters; it is passed to updateChangedFlags without
    * setting bit 0.
    */
   public final int changedExtra;

   public DiscussionDetailLambda(SyviLiaDetailQuestion question, SyviLiaDetailAnswer answer, boolean showAnswer, boolean showActions, boolean isSeller, String storeName, String answerTime, boolean canEdit, boolean canDelete, boolean canReport, boolean isReported, DiscussionDetailViewModel viewModel, int changed, int changedExtra) {
      this.question = question;
      this.answer = answer;
      this.showAnswer = showAnswer;
      this.showActions = showActions;
      this.isSeller = isSeller;
      this.storeName = storeName;
      this.answerTime = answerTime;
      this.canEdit = canEdit;
      this.canDelete = canDelete;
      this.canReport = canReport;
      this.isReported = isReported;
      this.viewModel = viewModel;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Arguments follow the constructor's order, with the composer inserted just before the two
      // flag words.
      RateAppHelper.DiscussionDetail(this.question, this.answer, this.showAnswer, this.showActions, this.isSeller, this.storeName, this.answerTime, this.canEdit, this.canDelete, this.canReport, this.isReported, this.viewModel, composer, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changedExtra));
      return Unit.INSTANCE;
   }
}
