package app.order.search

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.di2.BaseMessenger
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.ui.compose.BliDropdownInput
import app.ui.compose.SearchBarInput
import app.query.OrderFieldNames
import com.midarix.blibli.mta.R

class SearchByViewModel(
    val searchByOptions: List<String>,
    searchKeyword: String?,
    var searchBy: String,
    toastState: SnackbarState,
    dialogState: FilterDialogState,
    bottomSheetState: BottomSheetState,
    context: Context,
) : BaseMessenger(toastState, dialogState, bottomSheetState, context) {

    /**
     * The label is matched by position: searchBy's index in OrderFieldNames.searchFields picks the same
     * index in searchByOptions, so both lists must share their order. An unknown key (index -1) or
     * a shorter options list gives "".
     */
    private val searchByFieldState = mutableStateOf(
        BliDropdownInput(
            label = context.getString(R.string.search_by),
            message = OrderFieldNames.searchFields
                .indexOf(searchBy)
                .let { index -> if (index in searchByOptions.indices) searchByOptions[index] else "" }
        )
    )

    private val searchKeywordState = mutableStateOf(
        SearchBarInput(
            placeholder = context.getString(R.string.sku_or_product_name),
            text = searchKeyword.orEmpty(),
        )
    )

    val searchKeywordField: SearchBarInput
        get() = searchKeywordState.value

    /**
     * Replaces the whole state value so that composables reading searchKeywordField recompose.
     */
    fun updateSearchKeyword(text: String) {
        searchKeywordState.value = searchKeywordField.withText(text)
    }
}
