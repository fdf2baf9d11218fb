package effects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import order.detail.OrderFulfillViewModel

/**
 * The fulfil screen's effect keyed on Unit (OrderFulfillScreen): loads the route's package once the screen is composed.
 * The continuation argument of the compiled form is not used.
 */
class FetchPackageEffect(
    private val viewModel: OrderFulfillViewModel,
    private val packageId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPackage(packageId)
    }
}
