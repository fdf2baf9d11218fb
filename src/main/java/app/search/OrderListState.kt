package app.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Filter of the compose order list of the orders tab (CentralizedOrderFragment): the order status shown and the
 * tab it belongs to, as Compose state so the list follows each change.
 */
class OrderListState {
    var status: String by mutableStateOf("")
        private set
    var tab: Int by mutableIntStateOf(0)
        private set

    /** Shows the orders of [status] on [tab]. */
    fun updateFilter(status: String, tab: Int) {
        this.status = status
        this.tab = tab
    }
}
