/*
 * Maps a numeric action code to work on ReturnListViewModel. Codes 0 and 1 call its finish and
 * retry hooks, 2 loads pickup points, and any other value loads return status counts. Both loads
 * build an RxJava chain through withLoading or withRetry and register the subscription with
 * addDisposable, so the view model keeps track of it.
 */
package app.returns.screen

import directreturn.viewmodel.ReturnListViewModel
import app.rx.withLoading
import app.rx.withRetry
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.lib.model.request.returns.ReturnStatusCounterRequest

// Runs the return list action selected by [num].
fun ReturnActionRunner(num: Int, index: ReturnListViewModel) {
    // Codes outside 0 to 2, including negatives, fall to the status-count branch.
    when (num) {
        0 -> index.onLoadFinished()
        1 -> index.onRetry()
        2 -> {
            val request = PickupPointFilterRequest(
                orderDirection = "ASC",
                orderBy = "name",
            )
            // The result reaches the view model through onPickupPointsLoaded inside map.
            // onErrorReturn sends errors to onErrorState and turns them into Unit, so the stream
            // ends normally; without it, an error would reach subscribe(), which has no error
            // consumer.
            index.addDisposable(
                withLoading(
                    observable = index.navigator.apiHolder.getStore(request),
                    v = index,
                    errorDisplayMode = ErrorDisplayMode.DIALOG,
                ).map { response ->
                    index.onPickupPointsLoaded(response)
                }.onErrorReturn { throwable ->
                    index.onErrorState(throwable = throwable)
                    Unit
                }.subscribe(),
            )
        }
        else -> {
            // The request names nine fixed status strings. Each response replaces statusOptions as
            // a whole, and failures go to onErrorState through subscribe's error consumer.
            index.addDisposable(
                withRetry(
                    observable = index.webView.apiHolder.countReturnStatus(
                        ReturnStatusCounterRequest(
                            listOf(
                                "WAITING_SELLER_APPROVAL", "SELLER_REQUEST_APPROVED",
                                "SELLER_WAITING_PRODUCT", "PRODUCT_IN_DELIVERY", "PRODUCT_DELIVERED",
                                "SELLER_PRODUCT_RECEIVED", "SELLER_PRODUCT_CHECKED",
                                "SELLER_SOLUTION_GIVEN", "INVESTIGATE",
                            )
                        )
                    ),
                    v = index,
                ).subscribe(
                    { returnStatusCountResponse ->
                        index.statusOptions = returnStatusCountResponse
                    },
                    { throwable ->
                        index.onErrorState(throwable = throwable)
                    },
                ),
            )
        }
    }
}
