/*
 * Holds the category detail and vendor note responses for product creation; both are mutable and
 * stay null until assigned.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse

data class ProductCreationResponse(
    var categoryDetailResponse: CategoryDetailResponse? = null,
    var vendorNoteResponse: VendorNoteResponse? = null
)
