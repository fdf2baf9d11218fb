/*
 * Serves as a result function for the voucher screen, where the mode fixed at construction decides
 * how the argument is read. Mode 0 stores a list of product item info requests on the presenter
 * and opens the voucher preview; any other mode treats the argument as a failure.
 */
package app.voucher

import com.midarix.blibli.mta.lib.model.request.promo.PromoProductItemInfoRequest as ProductListResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity

class ProductListCallback(
        private val presenter: CreateOrEditVoucherPresenterImpl,
        private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val responseData = data as List<ProductListResponse>
                presenter.unloadedItemInfoRequests = responseData
                presenter.voucherId = Math.ceil(presenter.currentPage / 999999.toDouble()).toInt()
                (presenter.activityView as CreateOrEditVoucherActivity).showVoucherPreview()
            }
            else -> {
                val data = data as Throwable
                // The cause is reported when present, otherwise the Throwable itself.
                presenter.handleError(presenter.activityView, data.cause ?: data, false)
            }
        }
    }
}
