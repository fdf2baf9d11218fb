/*
 * Accumulates closed-return rows across loads: update takes the incoming page and total and
 * appends its rows, and reset empties everything for a fresh start.
 */
package com.midarix.blibli.mta.returns.model

import androidx.annotation.Keep

@Keep
data class ClosedReturnModel(
    var currentPage: Int = 0,
    var totalRecords: Long = 0,
    var closedReturnLoadMoreUiModels: MutableList<ClosedReturnLoadMoreUiModel> = mutableListOf()
) {
    fun reset() {
        currentPage = 0
        totalRecords = 0
        closedReturnLoadMoreUiModels.clear()
    }

    fun update(closedReturnModel: ClosedReturnModel) {
        currentPage = closedReturnModel.currentPage
        totalRecords = closedReturnModel.totalRecords
        // Rows are appended, not replaced, so passing the same page twice adds its rows twice.
        closedReturnLoadMoreUiModels.addAll(closedReturnModel.closedReturnLoadMoreUiModels)
    }
}
