/*
 * Suspending check on the current create-package model. When no product still has a positive
 * quantity, it asks the screen state to update whether saving is enabled.
 */
package app.alteza.detail

import androidx.compose.runtime.State
import app.alteza.state.AlteZaDetailScreenState
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import kotlinx.coroutines.CoroutineScope

internal class PackageProductCheck(
    private val state: State<AlteZaDetailCreatePackageUiModel?>,
    private val viewModel: AlteZaDetailScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null model means there is nothing to check yet.
        val data: AlteZaDetailCreatePackageUiModel = state.value ?: return
        val hasPendingQty = data.orderProductList.any { it.productQuantity > 0 }
        if (!hasPendingQty) {
            viewModel.updateSaveEnabled()
        }
    }
}
