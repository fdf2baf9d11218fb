package app.feedback

import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel

/**
 * Shows the single-question seller feedback sheet (the first survey form): the question and its
 * event code, with no grouped questions or draft answers (showSurveyDialogV2 builds those).
 */
fun showSellerFenviVo(
    dialogController: SellerFeedbackDialogController,
    question: String,
    eventCode: String,
    screenName: String,
    source: String?,
) = dialogController.showSurveyBottomSheet(question, eventCode, screenName, source, SellerFenviVoContainerUiModel())
