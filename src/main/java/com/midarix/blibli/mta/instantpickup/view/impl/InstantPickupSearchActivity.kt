/*
 * Search screen for instant pickup orders. onSearch, an override of the base activity, asks the
 * presenter for page zero. The presenter answers through the view callbacks below, which switch
 * between the history, result and no-result layouts. Further pages are requested by a scroll
 * listener on the result list, which reads the stored pagination to pick the next page and the
 * total count. showOrderList builds the adapter on the first result and later replaces or appends
 * its items, keeping pagination and adapter in step.
 */
package com.midarix.blibli.mta.instantpickup.view.impl

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.model.OrderListUiModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.model.PaginationUiModel

import util.AnalyticsTracker
import util.hide
import util.show

import search.BaseActivity
import search.OrderListClickListener

import contract.InstantPickupSearchPresenter
import contract.InstantPickupSearchView

import navigation.OrderDetailSource
import navigation.OrderNavigation

import com.midarix.blibli.mta.instantpickup.view.impl.PaginationScrollListener

import adapter.OrderListAdapter

import databinding.ActivitySearchBinding

import helper.LongPressUtil

import presenter.BasePresenter

class InstantPickupSearchActivity : BaseActivity(), InstantPickupSearchView, OrderListAdapter.Listener {

    lateinit var presenter: InstantPickupSearchPresenter
    private lateinit var instantPickupHelper: LongPressUtil
    /**
     * Stays null until the first result arrives; showOrderList creates it together with
     * pagination, so a non-null adapter means pagination has been set.
     */
    private var adapter: OrderListAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var paginationScrollListener: PaginationScrollListener
    /**
     * Page info of the latest replacing load; after an append only currentPage is refreshed, so
     * totalRecords keeps the earlier value.
     */
    private var pagination: PaginationUiModel? = null
    private lateinit var orderList: List<OrderListUiModel>

    companion object {
        // First page index sent with every search; the scroll listener also falls back to it when
        // no pagination exists yet.
        private const val INITIAL_PAGE = 0
    }

    override fun getClassName() = InstantPickupSearchActivity::class.java.name

    override val screenName: String
        get() = "CNC List Page - SEARCH"

    override val noAccessMessage: String
        get() = getString(R.string.no_access_cnc_search_message)

    override fun providePresenter(): BasePresenter = presenter

    override fun getAccessName(): String = "ACCESS_MENU_CNC"

    override fun initData() {
        super.initData()
        intent.getStringExtra("orderStatusType")
    }

    override fun isCncFilterEnabled(): Boolean = false


