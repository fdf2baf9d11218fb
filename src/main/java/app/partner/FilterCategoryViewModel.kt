package app.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.status.StateKind
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * State of the product list's category filter sheet: the categories it offers and the codes
 * selected among them. [selectedCodes] are the categories the sheet was opened with; they are
 * handed back unchanged on apply.
 */
class FilterCategoryViewModel(val filterRepository: CategoryFilterRepository) : BaseViewModel() {

    /** Codes of the checked categories. */
    val selectedCategories = MutableLiveData<Set<String>>(emptySet())

    var selectedCodes: List<FilterCategoryUiModel> = emptyList()

    /** The rows of the sheet, each checked when its code is selected. */
    val categories = MutableLiveData<List<FilterCategoryUiModel>>()

    var keyword: String = ""

    /** The view states (loading, errors) the sheet observes. */
    val state: LiveData<StateKind> get() = messages

    private var savedCategories: List<FilterCategoryUiModel> = emptyList()

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.FilterCategoryViewModel"

    fun saveCategories(categories: List<FilterCategoryUiModel>) {
        savedCategories = categories
    }

    /** The codes of the saved categories that are selected. */
    fun gatherCategoryCodes(): Function<List<FilterCategoryUiModel>, ObservableSource<Set<String>>> = Function {
        val selected = selectedCategories.value.orEmpty()
        Observable.just(savedCategories.map { it.categoryCode }.filter { it in selected }.toSet())
    }

    fun updateCategories(categoryCodes: Set<String>) {
        categories.value = savedCategories.map { it.copy(checked = it.categoryCode in categoryCodes) }
    }
}
