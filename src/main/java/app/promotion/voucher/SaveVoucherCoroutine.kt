/*
 * Runs inside a coroutine scope and has the create-or-edit voucher activity's presenter refresh
 * its product promo data.
 */
package app.promotion.voucher

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveVoucher(activity: CreateOrEditVoucherActivity) {
    activity.getPresenter().run {
        refreshProductPromo()
    }
}
