/*
 * Runs as a suspend function that writes into a FlowCollector. It calls three use cases held by
 * owner, in a fixed order, before checking any result. If any of them did not succeed, the results
 * go to MessageFilter.filterMessages in place of a model. Otherwise the menu-access flag decides
 * whether a fourth, low-inventory call is made. The emitted ProductNeedsModel combines the
 * out-of-stock count, the flag, the low-inventory count and the load-issue count. A failed
 * low-inventory call is passed to the same filter as a one-item list.
 */
package dashboard.flow

import app.failure.Result
import app.failure.SuccessResult
import app.failure.SuccessState
import app.flow2.MessageFilter
import app.ui.util.ListFactory
import com.midarix.blibli.mta.kmp.dashboard.model.ProductL3CountsResponse
import com.midarix.blibli.mta.kmp.dashboard.model.ProductNeedsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines the FBB menu access, L3 counts and load issue results into a single [ProductNeedsModel] emission.
 * The low-inventory count is only fetched when the FBB menu is accessible.
 */
class ProductNeedsCollector(private val owner: RecreateWebViewCoroutine) {
    suspend operator fun invoke(collector: FlowCollector<Result>) {
        // All three calls run one after another even when an earlier one fails, and their order
        // fixes the indices read below.
        val flows = arrayOf(
            owner.fbbMenuAccessUseCase.value.execute(),
            owner.l3CountsUseCase.value.execute(),
            owner.loadIssueUseCase.value.execute(),
        )
        val results = flows.asList()

        // One non-success result is enough to stop here, and then nothing is emitted from this
        // method directly.
        if (results.any { it !is SuccessResult }) {
            MessageFilter.filterMessages(collector, flows.asList())
            return
        }

        val menuAccessResult = results[0] as SuccessResult
        val l3CountsResult = results[1] as SuccessResult
        val loadIssueResult = results[2] as SuccessResult
        // The menu-access payload is cast to Boolean and decides which of the two emissions below
        // is used.
        val isFbbMenuAccessible = menuAccessResult.data as Boolean

        // When the menu is not accessible, the low-inventory use case is never called and its
        // count is sent as null.
        if (!isFbbMenuAccessible) {
            val outOfStock = (l3CountsResult.data as ProductL3CountsResponse).outOfStock
            collector.emit(
                SuccessState(
                    ProductNeedsModel(outOfStock, false, null, loadIssueResult.data as Long?),
                ),
            )
            return
        }

        // This call is made only on the accessible path, after the three earlier results have all
        // succeeded.
        val lowInventoryResult = owner.lowInventoryUseCase.value.execute()
        if (lowInventoryResult is SuccessResult) {
            val outOfStock = (l3CountsResult.data as ProductL3CountsResponse).outOfStock
            collector.emit(
                SuccessState(
                    ProductNeedsModel(
                        outOfStock,
                        true,
                        lowInventoryResult.data as Long?,
                        loadIssueResult.data as Long?,
                    ),
                ),
            )
        } else {
            // The single failed result is wrapped in a list so the same filter that handles the
            // first three can take it.
            MessageFilter.filterMessages(collector, ListFactory.singletonList(lowInventoryResult))
        }
    }
}
