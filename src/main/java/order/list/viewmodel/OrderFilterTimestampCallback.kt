/*
 * Turns the filter-timestamp answer into an OrderTimestampUiModel that replaces the view model's
 * orderTimestampState, with each missing timestamp read as zero. A failure is logged and passed to
 * showError instead. Because invoke casts the value according to the type fixed at construction, a
 * success instance that is given a Throwable, or the reverse, fails at that cast.
 */
package order.list.viewmodel

import com.midarix.blibli.mta.lib.model.response.order.OrderFilterTimestampResponse
import com.midarix.blibli.mta.order.list.model.OrderTimestampUiModel
import app.util4.orZero as toLongOrZero

// type 0 handles the timestamp response, any other type handles the failure
class OrderFilterTimestampCallback(
    private val viewModel: CentralizedOrderViewModel,
    private val type: Int
) : (Any?) -> Unit {

    fun onSuccess(response: Any?) {
        val timestampResponse = response as OrderFilterTimestampResponse

        val timestampUiModel = OrderTimestampUiModel(
            oldestTimestamp = timestampResponse.oldestTimestamp.toLongOrZero(),
            oldestTimestampInArchive = timestampResponse.oldestTimestampInArchive.toLongOrZero(),
            archivalTime = timestampResponse.archivalTime.toLongOrZero()
        )

        viewModel.orderTimestampState.value = timestampUiModel
    }

    fun onError(error: Throwable?) {
        viewModel.logger.logError("Failed to get filter time stamp for order filter", error!!)

        viewModel.showError(error)
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> onSuccess(value)
            else -> onError(value as Throwable?)
        }
    }
}
