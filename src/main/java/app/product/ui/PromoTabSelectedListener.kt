package app.product.ui

import android.view.View
import app.binding3.TextPairBinding
import com.google.android.material.tabs.TabLayout

/**
 * The tab listener of the promo list screens (DiscountActivity kind 3, VoucherDetailActivity kind 6), which name it
 * TabSelectedHandler(activity, kind), a name that this package holds for the pre-order sheet's listener (an unrelated
 * class): each tab's custom view is a TextPairBinding, and its title (secondText) is marked selected while
 * its tab is. The screens track page views through their page-change listeners.
 */
class PromoTabSelectedListener(
    @Suppress("unused") private val activity: Any,
    @Suppress("unused") private val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = markTitle(tab.customView, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = markTitle(tab.customView, false)

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun markTitle(view: View?, selected: Boolean) {
        if (view != null) TextPairBinding.bind(view).secondText.isSelected = selected
    }
}
