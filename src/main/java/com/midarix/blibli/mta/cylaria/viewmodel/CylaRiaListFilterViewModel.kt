/*
 * Loads pickup points page by page and tracks which codes the user has picked, compared with the
 * filter's applied selection. Requests go through an Rx observable whose callbacks post Loading,
 * Error or Empty to the selection-events flow, and each successful page is appended to the list
 * flow. One coroutine started at construction combines the list, the all-selected flag and the
 * filter state. On each emission it syncs the selected-code set from the list and recomputes the
 * all-selected and has-changes flags. updateFilter seeds the code set before its filter change
 * triggers that recomputation.
 */
package com.midarix.blibli.mta.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.request.cylaria.FilterPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState
import filter.FilterState
import observer.ErrorHandlingObserver
import repository.SellerChatRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import utils.PickupPointMapper
import utils.applySchedulers

class CylaRiaListFilterViewModel(private val repository: SellerChatRepository) :
    BaseViewModel() {

    private var totalCount = 0
    /**
     * Page index sent with each request (page size 10); it advances only after a non-empty
     * successful page, so an Empty or failed call retries the same page next time.
     */
    private var currentPage: Int = 0
    /**
     * Accumulates every loaded page; each success emits the old list plus the new items, which
     * also wakes the combine in init.
     */
    private val mutablePickupPoints = MutableStateFlow<List<FilterPickupPointUiModel>>(ArrayList())
    private var filterRequest = FilterPickupPointRequest("")

    val pickupPoints = mutablePickupPoints.asStateFlow()

    val filterState = MutableStateFlow(FilterState(false, 15))
    val filterStateFlow = filterState.asStateFlow()

    /**
     * Created lazily with an initial Loading state; selectionEvents delegates to it and
     * selectionEventsFlow exposes it read-only.
     */
    private val _selectionEvents = kotlin.lazy { MutableStateFlow<FilterPickupPointUiState>(FilterPickupPointUiState.Loading()) }

    private val selectionEvents by _selectionEvents
    val selectionEventsFlow by lazy { selectionEvents.asStateFlow() }

    // Track all selections using a Set of pickup point codes
    private val selectedPointCodes = mutableSetOf<String>()

    // StateFlow for isAllSelected
    private val allSelectedState = MutableStateFlow(true) // Initially true (all selected)
    val allSelectedFlow = allSelectedState.asStateFlow()

    // StateFlow for hasChanges
    private val hasChangesState = MutableStateFlow(false)
    val hasChangesFlow = hasChangesState.asStateFlow()

    private var collectJob: Job? = null

    /**
     * updateSelectedPoints must run before the two flag calculations because both read
     * selectedPointCodes. Writing allSelectedState feeds back into the combine, but a StateFlow
     * emits only when the value actually changes, so the loop settles.
     */
    init {
        // Single collection to update both states
        collectJob = viewModelScope.launch {
            // This re-runs whenever the list, the all-selected flag or the filter state emits. It
            // syncs the selected codes from the list, then recomputes both derived flags.
            combine(pickupPoints, allSelectedFlow, filterStateFlow) { list, _, _ ->
                // Update selection tracking
                updateSelectedPoints(list)

                // Calculate states
                allSelectedState.value = isAllSelected(list)
                hasChangesState.value = hasSelectionChanged()
            }.collect()
        }
    }


    override fun getClassName() = CylaRiaListFilterViewModel::class.java.canonicalName


    /**
     * Stops the combine collector before the base class clears, so no recomputation runs after
     * clearing.
     */
    override fun onClear() {
        collectJob?.cancel()
        collectJob = null

        super.onClear()
    }

    /**
     * Example: first call requests page 0; a response of 10 items grows the list to 10 and sets
     * currentPage to 1, so the next call asks for page 1.
     */
    fun loadPickupPoints(filterRequest: FilterPickupPointRequest, loadMoreText: String) {
        val observable = repository.getPickupPoints(filterRequest,this.currentPage, 10)
        disposables.add(
            observable.applySchedulers(this).doOnSubscribe {
                postState(FilterPickupPointUiState.Loading(loadMoreText))
            }.subscribeWith(object : ErrorHandlingObserver(this) {
                override fun onError(error: Throwable, className: String?, classListName: Int?) {
                    postState(FilterPickupPointUiState.Error)
                }

                override fun onFailure(
                    errorType: Int?,
                    errorTitle: String?,
                    errorDesc: String?,
                    errorImgUrl: String?
                ) {
                    postState(FilterPickupPointUiState.Error)
                }

                override fun onSuccess(gdnRestCommonResponse: GdnRestCommonResponse) {
                    // The cast assumes the repository returns a PartnersRestListResponse; any
                    // other type throws here.
                    val response = gdnRestCommonResponse as PartnersRestListResponse
                    val totalCount = response.metaData?.totalItems ?: 0
                    this@CylaRiaListFilterViewModel.totalCount = totalCount

                    // A total of 0 posts Empty and leaves the list and page untouched; missing
                    // metadata also counts as 0.
                    if (totalCount == 0) {
                        postState(FilterPickupPointUiState.Empty)
                    } else {
                        val pickupPoints = PickupPointMapper.mapPickupPoints(response)
                        viewModelScope.launch {
                            mutablePickupPoints.emit(mutablePickupPoints.value + pickupPoints)
                        }
                        currentPage++
                    }
                }
            })
        )
    }

    /**
     * Replaces the tracked codes with the filter's selection and only then sets the filter state.
     * That change reruns the combine, where the loaded points' own selected flags override the
     * seeded codes: a seeded code A whose loaded point is unselected is removed again.
     */
    fun updateFilter(filter: FilterState) {
        selectedPointCodes.clear()
        selectedPointCodes.addAll(filter.selection.pickupPointCodes)
        filterState.value = filter
    }

    /**
     * Only codes present in this list are added or removed; the rest of the set is left as it was.
     */
    private fun updateSelectedPoints(pickupPoints: List<FilterPickupPointUiModel>) {
        pickupPoints.forEach { point ->
            if (point.selected) {
                selectedPointCodes.add(point.pickupPointCode)
            } else {
                selectedPointCodes.remove(point.pickupPointCode)
            }
        }
    }

    private fun isAllSelected(pickupPoints: List<FilterPickupPointUiModel>): Boolean {
        // Check if any individual points are selected
        val anySelected = pickupPoints.any { it.selected }
        // Check if selectedPointCodes is empty
        val isEmpty = selectedPointCodes.isEmpty()
        // "All selected" means no point is selected and no code is tracked
        return !anySelected && isEmpty
    }

    /**
     * Sorting makes the comparison ignore order: applied [B, A] against selected {A, B} gives
     * false. Because selected codes come from a set, applied [A, A] against {A} gives true.
     */
    private fun hasSelectionChanged(): Boolean {
        val filterState = filterStateFlow.value
        val appliedCodes = filterState.appliedSelection.pickupPointCodes.sorted()
        val selectedCodes = selectedPointCodes.toList().sorted()
        return !(appliedCodes.size == selectedCodes.size && appliedCodes == selectedCodes)
    }

    /**
     * Emits from a coroutine, so the state reaches collectors asynchronously; posting a state
     * equal to the current one, such as Error twice, is not delivered again.
     */
    private fun postState(status: FilterPickupPointUiState) {
        viewModelScope.launch {
            selectionEvents.emit(status)
        }
    }

}
