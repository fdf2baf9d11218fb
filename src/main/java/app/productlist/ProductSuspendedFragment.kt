/*
 * Shows suspended products in a paged list under a filter and sort header, with the suspended view
 * model as the data source and the binding holding every spinner and shimmer. A load starts
 * through loadWithType (first page) or loadMore (next page). Each stores loadingType before asking
 * the view model. showLoadingDialog and dismissLoadingDialog read that stored type to choose which
 * indicator to toggle. The filter and sort sheets call back through applyFilters and applySort,
 * and list updates are handed to ProductListCallback. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.productlist

import product.list.bottomsheet.ProductSuspendedActionBottomSheetFragment
import androidx.core.os.bundleOf
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.FilterSortPageBinding
import adapter.AppViewModelFactory
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.orZero
import app.util4.visible
import app.filter.FilterInfoItem
import app.filtersort.ProductListContract
import app.partner.ProductSuspendedViewModel
import app.page.PageFragment as PerformanceTrackable
import app.productlist.ProductInactiveFragment as FilterListener
import app.productactive.SuspendedProductAdapter
import app.util.AppUtils
import app.util4.dpToPx
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import app.product.ui.LoadMoreScrollListener2 as RecyclerViewPagingListener
import javax.inject.Inject

// Product list tab for suspended products, with filter, sort and paged loading.
class ProductSuspendedFragment : BaseProductFragment(), ProductListContract {
    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * The view model is created on first access with the injected factory, so appViewModelFactory
     * must be injected before anything reads this property.
     */
    val suspendedViewModel: ProductSuspendedViewModel by viewModels { appViewModelFactory }

    /**
     * Returns the product adapter, creating it if needed, rather than the ConcatAdapter that is
     * set on the list.
     */
    override fun getPageInfo(): RecyclerView.Adapter<*> {
        return productAdapterLazy.value
    }

    override fun getRecyclerView(): RecyclerView {
        // Throws if called while no view exists, because the binding is null outside the view
        // lifecycle.
        return this.binding!!.resultList
    }

    override val secondaryLabel: String get() {
        return this.suspendedViewModel.filterOptions.getTrackerValue()
    }

    override val primaryLabel: String get() {
        // Falls back to "None" when the fragment has no context, since the sort's tracker text
        // needs one.
        return this.context?.let { this.suspendedViewModel.sortOptions.getTrackerValue(it) } ?: "None"
    }

    /**
     * NONE means the lazy takes no lock, so the first access must come from a single thread.
     */
    val headerAdapterLazy = lazy(LazyThreadSafetyMode.NONE, ::FilterInfoItem)

    /**
     * The lazy lives on the fragment, not the binding, so the same adapter instance is reused when
     * the view is recreated.
     */
    val productAdapterLazy =
        lazy(LazyThreadSafetyMode.NONE) { SuspendedProductAdapter(callback) }

    var binding: FilterSortPageBinding? = null

    /**
     * Set only when the parent fragment is a FilterListener. Otherwise it stays null and
     * loading-state changes are dropped.
     */
    var listener: FilterListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = this.parentFragment as? FilterListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FilterSortPageBinding.inflate(inflater)
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.binding!!.bottomBar.container as LinearLayout).onThrottledClick(1000L) {
            this.loadWithType(ErrorDisplayMode.SHIMMER)
        }

        this.binding!!.apply {
            val llm = LinearLayoutManager(this.resultList.context)
            this.resultList.apply {
                // The filter info header sits before the products in one ConcatAdapter, so list
                // positions are offset by whatever rows the header holds.
                this.adapter = ConcatAdapter(this@ProductSuspendedFragment.headerAdapterLazy.value, productAdapterLazy.value)
                this.layoutManager = llm
                addOnScrollListener(RecyclerViewPagingListener(llm, this@ProductSuspendedFragment, 12))
            }
            this.refreshLayout.apply {
                this.isRefreshing = false
                setOnRefreshListener {
                    this@ProductSuspendedFragment.loadWithType(
                        ErrorDisplayMode.REFRESH
                    )
                }
                setProgressViewEndTarget(false, dpToPx(72))
            }
            this.swipeLayout.apply {
                // Pulling this layout asks for LOAD_MORE. However, loadWithType swaps that for
                // REFRESH once isLoaded is true, and it always loads page 0.
                setOnRefreshListener { this@ProductSuspendedFragment.loadWithType(ErrorDisplayMode.LOAD_MORE) }
                setProgressViewEndTarget(false, dpToPx(72))
            }

            filterButton.setOnClickSortButtonListener { productSortSheetCoroutine(this@ProductSuspendedFragment) }
            filterButton.setOnClickFilterButtonListener {
                // The dialog opens on the current filter and its categories, which applyFilters gets back.
                ReusableFilterBottomSheet.newInstance(suspendedViewModel.filterOptions, getPageLabel(), false, "SUSPENDED").apply {
                    arguments?.putParcelableArrayList("FilterCategories", ArrayList(suspendedViewModel.filterCategories))
                }.show(childFragmentManager, ReusableFilterBottomSheet.TAG)
            }
        }
        this.suspendedViewModel.suspendedLiveData.observe(
            this.viewLifecycleOwner,
            Observer {
                // The rows or the empty state, the header's count and the filter button.
                ProductListCallback(this, 1).invoke(it)
            }
        )

        (this.binding!!.searchBar.button as Blue3Button).buttonOnClickListener = { this.loadMore() }
    }

    /** What the rows report to (SuspendedProductAdapter's fragment constructor): this tab. */
    private val callback: ProductSuspendedFragment get() = this

    /** A row's action button: the suspended product's action sheet (sku and list index), after its "Three dots menu" tracker. */
    fun onActionClick(position: Int) {
        // A stale or out-of-range position gives a null product. The tracker and the sheet still
        // run, with an empty sku.
        val product = suspendedViewModel.suspendedLiveData.value?.getOrNull(position)
        sendTrackerEvent("Three dots menu", product?.productSku ?: "")
        ProductSuspendedActionBottomSheetFragment().apply {
            arguments = bundleOf("PRODUCT_SKU" to (product?.productSku ?: ""), "PRODUCT_INDEX" to position)
        }.show(childFragmentManager, "ProductSuspendedActionBottomSheetFragment")
    }

    /** The action sheet's unsuspend row (ProductSuspendedActionHandler): the request for the product at [position]. */
    fun requestUnsuspendProduct(position: Int) {
        // Unlike onActionClick, an out-of-range position returns here with no tracker event and no
        // request.
        val product = suspendedViewModel.suspendedLiveData.value?.getOrNull(position) ?: return
        sendTrackerEventWithReason("Unsuspend", product.productSku)
        suspendedViewModel.requestUnsuspendProduct(product.productSku)
    }

    /** A row: the product's suspension reason. */
    fun onReasonClick(position: Int) = suspendedReasonSheetCoroutine(this, position, false)

    /**
     * Decides in priority order. An active filter or keyword keeps the button visible even on an
     * empty list; with neither, it hides only on the empty state. For example, an empty list, no
     * filter and a blank keyword give gone.
     */
    fun updateFilterButton(isEmptyState: Boolean) {
        val b = this.binding!!
        // The button stays visible while a filter or a search keyword is active.
        val showButton = this.suspendedViewModel.filterOptions.isApplied || this.searchKeyword.isNotBlank()
        val filterView = b.filterButton
        when {
            showButton -> filterView.visible()
            isEmptyState -> filterView.gone()
            else -> filterView.visible()
        }
    }

    fun loadWithType(loadingType: ErrorDisplayMode) {
        // A page that has loaded keeps REFRESH, so its spinners are the ones
        // dismissed later whatever type the caller asked for.
        this.loadingType = if (this.isLoaded) ErrorDisplayMode.REFRESH else loadingType
        // Always page 0, because this path restarts the list. Only loadMore advances the page.
        this.suspendedViewModel.loadSuspendedProducts(
            0,
            this.loadingType,
            this.searchKeyword
        )
    }

    override fun applyFilters(applyFilters: FilterUiModel, filterCategories: List<FilterCategoryUiModel>, isFiltered: Boolean) {
        // apply clears selectedFilters on the very object received before storing it, so the
        // caller's instance changes too.
        this.suspendedViewModel.filterOptions = applyFilters.apply { this.selectedFilters = null }
        this.suspendedViewModel.filterCategories = filterCategories
        this.binding!!.filterButton.setFilterBadgeVisible(isFiltered)
        this.loadWithType(ErrorDisplayMode.DIALOG)
    }

    override fun applySort(sortOption: ProductSortUiModel) {
        this.suspendedViewModel.sortOptions = sortOption
        // An unchecked sort falls back to the field "updatedDate". This writes onto the object
        // just stored, which is the caller's sortOption.
        if (!sortOption.checked) {
            this.suspendedViewModel.sortOptions.field = "updatedDate"
        }
        val checked = sortOption.checked
        this.binding!!.filterButton.setSortBadgeVisible(checked)
        // Scrolls to the top before the reload, so the list does not sit at an old offset when
        // page 0 replaces it.
        this.binding!!.resultList.scrollToPosition(0)
        this.loadWithType(ErrorDisplayMode.DIALOG)
    }

    override fun onContentReady() {
        // While the parent is loading, the tab uses the dialog indicator; otherwise it uses the
        // shimmer. Either one becomes REFRESH if the tab has loaded before.
        if (this.isParentLoading()) {
            this.loadWithType(ErrorDisplayMode.DIALOG)
        } else {
            this.loadWithType(ErrorDisplayMode.SHIMMER)
        }
    }

    override fun refreshData() {
        super.refreshData()
        this.loadWithType(ErrorDisplayMode.REFRESH)
    }

    override fun dismissLoadingDialog() {
        // loading is cleared before the switch, so it resets even for types that fall to the empty
        // else branch.
        this.loading = false

        when (this.loadingType) {
            ErrorDisplayMode.REFRESH -> {
                this.binding!!.apply {
                    this.swipeLayout.isRefreshing = false
                    this.refreshLayout.isRefreshing = false
                }
            }
            ErrorDisplayMode.LOAD_MORE -> {
                productAdapterLazy.value.hideLoadMore()
            }
            ErrorDisplayMode.SHIMMER -> this.dismissLoadingShimmer()
            ErrorDisplayMode.DIALOG -> {
                // A null list counts as empty, so the button may be hidden here.
                this.updateFilterButton((this.suspendedViewModel.suspendedLiveData.value ?: arrayListOf()).isEmpty())
                super.dismissLoadingDialog()
            }
            else -> {}
        }
    }

    override fun showLoadingDialog() {
        this.loading = true

        when (this.loadingType) {
            ErrorDisplayMode.REFRESH -> {
                this.binding!!.apply {
                    this.swipeLayout.isRefreshing = true
                    this.refreshLayout.isRefreshing = true
                }
            }
            ErrorDisplayMode.LOAD_MORE -> {
                productAdapterLazy.value.showLoadMore()
            }
            ErrorDisplayMode.SHIMMER -> this.showLoadingShimmer()
            ErrorDisplayMode.DIALOG -> {
                // The filter button hides for a dialog load and comes back through
                // updateFilterButton on dismiss.
                this.binding!!.filterButton.gone()
                super.showLoadingDialog()
            }
            else -> {}
        }
    }

    override fun showLoadingShimmer() {
        super.showLoadingShimmer()
        this.binding!!.apply {
            this.shimmerSection.shimmerBottom.startShimmer()
            this.shimmerSection.root.visible()
            // The shimmer stands in for both the list and the filter button. dismissLoadingShimmer
            // restores the list and leaves the button to updateFilterButton.
            this.filterButton.gone()
            this.refreshLayout.gone()
        }
    }

    override fun dismissLoadingShimmer() {
        super.dismissLoadingShimmer()
        this.binding!!.apply {
            this.shimmerSection.shimmerBottom.stopShimmer()
            this.shimmerSection.root.gone()
            this.refreshLayout.visible()
        }
        this.updateFilterButton((this.suspendedViewModel.suspendedLiveData.value ?: arrayListOf()).isEmpty())
    }

    fun loadMore() {
        // Sets loading and loadingType directly instead of going through loadWithType, so
        // LOAD_MORE holds even after the first load.
        this.loading = true
        this.loadingType = ErrorDisplayMode.LOAD_MORE
        this.trackLoadStages()
        // The next page is the last reported page plus one. For example, metadata page 2 requests
        // page 3.
        val page = this.suspendedViewModel.metaData?.page.orZero() + 1
        this.suspendedViewModel.loadSuspendedProducts(
            page,
            this.loadingType,
            this.searchKeyword
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. Every binding!! after this throws until onCreateView
        // runs again.
        this.binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so that the parent is not held afterwards.
        this.listener = null
    }

    override fun setLoadingState(isLoading: Boolean) {
        // Only forwards to the parent. With no FilterListener parent, the call does nothing.
        this.listener?.setLoadingState(isLoading)
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.list.view.ProductSuspendedFragment"
    }

    override fun getPerformanceTrackerKey(): String? {
        // Delegates to the parent when it is a PerformanceTrackable; otherwise returns null.
        return (this.parentFragment as? PerformanceTrackable)?.getPerformanceTrackerKey()
    }

    override fun getViewModel(): BaseViewModel {
        return this.suspendedViewModel
    }
}
