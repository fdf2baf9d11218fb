/*
 * Shows one tab of a seller's product list and picks the load call of ProductActiveViewModel from
 * the TYPE argument (ARCHIVE, ALL, OUT_OF_STOCK or ACTIVE) together with searchKeyword. Every load
 * goes through startLoading or loadNextPage, which set loadingType before requestProductPage runs.
 * showLoadingDialog and dismissLoadingDialog then use that same loadingType to choose between a
 * dialog, a shimmer, a footer loader or the pull-to-refresh spinners. The view model's LiveData
 * feeds productAdapter, and row or sheet callbacks look up a product by position or SKU in
 * getCurrentItems before they route away or ask the view model to delete it or toggle its archive
 * state.
 */
package app.productlist

import adapter.AppViewModelFactory
import analytics.AccessMappingManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.FilterSortPageBinding
import app.filter.FilterInfoItem
import app.partner.ProductActiveViewModel
import app.page.PageFragment as PerformanceTrackerKeyProvider
import app.product.ui.LoadMoreScrollListener2
import app.productactive.ProductActiveAdapter
import app.page.PageFragment
import app.productlist.contract.ProductListContract
import app.promo.newProductPromoListBottomSheet
import app.productlist.ProductSortBottomSheet as ReusableSortBottomSheet
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel as ProductFilterCategoryUiModel
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import app.util4.dpToPx
import app.router.AddEditProductLauncher
import app.router.LevelRouter
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import app.util4.NotificationHelper
import app.util4.gone
import app.util4.intOrZero
import app.util4.onThrottledClick
import app.util4.toBooleanOrFalse
import app.util4.visible
import base.addLoader
import base.removeLoader
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductActiveL3UiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductActiveFragment :
    BaseProductFragment(),
    ProductListContract {
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var configRepository: RemoteConfigStore
    lateinit var accessMappingManager: AccessMappingManager
    lateinit var urlRemoteConfigRepository: UrlConfigProvider
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! below throws if it
     * runs without a view, and that includes setTypeAndKeyword.
     */
    var binding: FilterSortPageBinding? = null
    /**
     * Set in onAttach only when the parent fragment is a ProductTabsFragment.
     */
    internal var parentFilterHost: ProductTabsFragment? = null
    /**
     * Set in onAttach only when the parent fragment is a ProductInactiveFragment, and cleared
     * again in onDetach.
     */
    var parentListener: ProductInactiveFragment? = null
    var productType: String? = null
    var trackerSource: String? = null

    /**
     * The view model is created on first access through viewModelFactory, so the factory has to be
     * assigned before anything reads viewModel or calls getProductViewModel.
     */
    val viewModel: ProductActiveViewModel by viewModels { viewModelFactory }

    var lastSearchKeyword: String = ""
    var lastTrackerValue: String = ""

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.ProductActiveFragment"
    /**
     * Throws while there is no view, because binding is null then.
     */
    override fun getRecyclerView(): RecyclerView = binding!!.resultList

    /**
     * NONE skips locking, so this is safe only while it is touched from one thread. Here that is
     * the main thread, through onViewCreated. Dismissing the promo section reloads page 0.
     */
    private val promoSectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FilterInfoItem(this).apply {
            onDismiss = {
                startLoading(ErrorDisplayMode.DIALOG)
            }
        }
    }

    /**
     * Both constructor arguments are this fragment. lastSelectedProductIndex lives here:
     * onQuickEditClick writes it and the bottom bar reads it.
     */
    private val productAdapter: ProductActiveAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductActiveAdapter(this, this)
    }

    /**
     * Registered in a field initializer, so it exists before the fragment is created, which the
     * Activity Result API requires. Only RESULT_OK reloads; every other result code changes
     * nothing.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startLoading(ErrorDisplayMode.SHIMMER)
        }
    }

    /**
     * The tracker text of the current sort, or "None" while the fragment has no context.
     */
    override val primaryLabel: String get() = context?.let {
        getProductViewModel().selectedSort.getTrackerValue(it)
    } ?: "None"

    /**
     * Null unless the parent fragment is a PageFragment (imported here under another name).
     */
    override fun getPerformanceTrackerKey(): String? =
        (parentFragment as? PerformanceTrackerKeyProvider)?.getPerformanceTrackerKey()

    /**
     * With a keyword the list stays on screen under a dialog; otherwise a shimmer replaces it.
     * startLoading turns either mode into REFRESH once isLoaded is true.
     */
    override fun onContentReady() {
        if (hasSearchKeyword()) {
            startLoading(ErrorDisplayMode.DIALOG)
        } else {
            startLoading(ErrorDisplayMode.SHIMMER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent container; the root is attached by the fragment framework.
        binding = FilterSortPageBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding view
        // references.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent's type decides which callback is kept. A parent of any other type leaves both
        // null, so setLoadingState then forwards nothing.
        if (parentFragment is ProductInactiveFragment) {
            parentListener = parentFragment as? ProductInactiveFragment
        } else if (parentFragment is ProductTabsFragment) {
            parentFilterHost = parentFragment as? ProductTabsFragment
            // parentCallback also supplies the seller code that the popup trackers send as their
            // category.
            parentCallback = parentFragment as? PageFragment
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the parent so the detached fragment no longer points at it.
        parentListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A one-second throttle stops a double tap from opening two sheets. The product sheet of
        // the row picked last (onQuickEditClick) is the list's product action sheet.
        binding!!.bottomBar.actionLayout.onThrottledClick(withMillis = 1_000) {
            // This is the index onQuickEditClick stored last, not necessarily a row that is still
            // on screen.
            val productIndex = productAdapter.lastSelectedProductIndex
            ShowActiveActionSheetCoroutine(this, productIndex).run()
        }

        binding!!.resultList.run {
            val layoutManager = LinearLayoutManager(context)
            // The promo section is the first adapter, so its rows come before the product rows.
            adapter = ConcatAdapter(promoSectionAdapter, productAdapter)
            setLayoutManager(layoutManager)
            // Shares the layout manager set on the list just above.
            addOnScrollListener(
                LoadMoreScrollListener2(layoutManager, this@ProductActiveFragment, 9),
            )
        }

        // refreshLayout and swipeLayout both start a REFRESH load, and both spinners are switched
        // on and off together. The end target is 72dp converted to pixels for this device.
        binding!!.refreshLayout.run {
            isRefreshing = false
            setOnRefreshListener {
                startLoading(ErrorDisplayMode.REFRESH)
            }
            setProgressViewEndTarget(false, dpToPx(72))
        }

        binding!!.swipeLayout.run {
            setOnRefreshListener {
                startLoading(ErrorDisplayMode.REFRESH)
            }
            setProgressViewEndTarget(false, dpToPx(72))
        }

        binding!!.filterButton.run {
            setOnClickSortButtonListener {
                // The sheet opens with the current sort so it can show what is selected now.
                ReusableSortBottomSheet.newInstance(getProductViewModel().selectedSort, ReusableSortBottomSheet.OPTION_PRODUCT_ADD, getPageLabel())
                    .show(childFragmentManager, ReusableSortBottomSheet.TAG)
            }

            setOnClickFilterButtonListener {
                // Every type except ARCHIVE, including ALL and OUT_OF_STOCK, opens the filter
                // sheet in ACTIVE mode.
                val archiveType = if (getTypeArgument() == "ARCHIVE") "ARCHIVE" else "ACTIVE"
                ReusableFilterBottomSheet.newInstance(getProductViewModel().selectedFilter, getPageLabel(), false, archiveType)
                    .show(childFragmentManager, ReusableFilterBottomSheet.TAG)
            }
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. The
        // filter button is updated before the list is submitted, and an empty result puts the
        // scroll position back at the top.
        getProductViewModel().productsLiveData.observe(viewLifecycleOwner) {
            updateFilterButtonVisibility(it.isEmpty())
            productAdapter.submitList(it)
            if (it.isEmpty()) {
                binding!!.resultList.scrollToPosition(0)
            }
        }
        // Every emission of the delete result reloads the list in REFRESH mode through
        // refreshData.
        getProductViewModel().deleteProductResult.observe(viewLifecycleOwner) { refreshData() }
        // Only ProductActiveL3UiModel items with a SKU react here. They always open the archived
        // detail page and send a popup-click tracker.
        getProductViewModel().filterSourceLiveData.observe(viewLifecycleOwner) { product ->
            (product as? ProductActiveL3UiModel)?.productSku?.let {
                openProductDetail(it, true)
                sendTrackerEventWithReason(EventNames.TrackerGoal.CLICK_POPUP, it)
            }
        }
        // UNARCHIVED leads to the activate dialog and ARCHIVE leads to the archive dialog. Any
        // other status, a null item or another type does nothing.
        getProductViewModel().sortSourceLiveData.observe(viewLifecycleOwner) { item ->
            val product = item as? ProductActiveL3UiModel
            if (product?.status == ProductStatus.UNARCHIVED) {
                onActivateMenuClicked(product.productSku)
                sendTrackerEventWithReason(EventNames.TrackerGoal.CLICK_POPUP, product.productSku, EventNames.TrackerValue.BUS_PROD_TYPE_DIALOG_TYPE)
            } else if (product?.status == ProductStatus.ARCHIVE) {
                onArchiveMenuClicked(product.productSku)
                sendTrackerEventWithReason(EventNames.TrackerGoal.CLICK_POPUP, product.productSku, EventNames.TrackerValue.BUS_PRODUCT_ARCHIVE_STATE_DIALOG_TYPE)
            }
        }

        // Opens search with the current keyword and waits for a result under
        // SearchActivity.REQ_CODE.
        binding!!.searchBar.button.buttonOnClickListener = {
            val intent = SellerProductSearchActivity.newInstance(this, getPageLabel(), searchKeyword)
            startActivityForResult(intent, SearchActivity.REQ_CODE, SearchActivity.searchOptions(this))
        }
    }

    /**
     * Switches the tab's type and keyword without loading anything itself. isLoaded is cleared so
     * the next startLoading uses its own mode instead of REFRESH. Fragment.setArguments throws
     * once the fragment's state has been saved.
     */
    fun setTypeAndKeyword(
        productType: String,
        searchKeyword: String,
    ) {
        isLoaded = false
        // This replaces the whole arguments bundle. It must happen before getTypeArgument is read
        // below, so that the filter is reset for the new type.
        arguments =
            bundleOf(
                Pair("TYPE", productType),
                Pair("SEARCH_KEYWORD", searchKeyword),
            )
        getProductViewModel().updateSelectedFilter(FilterUiModel(), getTypeArgument() == "ARCHIVE")
        // Filter categories, sort and both badges are cleared along with the filter, so that no
        // earlier selection carries over to the new type.
        getProductViewModel().filterCategories = emptyList()
        getProductViewModel().selectedSort = ProductSortUiModel()

        binding!!.filterButton.run {
            setFilterBadgeVisible(false)
            setSortBadgeVisible(false)
        }

        binding!!.resultList.scrollToPosition(0)
    }

    /**
     * A missing TYPE gives "", which matches no branch in requestProductPage, so no load is
     * started.
     */
    fun getTypeArgument(): String = arguments?.getString("TYPE", "").orEmpty()

    override fun getViewModel(): BaseViewModel = getProductViewModel()

    /**
     * Chooses the loading UI by loadingType. DIALOG also hides the filter button while the overlay
     * is up, and any mode not listed shows nothing.
     */
    override fun showLoadingDialog() {
        when (loadingType) {
            ErrorDisplayMode.DIALOG -> {
                binding!!.filterButton.gone()
                super.showLoadingDialog()
            }
            ErrorDisplayMode.SHIMMER -> {
                showLoadingShimmer()
            }
            ErrorDisplayMode.LOAD_MORE -> {
                productAdapter.addLoader()
            }
            ErrorDisplayMode.REFRESH -> {
                binding!!.swipeLayout.isRefreshing = true
                binding!!.refreshLayout.isRefreshing = true
            }
            else -> {}
        }
    }

    override fun dismissLoadingDialog() {
        // Cleared whatever the mode is, which ends the loading = true set by loadNextPage.
        loading = false

        when (loadingType) {
            ErrorDisplayMode.DIALOG -> {
                // Works out the filter button's visibility again from the list as it is now, since
                // showLoadingDialog hid the button.
                updateFilterButtonVisibility(getProductViewModel().productsLiveData.value.orEmpty().isEmpty())
                super.dismissLoadingDialog()
            }
            ErrorDisplayMode.SHIMMER -> {
                dismissLoadingShimmer()
            }
            ErrorDisplayMode.LOAD_MORE -> {
                productAdapter.removeLoader()
            }
            ErrorDisplayMode.REFRESH -> {
                binding!!.swipeLayout.isRefreshing = false
                binding!!.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    override fun showLoadingShimmer() {
        super.showLoadingShimmer()
        // The shimmer covers the filter button and both refresh layouts until
        // dismissLoadingShimmer.
        binding!!.shimmerSection.shimmerBottom.startShimmer()

        binding!!.run {
            shimmerSection.root.visible()
            filterButton.gone()
            refreshLayout.gone()
            swipeLayout.gone()
        }
    }

    override fun dismissLoadingShimmer() {
        super.dismissLoadingShimmer()
        binding!!.shimmerSection.shimmerBottom.stopShimmer()

        binding!!.run {
            // Only refreshLayout is shown again here. The filter button follows
            // updateFilterButtonVisibility.
            shimmerSection.root.gone()
            refreshLayout.visible()
            updateFilterButtonVisibility(getProductViewModel().productsLiveData.value.orEmpty().isEmpty())
        }
    }

    /**
     * Forwards to the callback that matches the parent's current type. If that callback is null,
     * nothing happens.
     */
    override fun setLoadingState(isLoading: Boolean) {
        if (parentFragment is ProductInactiveFragment) {
            parentListener?.setLoadingState(isLoading)
        } else if (parentFragment is PageFragment) {
            parentCallback?.setLoadingState(isLoading)
        }
    }

    /**
     * selectedFilters is set to an empty list when it is null before the tracker text is built.
     * This changes the view model's filter model itself.
     */
    override val secondaryLabel: String get() {
        val filter = getProductViewModel().selectedFilter
        if (filter.selectedFilters == null) {
            filter.selectedFilters = emptyList()
        }
        return filter.getTrackerValue()
    }

    /**
     * Also normalises the shared filter: ARCHIVE sets selectedFilters to null and the other types
     * replace null with an empty list. The button stays visible whenever a filter or keyword is
     * applied, even with an empty list. For example, no filter, a blank keyword and an empty list
     * hide it, while the same empty list with a keyword keeps it visible.
     */
    fun updateFilterButtonVisibility(isEmpty: Boolean) {
        val viewBinding = binding!!
        val selectedFilter = if (getTypeArgument() == "ARCHIVE") {
            getProductViewModel().selectedFilter.apply { selectedFilters = null }
        } else {
            getProductViewModel().selectedFilter.apply {
                if (selectedFilters == null) {
                    selectedFilters = emptyList()
                }
            }
        }

        val filterApplied = selectedFilter.isApplied || searchKeyword.isNotBlank()
        if (filterApplied) {
            viewBinding.filterButton.visible()
        } else if (isEmpty) {
            viewBinding.filterButton.gone()
        } else {
            viewBinding.filterButton.visible()
        }
    }

    override fun refreshData() {
        super.refreshData()
        // super.refreshData runs first, and then page 0 is loaded in REFRESH mode.
        startLoading(ErrorDisplayMode.REFRESH)
    }

    fun startLoading(mode: ErrorDisplayMode) {
        // The requested mode applies only before the first load. Afterwards every reload shows as
        // REFRESH; for example, applyFilter asks for DIALOG but gets the refresh spinner once
        // isLoaded is true.
        loadingType = if (!isLoaded) mode else ErrorDisplayMode.REFRESH

        requestProductPage(0)
    }

    fun getProductViewModel(): ProductActiveViewModel {
        return viewModel
    }

    override fun applyFilter(
        filter: FilterUiModel,
        filterCategories: List<ProductFilterCategoryUiModel>,
        isFilterBadgeVisible: Boolean,
    ) {
        getProductViewModel().updateSelectedFilter(filter, getTypeArgument() == "ARCHIVE")
        getProductViewModel().filterCategories = filterCategories
        binding!!.filterButton.setFilterBadgeVisible(isFilterBadgeVisible)

        startLoading(ErrorDisplayMode.DIALOG)
    }

    fun requestProductPage(page: Int) {
        // loadingType is passed to the view model, so it must already be set, as startLoading and
        // loadNextPage do. An unknown or empty type loads nothing.
        when (getTypeArgument()) {
            "ARCHIVE" -> getProductViewModel().loadArchivedProducts(page, searchKeyword, loadingType)
            "ALL" -> getProductViewModel().loadAllProducts(page, searchKeyword, loadingType)
            "OUT_OF_STOCK" -> getProductViewModel().loadOutOfStockProducts(page, searchKeyword, loadingType)
            "ACTIVE" -> getProductViewModel().loadActiveProducts(page, searchKeyword, loadingType)
        }
    }

    fun openProductDetail(
        productSKU: String,
        isArchived: Boolean,
    ) {
        // The tracker is sent before the context check, so it goes out even when no navigation
        // follows.
        sendTrackerEvent("Product details", productSKU)
        val url = if (isArchived) {
            // The SKU is put into the archived-detail URL template from remote config with
            // String.format.
            String.format(
                urlRemoteConfigRepository
                    .config
                    .productDetailArchivedUrl, productSKU,
            )
        } else {
            urlRemoteConfigRepository.getProductUrl(productSKU)
        }
        val context = this.context ?: return
        LevelRouter.routeToDeeplink(context, url)
    }

    override fun onSortChanged(sort: ProductSortUiModel) {
        getProductViewModel().selectedSort = sort

        // The sort badge shows only when the chosen sort is checked. The list goes back to the top
        // because page 0 is requested again.
        val isSortApplied = sort.checked
        binding!!.filterButton.setSortBadgeVisible(isSortApplied)
        binding!!.resultList.scrollToPosition(0)

        startLoading(ErrorDisplayMode.DIALOG)
    }

    /**
     * Sets loadingType directly, which skips the isLoaded check in startLoading, so the footer
     * loader is always used here. loading stays true until dismissLoadingDialog.
     */
    fun loadNextPage() {
        loading = true
        loadingType = ErrorDisplayMode.LOAD_MORE
        trackLoadStages()
        // Requests the page after the one held in metaData. intOrZero is applied because metaData
        // or its page may be null.
        requestProductPage(intOrZero(getProductViewModel().metaData?.page) + 1)
    }

    fun launchPromoCoroutine(position: Int) {
        // Runs only while the view is at least started and is cancelled with the view lifecycle;
        // getProductAt(position)!! throws if the position is no longer in the current items.
        // A product with several tags opens its tag sheet, which lists its promos.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // lifecycleScope already runs on the main thread, so this keeps the sheet work on the
            // main thread.
            withContext(Dispatchers.Main) {
                // The fragment may have been removed meanwhile, and the child fragment manager is
                // not usable then.
                if (isAdded) {
                    ShowTagInfoSheetCoroutine(this@ProductActiveFragment, position).run()
                }
            }
        }
    }

    fun showOngoingPromoDialog(
        position: Int,
        source: String = "",
        launched: Boolean = false,
    ) {
        // Null when the position is outside the current items.
        val productData = getProductAt(position)

        // For example, a row with two tags opens the tag sheet first. The tag sheet's row then
        // calls back with launched = true and opens the promo list. A null product counts as
        // having no tags and gets a promo sheet with an empty item SKU.
        if (intOrZero(productData?.tags?.size) > 1 && !launched) {
            launchPromoCoroutine(position)
        } else {
            sendTrackerEvent(source, productData?.productSku)

            // The group string is used both as the sheet's first argument and as its fragment tag.
            newProductPromoListBottomSheet(
                "promoGroupOngoingAndUpcoming",
                productData?.itemSku ?: "",
                ProductPromoListParamModel(
                    merchantPromoDiscount = toBooleanOrFalse(productData?.merchantPromoDiscount),
                    promoBundling = toBooleanOrFalse(productData?.promoBundling),
                    itemCampaignActivated = toBooleanOrFalse(productData?.itemCampaignActivated),
                    itemCampaignMapped = toBooleanOrFalse(productData?.itemCampaignMapped),
                ),
                pickUpPointCodes = productData?.pickUpPointCodes ?: emptyList(),
                source = "Product List Page",
            ).show(childFragmentManager, "promoGroupOngoingAndUpcoming")
        }
    }

    fun showUpcomingPromoDialog(
        position: Int,
        launched: Boolean,
    ) {
        val productData = getProductAt(position)

        // Follows the same rule as showOngoingPromoDialog, but for the upcoming promo group and
        // its own tracker.
        if (intOrZero(productData?.tags?.size) > 1 && !launched) {
            launchPromoCoroutine(position)
            return
        }
        sendTrackerEvent("Upcoming", productData?.productSku)

        newProductPromoListBottomSheet(
            "promoGroupUpcoming",
            productData?.itemSku ?: "",
            ProductPromoListParamModel(
                merchantPromoDiscount = toBooleanOrFalse(productData?.merchantPromoDiscount),
                promoBundling = toBooleanOrFalse(productData?.promoBundling),
                itemCampaignActivated = toBooleanOrFalse(productData?.itemCampaignActivated),
                itemCampaignMapped = toBooleanOrFalse(productData?.itemCampaignMapped),
            ),
            pickUpPointCodes = productData?.pickUpPointCodes ?: emptyList(),
            source = "Product List Page",
        ).show(childFragmentManager, "promoGroupUpcoming")
    }

    /**
     * Returns only productAdapter, not the ConcatAdapter that holds the promo section.
     */
    override fun getPageInfo(): RecyclerView.Adapter<*> = productAdapter

    /**
     * Builds an "Activate Product Popup" tracker whose value is the page label and the button name
     * joined by "£", for example the label, "£" and "Cancel".
     */
    fun trackActivatePopupClick(productSKU: String, value: String) {
        val userId = loginSessionRepository.getUserId()
        val businessPartnerCode = loginSessionRepository.getBusinessPartnerCode()
        // The seller code is present only when parentCallback was set, which happens under a
        // ProductTabsFragment parent; otherwise the category is null.
        val selectedSellerCode = if (parentCallback != null) parentCallback!!.getSellerCode() else null
        val valueTracker = getPageLabel() + "£" + value
        val trackerModel = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = businessPartnerCode,
            screenName = "Product List Page",
            label = productSKU,
            value = valueTracker,
            type = "Single",
            category = selectedSellerCode,
            message = "Activate Product Popup",
        )
        // Nothing is sent once the fragment has no context.
        context?.let { NotificationHelper.sendTrackerModel(it, trackerModel) }
    }

    /**
     * Has the same shape as trackActivatePopupClick, with "Archive Product Popup" as its message.
     */
    fun trackArchivePopupClick(productSKU: String, value: String) {
        val userId = loginSessionRepository.getUserId()
        val businessPartnerCode = loginSessionRepository.getBusinessPartnerCode()
        val selectedSellerCode = if (parentCallback != null) parentCallback!!.getSellerCode() else null
        val valueTracker = getPageLabel() + "£" + value
        val trackerModel = TrackerModel(
            eventName = "buttonIconClick",
            partnersUserId = userId,
            businessPartnerCode = businessPartnerCode,
            screenName = "Product List Page",
            label = productSKU,
            value = valueTracker,
            type = "Single",
            category = selectedSellerCode,
            message = "Archive Product Popup",
        )
        context?.let { NotificationHelper.sendTrackerModel(it, trackerModel) }
    }

    /**
     * getOrNull turns an index out of range into null. A non-null item of another type makes the
     * cast throw ClassCastException.
     */
    fun getProductAt(index: Int) = getProductViewModel().getCurrentItems().getOrNull(index) as ProductActiveL3UiModel?

    // The row callbacks the adapter is built with (FragmentCallbackFactory kind 2 names them).

    /** A row: the product's detail page, the archived one for an archived product. */
    fun onItemClick(position: Int) {
        // A position with no product is ignored.
        val product = getProductAt(position) ?: return
        openProductDetail(product.productSku, product.archived)
    }

    /** The three-dots menu: the product's action sheet. */
    fun onMoreActionClick(position: Int) {
        ShowActiveActionSheetCoroutine(this, position).run()
    }

    /** The tag row and the price-revision tag: the tag info sheet. */
    fun onProductTagClick(position: Int) {
        ShowTagInfoSheetCoroutine(this, position).run()
    }

    /** The quick-edit option: remembers the row for the bottom bar's product sheet. */
    fun onQuickEditClick(position: Int) {
        productAdapter.lastSelectedProductIndex = position
    }

    // The product action sheet's rows (ProductActiveActionBottomSheetFragment), each for the sheet's
    // product; each row's tracker is sent as the sheet's twin (ProductActionSheetAction) sends it.

    /** See QC guide: the product quality-check guide page. */
    fun onSeeQCGuideClicked(productSku: String) {
        sendTrackerEventWithReason("QC Guide", productSku)
        LevelRouter.routeToDeeplink(context, urlRemoteConfigRepository.config.qcGuideUrl)
    }

    /** Edit: the add/edit product screen of the product in edit mode. */
    fun onEditMenuClicked(productSku: String) {
        sendTrackerEventWithReason("Edit", productSku)
        AddEditProductLauncher(this, true, false, productSku, false, false).invoke()
    }

    /** Delete: after the seller confirms, the product is deleted and the list loaded again. */
    fun onDeleteMenuClicked(productSku: String) {
        sendTrackerEventWithReason("Delete", productSku)
        val ctx = context ?: return
        // The name comes from the current items by SKU and is empty if the product is not among
        // them. Confirming only asks the view model to delete; the reload comes from the
        // deleteProductResult observer in onViewCreated.
        val productName = getProductViewModel().getCurrentItems().find { it.productSku == productSku }?.name.orEmpty()
        ModalDialogHelper(ctx, 2, getString(R.string.label_konfirmasi_hapus_nama_product, productName), getString(R.string.alert_need_revision_delete)).apply {
            setPrimaryButton(getString(R.string.label_bu_konfirmasi_hapus_draft)) {
                it.dismissDialog()
                getProductViewModel().deleteProduct(productSku)
            }
            setSecondaryButton(getString(R.string.keyword_back)) { it.dismissDialog() }
            show(true)
        }
    }

    /** History: the product's change history. */
    fun openProductHistoryScreen(productSku: String) {
        sendTrackerEventWithReason("History", productSku)
        context?.let { LevelRouter.openProductHistory(it, productSku) }
    }

    /** Share: the share screen of the product, with its pickup points. */
    fun onShareMenuClicked(productSku: String) {
        sendTrackerEventWithReason("Share", productSku)
        val ctx = context ?: return
        // putStringArrayListExtra needs an ArrayList, so the codes are copied into one. A product
        // that is not found sends an empty list.
        val pickupPointCodes = getProductViewModel().getCurrentItems().find { it.productSku == productSku }?.pickUpPointCodes.orEmpty()
        startActivity(
            Intent(ctx, ShareDetailActivity::class.java)
                .putExtra("shareType", "shareTypeProduct")
                .putExtra("productSku", productSku)
                .putStringArrayListExtra("pickupPointCodes", ArrayList(pickupPointCodes)),
        )
    }

    /** Activate (archived products): after the seller confirms, the product is taken out of the archive. */
    fun onActivateMenuClicked(productSku: String) {
        // The "Activate" tracker is sent when the dialog opens, and each button sends its own
        // popup tracker afterwards. The dialog is also reached from sortSourceLiveData for
        // UNARCHIVED items.
        sendTrackerEventWithReason("Activate", productSku)
        val ctx = context ?: return
        val productName = getProductViewModel().getCurrentItems().find { it.productSku == productSku }?.name.orEmpty()
        ModalDialogHelper(ctx, 2, getString(R.string.activate_product_confirmation_condition_title, productName), getString(R.string.activate_product_confirmation_condition_sub_title)).apply {
            setPrimaryButton(getString(R.string.activate_product_action_btn)) {
                it.dismissDialog()
                // false asks the view model to take the product out of the archive, and true
                // archives it, as in onArchiveMenuClicked.
                getProductViewModel().toggleArchive(productSku, false)
                trackActivatePopupClick(productSku, "Activate")
            }
            setSecondaryButton(getString(R.string.cancel_product_action_btn)) {
                it.dismissDialog()
                trackActivatePopupClick(productSku, "Cancel")
            }
            show(true)
        }
    }

    /** Archive (live products): after the seller confirms, the product is archived. */
    fun onArchiveMenuClicked(productSku: String) {
        // Has the same flow as onActivateMenuClicked. It is also reached from sortSourceLiveData
        // for items with ARCHIVE status.
        sendTrackerEventWithReason("Archive", productSku)
        val ctx = context ?: return
        val productName = getProductViewModel().getCurrentItems().find { it.productSku == productSku }?.name.orEmpty()
        ModalDialogHelper(ctx, 2, getString(R.string.archived_product_confirmation_title, productName), getString(R.string.archived_product_confirmation_sub_title)).apply {
            setPrimaryButton(getString(R.string.archive)) {
                it.dismissDialog()
                getProductViewModel().toggleArchive(productSku, true)
                trackArchivePopupClick(productSku, "Archive")
            }
            setSecondaryButton(getString(R.string.cancel_product_action_btn)) {
                it.dismissDialog()
                trackArchivePopupClick(productSku, "Cancel")
            }
            show(true)
        }
    }

    /**
     * A row of the tag info sheet (ProductActiveTagInfoBottomSheetFragment): the product's promo list,
     * opened directly (launched true skips the tag sheet step, see showOngoingPromoDialog).
     */
    fun onShopInformationClicked(position: Int) = showOngoingPromoDialog(position, launched = true)

    /** FBB: the product's fulfilment-by-marketplace page. */
    fun openFBBScreen(productSku: String) {
        sendTrackerEventWithReason("FBB", productSku)
        // The SKU is put into the FBB URL template from remote config with String.format.
        LevelRouter.routeToDeeplink(context, String.format(urlRemoteConfigRepository.config.fbbProductUrl, productSku))
    }
}
