package order.list.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.SearchHistoryDaoImpl
import app.wrapper.TaggedWrapper
import common.SearchByOption
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/**
 * The order search screen's view model (SearchOrderActivity), built by SwitchingProvider with the order
 * repository and the search-history DAO. It keeps the keyword being searched, the chosen search-by option
 * (read by the screen as its SearchByOption) and the search field's value; the search itself runs in
 * ActionCallback kind 12 through [orderRepository], whose subscription is handed back via addDisposable.
 */
class SearchOrderViewModel(
    @JvmField val orderRepository: TaggedWrapper,
    private val searchHistoryDao: SearchHistoryDaoImpl,
) : BaseViewModel() {

    /** The keyword of the last search; follows the search field's text. */
    var searchKeyword: String = ""

    /** The chosen search-by option; the screen casts its value to SearchByOption. */
    val searchBy: MutableState<Any?> = mutableStateOf(null)

    /** The search-by selector's state (the screen opens it only while [SearchByOption.isEnabled]). */
    var searchOptions: SearchByOption = SearchByOption()

    private val searchValueState: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))

    /** The search field's current value. */
    fun searchValue(): TextFieldValue = searchValueState.value

    /** Sets the search field's value and the keyword searched with it. */
    fun setSearchValue(value: TextFieldValue) {
        searchValueState.value = value
        searchKeyword = value.text
    }
}
