package directreturn.viewmodel

import api.ReturnApi
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import io.reactivex.Observable

/** The seller's chosen solution that ReturnDetailViewModelV2.sellerSolutionState carries. */
class ReturnDetailSellerSolution

/** One option of the give-solution sheet (ReturnDetailViewModelV2.pendingOptions). */
class GiveSolutionOptionModel

/**
 * The return detail by RMA number as its response body (ReturnApi.getReturnByRma); a missing body
 * (an HTTP error) becomes an empty response, which ReturnDetailViewModelV2.handleDetailResponse
 * reports as an error.
 */
internal fun ReturnApi.getFullDetails(rmaNumber: String): Observable<PyeongyangRestSingleResponse<ReturnResponseV2>> =
    getReturnByRma(rmaNumber).map { it.body() ?: PyeongyangRestSingleResponse() }
