/*
 * Shows a fixed bottom sheet whose content comes from SingleLayoutBinding.inflateWithLabel. It
 * keeps no binding, and it returns true from shouldExpand.
 */
package promo.voucher

import android.view.View
import app.binding3.SingleLayoutBinding
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

class VoucherBudgetInfoBottomSheetFragment: BaseDialogFragment() {

    override fun createContentView(): View {
        return SingleLayoutBinding.inflateWithLabel(layoutInflater).root
    }

    override fun shouldExpand(): Boolean = true

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.bottomsheet.VoucherBudgetInfoBottomSheetFragment"
    }

}
