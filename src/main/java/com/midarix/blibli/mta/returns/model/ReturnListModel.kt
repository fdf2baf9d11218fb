package com.midarix.blibli.mta.returns.model

import com.midarix.blibli.mta.lib.model.PaginationUiModel

data class ReturnListModel(
        var returns: List<ReturnListUiModel> = emptyList(),
        var pagination: PaginationUiModel = PaginationUiModel()
) {
    /**
     * Restores the state of a first load, with no returns and a fresh pagination.
     */
    fun reset() {
        pagination = PaginationUiModel()
        returns = emptyList()
    }

    // Appends the next page of returns to the ones already loaded.
    fun update(returnListModel: ReturnListModel) {
        // The incoming page's pagination replaces the old one, so it always describes the latest
        // page.
        pagination = returnListModel.pagination
        returns = returns + returnListModel.returns
    }
}
