/*
 * Runs one sync step: wraps the repository in a PromoSupplierFunction and the request in a
 * CallbackDispatcher, then chains both through d_2.
 */
package app.sync2

import app.device3.VerifyOtpViewModel
import app.devices.OrderPresenter
import app.product.ui.CallbackDispatcher
import app.promotion.ui.PromoSupplierFunction
import x0.d_2

class SyncJob(private val repository: OrderPresenter, private val request: VerifyOtpViewModel) {
    suspend fun sync() {
        d_2.U(PromoSupplierFunction(repository, 9)).a(CallbackDispatcher(request, 28))
    }
}
