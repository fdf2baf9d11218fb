package app.product.creation

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import app.product.mapper.toAttributeValueUiModels

class PartnerListEmitter(
    private val viewModel: ProductPredefinedAttributeOptionViewModel,
    private val response: PartnersRestListResponse
) {

    /**
     * Converts the partner list and pushes it into the option view model's StateFlow.
     */
    suspend fun emit() {
        val optionsUi = toAttributeValueUiModels(response.content)
        viewModel.optionsState.emit(optionsUi)
    }
}
