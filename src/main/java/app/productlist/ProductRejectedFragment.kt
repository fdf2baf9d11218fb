/*
 * Runs the rejected-product list page: a RecyclerView that joins a filter header adapter and
 * ProductRejectedL3Adapter, backed by ProductRejectedViewModel. Loads start in
 * reloadWithLoadingType or loadNextPage, which set loadingType before asking the view model for a
 * page. showLoadingDialog and dismissLoadingDialog then choose the indicator from that same
 * loadingType: a dialog, a list footer, a shimmer or the pull-to-refresh spinners. Each emission
 * of rejectedLiveData ends the current loading style. Sort choices come back through onSortChanged
 * and reload from page 0, and loading state is forwarded to the parent fragment when it is a
 * FilterListener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productlist

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.AppViewModelFactory
import app.filter.FilterInfoItem
import app.binding4.FilterSortPageBinding
import app.product.filter.ProductListContract
import app.filter.FilterInfoItem as ProductHeaderAdapter
import app.product.ui.LoadMoreScrollListener2
import base.AdapterExtensions.Companion.hideLoadMore
import base.AdapterExtensions.Companion.showLoadMore
import app.page.PageFragment as PerformanceTrackerKeyProvider
import app.productlist.ProductInactiveFragment as FilterListener
import app.productactive.ProductRejectedL3Adapter
import dimens.DimensionUtils
import app.util4.AppUtils2
import app.partner.ProductRejectedViewModel
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import javax.inject.Inject

class ProductRejectedFragment: BaseProductFragment(), ProductListContract {

    /**
     * The view model is created on the first read of rejectedViewModel, and only then does the
     * factory lambda read viewModelFactory, so injection must happen before the view model is
     * first used.
     */
    private val viewModelDelegate = viewModels<ProductRejectedViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists and throws outside that window.
     */
    var binding: FilterSortPageBinding? = null
    /**
     * Set in onAttach only when the parent is a FilterListener, and cleared in onDetach; calls
     * made through it are skipped while it is null.
     */
    var listener: FilterListener? = null

    /**
     * The lazy is not synchronized, so it must be first read from a single thread.
     */
    @JvmField val filterAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { ProductHeaderAdapter() }

    /**
     * Starts with an empty list and passes onReasonClick as the callback for a row's reason
     * action.
     */
    @JvmField val rejectedAdapterLazy = lazy(LazyThreadSafetyMode.NONE) { ProductRejectedL3Adapter(ArrayList(), ::onReasonClick) }

    val rejectedViewModel: ProductRejectedViewModel
        get() = viewModelDelegate.value

    override fun onFilterApplied(
        f: FilterUiModel,
        filterCategories: List<*>,
        searchClick: Boolean
    ) {
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.list.view.ProductRejectedFragment"
    }

    /**
     * Returns the parent's key when the parent is a PerformanceTrackerKeyProvider, and null
     * otherwise.
     */
    override fun getPerformanceTrackerKey(): String? = (parentFragment as? PerformanceTrackerKeyProvider)?.getPerformanceTrackerKey()

    override fun getViewModel(): BaseViewModel = rejectedViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? FilterListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Clears loading and then ends only the indicator that loadingType names; any other type does
     * nothing further.
     */
    override fun dismissLoadingDialog() {
        loading = false
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> {
                // A null list value counts as empty. The filter button, which showLoadingDialog
                // hid, is then shown or kept hidden by updateFilterSortButtonVisibility.
                val products = rejectedViewModel.rejectedLiveData.value ?: emptyList()
                updateFilterSortButtonVisibility(products.isEmpty())
                super.dismissLoadingDialog()
            }

            ErrorDisplayMode.LOAD_MORE -> rejectedAdapterLazy.value.hideLoadMore()

            ErrorDisplayMode.SHIMMER -> dismissLoadingShimmer()

            ErrorDisplayMode.REFRESH -> {
                // Stops both layouts, matching showLoadingDialog, which starts both for REFRESH.
                binding!!.swipeLayout.isRefreshing = false
                binding!!.refreshLayout.isRefreshing = false
            }

            else -> {}
        }
    }

    override fun showLoadingDialog() {
        loading = true

        when (loadingType) {
            ErrorDisplayMode.DIALOG -> {
                // Hidden while the dialog shows; dismissLoadingDialog decides whether the button
                // comes back.
                AppUtils2.setGone(binding!!.filterButton)
                super.showLoadingDialog()
            }
            ErrorDisplayMode.LOAD_MORE -> rejectedAdapterLazy.value.showLoadMore()

            ErrorDisplayMode.SHIMMER -> showLoadingShimmer()

            ErrorDisplayMode.REFRESH -> {
                binding!!.swipeLayout.isRefreshing = true
                binding!!.refreshLayout.isRefreshing = true
            }

            else -> {}
        }
    }

    /**
     * Forwards to the parent only when listener is set; a null listener makes this a no-op.
     */
    override fun setLoadingState(state: Boolean) {
        (listener as BaseProductFragment?)?.setLoadingState(state)
    }

    override fun refreshData() {
        super.refreshData()
        // This goes through reloadWithLoadingType, so the reload always starts again from page 0.
        reloadWithLoadingType(ErrorDisplayMode.REFRESH)
    }

    fun reloadWithLoadingType(loadingType: ErrorDisplayMode) {
        // A page that has loaded always keeps the refresh indicator
        this.loadingType = if (isLoaded) ErrorDisplayMode.REFRESH else loadingType
        // Requests page 0 with the resolved type and the current searchKeyword.
        rejectedViewModel.loadRejectedProducts(
            0,
            this.loadingType,
            searchKeyword
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FilterSortPageBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        binding!!.run {
            // Tapping the bottom bar sends the list back to its first item.
            AppUtils2.setDebouncedClick(bottomBar.root, 1000L) {
                resultList.scrollToPosition(0)
            }

            with(resultList) {
                val recyclerLayoutManager = LinearLayoutManager(context)
                val adapters = arrayOf<RecyclerView.Adapter<*>>(
                    filterAdapterLazy.value,
                    rejectedAdapterLazy.value
                )
                // The array order sets the display order: filter header rows come before the
                // rejected product rows.
                adapter = ConcatAdapter(*adapters)
                layoutManager = recyclerLayoutManager
                addOnScrollListener(LoadMoreScrollListener2(
                    recyclerLayoutManager,
                    this@ProductRejectedFragment,
                    11
                ))
            }
            with(filterButton) {
                setOnClickSortButtonListener {
                    // The sheet starts from the current sortOptions and has this fragment as its
                    // listener.
                    val bottomSheet = ProductSortBottomSheet(rejectedViewModel.sortOptions)
                        .setListener(this@ProductRejectedFragment)
                    bottomSheet.show(childFragmentManager, "ProductSortBottomSheet")
                }
            }

            rejectedViewModel.rejectedLiveData
                .observe(viewLifecycleOwner) {
                    // Each new list value ends whichever loading indicator loadingType currently
                    // names.
                    dismissLoadingDialog()
                }

            with(refreshLayout) {
                isRefreshing = false
                // Both refresh gestures end in refreshData, which reloads with REFRESH.
                setOnRefreshListener { refreshData() }
                setProgressViewEndTarget(false, DimensionUtils.dpToPx(72))
            }

            with(swipeLayout) {
                setOnRefreshListener { refreshData() }
                setProgressViewEndTarget(false, DimensionUtils.dpToPx(72))
            }

            with(searchBar) {
                // The search bar button opens the rejected-info sheet.
                button.onClick = { ShowRejectedInfoSheet(this@ProductRejectedFragment).run() }
            }
        }
    }

    override val primaryLabel: String get() {
        // Falls back to "None" whenever the fragment has no context, such as before attach.
        return context?.let {
            rejectedViewModel.sortOptions
                .getTrackerValue(it)
        } ?: "None"
    }

    fun loadNextPage() {
        // Sets loadingType directly instead of going through reloadWithLoadingType, so LOAD_MORE
        // holds even when isLoaded is true.
        loading = true
        loadingType = ErrorDisplayMode.LOAD_MORE
        trackLoadStages()
        // The next page is the stored page plus one; for example, with a metaData page of 2 it
        // requests page 3.
        rejectedViewModel.loadRejectedProducts(
            AppUtils2.intOrZero(
                    rejectedViewModel.metaData?.page
                ) + 1,
            loadingType,
            searchKeyword
        )
    }

    override fun getPageInfo(): RecyclerView.Adapter<*> = rejectedAdapterLazy.value

    override fun getRecyclerView() = binding!!.resultList

    override fun onContentReady() {
        // A page that has loaded reloads behind a dialog, while a first load uses the shimmer.
        if (isLoaded) {
            // Because isLoaded is true here, reloadWithLoadingType stores REFRESH instead of
            // DIALOG.
            reloadWithLoadingType(ErrorDisplayMode.DIALOG)
        } else {
            reloadWithLoadingType(ErrorDisplayMode.SHIMMER)
        }
    }

    /**
     * Hides the filter button and the refresh layout while the shimmer runs; dismissLoadingShimmer
     * brings back only the refresh layout.
     */
    override fun showLoadingShimmer() {
        super.showLoadingShimmer()

        binding!!.run {
            with(shimmerSection) {
                shimmerBottom.startShimmer()
                AppUtils2.setVisible(root)
            }

            with(filterButton) {
                AppUtils2.setGone(this)
            }

            with(refreshLayout) {
                AppUtils2.setGone(this)
            }
        }
    }

    override fun dismissLoadingShimmer() {
        super.dismissLoadingShimmer()

        binding!!.run {
            with(shimmerSection) {
                shimmerBottom.stopShimmer()
                AppUtils2.setGone(root)
            }

            with(refreshLayout) {
                AppUtils2.setVisible(this)
            }

            // The filter button is shown again only through the empty-list and keyword rule.
            val products = rejectedViewModel.rejectedLiveData.value ?: emptyList()
            updateFilterSortButtonVisibility(products.isEmpty())
        }
    }

    /**
     * Hides the filter button only when there is no search keyword and the list is empty; any
     * keyword keeps it visible.
     */
    fun updateFilterSortButtonVisibility(
        isProductEmpty: Boolean
    ) {
        binding!!.filterButton.run {
            // This is true when searchKeyword is blank, so the first branch below handles an
            // active search.
            val searchErrorMSG = searchKeyword.isBlank()

            // For example, with keyword "" and no products the button is gone, while with keyword
            // "abc" and no products it stays visible.
            when {
                !searchErrorMSG -> {
                    AppUtils2.setVisible(this)
                }

                isProductEmpty -> {
                    AppUtils2.setGone(this)
                }

                else -> {
                    AppUtils2.setVisible(this)
                }
            }
        }
    }

    override fun onSortChanged(
        sort: ProductSortUiModel
    ) {
        rejectedViewModel.sortOptions = sort

        // An unchecked sort resets the sort field to "updatedDate".
        if (!sort.checked) {
            rejectedViewModel.sortOptions
                .field = "updatedDate"
        }

        val hasBadge = sort.checked
        // The badge appears only for a checked sort.
        binding!!.filterButton.setSortBadgeVisible(hasBadge)
        // The list scrolls to the top before the reload, so the new order is seen from its start.
        binding!!.resultList.scrollToPosition(0)

        reloadWithLoadingType(ErrorDisplayMode.DIALOG)
    }

    /** A row's reason action: shows the rejected reason of the product at [index]. */
    fun onReasonClick(index: Int) {
        ShowRejectedReasonSheetCoroutine(this, index).run()
    }
}
