package directreturn.viewmodel

import app.returns.seller.FirstStrategy
import app.returns.seller.ShownSellerState
import app.state.AddressShown
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.ReturnSellerUiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies that ReturnListViewModel's response handler (app.broadcast.ReturnResponseHandler) launches, in
// the form it builds them: (its arguments, the completion, null when launched). Each does what the same-named
// private extension of this package does (EmitAddressContinuation.kt, EmitFalseContinuation.kt,
// EmitSellerContinuation.kt, EmitEmptyContinuation.kt, ScanStatusContinuation.kt).

/** Wraps the fetched return address so observers show it. */
class EmitAddressContinuation(
    private val viewModel: ReturnListViewModel,
    private val address: Address,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addressState.emit(AddressShown(address))
    }
}

/** Reports a failed address fetch, without a response. */
class EmitFalseContinuation(
    private val viewModel: ReturnListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedStoreState.emit(false)
    }
}

/** Wraps the seller's return settings so observers show them. */
class EmitReturnSellerContinuation(
    private val viewModel: ReturnListViewModel,
    private val seller: ReturnSellerUiModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sortOptionState.emit(ShownSellerState(seller))
    }
}

/** Falls back to the first option when no seller can be shown. */
class ReturnSellerErrorContinuation(
    private val viewModel: ReturnListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sortOptionState.emit(FirstStrategy.INSTANCE)
    }
}

/**
 * Scans the first page of returns: when any return has a status of the list, the data counts as loaded and the
 * fetch state says so. An empty list, or one where no entry has a listed status, emits nothing and leaves the
 * loaded flag as it was.
 */
class EmitReturnsContinuation(
    private val returns: List<*>,
    private val viewModel: ReturnListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (returns.isEmpty()) return
        // Null statuses are dropped and duplicates merged before checking.
        val statuses = returns.mapNotNull { (it as ReturnResponseV2).statusForSeoul }.toSet()
        val hasValidStatus = statuses.any { status ->
            status in listOf(
                "WAITING_SELLER_APPROVAL",
                "SELLER_REQUEST_APPROVED",
                "SELLER_WAITING_PRODUCT",
                "PRODUCT_IN_DELIVERY",
                "PRODUCT_DELIVERED",
                "SELLER_PRODUCT_RECEIVED",
                "SELLER_PRODUCT_CHECKED",
                "SELLER_SOLUTION_GIVEN",
                "INVESTIGATE",
                "FINISHED",
            )
        }
        // The flag is set before the event, so collectors already see it as true.
        if (hasValidStatus) {
            viewModel.isDataLoaded = true
            viewModel.mutableFetchState.emit(true)
        }
    }
}
