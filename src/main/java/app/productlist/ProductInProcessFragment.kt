/*
 * Shows a paged list of products for one of two tabs, picked by the "TYPE" argument ("IN_PROCESS"
 * or "NEED_CORRECTION"), with sort and category-filter sheets, pull-to-refresh, a retry bar and
 * load-more. Every load goes through fetchData. It records a loadingType and then asks the view
 * model for page 0 and the appeal flag. The loading show and dismiss overrides switch on that same
 * loadingType to pick the indicator, so the type must be set before a request starts. The
 * onFilterApplied and onSortApplied callbacks store the choice in the view model and refetch.
 * LiveData results from the view model feed the adapters, and delete or appeal results trigger a
 * refetch.
 */
package app.productlist

import android.os.Bundle
import product.list.bottomsheet.FilterCategoryBottomSheetFragment
import product.list.bottomsheet.ProductSortBottomSheetFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AccessMappingManager
import adapter.AppViewModelFactory
import app.filter.FilterInfoItem
import app.binding4.FilterSortPageBinding
import app.filter.syncFilterSelection
import app.model.status.ContentLoadedState
import app.model.status.ProductListContract
import app.model.status.ProductListFilterListener
import app.model.status.StateKind as ViewState
import app.order.cnc.ActionCallback
import app.page.PageFragment
import app.partner.ProductInProcessViewModel
import app.product.ui.LoadMoreScrollListener2
import app.product.variant.MultiTypeAdapter
import app.productactive.ProductInProcessL3Adapter
import app.room.dao.ChatRoomStateHolder
import app.router.AddEditProductLauncher
import app.router.ProductFormEntry
import app.router.openProductForm
import app.tracker.toTrackerPageName
import app.ui.dialog.ModalDialogHelper
import app.util4.NotificationHelper
import app.util4.hide
import app.util4.launchOnViewLifecycle
import app.util4.orZero
import app.util4.setOnSingleClickListener
import app.util4.show
import app.util4.toArrayList
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.list.R
import com.midarix.blibli.mta.product.list.model.FilterProductInProcessUiModel
import com.midarix.blibli.mta.product.list.model.SelectedFilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel

/**
 * Implements the list contract and the filter listener, so sort and filter choices arrive through
 * onSortApplied and onFilterApplied rather than through return values.
 */
class ProductInProcessFragment : BaseProductFragment(), ProductListContract, ProductListFilterListener {

    /**
     * Resets the fragment for a new tab and keyword. Clearing isLoaded means the next fetch uses
     * the mode the caller asks for instead of being forced to REFRESH. Filter and sort go back to
     * empty and default, and both badges are hidden. It dereferences binding, so it must only be
     * called while the view exists.
     */
    fun initArguments(type: String, keyword: String) {
        isLoaded = false
        arguments = bundleOf(
            "TYPE" to type,
            "SEARCH_KEYWORD" to keyword
        )

        val filterViewModel = pageViewModel
        val emptyCategories = emptyList<String>()
        filterViewModel.filterModel = FilterProductInProcessUiModel(
            emptyList(),
            emptyCategories.toArrayList()
        )
        pageViewModel.appliedFilters = emptyList()
        val sortViewModel = pageViewModel
        sortViewModel.sortModel = ProductSortUiModel()
        // A freshly built sort model can have a blank field; falling back to "submittedDate" gives
        // the request a sort field to send.
        if (sortViewModel.sortModel.field.isBlank()) {
            sortViewModel.sortModel.field = "submittedDate"
        }
        binding!!.filterButton.setFilterBadgeVisible(false)
        binding!!.filterButton.setSortBadgeVisible(false)
    }

    private var page = 0
    private var isLastPage = false
    lateinit var viewModelFactory: AppViewModelFactory
    var binding: FilterSortPageBinding? = null

