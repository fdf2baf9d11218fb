/*
 * Builds a cancel-info UI model from one cancel-info response and emits it on the view model's
 * cancelInfoChannel, which the screen collects through cancelInfoFlow.
 */
package app.order.detail2

import app.util4.millisTo
import com.midarix.blibli.mta.lib.model.response.order.CncDetailCancelInfoResponse
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaCancelInfoUiModel

class CancelInfoSaver(
    private val viewModel: AlteZaDetailViewModel,
    private val response: CncDetailCancelInfoResponse,
) {

    suspend fun save() {
        // Null resolution, source and reason become empty strings, so the UI model never holds
        // null for them.
        val cancelInfoUiModel = AlteZaCancelInfoUiModel(
            date = response.date.millisTo(
                "dd MMM yyyy, HH.mm",
                viewModel.languageStore.getSelectedLanguage(),
            ),
            resolution = response.resolution.orEmpty(),
            source = response.source.orEmpty(),
            reason = response.reason.orEmpty(),
        )
        // The flow has no replay, so only collectors active at this moment receive the value.
        viewModel.cancelInfoChannel.emit(cancelInfoUiModel)
    }
}
