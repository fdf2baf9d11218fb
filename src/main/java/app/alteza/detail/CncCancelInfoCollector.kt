package app.alteza.detail

import app.alteza.booking.AlteZaBookingViewModel
import app.ui.compose7.DialogState
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaCancelInfoUiModel

/**
 * Stores the cancel info and shows the partial or full cancellation bottom sheet.
 */
internal fun collectCancelInfo(
    viewModel: AlteZaBookingViewModel
): suspend (AlteZaCancelInfoUiModel) -> Unit = { cancelInfo ->
    viewModel.alteZaCancellationNavigationUiModel = cancelInfo
    if (viewModel.details.isPartialFulFill()) {
        // The cancel info is stored before the sheet opens. The sheet shown depends only on
        // isPartialFulFill of the current details, not on cancelInfo.
        viewModel.bottomSheet.showBottomSheet(DialogState.PARTIAL)
    } else {
        viewModel.bottomSheet.showBottomSheet(DialogState.FULL)
    }
}
