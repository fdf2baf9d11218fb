package filters

import app.returns.view.buildReturnFilterRequests
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.model.request.returns.RequestData

/**
 * The exact-match part of a return filter request for this filter and [status]: the resolution,
 * the delivery option and the status (the return list's buildReturnFilterRequests).
 */
fun ReturnFilterModelV2.statusFilters(status: String?): List<RequestData<String>> =
    buildReturnFilterRequests(this, status)
