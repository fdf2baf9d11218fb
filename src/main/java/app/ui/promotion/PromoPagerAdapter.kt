/*
 * Supplies fragments to a ViewPager in one of three modes fixed at construction. The type
 * constructor sets up a position-to-fragment cache, and getItem creates discount or voucher list
 * fragments on demand, one per status tab, each carrying its status string as an argument. The
 * list constructor serves a ready-made fragment list instead. getItems and loadPresenters work
 * only with the list form, where they start data loads on the first two tabs.
 */
package app.ui.promotion

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity
import app.promo2.DiscountListFragment
import app.promotion.voucher.DiscountTab
import app.promotion.voucher.ProductTabFragment
import app.promotion.voucher.VoucherListFragment
import java.util.ArrayList

class PromoPagerAdapter : FragmentPagerAdapter {

    /**
     * 0 or 1 for the status-tab modes and 2 for a fixed list; every method casts items according
     * to it.
     */
    private val type: Int
    /**
     * A MutableMap<Int, Fragment> cache in the status-tab modes; otherwise the caller's ArrayList.
     */
    val items: Any

    constructor(fm: FragmentManager, type: Int) : super(fm) {
        this.type = type
        when (type) {
            TYPE_DISCOUNT -> items = mutableMapOf<Int, Fragment>()
            TYPE_VOUCHER -> items = mutableMapOf<Int, Fragment>()
            else -> items = mutableMapOf<Int, Fragment>()
        }
    }

    /**
     * The list is kept as passed in, so its order sets the tab order.
     */
    constructor(fm: FragmentManager, items: ArrayList<Any>) : super(fm) {
        this.type = TYPE_VOUCHER_DETAIL
        this.items = items
    }

    override fun getCount(): Int {
        return when (type) {
            // The tab count comes from the status list, not from the cache, which fills only as
            // pages are requested.
            TYPE_DISCOUNT -> DiscountActivity.STATUS_FILTERS.size
            TYPE_VOUCHER -> VoucherActivity.voucherStatusTabs.size
            else -> (this.items as ArrayList<*>).size
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (type) {
            TYPE_DISCOUNT -> {
                val fragments = this.items as MutableMap<Int, Fragment>
                // Each fragment is created once per position and cached, so later calls for that
                // position return the same instance. For example, position 2 builds a
                // DiscountListFragment with "discountStatus" set to STATUS_FILTERS[2].
                var fragment = fragments[position]
                if (fragment == null) {
                    val discountStatus = DiscountActivity.STATUS_FILTERS[position]
                    fragment = DiscountListFragment()
                    val args = Bundle()
                    args.putString("discountStatus", discountStatus)
                    fragment.arguments = args
                    fragments[position] = fragment
                }
                fragment
            }
            TYPE_VOUCHER -> {
                val fragments = this.items as MutableMap<Int, Fragment>
                var fragment = fragments[position]
                if (fragment == null) {
                    val voucherStatus = VoucherActivity.voucherStatusTabs[position]
                    fragment = VoucherListFragment()
                    val args = Bundle()
                    args.putString("voucherStatus", voucherStatus)
                    fragment.arguments = args
                    fragments[position] = fragment
                }
                fragment
            }
            else -> (this.items as ArrayList<*>)[position] as Fragment
        }
    }

    /**
     * Valid only in list mode; in the status-tab modes items is a map, so this cast fails.
     */
    fun getItems(): List<Any> {
        return this.items as List<Any>
    }

    /**
     * Needs at least two items. The safe casts skip a call when that tab is of another type, so a
     * first tab that is not a DiscountTab loads no voucher detail.
     */
    fun loadPresenters() {
        val lookup : List<Any> = getItems()
        val infoTab = lookup[0] as? DiscountTab
        if (infoTab != null) {
            infoTab.presenter.loadVoucherDetail(infoTab.newVoucherCode)
        }
        val orderTab = lookup[1] as? ProductTabFragment
        if (orderTab != null) {
            orderTab.presenter.loadOrders(orderTab.newVoucherCode, true)
        }
    }

    companion object {
        private const val TYPE_DISCOUNT = 0
        private const val TYPE_VOUCHER = 1
        private const val TYPE_VOUCHER_DETAIL = 2
    }
}
