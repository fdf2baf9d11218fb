/*
 * Wraps one external package detail for a bottom sheet and answers yes/no questions about it. The
 * constructor caches the package info and the first product, and those cached values feed the
 * predicates below. Each predicate combines the package's own should-do checks with its status
 * fields. The launcher, selected language, position and coroutine scope are kept as public values
 * for callers to use.
 */
package app.coroutines2

import android.content.Context
import app.model.status.StateKind
import app.sheet.ModalSheetController
import app.ui.compose7.DialogState
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import androidx.activity.result.ActivityResultLauncher as DatePickerCallback
import app.util4.toBooleanOrFalse
import controller.ErrorTrackerController
import kotlinx.coroutines.CoroutineScope

class ExternalPackageSheet(
    analyticsSource: ErrorTrackerController,
    viewState: StateKind,
    context: Context,
    dialogState: DialogState,
    bottomSheet: ModalSheetController,
    val coroutineScope: CoroutineScope,
    val packageDetail: OrderExternalPackageDetailUiModel,
    val launcher: DatePickerCallback<*>,
    val selectedLanguage: String,
    val position: Int
) : BasePrintBottomSheet(analyticsSource, viewState, dialogState, bottomSheet, context) {
    /**
     * Customer confirmation statuses that count as already set; a product whose status is in this
     * list does not need confirmation.
     */
    val confirmationStatuses = arrayListOf(
        "CONFIRMATION_STATUS_PENDING",
        "NOT_RECEIVED",
        "RECEIVED"
    )
    val packageInfo: OrderExternalPackageInfoUiModel
    /**
     * Only the first product is checked, and it is null when the product list is empty.
     */
    val itemDetail: OrderExternalItemDetailUiModel?

    init {
        packageInfo = packageDetail.info
        itemDetail = packageDetail.product.firstOrNull()
    }

    /**
     * Returns false at once when the package status is "X", "DF" or "D". Otherwise the result is
     * the first product's isVirtualNumberAllocated flag, passed through toBooleanOrFalse.
     */
    fun hasVirtualNumber(): Boolean {
        return packageInfo.status != "X" &&
                packageInfo.status != "DF" &&
                packageInfo.status != "D" &&
                packageDetail.product.firstOrNull()?.isVirtualNumberAllocated.toBooleanOrFalse()
    }

    /**
     * True only when the package should be completed and the list check, negated, is true. For
     * example, with status "RECEIVED" the contains check is true, so the negation makes the result
     * false.
     */
    fun needsCustomerConfirmation(): Boolean {
        return packageDetail.shouldCompletePackage() &&
                itemDetail?.customerConfirmationStatus?.let {
                    confirmationStatuses.contains(it)
                }.toBooleanOrFalse().not()
    }

    override fun getScreenName(): String {
        return context.getString(2131953936)
    }

    /**
     * Same as needsCustomerConfirmation, with an extra requirement that the package info is BOPIS.
     */
    fun isBopisConfirmationPending(): Boolean {
        return packageDetail.shouldCompletePackage() && packageInfo.isBopis() &&
                itemDetail?.customerConfirmationStatus?.let {
                    confirmationStatuses.contains(it)
                }.toBooleanOrFalse().not()
    }

    /**
     * The checks are joined with OR, so evaluation stops at the first one that is true.
     */
    fun needsAction(): Boolean {
        with(packageDetail) {
            return shouldConfirmPackage() ||
                    shouldReadyToShipPackage() ||
                    needsCustomerConfirmation() ||
                    shouldCheckPackage() ||
                    shouldCreatePackage()
        }
    }
}
