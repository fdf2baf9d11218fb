/*
 * Routes one object's RxJava Consumer, RxJava Function and SwipeRefreshLayout refresh callbacks
 * according to the kind code passed in with the target. On a pull to refresh, d() casts target to
 * the screen type tied to that kind and asks its presenter to reload. apply and accept ignore kind
 * in practice, because every branch casts target to a function and calls it with the argument. A
 * kind paired with a target of the wrong type fails only when the callback fires.
 */
package app.order2

import io.reactivex.functions.Function
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midarix.blibli.mta.base.root.core.base.LoadType
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity
import app.promo2.DetailProductItemListFragment as DiscountDetailTabFragment
import app.promo2.AddProductFragment as PagedListFragment
import app.promotion.voucher.DiscountTab as VoucherDataFragment
import app.promotion.voucher.ProductTabFragment as VoucherDetailFragment

/**
 * The target's runtime type must match what the chosen kind's branch casts to; nothing checks this
 * at construction.
 */
class DispatchHandler(
    val target: Any?,
    val kind: Int,
) : io.reactivex.functions.Consumer<Any?>, Function<Any, Any>, SwipeRefreshLayout.OnRefreshListener {

    /** SwipeRefreshLayout hands its pull here; the refresh callback d() does the work. */
    override fun onRefresh() = d()

    /**
     * Kinds with no branch here do nothing on refresh; for example, kind 1 leaves the screen
     * untouched.
     */
    fun d() {
        when (kind) {
            6 -> {
                // The cast also smart-casts target for the lines below, and fails if target is
                // null or another type.
                target as PagedListFragment
                // Clearing first makes searchProducts(true) start from an empty products list
                // instead of adding to the old results.
                target.products.clear()
                target.searchProducts(true)
            }

            10 -> {
                target as DiscountDetailActivity
                // The mode is set before loadProducts so it is already in place when the load
                // starts.
                target.loadingMode = LoadType.SWIPE_REFRESH
                val discountDetailPresenter = target.discountDetailPresenter
                discountDetailPresenter.loadProducts(false)
                // This yields null when there is no adapter or the position is out of range; with
                // no tab selected, TabLayout returns -1, so the tab refresh is skipped.
                val fragment = target.pagerAdapter?.getItems()?.getOrNull(target.viewBinding.tabLayout.selectedTabPosition)
                // DESTROYED ranks below CREATED, so a destroyed or not yet created tab fragment is
                // never asked to refresh.
                if (fragment is DiscountDetailTabFragment && fragment.lifecycle.currentState >= Lifecycle.State.CREATED) {
                    val presenter = fragment.presenter
                    presenter.refreshProductItems()
                }
            }


            16 -> {
                target as VoucherDataFragment
                val presenter = target.presenter
                presenter.loadVoucherDetail(target.newVoucherCode)
            }

            17 -> {
                target as VoucherDetailFragment
                val presenter = target.presenter
                presenter.loadOrders(target.newVoucherCode, true)
            }

            18 -> {
                target as VoucherHistoryListActivity
                val presenter = target.presenter
                // Unlike kinds 16 and 17, this branch reads voucherCode rather than
                // newVoucherCode.
                presenter.loadVoucherHistory(target.voucherCode, true)
            }

        }
    }

    /**
     * The cast checks only that target is a one-argument Kotlin function; its parameter and return
     * types go unchecked, so a mismatch surfaces inside the call.
     */
    override fun apply(o1: Any): Any {
        return when (kind) {
            1 -> {
                (target as (Any) -> Any).invoke(o1)
            }
            7 -> {
                (target as (Any) -> Any).invoke(o1)
            }
            2 -> {
                (target as (Any) -> Any).invoke(o1)
            }
            13 -> {
                (target as (Any) -> Any).invoke(o1)
            }
            else -> {
                (target as (Any) -> Any).invoke(o1)
            }
        }
    }

    /**
     * A null item is passed straight to the target function, since both the parameter and the cast
     * type are nullable.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            0 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            3 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            4, 5 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            8 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            25, 24 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            20 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            21 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            26, 27 -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(o1)
            }
        }
    }

}
