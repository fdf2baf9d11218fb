/*
 * Reacts to Boolean emissions by opening a confirm-package dialog or by navigating to the
 * ready-to-ship screen. ConfirmPackageEffectLauncher passes it to collectLatest as the collector.
 * When a true value arrives, it reads the package model from the shared MutableState at that
 * moment. False values do nothing.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import order.detail.OrderFulfillViewModel
import app.coroutines2.OrderNavigator
import app.coroutines2.PackageActionSheet
import app.mta.callbacks.MultiCallback
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import app.seller.dispatch.ActionRunner
import app.ui.compose7.DialogType as DialogKind

class ConfirmPackageDialogEffect(
    private val viewModel: OrderFulfillViewModel,
    private val callback: OrderNavigator,
    private val presenter: PackageActionSheet,
    private val packageState: MutableState<OrderExternalPackageDetailUiModel>
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        if (value) {
            val pkg = packageState
            val model = pkg.value
            when {
                // This case is checked first, so a package for which both predicates hold gets the
                // dialog and no navigation. If neither holds, nothing happens.
                model.shouldConfirmPackage() -> {
                    // Receives the MutableState itself, not the model snapshot read above.
                    val adapter = ActionRunner(
                        viewModel,
                        callback,
                        pkg,
                        8
                    )
                    val presenter2 = presenter
                    val dialog = presenter2.dialogState
                    val typeIndex = DialogKind.CONFIRM
                    val resources = presenter2.context
                    val confirmLabel = resources.getString(2131953930)
                    val secondaryLabel = resources.getString(2131953928)
                    // Content and positive button are set before setVisible(true), so the dialog
                    // is fully configured when it appears.
                    dialog.setContent(typeIndex, confirmLabel, secondaryLabel)
                    val buttonLabel = resources.getString(2131953698)
                    dialog.setPositiveButton(buttonLabel, MultiCallback(adapter, 2))
                    dialog.setVisible(true)
                }
                model.shouldReadyToShipPackage() -> {
                    callback.navigateToReadyToShip()
                }
            }
        }
    }
}
