package app.util

import androidx.core.os.bundleOf
import app.compat.util.SellerFenviVoBottomSheetDialogFragment
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel

/** The seller-feedback sheet of app.feedback.SellerFeedbackDialogController, built with its survey arguments. */
object ActivityResultHelper {

    /** The rating sheet; it answers with "submitSellerFeedbackRequest". [source] is the page path ("urlPathName"). */
    @JvmStatic
    fun newSellerFeedbackSheet(
        eventCode: String,
        question: String,
        screenName: String,
        source: String?,
        surveyContainer: SellerFenviVoContainerUiModel
    ): SellerFenviVoBottomSheetDialogFragment = SellerFenviVoBottomSheetDialogFragment().apply {
        arguments = bundleOf(
            "eventCode" to eventCode,
            "question" to question,
            "urlPathName" to source.orEmpty(),
            "screenName" to screenName,
            "surveyContainer" to surveyContainer
        )
    }
}
