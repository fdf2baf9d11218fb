/*
 * A print bottom sheet whose screen name depends on which action the package currently allows.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import kotlinx.coroutines.CoroutineScope as CoroutineContextHolder
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import controller.ErrorTrackerController

class PackageActionSheet(
    analyticsSource: ErrorTrackerController, viewState: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context,
    contextHolder: CoroutineContextHolder,
    val packageDetail: OrderExternalPackageDetailUiModel
) : BasePrintBottomSheet(analyticsSource, viewState, dialogState, bottomSheetController, context) {
    override fun getScreenName(): String {
        // Confirm is checked first, so a package that allows both confirm and ready-to-ship gets
        // the confirm title. When neither applies, the result is an empty string.
        return if (packageDetail.shouldConfirmPackage()) {
            context.getString(2131952374)
        } else if (packageDetail.shouldReadyToShipPackage()) {
            context.getString(2131954521)
        } else {
            ""
        }
    }
}
