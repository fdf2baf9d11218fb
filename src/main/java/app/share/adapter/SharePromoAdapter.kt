/*
 * Shows promotions as cells with a type icon and a name, and may add a trailing close cell. The
 * close cell exists only when the user has discount or voucher promotion access, and both flags
 * are read once from AccessMappingManager when the adapter is built. getView picks the close
 * layout for the position just past the last promo and the promo layout for all others. A promo
 * click carries a "DISCOUNT" or "VOUCHER" label derived from promoType. trackButtonClick sends a
 * "buttonIconClick" event with the session's partner ids and screenName when a context exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.share.adapter

import analytics.AccessMappingManager
import analytics.SessionPreferences
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.account.ui.SwitchLambda
import app.product.ui.CloseIconClickListener
import app.product.variant.ClickActionListener
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.share.R
import com.midarix.blibli.mta.share.databinding.LayoutAdapterSharePromoBinding
import com.midarix.blibli.mta.share.databinding.LayoutAdapterSharePromoCloseBinding
import com.midarix.blibli.mta.share.model.SharePromoUiModel

class SharePromoAdapter(
    val context: Context?,
    val screenName: String,
    val loginSessionRepository: SessionPreferences,
    accessRepository: AccessMappingManager,
    val promos: List<SharePromoUiModel>,
    val promoListener: SwitchLambda?,
) : BaseAdapter() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both access flags are fixed at construction, so later access changes do not change the item
     * count until a new adapter is created.
     */
    val showDiscount: Boolean =
        accessRepository.hasAccess("ACCESS_MENU_PROMOTION_DISCOUNT")
    val showVoucher: Boolean =
        accessRepository.hasAccess("ACCESS_MENU_PROMOTION_VOUCHER")

    /**
     * The partner ids are read from the session at the time of each click, not cached.
     */
    fun trackButtonClick(label: String?) {
        // Without a context there is nothing to send the event with.
        val context = context ?: return
        NotificationHelper.sendTrackerModel(context,
            TrackerModel(
                eventName = "buttonIconClick",
                partnersUserId = loginSessionRepository.getPartnersUserId(),
                businessPartnerCode = loginSessionRepository.businessPartnerCode,
                screenName = screenName,
                label = label
            )
        )
    }

    // an extra close item is shown only when a promotion menu is accessible
    override fun getCount(): Int {
        // With 2 promos and either access flag true, the count is 3. With neither flag, the count
        // is 2.
        val size = promos.size
        if (!(showDiscount || showVoucher)) {
            return size
        }
        return size + 1
    }

    override fun getItem(position: Int): Any? {
        // Positions past the promo list, such as the close cell, get an empty SharePromoUiModel
        // instead of null.
        return promos.getOrNull(position) ?: SharePromoUiModel()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View? {
        // Only the position just past the last promo is drawn as the close cell; without promotion
        // access there is no such position, so every promo is shown.
        if (position == promos.size) {
            // A recycled promo cell fails to bind to the close layout inside runCatching, so a
            // close layout is inflated instead.
            val binding =
                (if (view != null) runCatching { LayoutAdapterSharePromoCloseBinding.bind(view) }.getOrNull() else null)
                    ?: LayoutAdapterSharePromoCloseBinding.bind(
                        inflater.inflate(R.layout.layout_adapter_share_promo_close, parent, false)
                    )
            val second = binding.tvClose
            // The close listener gets this adapter and the code 23.
            second.setOnClickListener(CloseIconClickListener(this@SharePromoAdapter, 23))
            return binding.root
        } else {
            val binding =
                (if (view != null) runCatching { LayoutAdapterSharePromoBinding.bind(view) }.getOrNull() else null)
                    ?: LayoutAdapterSharePromoBinding.bind(
                        inflater.inflate(R.layout.layout_adapter_share_promo, parent, false)
                    )
            // Positions here are below promos.size, so get stays in range.
            val second = promos.get(position)
            val promoType = second.promoType
            val flag = promoType == "MERCHANT_VOUCHER"
            val ivPromoType = binding.promoImage
            // MERCHANT_VOUCHER gets the voucher icon and PROMO_DISCOUNT gets the discount icon.
            // Any other type leaves the image view untouched.
            if (flag) {
                ivPromoType.setImageResource(R.drawable.ic_voucher)
            } else {
                if (promoType == "PROMO_DISCOUNT") {
                    ivPromoType.setImageResource(R.drawable.ic_discount_share)
                }
            }
            ivPromoType.setClipToOutline(true)
            binding.promoName.setText(second.promoName)
            // For example, PROMO_DISCOUNT gives "DISCOUNT", MERCHANT_VOUCHER gives "VOUCHER", and
            // any other type gives an empty label.
            val label = if (promoType == "PROMO_DISCOUNT") "DISCOUNT" else if (promoType == "MERCHANT_VOUCHER") "VOUCHER" else ""
            // The container click passes this adapter, the label, the promo and the code 2 to the
            // listener.
            binding.container.setOnClickListener(
                ClickActionListener(
                    this@SharePromoAdapter,
                    label,
                    second,
                    2
                )
            )
            return binding.root
        }
    }
}
