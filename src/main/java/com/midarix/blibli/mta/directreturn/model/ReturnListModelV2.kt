/*
 * Accumulates paged return items; add also takes the newest pagination, and reset restores both
 * defaults.
 */
package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.lib.model.PaginationUiModel

data class ReturnListModelV2(
        var returnsV2: List<ReturnListUiModelV2> = emptyList(),
        var pagination: PaginationUiModel = PaginationUiModel()
) {
    fun add(returnListModel: ReturnListModelV2) {
        pagination = returnListModel.pagination

        // New items follow the held ones: 10 held plus 10 added gives 20.
        returnsV2 = returnsV2.plus(returnListModel.returnsV2) as List<ReturnListUiModelV2>
    }

    fun reset() {
        pagination = PaginationUiModel()
        returnsV2 = emptyList()
    }

}
