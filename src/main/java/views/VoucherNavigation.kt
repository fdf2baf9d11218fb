package views

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity

/** Leaving the create or edit voucher screen once the voucher is saved. */
object VoucherNavigation {

    /**
     * Closes the voucher screen [view] after a successful save; the screen hands the result (with
     * the success toast) back to its caller or opens the voucher list.
     */
    @JvmStatic
    fun navigateBack(view: Any?) {
        (view as CreateOrEditVoucherActivity).finishWithResult(true)
    }
}
