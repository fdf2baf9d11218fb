/*
 * Holds two permission flags for the voucher main screen and uses them to pick which
 * seller-feedback survey to show. Create takes priority over listing: with both set the create key
 * is used, and with neither set no survey is shown. The view must be a VoucherActivity for the
 * survey call to succeed.
 */
package app.voucher

import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity
import baseview.PageLifecycleListener
import app.util4.AppUtils2
import listener.VoucherListListener as VoucherMainView

class VoucherMainPresenterImpl(private val view: VoucherMainView) : BasePresenter(), PageLifecycleListener {

    override fun getLogTag(): String = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.voucher.VoucherMainPresenterImpl"

    private var canCreate = false
    private var canList = false

    /** Whether the seller has vouchers listed; PromoListCallback sets it from the list total. */
    var isListing: Boolean
        get() = canList
        set(value) {
            canList = value
        }

    fun setCanCreate(canCreate: Boolean?) {
        this.canCreate = AppUtils2.toBooleanOrFalse(canCreate)
    }

    fun showSellerFeedback() {
        val key = when {
            canCreate -> "MERCHANT_VOUCHER_CREATE"
            canList -> "MERCHANT_VOUCHER_LISTING"
            else -> null
        }
        if (key != null) {
            (view as VoucherActivity).sellerFeedbackController.showSurveyForKey(
                view,
                "Seller Voucher List Page",
                key
            )
        }
    }
}
