package com.midarix.blibli.mta.syvilia.model

import com.midarix.blibli.mta.lib.model.PaginationUiModel

data class SyviLiaModel(
    var pagination: PaginationUiModel = PaginationUiModel(),
    var productDiscussions: MutableList<SyviLiaUiModel> = mutableListOf()
) {

    /**
     * Replaces pagination with a fresh default and empties the list in place, so holders of the
     * same list see it cleared.
     */
    fun reset() {
        this.pagination = PaginationUiModel()
        productDiscussions.clear()
    }

    /**
     * Appends the next page's items and takes its pagination; calling it twice with one page
     * duplicates items.
     */
    fun update(syviLiaModel: SyviLiaModel) {
        pagination = syviLiaModel.pagination
        productDiscussions.addAll(syviLiaModel.productDiscussions)
    }
}
