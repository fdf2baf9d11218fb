package app.product.catalog

import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnRejectReasonResponse
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the reject-reason, received-product and solution calls of the return
 * detail (SwitchingProvider case 35 builds it from the app's ReturnApiHolder).
 */
class RejectReasonRepository(val repository: ReturnApiHolder) {

    /**
     * The reject reasons of the return API's answer as the return detail shows them, mapped as
     * MultiCallback's kind 10 maps them: a missing video becomes a non-mandatory one with no code.
     */
    fun toRejectReasons(reasons: List<ReturnRejectReasonResponse>): List<RejectReasonUiModel> =
        reasons.map {
            RejectReasonUiModel(
                rejectReason = it.rejectReason.orEmpty(),
                photosGuideline = it.guidelines?.photos.orEmpty(),
                video = it.guidelines?.video ?: MediaResponse(code = "", mandatory = false),
            )
        }
}
