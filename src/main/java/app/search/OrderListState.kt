package app.search

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel

/**
 * Filter of the compose order list of the orders tab (CentralizedOrderFragment): the order status shown and the
 * tab it belongs to, and the keyword of [search] (the search dialog's, SearchFilterViewModel), as Compose state so the
 * list follows each change.
 */
class OrderListState(private val search: State<OrderFilterModel>) {
    var status: String by mutableStateOf("")
        private set
    var tab: Int by mutableIntStateOf(0)
        private set

    /** The keyword of the search now applied. */
    val keyword: String get() = search.value.searchKeyword

    /** Shows the orders of [status] on [tab]. */
    fun updateFilter(status: String, tab: Int) {
        this.status = status
        this.tab = tab
    }
}
