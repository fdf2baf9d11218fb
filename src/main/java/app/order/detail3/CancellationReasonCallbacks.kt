package app.order.detail3

import com.midarix.blibli.mta.order.model.dto.OrderExternalCancellationReasonUiModel

/** What the cancel-reason sheet hands the chosen reason to (OrderReasonCancelBottomSheet.reasonModel). */
typealias CancellationReasonCallbacks = (OrderExternalCancellationReasonUiModel) -> Unit
