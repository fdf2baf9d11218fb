/*
 * Maps an attribute value list response to UI models and publishes them as the options of the
 * predefined attribute option view model.
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import app.product.mapper.toAttributeValueUiModels
import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse

class PartnerListEmitter(
    private val viewModel: ProductPredefinedAttributeOptionViewModel,
    private val response: PartnersRestListResponse<AttributeValueResponse>
) {

    suspend fun emit() {
        val optionsUi = response.content.toAttributeValueUiModels()
        // The state flow keeps only the latest list, and an equal list does not notify collectors
        // again.
        viewModel.optionsState.emit(optionsUi)
    }
}
