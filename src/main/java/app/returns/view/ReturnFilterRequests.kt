package app.returns.view

import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.model.request.returns.RequestData

// The part of ReturnUiKt.kt that the program uses (filters.statusFilters, the return search's filter request),
// moved unchanged; the rest of that file, which nothing built names, stays out.

/**
 * Builds the extra API request data list from the filter state and status.
 */
fun buildReturnFilterRequests(currentReturnFilter: ReturnFilterModelV2, status: String?): ArrayList<RequestData<String>> {
    val requests = ArrayList<RequestData<String>>()
    currentReturnFilter.resolution?.let {
        // Returns that already have a solution or are finished filter on the resolution type
        // actually given; others filter on the resolution the customer expected.
        val key = if (status == "SOLUTION_GIVEN" || status == "FINISHED") {
            "rmaResolution.rmaResolutionType"
        } else {
            "customerRmaExpectedResolution"
        }
        requests.add(RequestData(key, it))
    }
    currentReturnFilter.deliveryTo?.let {
        requests.add(RequestData("returnOption", it))
    }
    status?.let {
        // An empty status or SPECIAL_REQUEST adds no status filter.
        if (it.isNotEmpty() && it != "SPECIAL_REQUEST") {
            requests.add(RequestData("statusForSeoul", it))
        }
    }
    return requests
}
