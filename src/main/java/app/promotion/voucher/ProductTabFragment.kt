/*
 * Paged list of the orders that used a voucher, built on BaseListFragment. onCreate makes the
 * adapter once; onViewCreated fills it from the presenter and attaches load-more and
 * pull-to-refresh handlers. The adapter outlives view recreation, while the layout manager is
 * replaced through createLayoutManager. An unauthorized response leaves the screen and routes
 * through LevelRouter, as in the voucher info tab.
 */
package app.promotion.voucher

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.LevelRouter
import app.order2.DispatchHandler
import app.promotion.LazyViewHolder
import app.promotion.VoucherDetailHistoryAdapter
import app.ui.list.BaseListFragment
import app.ui.list.BaseListView as ListCallbacks
import app.product.ui.LoadMoreScrollListener2
import app.voucher.VoucherDetailOrderPresenter
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailOrderUiModel

class ProductTabFragment :
    BaseListFragment<VoucherDetailOrderUiModel, LazyViewHolder>(),
    ListCallbacks {

     lateinit var presenter: VoucherDetailOrderPresenter
    /**
     * Set in onCreate, defaulting to "" when the argument is missing. Reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newVoucherCode: String
    lateinit var voucherDetailOrderListAdapter: VoucherDetailHistoryAdapter

    lateinit var orderListLayoutManager: LinearLayoutManager

    override fun getAccessName(): String {
        return "ACCESS_MENU_PROMOTION_VOUCHER"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailOrderFragment"
    }

    override fun getPageTitle(): String {
        return getString(2131955572)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun getScreenName(): String {
        return "Seller Voucher Detail Page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newVoucherCode = arguments?.getString("voucherCode") ?: ""
        // The adapter is made once per fragment, so createAdapter returns the same instance
        // across view recreation; createLayoutManager makes a new layout manager for each view.
        voucherDetailOrderListAdapter = VoucherDetailHistoryAdapter(0)
        orderListLayoutManager = LinearLayoutManager(context)
    }

    override fun onUnauthorized(message: String?, code: Int?) {
        // Sets the inherited unauthorized flag, goes back, and then hands the code and message to
        // LevelRouter.
        unauthorized = true
        activity?.onBackPressed()
        LevelRouter.navigateWithOptions(
            1, getContext(), null, code,
            0, getPageTitle(), null, "Seller Voucher Detail Page", message, null, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resubmits whatever list the presenter holds each time a view is created, so a recreated
        // view shows the loaded orders without a new request.
        voucherDetailOrderListAdapter.submitList(presenter.getOrderList() as List<Any>)
        // The listener captures the layout manager held now. Because createLayoutManager replaces
        // that field, it must already have run for this view, or the listener watches a manager
        // that is not attached.
        viewBinding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener2(this, orderListLayoutManager, 17)
        )
        viewBinding.refreshLayout.setOnRefreshListener(DispatchHandler(this, 17))
    }

    override fun createAdapter(): VoucherDetailHistoryAdapter {
        return voucherDetailOrderListAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        orderListLayoutManager = LinearLayoutManager(context)
        return orderListLayoutManager
    }

    override fun showError(iconResId: Int, title: String, description: String) {
        // Ignores the given icon and title and always shows a fixed icon and string resource; only
        // the description is passed through.
        val string = getString(2131953755)
        super.showError(2131232895, string, description)
    }
}
