/*
 * Carries the add/edit product screen's data: the editable UI model, the level-3 product response,
 * an optional original UI model, and optional category, vendor note, partner profile and
 * restricted keyword data. The four var fields can be filled in after construction.
 */
package com.midarix.blibli.mta.product.model.dto

import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel

data class GetAddEditProductModel(
    val addEditProductUiModel: AddEditProductUiModel = AddEditProductUiModel(),
    val productLevel3Response: ProductLevel3Response = ProductLevel3Response(),
    val originalAddEditProductUiModel: AddEditProductUiModel? = null,
    var categoryDetailResponse: CategoryDetailResponse? = null,
    val vendorNoteResponse: VendorNoteResponse? = null,
    var businessPartnerProfileResponseModel: BusinessPartnerProfileResponseModel? = null,
    var restrictedKeywords: List<String>? = null
) {
    /**
     * Returns a new default model when no original was given, so the result is never null.
     */
    fun getSafeOriginalAddEditProductUiModel(): AddEditProductUiModel =
        originalAddEditProductUiModel ?: AddEditProductUiModel()
}
