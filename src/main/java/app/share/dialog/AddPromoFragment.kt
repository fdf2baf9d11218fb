/*
 * Bottom sheet offering shortcuts to create a discount or a voucher, each shown only when the
 * user's access allows it. The view binding lives from getContentView until onDestroyView, and
 * onViewCreated relies on it being set. Tapping an option records a tracker event, opens the
 * matching creation screen and closes the sheet.
 */
package app.share.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.SessionPreferences
import app.binding3.TextPairBinding
import app.util4.NotificationHelper
import app.util4.setVisible as makeVisible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.model.TrackerModel
import javax.inject.Inject
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity

class AddPromoFragment : BaseBottomSheetFragment() {

    /**
     * Nulled in onDestroyView so the view hierarchy is not held after the view is gone.
     */
    private var binding: TextPairBinding? = null

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    override fun getContentView(): View {
        val newBinding = TextPairBinding.inflate(layoutInflater)
        binding = newBinding
        return newBinding.root
    }

    override fun isExpandable(): Boolean = false

    /**
     * Sends a click event labelled with the option text, carrying the session's user id and
     * merchant code. Nothing is sent while the fragment has no context.
     */
    fun trackAddPromoClick(clickText:String ){
        context?.let {
            NotificationHelper.sendTracker(
                it, TrackerModel(
                    "buttonIconClick",
                    loginSessionRepository.getUserId(),
                    loginSessionRepository.getMerchantCode(),
                    "",
                    label = clickText,
                    customParams = listOf("sectionName" to "Add Promo Popup")
                )
            )
        }
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.share.view.impl.com.gdn.blibli.mta.share.view.impl"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early, leaving both options untouched, if the fragment is detached.
        val currentContext = context ?: return
        with(binding!!) {
            if (accessRepository
                    .hasAccess("ACCESS_FUNCTION_ADD_PROMOTION_DISCOUNT")
            ) {
                firstText.makeVisible()
                // Tracking runs first and dismiss last, so the event and the new screen are issued
                // while the fragment is still attached.
                firstText.setOnClickListener {
                    trackAddPromoClick(getString(R.string.blm_share_add_discount_text))
                    Intent(currentContext, CreateDiscountAddActivity::class.java)
                        .apply {
                            this@AddPromoFragment.startActivity(
                                this
                            )
                        }
                    dismiss()
                }
            }
            if (accessRepository
                    .hasAccess("ACCESS_FUNCTION_ADD_PROMOTION_VOUCHER")
            ) {
                // The voucher option needs both the access right and the session's canAddVoucher
                // check.
                if (loginSessionRepository.canAddVoucher()) {
                    secondText.makeVisible()
                    secondText.setOnClickListener {
                        trackAddPromoClick(getString(R.string.blm_share_add_voucher_text))
                        Intent(currentContext, CreateOrEditVoucherActivity::class.java).apply {
                            this@AddPromoFragment.startActivity(
                                this
                            )
                        }
                        dismiss()
                    }
                }
            }
        }
    }
}
