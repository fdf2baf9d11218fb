package effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.coroutines2.OrderNavigator
import app.coroutines2.PackageActionSheet
import app.order.detail3.ConfirmPackageEffectLauncher
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import order.detail.OrderFulfillViewModel

/**
 * The fulfil screen's effect keyed on Unit (OrderFulfillScreen): for as long as the screen is composed it collects the
 * view model's ready-to-ship flow, asking for confirmation or moving to ready-to-ship (ConfirmPackageEffectLauncher).
 * The continuation argument of the compiled form is not used.
 */
class PackageDetailEffect(
    private val viewModel: OrderFulfillViewModel,
    completion: Continuation<*>?,
    private val navigator: OrderNavigator,
    private val sheet: PackageActionSheet,
    private val packageDetail: State<*>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collectAsState's state is a MutableState underneath; the launcher only reads it.
        ConfirmPackageEffectLauncher(viewModel, navigator, sheet, packageDetail as MutableState<OrderExternalPackageDetailUiModel>)
    }
}
