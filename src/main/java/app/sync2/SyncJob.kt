package app.sync2

import app.device3.VerifyOtpViewModel
import app.databinding.OrderPresenter
import app.product.ui.CallbackDispatcher
import app.promotion.ui.PromoSupplierFunction
import androidx.compose.runtime.snapshotFlow

class SyncJob(private val repository: OrderPresenter, private val request: VerifyOtpViewModel) {
    suspend fun sync() {
        // Chains snapshotFlow on the repository-backed supplier with a dispatcher built from request,
        // using codes 9 and 28.
        snapshotFlow(PromoSupplierFunction(repository, 9)).collect(CallbackDispatcher(request, 28))
    }
}
