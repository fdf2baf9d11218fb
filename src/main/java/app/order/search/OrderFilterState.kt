/*
 * Keeps an order filter model and the visibility of its sheet in Compose state behind read-only
 * getters. Every change replaces the whole model with a copy so that observers see a new value,
 * and the sheet starts visible.
 */
package app.order.search

import androidx.compose.runtime.mutableStateOf
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel

class OrderFilterState {
    private val filterModelState = mutableStateOf(OrderFilterModel())
    private val isSheetVisibleState = mutableStateOf(true)

    val filterModel: OrderFilterModel
        get() = filterModelState.value

    val isSheetVisible: Boolean
        get() = isSheetVisibleState.value

    fun showSheet() {
        isSheetVisibleState.value = true
    }

    fun toggleSheet() {
        // Flips the current value, so two calls leave the sheet as it was.
        isSheetVisibleState.value = !isSheetVisible
    }

    fun hideSheet() {
        isSheetVisibleState.value = false
    }

    fun updateSearch(searchKeyword: String, searchBy: String) {
        filterModelState.value =
            filterModel.copy(searchKeyword = searchKeyword, searchBy = searchBy)
    }

    fun clearSearch() {
        filterModelState.value = filterModel.copy(searchKeyword = "", searchBy = "")
    }
}
