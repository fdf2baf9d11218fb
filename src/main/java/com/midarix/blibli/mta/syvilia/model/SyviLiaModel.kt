/*
 * Builds paged product discussions: fromResponse turns one response page into a model, update
 * appends that page to the held list and replaces pagination, and reset empties everything.
 */
package com.midarix.blibli.mta.syvilia.model

import com.midarix.blibli.mta.lib.model.PaginationUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaResponse

data class SyviLiaModel(
    var pagination: PaginationUiModel = PaginationUiModel(),
    var productDiscussions: MutableList<SyviLiaUiModel> = mutableListOf()
) {

    /**
     * Clears the existing list in place rather than replacing it, so any holder of the list sees
     * it empty.
     */
    fun reset() {
        this.pagination = PaginationUiModel()
        productDiscussions.clear()
    }

    /**
     * Pagination is overwritten by the newer page's, while discussions are appended, so applying
     * the same page twice duplicates its entries.
     */
    fun update(syviLiaModel: SyviLiaModel) {
        pagination = syviLiaModel.pagination
        productDiscussions.addAll(syviLiaModel.productDiscussions)
    }

    companion object {
        /** One page of the discussion list: its pagination and its discussions as UI models. */
        fun fromResponse(response: GdnRestListResponse<SyviLiaResponse>): SyviLiaModel {
            val meta = response.pageMetaData
            // totalPages rounds up, so 25 records at page size 10 gives (25+9)/10 = 3; missing
            // metadata or a page size of zero or less gives 0.
            val pagination = PaginationUiModel(
                currentPage = meta?.pageNumber ?: 0,
                totalRecords = meta?.totalRecords ?: 0,
                rowSize = meta?.pageSize ?: 0,
                totalPages = if (meta == null || meta.pageSize <= 0) 0
                else (meta.totalRecords + meta.pageSize - 1) / meta.pageSize
            )
            // Null content yields an empty page, and each null text field becomes an empty string.
            val discussions = response.content.orEmpty().map {
                SyviLiaUiModel(
                    productImageUrl = it.productImageUrl.orEmpty(),
                    productName = it.productName.orEmpty(),
                    askerName = it.askerName.orEmpty(),
                    maskedQuestion = it.maskedQuestion.orEmpty(),
                    code = it.code.orEmpty()
                )
            }
            return SyviLiaModel(pagination, discussions.toMutableList())
        }
    }
}