    override fun setupViews(binding: ActivitySearchBinding) {
        val hint = getString(R.string.instant_pickup_search_hint)
        searchBinding.etSearch.hint = hint

        layoutManager = LinearLayoutManager(this)
        // Requests the page after the stored one, using the current text of the search box: with
        // currentPage 2 it asks for page 3, and before any result it asks for page 1.
        paginationScrollListener = object : PaginationScrollListener(layoutManager) {
            override fun loadMore() {
                presenter.loadOrders(
                    (pagination?.currentPage ?: INITIAL_PAGE) + 1,
                    searchBinding.etSearch.text?.toString() ?: "",
                    false
                )
            }

            // Reports busy while the base activity flags a page load or a pull-to-refresh is
            // running.
            override fun isLoading(): Boolean {
                return isLoadingMore || binding.swipeRefreshSearchResult.isRefreshing
            }

            override fun getTotalRecords(): Long {
                // Falls back to zero before the first result has set pagination.
                return pagination?.totalRecords ?: 0
            }
        }
        binding.listSearchResult.apply {
            layoutManager = this@InstantPickupSearchActivity.layoutManager
            addOnScrollListener(paginationScrollListener)
        }

        val searchHistoryTitle = getString(R.string.search_history)
        binding.tvSearchHistory.text = searchHistoryTitle
        val emptyState = binding.iLayoutEmptySearchHistory
        emptyState.tvEmptyDescription.text =
            getString(R.string.instant_pickup_search_history_empty_state)
        // The no-result views get the shared search-or-filter image and wording, while the
        // history-empty layout above gets its own instant pickup text.
        viewBinding.ivEmptyState.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_empty_state_search_or_filter))
        viewBinding.tvEmptyTitle.text = getString(R.string.empty_state_search_title)
        viewBinding.tvEmptyDescription.text = getString(R.string.empty_state_search_or_filter_description)
    }

    override fun onSearch(searchKeyWord: String, isLoadMore: Boolean) {
        // Invalid keywords are dropped without a request or analytics event.
        if (isValidKeyword(searchKeyWord)) {
            if (isLoadMore) {
                // With the load-more flag the request still targets page zero, and it skips both
                // the analytics event and the dialog loading type.
                presenter.loadOrders(INITIAL_PAGE, searchKeyWord, true)
            } else {
                AnalyticsTracker.track(this, buildSearchEvent("Search", "Search", "Search"))
                // A fresh search uses the dialog-style loader.
                loadingType = LoadingType.DIALOG
                presenter.loadOrders(INITIAL_PAGE, searchKeyWord, false)
            }
        }
    }

    override fun onOrderClicked(orderListUiModel: OrderListUiModel) {
        tracker.trackEvent("Search Item")
        // Opens the detail screen tagged with the CNC source, passing the order, item and package
        // ids and the status.
        OrderNavigation.navigateToDetail(
            OrderDetailSource.CNC,
            this,
            orderListUiModel.orderId,
            orderListUiModel.orderItemId,
            orderListUiModel.packageId,
            orderListUiModel.orderStatus,
            trackingName = "CNC Order List",
        )
    }

    override fun hideSearchHistory() {
        // Acts only while the history container is visible; otherwise the current layout is left
        // as it is, and when it does act the empty-history layout replaces the cleared content.
        if (!viewBinding.containerSearchHistory.isVisible) return
        hideContent()
        viewBinding.iLayoutEmptySearchHistory.llEmptyState.show()
    }


    override fun showOrderList(
        items: ArrayList<OrderListUiModel>,
        pagination: PaginationUiModel,
        isLoadMore: Boolean
    ) {
        adapter?.let {
            orderList = items
            // Replaces the list when the load-more flag is set or page zero returns, clearing any
            // selection; other pages are appended. Example: page 0 with 20 items replaces, then
            // page 1 with 20 more gives 40 rows.
            if (isLoadMore || pagination.currentPage == 0) {
                it.selectedPosition = -1
                it.setItems(items)
                this.pagination = pagination
            } else {
                // Appends in place and redraws the whole list; only the page number is copied into
                // the stored pagination.
                it.items.addAll(items)
                it.notifyDataSetChanged()
                this.pagination?.currentPage = pagination.currentPage
            }
        } ?: run {
            // On the first result the adapter is built and attached, with clicks routed back to
            // this activity.
            adapter = OrderListAdapter(items, this, OrderListClickListener(this))
            viewBinding.listSearchResult.adapter = adapter
            this.pagination = pagination
        }
    }


    override fun dismissLoadingSwipeRefresh() {
        viewBinding.swipeRefreshSearchResult.isRefreshing = false
    }

    override fun showSearchResults() {
        // Clears both the no-data view and other content before showing the list inside its
        // refresh container.
        hideNoData()
        hideContent()
        viewBinding.swipeRefreshSearchResult.show()
        viewBinding.listSearchResult.show()
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun hideNoData() {
        viewBinding.llNoData.hide()
    }

    override fun showNoResult() {
        // Keeps the refresh container visible but swaps the list for the no-data view.
        hideContent()
        viewBinding.swipeRefreshSearchResult.show()
        viewBinding.listSearchResult.hide()
        viewBinding.llNoData.show()
    }

    override fun hideEmptyState() {
        viewBinding.iLayoutEmptySearchHistory.llEmptyState.hide()
    }

    override fun hideContent() {
        // Each call also hides the empty-history layout, which hideSearchHistory shows again right
        // afterwards.
        super.hideContent()
        hideEmptyState()
    }
}
