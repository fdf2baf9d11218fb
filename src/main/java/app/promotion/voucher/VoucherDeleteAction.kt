/*
 * Runs one of two VoucherListFragment actions, chosen by kind. Kind 0 shows the same explanation
 * bottom sheet as the voucher detail tab. Any other kind launches the permission handler that
 * VoucherListAction stored.
 */
package app.promotion.voucher

import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import androidx.core.os.bundleOf

class VoucherDeleteAction(val fragment: VoucherListFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val title = fragment.getString(2131952446)
                val description = fragment.getString(2131952447)
                val sheet = BasicTitleAndDescriptionBottomSheet()
                sheet.setArguments(bundleOf("TITLE_ARGUMENT" to title, "DESCRIPTION_ARGUMENT" to description))
                sheet.show(fragment.getParentFragmentManager(), "BasicTitleAndDescriptionBottomSheetFragment")
                return Unit
            }
            else -> {
                // Does nothing when no handler is stored. VoucherListAction assigns the handler
                // before it shows the dialog that calls this.
                fragment.permissionHandler?.launch()
                return Unit
            }
        }
    }
}
