/*
 * Sends one untyped argument to one of two view-model actions, chosen by the kind fixed at
 * construction. Kind 0 treats it as a keyword and restarts the pickup point listing. Any other
 * kind treats it as a number and launches a PickupPointCountCoroutine in the view model's scope.
 */
package app.pickup.filter

import androidx.lifecycle.viewModelScope
import apputil.AppUtils
import app.cylaria.viewmodel.PickupPointCountCoroutine
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import com.midarix.blibli.mta.lib.model.request.cylaria.FilterPickupPointRequest

/**
 * Kind 0 takes a search keyword; any other kind launches [PickupPointCountCoroutine] with the given number.
 */
class KeywordSearchHandler(
    private val viewModel: CylaRiaListFilterViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The unchecked cast throws ClassCastException if kind 0 is invoked with anything but
            // a non-null String.
            0 -> onSearchQuery(p1 as String)
            else -> {
                // Likewise, this cast fails unless the argument is a non-null Int.
                val intValue = p1 as Int
                AppUtils.launchCoroutine(viewModel.viewModelScope,
                        PickupPointCountCoroutine(
                            this.viewModel,
                            intValue,
                            null
                        ))
            }
        }
    }

    /**
     * The request is stored and the paging state is reset (page 0, empty list, shown count 0)
     * before the fetch, so the new keyword's results start from scratch.
     */
    private fun onSearchQuery(keyword: String) {
        val request = FilterPickupPointRequest(keyword)
        viewModel.filterRequest = request
        viewModel.pageIndex = 0
        viewModel.pickupPointList.value = emptyList()
        viewModel.shownCount = 0
        viewModel.fetchPickupPoints(request, "shimmerLoading")
    }
}
