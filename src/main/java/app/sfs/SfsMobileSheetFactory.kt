package app.sfs

import androidx.core.os.bundleOf
import app.compat.util.SfsMobileBottomSheetDialogFragment
import com.midarix.blibli.mta.base.root.module.nortalin.model.SellerFenviVoContainerUiModel

/** Builds the mobile seller-feedback sheet with the arguments that its base (BaseSurveyDialogFragment) reads. */
object SfsMobileSheetFactory {

    /** [source] is the page path that the answer is sent with ("urlPathName"); none gives an empty path. */
    @JvmStatic
    fun newInstance(
        eventCode: String,
        question: String,
        screenName: String,
        source: String?,
        surveyContainer: SellerFenviVoContainerUiModel
    ): SfsMobileBottomSheetDialogFragment = SfsMobileBottomSheetDialogFragment().apply {
        arguments = bundleOf(
            "eventCode" to eventCode,
            "question" to question,
            "urlPathName" to source.orEmpty(),
            "screenName" to screenName,
            "surveyContainer" to surveyContainer
        )
    }
}
