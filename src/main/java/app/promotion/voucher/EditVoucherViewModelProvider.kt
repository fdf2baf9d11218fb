/*
 * Returns the activity's view model store when kind is 0, and its default view model creation
 * extras for any other kind.
 */
package app.promotion.voucher

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.EditVoucherDeepLinkActivity

class EditVoucherViewModelProvider(private val activity: EditVoucherDeepLinkActivity, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
