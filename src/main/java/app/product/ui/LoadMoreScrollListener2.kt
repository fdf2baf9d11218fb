/*
 * Fits one RecyclerViewPagingListener to many list screens. The key chosen at construction picks
 * the branch in each override, and so which class target is cast to and which of its fields or
 * calls answer the paging hooks. isLoading, isListEmpty and getPageThreshold read the screen's
 * state, and loadNextPage asks that screen for more rows. onScrolled adds per-screen side work
 * around the base handling. For keys 1 and 7 and the fallback, loadNextPage sets the same
 * isLoading field that isLoading reads. PLAIN_KEY stores a plain callback as target instead of a
 * screen.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.productlist.ProductActiveFragment
import app.productlist.ProductInProcessFragment
import app.productlist.ProductRejectedFragment
import app.productlist.ProductSuspendedFragment
import app.productlist.searchHistoryVisibilityCoroutine
import app.productlist.ToggleLoadingBarCoroutine
import app.productlist.toggleLoading
import app.productlist.UpdateEmptyStateVisibility
import app.storeinfo.ui.ActiveBrandBottomSheetFragment
import app.storeinfo.ui.BrandBottomSheetFragment
import app.storeinfo.ui.BrandSelectFragment
import app.storeinfo.ui.searchField
import app.account.ui.SelectUsernameBottomSheetFragment
import app.promotion.ui.BaseProductPromoListFragment
import app.promo2.DetailProductItemListFragment
import app.promo2.DiscountListFragment
import app.promotion.voucher.ProductTabFragment
import app.promotion.voucher.VoucherListFragment
import app.promotion.voucher.VoucherProductListFragment
import app.notification.ui.NotificationNewsAndInfoFragment
import app.util4.orZero
import app.coroutines4.SelectPickupPointFragment as ListLoadingController
import ui.paging.RecyclerViewPagingListener
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import kotlinx.coroutines.launch

// key selects the screen whose paging state this listener reads and drives
class LoadMoreScrollListener2(
    manager: LinearLayoutManager,
    val target: Any,
    val key: Int
) : RecyclerViewPagingListener(manager) {

    /**
     * Builds the same listener with the first two arguments in the other order; key keeps its
     * meaning.
     */
    constructor(target: Any, manager: LinearLayoutManager, key: Int) : this(manager, target, key)

    /**
     * Plain form: onLoadMore is the whole paging step (the caller checks for itself whether more can
     * be loaded); no screen state is read, so the list is never treated as complete here.
     */
    constructor(layoutManager: LinearLayoutManager, onLoadMore: () -> Unit) : this(layoutManager, onLoadMore, PLAIN_KEY)

    /**
     * Answers from the screen's own loading flag or, for keys 15 to 19 and 21, from whether its
     * swipe-refresh layout is refreshing. Any key not listed falls to the cast to
     * ListLoadingController, so target must then be that type or a ClassCastException is thrown.
     */
    override fun isLoading(): Boolean {
        return when (key) {
            0 -> (target as ProductAllBrandBottomSheetFragment).viewModel.loading
            // This is the field loadNextPage sets to true for key 1, so loading is reported as
            // soon as the next page has been requested.
            1 -> (target as BrandSuggestionSheet).isLoading
            // Keys 2, 8 and 14 (nothing constructs them) in all four whens: LoadMoreScrollListener2UnbuiltKinds.
            3 -> (target as ActiveBrandBottomSheetFragment).isLoading
            4 -> (target as BrandBottomSheetFragment).isLoading
            // Key 5 reads loadingMore, which is not set anywhere in this class, so its value
            // depends entirely on the fragment.
            5 -> (target as BrandSelectFragment).loadingMore
            6 -> (target as SettlementSummaryFragment).loading
            7 -> (target as SelectUsernameBottomSheetFragment).isLoading
            9 -> (target as ProductActiveFragment).loading
            10 -> (target as ProductInProcessFragment).loading
            11 -> (target as ProductRejectedFragment).loading
            12 -> (target as ProductSuspendedFragment).loading
            13 -> (target as BaseProductPromoListFragment).loading
            // Keys 15 to 19 and 21 have no loading field here and count a running refresh as
            // loading.
            15 -> (target as DetailProductItemListFragment).viewBinding.refreshLayout.isRefreshing
            16 -> (target as DiscountListFragment).viewBinding.refreshLayout.isRefreshing
            17 -> (target as ProductTabFragment).viewBinding.refreshLayout.isRefreshing
            // The binding's swipeRefreshLayout is cast to SwipeRefreshLayout before isRefreshing
            // is read.
            18 -> ((target as VoucherHistoryListActivity).binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing
            19 -> (target as VoucherListFragment).viewBinding.refreshLayout.isRefreshing
            20 -> (target as VoucherProductListFragment).loading
            21 -> (target as NotificationNewsAndInfoFragment).binding.swipeRefresh.isRefreshing
            // The plain form has no screen state to read and never reports loading.
            PLAIN_KEY -> false
            else -> (target as ListLoadingController).isLoading
        }
    }

    /**
     * For keys 9 to 13 the answer is the fragment's own check against the number from
     * getPageThreshold. For example, key 12 passes the suspended view model's metaData.totalItems,
     * or 0 when metaData is null. Keys 15 to 19 and the plain form always answer false, and every
     * other key takes the base result.
     */
    override fun isListEmpty(): Boolean {
        return when (key) {
            9 -> {
                (target as ProductActiveFragment).isTotalAtLeast(getPageThreshold())
            }

            10 -> {
                (target as ProductInProcessFragment).isTotalAtLeast(getPageThreshold())
            }

            11 -> {
                (target as ProductRejectedFragment).isTotalAtLeast(getPageThreshold())
            }

            12 -> {
                (target as ProductSuspendedFragment).isTotalAtLeast(getPageThreshold())
            }

            13 -> {
                (target as BaseProductPromoListFragment).hasMinimumProducts(getPageThreshold())
            }

            // These keys also return a threshold of 0 and are never reported empty by this
            // listener.
            15, 16, 17, 18, 19 -> false
            PLAIN_KEY -> false
            else -> super.isListEmpty()
        }
    }

    /**
     * Returns, as a Long, the number each screen exposes for paging; most branches use a total
     * item or record count. Where the source can be null, orZero turns the missing value into 0,
     * so key 4 with no metaData yet gives 0L.
     */
    override fun getPageThreshold(): Long {
        return when (key) {
            0 -> (target as ProductAllBrandBottomSheetFragment).viewModel.totalItems
            // Key 1 takes the value of loadingState, or 0 when it is null.
            1 -> (target as BrandSuggestionSheet).viewModel.loadingState.value.orZero()
            // Key 3 reaches metaData through getViewModel(), while key 4 reads the viewModel
            // property.
            3 -> (target as ActiveBrandBottomSheetFragment).getViewModel().metaData.value?.totalItems.orZero().toLong()
            4 -> (target as BrandBottomSheetFragment).viewModel.metaData.value?.totalItems.orZero().toLong()
            5 -> (target as BrandSelectFragment).viewModel.metaData?.totalItems.orZero().toLong()
            6 -> (target as SettlementSummaryFragment).paginationUiModel?.totalRecords.orZero().toLong()
            // Key 7 converts totalCount to Long before orZero, so a null value still gives 0.
            7 -> (target as SelectUsernameBottomSheetFragment).viewModel.totalCount.value?.toLong().orZero()
            9 -> (target as ProductActiveFragment).viewModel.totalItemCount().toLong()
            10 -> (target as ProductInProcessFragment).pageViewModel.totalItems.toLong()
            11 -> (target as ProductRejectedFragment).rejectedViewModel.metaData?.totalItems.orZero().toLong()
            12 -> (target as ProductSuspendedFragment).suspendedViewModel.metaData?.totalItems.orZero().toLong()
            13 -> (target as BaseProductPromoListFragment).viewModel.totalItems.toLong()

            // Key 21 returns the view model's totalThreshold as it is, with no conversion or null
            // handling.
            21 -> (target as NotificationNewsAndInfoFragment).notificationMainViewModel.totalThreshold

            20 -> (target as VoucherProductListFragment).viewModel.voucherProducts.value?.totalItems.orZero().toLong()
            // Screens paged through presenters, and the plain form, give 0.
            15, 16, 17, 18, 19 -> 0
            PLAIN_KEY -> 0
            else -> (target as ListLoadingController).viewModel.pageOffset
        }
    }

    /**
     * Requests the next page from the screen, passing ErrorDisplayMode.LOAD_MORE where the call
     * takes one. The page number, search text or status filter that is sent comes from the
     * screen's current state at scroll time.
     */
    override fun loadNextPage() {
        when (key) {
            0 -> (target as ProductAllBrandBottomSheetFragment).viewModel.loadBrandList(ErrorDisplayMode.LOAD_MORE)
            1 -> {
                val sheet = target as BrandSuggestionSheet
                // Setting this before searchBrands means isLoading() for key 1 returns true while
                // the search runs.
                sheet.isLoading = true
                sheet.viewModel.searchBrands(ErrorDisplayMode.LOAD_MORE)
            }
            3 -> {
                val fragment = target as ActiveBrandBottomSheetFragment
                val viewModel = fragment.getViewModel()
                // binding!! throws a NullPointerException if the fragment holds no binding when
                // the scroll fires.
                val binding = fragment.binding!!
                // The current search text is sent again so the next page belongs to the same
                // search.
                val text = (binding.searchField as GdnInputField).getText()
                val value = fragment.getViewModel().metaData.value
                // The next page is the last loaded page plus one. If metaData says page 2, page 3
                // is requested; with no metaData yet, page 1 is requested.
                viewModel.fetchBrands(value?.page.orZero() + 1, ErrorDisplayMode.LOAD_MORE, text)
            }
            4 -> {
                val fragment = target as BrandBottomSheetFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding!!
                val text = (binding.searchField as Blue3TextField).getText()
                val value = fragment.viewModel.metaData.value
                viewModel.fetchBrands(value?.page.orZero() + 1, ErrorDisplayMode.LOAD_MORE, text)
            }
            5 -> {
                val fragment = target as BrandSelectFragment
                val viewModel = fragment.viewModel
                val binding = fragment.binding!!
                // Key 5 reads metaData as a plain property rather than through a value holder as
                // keys 3 and 4 do; the page arithmetic is the same.
                val text = (binding.searchField as Blue3TextField).getText()
                val data = fragment.viewModel.metaData
                viewModel.fetchBrands(data?.page.orZero() + 1, ErrorDisplayMode.LOAD_MORE, text)
            }
            6 -> (target as SettlementSummaryFragment).presenter.loadSummary(false)
            7 -> {
                val fragment = target as SelectUsernameBottomSheetFragment
                // Marked loading before loadUsernames, as for key 1, so isLoading() for key 7
                // returns true straight away.
                fragment.isLoading = true
                fragment.loadUsernames()
            }
            9 -> (target as ProductActiveFragment).loadNextPage()
            10 -> (target as ProductInProcessFragment).loadNextPage()
            11 -> (target as ProductRejectedFragment).loadNextPage()
            // Key 12 calls loadMore, while keys 9 to 11 call loadNextPage.
            12 -> (target as ProductSuspendedFragment).loadMore()
            13 -> {
                val fragment = target as BaseProductPromoListFragment
                // loadingType is set to LOAD_MORE and pageIndex goes up by one, for example from 1
                // to 2, before loadProducts is called, so both are already set when it runs.
                fragment.loadingType = ErrorDisplayMode.LOAD_MORE
                val viewModel = fragment.viewModel
                viewModel.pageIndex++
                viewModel.loadProducts()
            }
            15 -> (target as DetailProductItemListFragment).presenter.fetchProductItems()
            16 -> {
                val value = (target as DiscountListFragment)
                val presenterImpl = value.presenter
                val obj = value.discountStatus
                // The fragment's current discountStatus is passed so the next page keeps the same
                // status filter.
                presenterImpl.fetchDiscounts(obj, false, false)
            }

            17 -> {
                val value = (target as ProductTabFragment)
                val presenterImpl = value.presenter
                val str = value.newVoucherCode
                presenterImpl.loadOrders(str, false)
            }

            18 -> {
                val obj = (target as VoucherHistoryListActivity)
                val presenterImpl = obj.presenter
                val str = obj.voucherCode
                // The activity's voucherCode is passed so the history keeps paging the same
                // voucher.
                presenterImpl.loadHistory(str, false)
            }

            19 -> {
                val obj = (target as VoucherListFragment)
                val presenterImpl = obj.presenter
                val obj2 = obj.voucherStatus
                presenterImpl.loadVouchers(obj2, false, false)
            }

            20 -> (target as VoucherProductListFragment).viewModel.loadMoreProduct()
            21 -> (target as NotificationNewsAndInfoFragment).notificationMainViewModel.fetchNotifications()
            PLAIN_KEY -> {
                @Suppress("UNCHECKED_CAST")
                val onLoadMore = target as () -> Unit
                onLoadMore()
            }
            else -> {
                (target as ListLoadingController).isLoading = true
                (target as ListLoadingController).viewModel.loadPickupPoints(ErrorDisplayMode.LOAD_MORE)
            }
        }
    }

    /**
     * Keys 6 and 15 to 19 pass dx, dy and a screen label to ScrollTracker before the base
     * handling. Keys 9 to 12 run the base handling first and then restart a job on the fragment.
     * Every other key runs only the base handling.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (key) {
            6 -> {
                ScrollTracker.trackScroll(dx, dy, "Settlement Summary")
                super.onScrolled(recyclerView, dx, dy)

            }
            // The previous pendingJob is cancelled before a new one is launched, so each fragment
            // has at most one of these jobs running, and it works with the latest dy. Because it
            // is launched in the view lifecycle scope, the job is cancelled when the fragment's
            // view is destroyed.
            9 -> super.onScrolled(recyclerView, dx, dy).also {
                val target = target as ProductActiveFragment
                val pendingJob = target.pendingJob
                if (pendingJob != null) {
                    pendingJob.cancel(null)
                }
                val viewLifecycleOwner = target.viewLifecycleOwner
                target.pendingJob =
                    viewLifecycleOwner.lifecycleScope.launch { searchHistoryVisibilityCoroutine(dy, target) }
            }
            10 -> super.onScrolled(recyclerView, dx, dy).also {
                val target = target as ProductInProcessFragment
                // Key 10 follows the key 9 pattern with a safe call in place of the null check;
                // the job body is a ToggleLoadingBarCoroutine built with dy.
                target.pendingJob?.cancel(null)
                target.pendingJob = target.viewLifecycleOwner.lifecycleScope.launch(
                    block = ToggleLoadingBarCoroutine(dy, target)
                )
            }
            11 -> super.onScrolled(recyclerView, dx, dy).also {
                val target = target as ProductRejectedFragment
                val pendingJob = target.pendingJob
                if (pendingJob != null) {
                    pendingJob.cancel(null)
                }
                val viewLifecycleOwner = target.viewLifecycleOwner
                target.pendingJob =
                    viewLifecycleOwner.lifecycleScope.launch { UpdateEmptyStateVisibility(dy, target).run() }
            }
            12 -> super.onScrolled(recyclerView, dx, dy).also {
                val target = target as ProductSuspendedFragment
                val pendingJob = target.pendingJob
                if (pendingJob != null) {
                    pendingJob.cancel(null)
                }
                val viewLifecycleOwner = target.viewLifecycleOwner
                target.pendingJob =
                    viewLifecycleOwner.lifecycleScope.launch { target.toggleLoading(dy) }
            }
            15 -> {
                ScrollTracker.trackScroll(dx, dy, "Product Item")
                super.onScrolled(recyclerView, dx, dy)
            }

            16 -> {
                ScrollTracker.trackScroll(dx, dy, "Discount")
                super.onScrolled(recyclerView, dx, dy)
            }

            17 -> {
                ScrollTracker.trackScroll(dx, dy, "Voucher Order List")
                super.onScrolled(recyclerView, dx, dy)
            }

            18 -> {
                ScrollTracker.trackScroll(dx, dy, "Voucher History List")
                super.onScrolled(recyclerView, dx, dy)
            }

            19 -> {
                ScrollTracker.trackScroll(dx, dy, "Voucher List")
                super.onScrolled(recyclerView, dx, dy)
            }

            else -> super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Only key 21 reports a spanned grid; every other key keeps the base answer.
     */
    override fun isSpannedGrid(): Boolean {
        return when (key) {
            21 -> true
            else -> super.isSpannedGrid()
        }
    }

    companion object {
        /** Key of the plain form, which calls the caller's onLoadMore. */
        const val PLAIN_KEY = -1
    }
}
