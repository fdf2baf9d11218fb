package app.partner

import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import io.reactivex.Single

/**
 * State of the product list's filter dialog: the selected categories, pickup points and status
 * chips (the screen's status enum), and the filter categories it was opened with ([pendingFilter],
 * handed back on apply).
 */
class ProductFilterViewModel : BaseViewModel() {

    val selectedCategories = MutableLiveData<Set<SelectedFilterCategoryUiModel>>(emptySet())

    val selectedPickupPoints = MutableLiveData<Set<SelectedFilterPickupPointUiModel>>(emptySet())

    val selectedStatuses = MutableLiveData<Set<Enum<*>>>(emptySet())

    var pendingFilter: List<FilterCategoryUiModel> = emptyList()

    val categorySelection: Set<SelectedFilterCategoryUiModel> get() = selectedCategories.value.orEmpty()

    val pickupPointSelection: Set<SelectedFilterPickupPointUiModel> get() = selectedPickupPoints.value.orEmpty()

    /** The selected statuses by constant name (FilterUiModel.selectedFilters). */
    val statusNames: List<String> get() = selectedStatuses.value.orEmpty().map { it.name }

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.ProductFilterViewModel"

    fun buildCategoryFilter(): Single<List<String>> = Single.fromCallable { categorySelection.map { it.categoryCode } }

    fun buildPickupPointFilter(): Single<List<String>> = Single.fromCallable { pickupPointSelection.map { it.code } }

    fun hasActiveFilters(): Boolean =
        categorySelection.isNotEmpty() || pickupPointSelection.isNotEmpty() || selectedStatuses.value.orEmpty().isNotEmpty()
}
