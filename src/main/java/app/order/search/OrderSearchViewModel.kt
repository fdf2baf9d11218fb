/*
 * Holds the order search screen's state: the search bar text, the selected tab with its two
 * pagers, and the current OrderFilterModel, all in Compose state. Search, reset and filter actions
 * write a new model through setFilterModel. Most of them then copy it into filterHistory under the
 * selected tab, so each tab keeps the last filter used on it. applyFilter and applyFilterRoute
 * also put the bottom sheet into loading, and showStatusMessage reads the current order's status
 * to choose a toast.
 */
package app.order.search

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.di2.BaseMessenger
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.ui.compose.SearchBarInput
import app.ui.compose.TextFieldInput
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel
import teldavan.PhoneCallUtil
import com.midarix.blibli.mta.R

class OrderSearchViewModel(
    val isCentralized: Boolean,
    val isCnc: Boolean,
    initialTabPair: Pair<Int, Int>,
    val centralizedPagerState: PagerState,
    val cncPagerState: PagerState,
    val isSearchEnabled: Boolean,
    var order: OrderItemUiModel?,
    val partnersUserId: String,
    val orderNumber: String?,
    toastState: SnackbarState,
    dialogState: FilterDialogState,
    bottomSheetState: BottomSheetState,
    context: Context,
    selectedTab: Int,
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {
    var searchText: String = ""
    var searchJob: PhoneCallUtil? = null
    var isInitial = true
    private val searchTextState = mutableStateOf(SearchBarInput(placeholder = context.getString(R.string.search_order)))
    private val isLoadingState = mutableStateOf(false)
    private val isCleared = mutableStateOf(false)
    private val isRefreshing = mutableStateOf(false)

    /**
     * Tab index 0 or 1, matching the keys of filterHistory; isCncTab treats 1 as the CNC tab.
     */
    val selectedTab = mutableIntStateOf(selectedTab)
    /**
     * Only the second value of the pair is used.
     */
    val initialTab = mutableIntStateOf(initialTabPair.second)

    val isCncTab: Boolean
        get() = selectedTab.intValue == 1

    val hasSearchText = mutableStateOf(false)

    private val filterModelState = mutableStateOf(OrderFilterModel())
    val filterModel: OrderFilterModel
        get() = filterModelState.value

    // Last filter used on each tab, keyed by tab index.
    var filterHistory: LinkedHashMap<Int, OrderFilterModel> = linkedMapOf(
        0 to OrderFilterModel(),
        1 to OrderFilterModel(),
    )

    val isShowingDialog = mutableStateOf(false)
    private val isShowingToast = mutableStateOf(false)

    val filterUiState = mutableStateOf(TextFieldInput())

    fun applySearch(searchKeyword: String, searchBy: String) {
        filterUiState.value = filterUiState.value.copy(text = searchKeyword)
        // Only the search fields change; the other filter fields, including isRouteToHistory,
        // carry over.
        setFilterModel(filterModel.copy(
            searchKeyword = searchKeyword,
            searchBy = searchBy,
            isRouteToHistory = filterModel.isRouteToHistory
        ))
        // Runs after setFilterModel so history gets the new model, stored under the tab selected
        // at call time.
        saveFilterHistory()
        // Only emptiness is checked, so a keyword of spaces still counts as search text.
        hasSearchText.value = searchKeyword.isNotEmpty()
    }

    fun applyFilter() {
        // The filter (it holds no loaded items) is stored again and saved to the tab's history.
        // The bottom sheet is then put into loading.
        setFilterModel(filterModel.copy())
        saveFilterHistory()
        bottomSheetState.setLoading(true)
    }

    fun resetSearch() {
        hasSearchText.value = false
        setFilterModel(filterModel.copy(searchKeyword = "", searchBy = ""))
        saveFilterHistory()
    }

    fun setFilterModel(model: OrderFilterModel) {
        filterModelState.value = model
    }

    fun updateSearchText(text: String) {
        searchTextState.value = searchTextState.value.withText(text)
    }

    fun showStatusMessage() {
        // order must be non-null here or !! throws; statuses other than FP and BP show nothing.
        if (order!!.orderStatusString == "FP") {
            showShortToastRes(R.string.unable_location_fp)
        } else if (order!!.orderStatusString == "BP") {
            showShortToastText(context.getString(R.string.location_of_package, order!!.orderPackageId))
        }
    }

    // Switches to tab 1, then moves the CNC pager to the given page.
    suspend fun loadPagers(page: Int) {
        selectedTab.intValue = 1
        // Each scroll suspends until it completes, so the CNC pager moves only after the outer
        // pager reaches page 1.
        centralizedPagerState.scrollToPage(1)
        cncPagerState.scrollToPage(page)
    }

    fun saveFilterHistory() {
        // A selected tab other than 0 or 1 adds a new key instead of replacing one.
        filterHistory[selectedTab.intValue] = filterModel
    }

    fun applyFilterRoute(route: String, isLoading: Boolean) {
        isLoadingState.value = isLoading
        // Unlike the other actions this does not save to filterHistory, so the tab's history keeps
        // the previous sort until saveFilterHistory runs.
        setFilterModel(filterModel.copy(sortMethod = route))
        bottomSheetState.setLoading(true)
    }
}
