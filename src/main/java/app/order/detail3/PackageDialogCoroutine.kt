/*
 * Collects the view model's packageNoFlow into a PackageDialogCollector that holds the bottom
 * sheet, context, dialog visibility state and the view model itself, and invoke suspends while
 * that collection runs.
 */
package app.order.detail3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dialog.PackageDialogCollector
import order.detail.CreatePackageViewModel
import app.coroutines2.OrderReasonCancelBottomSheet
import kotlinx.coroutines.CoroutineScope

class PackageDialogCoroutine(
    private val viewModel: CreatePackageViewModel,
    private val bottomSheet: OrderReasonCancelBottomSheet,
    private val context: Context,
    private val dialogState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val packageNo = viewModel.packageNoFlow
        packageNo.collect(PackageDialogCollector(bottomSheet, context, dialogState, viewModel, 2))
    }
}