    /**
     * A header row whose visibility follows the view model's notifyMerchantCareEnabled value.
     */
    val headerAdapter by lazy(LazyThreadSafetyMode.NONE) { FilterInfoItem() }
    /**
     * Row actions are routed from the adapter: appeal opens the appeal sheet, delete opens the
     * confirmation dialog, and notify opens the revision form.
     */
    val productAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductInProcessL3Adapter(
            onRequestAppeal = { sku, storeId -> showAppealSheet(sku, storeId) },
            onDeleteClick = { sku -> showDeleteDialog(sku) },
            onNotifyClick = { sku, isNotify -> showReviseDialog(sku, isNotify) }
        )
    }

    // Used for delete flow
    var selectedProductName = ""
    var lastSearchKeyword: String? = null

    /**
     * Scoped to this fragment and built by viewModelFactory, so the lateinit factory must be
     * assigned before the first access or the access throws.
     */
    val pageViewModel: ProductInProcessViewModel by viewModels { viewModelFactory }

    override fun getRecyclerView(): RecyclerView {
        val binding = binding!!
        return binding.resultList
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.ProductInProcessFragment"
    /**
     * Reads the sort model's tracker value, which needs a context; when the fragment is detached
     * and context is null the label is "None".
     */
    override val primaryLabel: String get() = context?.let { pageViewModel.sortModel.getTrackerValue(it) } ?: "None"
    /**
     * The label is "Category" as soon as any filter has been applied and "None" otherwise; the
     * filter's content does not change it.
     */
    override val secondaryLabel: String get() = if (pageViewModel.appliedFilters.isNotEmpty()) "Category" else "None"

    /**
     * For example, IN_PROCESS maps to "In process"; lowercase then capitalising the first letter
     * keeps it as "In process", which gives "Product List Page - In process". An unknown type
     * yields "Product List Page - " with nothing after the dash.
     */
    override fun getPerformanceTrackerKey(): String {
        val typeName = when (getType()) {
            "IN_PROCESS" -> "In process"
            "NEED_CORRECTION" -> "Need revision"
            else -> ""
        }
        return "Product List Page - ${typeName.lowercase().replaceFirstChar { it.uppercase() }}"
    }

    override fun getPageInfo(): RecyclerView.Adapter<*> = productAdapter

    /**
     * The first load uses a shimmer. Later loads pass DIALOG, but fetchData turns any mode into
     * REFRESH once isLoaded is true, so those end up as REFRESH.
     */
    override fun onContentReady() {
        if (isLoaded) {
            fetchData(ErrorDisplayMode.DIALOG)
        } else {
            fetchData(ErrorDisplayMode.SHIMMER)
        }
        // The same condition as the banner added in onViewCreated, so the extra info is only
        // loaded for the tab and users that can see the banner.
        if (accessRepository.hasAccess("ACCESS_FUNCTION_NOTIFY_MERCHANT_CARE") && getType() == "IN_PROCESS") {
            pageViewModel.loadL2InfoData()
        }
    }

    override fun getViewModel(): BaseViewModel = pageViewModel

    /**
     * Runs the base handling first, then also ends the shimmer when content has loaded, whichever
     * loading type was active.
     */
    override fun getViewStateObserver(state: ViewState) {
        super.getViewStateObserver(state)
        if (state == ContentLoadedState) {
            dismissLoadingShimmer()
        }
    }

    /**
     * A missing argument gives "", which matches neither tab: fetchProducts then sends no request
     * and the sort sheet offers no options.
     */
    fun getType(): String = arguments?.getString("TYPE", "") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FilterSortPageBinding.inflate(inflater)
        binding = newBinding
        return newBinding.root
    }

    /**
     * Dropping binding here means every later binding!! call requires a live view; a callback that
     * arrives after this point would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the parent reference through the listener setter, so the trackers report a null tab
     * after detach.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.bottomBar.container as LinearLayout).setOnSingleClickListener(1000L) {
            fetchData(ErrorDisplayMode.SHIMMER)
        }

        with(binding!!.resultList) {
            val layoutManager = LinearLayoutManager(context)

            // The order of the concatenated adapters is the order on screen: the optional banner,
            // then the header, then the products.
            val adapter = ConcatAdapter()
            // The notify-merchant-care banner is only offered on the in-process tab to users with access
            if (getType() == "IN_PROCESS" && accessRepository.hasAccess("ACCESS_FUNCTION_NOTIFY_MERCHANT_CARE")) {
                adapter.addAdapter(MultiTypeAdapter(1, ActionCallback(this@ProductInProcessFragment) as () -> Unit))
            }
            adapter.addAdapter(headerAdapter)
            adapter.addAdapter(productAdapter)
            setAdapter(adapter)
            setLayoutManager(layoutManager)
            // The scroll listener receives this fragment as its callback, and that is how further
            // pages are requested while scrolling.
            addOnScrollListener(LoadMoreScrollListener2(layoutManager, this@ProductInProcessFragment, 10))
        }

        binding!!.filterButton.apply {
            setOnClickSortButtonListener { showSortBottomSheet() }
            setOnClickFilterButtonListener { showFilterBottomSheet() }
        }

        // Each emission replaces the adapter's whole list; the list is not appended to.
        pageViewModel.products.observe(viewLifecycleOwner) { productAdapter.submitList(it) }
        pageViewModel.appealEnabled.observe(viewLifecycleOwner) { productAdapter.setAppealEnabled(it) }
        // Any error ends whichever indicator the current loadingType names, so a failed load does
        // not leave a shimmer or spinner running.
        pageViewModel.errorMessage.observe(viewLifecycleOwner) { dismissLoadingDialog() }
        pageViewModel.notifyMerchantCareEnabled.observe(viewLifecycleOwner) { headerAdapter.setVisible(it) }
        // A finished delete reloads from page 0 with the REFRESH spinner.
        pageViewModel.deleteProductResult.observe(viewLifecycleOwner) { refreshData() }
        // A submitted appeal reloads the list from page 0 too (the product now shows as appealed).
        pageViewModel.appealResult.observe(viewLifecycleOwner) { refreshData() }
        // The state flow is collected in the view lifecycle, so collection stops with the view and
        // never touches a cleared binding.
        viewLifecycleOwner.launchOnViewLifecycle {
            pageViewModel.viewState.collect { getViewStateObserver(it) }
        }

        // Both refresh layouts start idle and refresh the same way. showLoadingDialog and
        // dismissLoadingDialog toggle both of them together for REFRESH loads.
        binding!!.refreshLayout.apply {
            isRefreshing = false
            setOnRefreshListener { refreshData() }
        }

        binding!!.swipeLayout.setOnRefreshListener { refreshData() }

        (binding!!.backButton as Blue3Button).buttonOnClickListener = {
            onFilterApplied(emptyList(), emptySet(), emptyList())
        }
    }

    /**
     * Decides whether the filter/sort bar is shown. With a filter or keyword active it stays shown
     * even when the list is empty, so the user can undo the filter. With no filter, an empty list
     * hides it and a non-empty list shows it. For example, no filter, no keyword and 0 products
     * hides the bar.
     */
    fun updateResetVisibility(empty: Boolean) {
        val binding = binding!!
        // The button stays visible while a filter or a search keyword is active
        val isFilterOrSearchActive = pageViewModel.filterModel.isApplied || !searchKeyword.isBlank()
        val filterSortButton = binding.filterButton
        if (isFilterOrSearchActive) {
            filterSortButton.show()
        } else if (empty) {
            filterSortButton.hide()
        } else {
            filterSortButton.show()
        }
    }

    /**
     * While the shimmer runs, the filter bar and the list are hidden. dismissLoadingShimmer shows
     * the list again and decides about the bar from the current product count.
     */
    override fun showLoadingShimmer() {
        super.showLoadingShimmer()
        val binding = binding!!
        val shimmer = binding.shimmerSection
        shimmer.shimmerTop.startShimmer()
        shimmer.root.show()
        binding.filterButton.hide()
        binding.refreshLayout.hide()
    }

    override fun dismissLoadingShimmer() {
        super.dismissLoadingShimmer()
        val binding = binding!!
        val shimmer = binding.shimmerSection
        shimmer.shimmerTop.stopShimmer()
        shimmer.root.hide()
        binding.refreshLayout.show()
        val products = pageViewModel.products.value
        // A null product value counts as empty, so before the first result arrives the bar is
        // hidden unless a filter or keyword is active.
        updateResetVisibility((products ?: emptyList()).isEmpty())
    }

    /**
     * The loading flag is set for every type. The branch picks the indicator that matches how the
     * load was started: a dialog for DIALOG (with the bar hidden), a footer loader for LOAD_MORE,
     * the shimmer for SHIMMER, and both spinners for REFRESH.
     */
    override fun showLoadingDialog() {
        loading = true
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> {
                binding!!.filterButton.hide()
                super.showLoadingDialog()
            }
            ErrorDisplayMode.LOAD_MORE -> productAdapter.showLoadMore()
            ErrorDisplayMode.SHIMMER -> showLoadingShimmer()
            ErrorDisplayMode.REFRESH -> {
                binding!!.swipeLayout.isRefreshing = true
                binding!!.refreshLayout.isRefreshing = true
            }
            else -> {}
        }
    }

    /**
     * Mirrors showLoadingDialog for the same loadingType. The DIALOG branch re-evaluates the bar
     * visibility, because showing the dialog hid the bar.
     */
    override fun dismissLoadingDialog() {
        loading = false
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> {
                val products = pageViewModel.products.value
                updateResetVisibility((products ?: emptyList()).isEmpty())
                super.dismissLoadingDialog()
            }
            ErrorDisplayMode.LOAD_MORE -> productAdapter.hideLoadMore()
            ErrorDisplayMode.SHIMMER -> dismissLoadingShimmer()
            ErrorDisplayMode.REFRESH -> {
                binding!!.swipeLayout.isRefreshing = false
                binding!!.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    /**
     * Replaces the whole filter model; it does not merge with the previous selection. For example,
     * the categories {"A"} with no "more" items give a model with one category code, turn the
     * badge on and refetch. The back button passes all-empty values, which clears the filter,
     * turns the badge off and reloads unfiltered.
     */
    override fun onFilterApplied(
        appliedCategories: List<FilterUiModel>,
        selectedCategories: Set<String>,
        selectedMore: List<String>
    ) {
        pageViewModel.filterModel = FilterProductInProcessUiModel(
            selectedCategories.map { SelectedFilterCategoryUiModel(categoryCode = it) },
            selectedMore.toArrayList()
        )
        pageViewModel.appliedFilters = appliedCategories
        // The filter indicator lights when any category or "more" selection is active.
        val isFilterApplied = selectedCategories.isNotEmpty() || selectedMore.isNotEmpty()
        binding!!.filterButton.setFilterBadgeVisible(isFilterApplied)
        fetchData(ErrorDisplayMode.DIALOG)
    }

    /**
     * Stores the passed model itself, so filling in a blank field also changes the caller's
     * object. The badge follows the model's checked flag.
     */
    override fun onSortApplied(sortModel: ProductSortUiModel) {
        val sortViewModel = pageViewModel
        sortViewModel.sortModel = sortModel
        if (sortModel.field.isBlank()) {
            sortViewModel.sortModel.field = "submittedDate"
        }
        val checked = sortModel.checked
        binding!!.filterButton.setSortBadgeVisible(checked)
        fetchData(ErrorDisplayMode.DIALOG)
    }

    /**
     * These three listener callbacks do nothing here; only onFilterApplied changes the filter and
     * reloads.
     */
    override fun onResetFilter() {}

    override fun onDismissFilter() {}

    override fun onFilterSelectionChanged(selected: Set<String>) {}

    /**
     * Runs the base refresh, then reloads page 0 with the spinner.
     */
    override fun refreshData() {
        super.refreshData()
        fetchData(ErrorDisplayMode.REFRESH)
    }

    fun fetchData(type: ErrorDisplayMode) {
        // Once the page has loaded, REFRESH is used whatever the caller asked, so the
        // spinner, not a dialog or shimmer, is what gets dismissed when the load ends.
        loadingType = if (isLoaded) ErrorDisplayMode.REFRESH else type
        // Every fetchData call restarts from page 0; later pages come only from loadNextPage.
        fetchProducts(0)
        // The appeal flag is requested for the session's store code, and an empty string is sent
        // when there is none.
        val storeCode = loginSessionRepository.getStoreCode().orEmpty()
        pageViewModel.isAppealEnable(storeCode)
    }

    /**
     * The current loadingType is passed along, so the view model reports progress through the
     * indicator chosen for this load. An unrecognised tab sends nothing.
     */
    fun fetchProducts(page: Int) {
        val tab = getType()
        if (tab == "IN_PROCESS") {
            pageViewModel.getProductsInProcess(searchKeyword, loadingType, page)
        } else if (tab == "NEED_CORRECTION") {
            pageViewModel.getNeedCorrectionProducts(searchKeyword, loadingType, page)
        }
    }

    /**
     * LOAD_MORE is set before the request so the footer loader, not the shimmer, shows and hides.
     * The next page is the last returned page plus one: a metaData page of 2 requests page 3, and
     * missing metaData counts as 0 and requests page 1.
     */
    fun loadNextPage() {
        loading = true
        loadingType = ErrorDisplayMode.LOAD_MORE
        onLoadMore()
        val metaData = pageViewModel.metaData
        fetchProducts(metaData?.page.orZero() + 1)
    }

    /**
     * The tracker fires only when isNotify is true. The form opens in revision mode only while a
     * context exists, so a detached fragment ignores the click.
     */
    fun showReviseDialog(productSku: String, isNotify: Boolean) {
        if (isNotify) {
            trackProductAction("Revise", productSku)
        }

        if (context != null) {
            val product = pageViewModel.getProductList().firstOrNull { it.productSku == productSku }
            product?.revisionReason
            ProductFormEntry
            openProductForm(this, isRevision = true, productSku = productSku)
        }
    }

    /** The need-revision sheet's "create new": the product form for a new submission from this product's sku. */
    fun onCreateNewClicked(productSku: String) {
        openProductForm(this, isRevision = false, productSku = productSku)
    }

    /**
     * The name comes from the currently loaded list; a sku that is not in the list yields "",
     * which is then shown in the dialog title and sent with the delete request.
     */
    fun showDeleteDialog(productSku: String) {
        val product = pageViewModel.getProductList().firstOrNull { it.productSku == productSku }
        selectedProductName = product?.name ?: ""

        context?.let { ctx ->
            trackProductAction("Delete", productSku)

            // Confirm sends a "Delete" tracker event and then requests the deletion; the observer
            // of deleteProductResult reloads the list. Back only sends a "Cancel" tracker event.
            ModalDialogHelper(ctx, 2, getString(R.string.label_konfirmasi_hapus_nama_product, selectedProductName), getString(R.string.alert_need_revision_delete)).apply {
                setPrimaryButton(getString(R.string.label_bu_konfirmasi_hapus_draft)) {
                    deleteProductTracker("Delete", productSku)
                    pageViewModel.deleteDraft(productSku, selectedProductName)
                }
                setSecondaryButton(getString(R.string.keyword_back)) {
                    deleteProductTracker("Cancel", productSku)
                }
                show(true)
            }
        }
    }

    /**
     * The label joins the page label and the sku with a fixed separator character. The tab is the
     * parent's tracker page name, or null when no parent is attached.
     */
    fun deleteProductTracker(eventTriggerValue: String, productSku: String) {
        val userId = loginSessionRepository.getUserId()
        val storeCode = loginSessionRepository.getStoreCode()
        val pageSection = listener?.toTrackerPageName()
        val selectedProducts = getTrackerSection() + "\u00a3" + productSku
        val model = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = storeCode,
            screenName = "Product List Page",
            action = eventTriggerValue,
            label = selectedProducts,
            type = "Single",
            tab = pageSection,
            message = "Delete Product Popup"
        )
        // Sending is skipped when the fragment has no context.
        context?.let { ctx -> NotificationHelper.sendTracker(ctx, model) }
    }

    /**
     * Built the same way as the delete tracker, but the label carries only the page label (no sku)
     * and no type is set.
     */
    fun notifyCylaRiaTracker(eventTriggerValue: String) {
        val userId = loginSessionRepository.getUserId()
        val storeCode = loginSessionRepository.getStoreCode()
        val pageSection = listener?.toTrackerPageName()
        val selectedProducts = getTrackerSection()
        val model = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = storeCode,
            screenName = "Product List Page",
            action = eventTriggerValue,
            label = selectedProducts,
            tab = pageSection,
            message = "Notify Seller Care Popup"
        )
        context?.let { ctx -> NotificationHelper.sendTracker(ctx, model) }
    }

    /**
     * The need-revision sheet's appeal: the appeal sheet for [productSku] with its product code from the current list, as a row's
     * appeal opens it. Whether the sheet also offered create-new or delete does not change it.
     */
    fun appealProduct(canCreateOrDelete: Boolean, productSku: String) {
        val productCode = pageViewModel.getProductList().firstOrNull { it.productSku == productSku }?.productCode
        showAppealSheet(productSku, productCode ?: "")
    }

    /**
     * The in-process option sheet's appeal/delete option (clickable only while an appeal is open, as the
     * need-revision sheet's appeal rows): the appeal sheet for [productSku].
     */
    fun onProductDeleteMenuClicked(productSku: String) = appealProduct(false, productSku)

    /** The in-process option sheet's after-save option: the product form of [productSku] in revision mode. */
    fun onProductAfterSaveMenuClicked(productSku: String) = showReviseDialog(productSku, true)

    /** The info sheet's action button: the product screen of [productSku] (the add/edit screen in edit mode). */
    fun onProductDetailClicked(productSku: String) {
        AddEditProductLauncher(this, true, false, productSku, false, false).invoke()
    }

    /**
     * Shown in the child fragment manager under a fixed tag, so it is tied to this fragment's
     * lifecycle.
     */
    fun showAppealSheet(productSku: String, storeId: String) {
        val sheet = ChatRoomStateHolder.newSubmitAppealSheet(storeId, productSku)
        sheet.show(childFragmentManager, "ProductSubmitAppealBottomSheetFragment")
    }

    /**
     * Must be assigned before onViewCreated and onContentReady, which both check access; reading
     * it earlier throws.
     */
    lateinit var accessRepository: AccessMappingManager

    /** The parent page (the tabs fragment), as the base class keeps it; its tracker suffix is the trackers' tab. */
    var listener: PageFragment?
        get() = parentCallback
        set(value) {
            // Writes through to the base class field, so onDetach clearing listener also clears
            // parentCallback.
            parentCallback = value
        }

    /**
     * The sort sheet: the in-process tab's submission-time and remaining-active-time sorts, the need-revision tab's
     * submission-time ones, the current sort checked (the sorts ProductInProcessActionHandler's sort button lists).
     */
    fun showSortBottomSheet() {
        // An unrecognised tab gives an empty option list; the sheet is still shown.
        val productSorts = when (getType()) {
            "IN_PROCESS" -> listOf(
                ProductSortUiModel(field = "submittedDate", order = "DESC", stringResId = com.midarix.blibli.mta.R.string.latest_submission_time),
                ProductSortUiModel(field = "submittedDate", order = "ASC", stringResId = com.midarix.blibli.mta.R.string.oldest_submission_time),
                ProductSortUiModel(field = "expectedActivationDate", order = "DESC", stringResId = com.midarix.blibli.mta.R.string.longest_active_remaining_time),
                ProductSortUiModel(field = "expectedActivationDate", order = "ASC", stringResId = com.midarix.blibli.mta.R.string.shortest_active_remaining_time),
            )
            "NEED_CORRECTION" -> listOf(
                ProductSortUiModel(field = "submittedDate", order = "DESC", stringResId = com.midarix.blibli.mta.R.string.latest_submission_time),
                ProductSortUiModel(field = "submittedDate", order = "ASC", stringResId = com.midarix.blibli.mta.R.string.oldest_submission_time),
            )
            else -> listOf()
        }
        ProductSortBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because the bundle only stores parcelable
                // lists as ArrayList.
                putParcelableArrayList("PRODUCT_SORTS", ArrayList(productSorts))
                // The current sort is passed so the sheet can mark it as checked.
                putParcelable("CHECKED_PRODUCT_SORT", pageViewModel.sortModel)
            }
        }.show(childFragmentManager, "ProductSortBottomSheetFragment")
        trackSortClick()
    }

    /**
     * The category filter sheet, seeded with the current selection: the codes drive the checked state and the
     * category models ride along (what ProductInProcessActionHandler's filter button opens; that handler stays out).
     */
    fun showFilterBottomSheet() {
        val filterModel = pageViewModel.filterModel
        FilterCategoryBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The codes list is handed over as it is, while the category list is copied into a
                // new ArrayList for the bundle.
                putStringArrayList("SELECTED_CATEGORY_CODES", filterModel.selectedCategoryCodes)
                putParcelableArrayList("SELECTED_FILTER_CATEGORIES", ArrayList(filterModel.selectedCategories))
            }
        }.show(childFragmentManager, "FilterCategoryBottomSheetFragment")
        trackFilterClick()
    }

    /** Whether a product note is being edited (CylaRiaClickHandler sets it from the note result). */
    var isEditingNote: Boolean = false

    /** The notify-seller-care dialog's button trackers (CylaRiaClickHandler kinds 0/1). */
    fun trackNotifyClick(action: String) = notifyCylaRiaTracker(action)

    /** The load-more step the other list tabs run as trackLoadStages. */
    private fun onLoadMore() = trackLoadStages()

    /** A product action's click tracker (action, sku), as the other list tabs send it. */
    private fun trackProductAction(action: String, productSku: String?) = sendTrackerEvent(action, productSku)

    /** The trackers' label: this page's label. */
    private fun getTrackerSection(): String = getPageLabel()

    /**
     * Passes the in-sheet change to syncFilterSelection; neither the filter model nor the list is
     * touched until onFilterApplied is called.
     */
    override fun onFilterChanged(uiModel: FilterUiModel, selected: List<String>, enable: Boolean) {
        syncFilterSelection(uiModel, selected)
    }
}
