package app.product.catalog

import com.midarix.blibli.mta.directreturn.model.PrivateLogisticUiModel
import com.midarix.blibli.mta.lib.model.response.returns.ReturnPrivateLogisticResponse
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the private-logistics calls of the return detail (SwitchingProvider
 * case 35 builds it from the app's ReturnApiHolder).
 */
class PrivateLogisticRepository(val repository: ReturnApiHolder) {

    /** The private logistics of the return API's answer, mapped as MultiCallback's kind 9 maps them. */
    fun toPrivateLogistics(logistics: List<ReturnPrivateLogisticResponse>): List<PrivateLogisticUiModel> =
        logistics.map {
            PrivateLogisticUiModel(
                logisticProductCode = it.logisticProductCode.orEmpty(),
                logisticProductName = it.logisticProductName.orEmpty(),
            )
        }
}
