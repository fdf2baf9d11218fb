/*
 * Presenter for an external order package's bottom sheet that derives action and display flags
 * from the package models. info is read once from model.info at construction. Each flag getter
 * re-reads info or detail on every access, so nothing is cached between calls.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import controller.ErrorTrackerController

class OrderExternalPackageBottomSheet(
    controller: ErrorTrackerController,
    state: StateKind,
    dialogState: DialogState,
    bottomSheetController: ModalSheetController,
    context: Context,
    model: OrderExternalPackageDetailUiModel
) : BasePrintBottomSheet(controller, state, dialogState, bottomSheetController, context) {

    val detail: OrderExternalPackageDetailUiModel = model

    val info: OrderExternalPackageInfoUiModel = model.info

    override fun getScreenName(): String {
        return context.getString(2131954521)
    }

    /**
     * True only for a regular, dropship, cashless package; a regular dropship package that is not
     * cashless gives false here and true in isRegularCodDropship.
     */
    val isRegularCashlessDropship: Boolean
        get() {
            val m = info

            return m.isRegular() && m.isDropshipDelivery() && m.isCashless()
        }

    /**
     * Differs from isRegularCashlessDropship only by negating isCashless, so for a regular
     * dropship package exactly one of the two is true.
     */
    val isRegularCodDropship: Boolean
        get() {
            val m = info

            return m.isRegular() && m.isDropshipDelivery() && !m.isCashless()
        }

    /**
     * Ignores payment type; only the regular and pickup checks matter.
     */
    val isRegularPickup: Boolean
        get() {
            val m = info

            return m.isRegular() && m.isPickupDelivery()
        }

    /**
     * Both this flag and canCompletePackage need a big product; the detail model then decides
     * which action applies.
     */
    val canReadyToShipPackage: Boolean
        get() {
            return info.isBigProduct() && detail.shouldReadyToShipPackage()
        }

    val canCompletePackage: Boolean
        get() {
            return info.isBigProduct() && detail.shouldCompletePackage()
        }
}
