package app.partner

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.measure.event.AnalyticsPlatform
import app.util.wrapper.TaggedWrapper as DialogCancelCallback
import app.telemetry.EnvironmentSettingsRepository
import app.core.LanguageRepository
import app.observer.SingleEventLiveData
import analytics.SessionPreferences
import app.ui.dispatch.DispatchHolder
import app.util4.AppUtils2
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import com.midarix.blibli.mta.product.list.model.ProductActiveL3UiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.root.core.model.request.product.ProductFilterRequest

class ProductActiveViewModel(
    val productRepository: DispatchHolder,
    val preferences: DialogCancelCallback,
    val pickupPointRepository: SessionPreferences,
    val regionProvider: EnvironmentSettingsRepository,
    val languageProvider: LanguageRepository
) : StatefulViewModel() {
    var metaData: MetaData? = null
    val productsLiveData = MediatorLiveData<List<ProductActiveL3UiModel>>()
    val filterSourceLiveData = SingleEventLiveData()
    val sortSourceLiveData = SingleEventLiveData()
    var selectedFilter = FilterUiModel()
    var selectedSort = ProductSortUiModel()
    var cachedItems: List<Any> = emptyList()

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.ProductActiveViewModel"

    val totalItems: Int
        get() = AppUtils2.intOrZero(metaData?.totalItems)

    /**
     * Clearing busy before the request pairs with the observer setting it true on success.
     */
    fun loadProducts(page: Int, request: ProductFilterRequest, errorMode: ErrorDisplayMode) {
        busy = false
        val imageBaseUrl = regionProvider.getImageBaseUrl()
        val languageCode = languageProvider.getSelectedLanguage()
        showErrorResult(AnalyticsPlatform.PRO)
        showResult(AnalyticsPlatform.API)
        // The first page replaces the list, later pages are appended to it
        val currentItems = if (page == 0) emptyList() else (productsLiveData.value ?: emptyList())
        val sub = productRepository.fetchFilteredProducts(page, request).withLoading(this, errorMode)
            .subscribeWith(ProductListObserver(this, currentItems, imageBaseUrl, languageCode))
        addDisposable(sub)
    }
    fun getCurrentItems(): List<ProductActiveL3UiModel> = productsLiveData.value ?: emptyList()

    /** The filter dialog's categories (set on apply, cleared on a new tab or keyword). */
    var filterCategories: List<FilterCategoryUiModel> = emptyList()

    /** The archive list keeps no status filters. */
    fun updateSelectedFilter(filter: FilterUiModel, isArchive: Boolean) {
        selectedFilter = filter
        if (isArchive) selectedFilter.selectedFilters = null
    }

    fun totalItemCount(): Int = totalItems

    fun loadArchivedProducts(page: Int, keyword: String, mode: ErrorDisplayMode) =
        loadProducts(page, buildTabRequest(keyword, archived = true, inStock = null), mode)

    fun loadAllProducts(page: Int, keyword: String, mode: ErrorDisplayMode) =
        loadProducts(page, buildTabRequest(keyword, archived = false, inStock = null), mode)

    fun loadOutOfStockProducts(page: Int, keyword: String, mode: ErrorDisplayMode) =
        loadProducts(page, buildTabRequest(keyword, archived = false, inStock = false), mode)

    fun loadActiveProducts(page: Int, keyword: String, mode: ErrorDisplayMode) =
        loadProducts(page, buildTabRequest(keyword, archived = false, inStock = true), mode)

    /**
     * One tab's request: the seller's products with the tab's archive and stock flags, the chosen
     * sort (newest update first when none is chosen, as the other product lists), the filter's
     * categories and pickup points and the keyword.
     */
    private fun buildTabRequest(keyword: String, archived: Boolean, inStock: Boolean?) = ProductFilterRequest(
        archived = archived,
        inStock = inStock,
        merchantCode = pickupPointRepository.businessPartnerCode,
        sortField = selectedSort.field.ifEmpty { "updatedDate" },
        sortOrder = selectedSort.order,
        keyword = keyword,
        categoryCodes = selectedFilter.selectedCategoryCodes,
        pickupPointCodes = selectedFilter.selectedPickupPointCodes,
    )
    /** Archives ([archive] true) or activates the product [productSku]; on success it leaves the tab's list. */
    fun toggleArchive(productSku: String, archive: Boolean) {
        addDisposable(
            productRepository.toggleArchive(listOf(productSku), archive)
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ removeProduct(productSku) }, { showError(it) })
        )
    }

    /** The SKU of the product just deleted: the tab loads its list again (as the in-process tab after its delete). */
    val deleteProductResult = MutableLiveData<String>()

    /** Deletes the product [productSku]; on success [deleteProductResult] gets its SKU. */
    fun deleteProduct(productSku: String) {
        addDisposable(
            productRepository.deleteProducts(listOf(productSku))
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ deleteProductResult.value = productSku }, { showError(it) })
        )
    }

    private fun removeProduct(productSku: String) {
        val index = getCurrentItems().indexOfFirst { it.productSku == productSku }
        if (index >= 0) removeItem(index)
    }

    /**
     * Throws for an index outside the current list. The total count is lowered along with the
     * removal, so it can go negative if metaData said 0.
     */
    fun removeItem(index: Int) {
        val list = getCurrentItems().toMutableList()
        list.removeAt(index)
        metaData?.totalItems = totalItems - 1
        productsLiveData.value = list.toList()
    }
}
