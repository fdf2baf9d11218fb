package app.partner

import androidx.lifecycle.MutableLiveData
import analytics.SessionPreferences
import app.analytics.LegacyAnalyticsPlatform
import app.telemetry.EnvironmentSettingsRepository
import app.ui.dispatch.DispatchHolder
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import com.midarix.blibli.mta.product.list.model.ProductSuspendedUiModel
import com.midarix.blibli.mta.root.core.model.request.product.ProductFilterRequest
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

class ProductSuspendedViewModel(val repository: DispatchHolder, val sellerInfo: SessionPreferences,
                                val imageUrlProvider: EnvironmentSettingsRepository) : StatefulViewModel() {
    val suspendedLiveData = MutableLiveData<List<ProductSuspendedUiModel>>()
    var metaData: MetaData? = null
    var filterOptions: FilterUiModel = FilterUiModel()
    var sortOptions: ProductSortUiModel = ProductSortUiModel(field = "updatedDate")
    var productsCache: Any = emptyList<Any>()
    /** The filter dialog's categories as last applied (ProductSuspendedFragment.applyFilters). */
    var filterCategories: List<FilterCategoryUiModel> = emptyList()

    override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.ProductSuspendedViewModel"

    /**
     * Page 0 resets the list, and later pages are added to it. The image base values are read once
     * per request and handed to the subscriber.
     */
    fun loadSuspendedProducts(page: Int, loadingType: ErrorDisplayMode, menuId: String?)= with(repository) {
        busy = false
        val staticSrcUrl = imageUrlProvider.getStaticSrcUrl()
        val catalogFullPath = imageUrlProvider.getImageCatalogFullPath()
        // Read before the request so that failure restores this list and success adds the new
        // items to it.
        val previousList = if (page == 0) emptyList() else suspendedLiveData.value.orEmpty()
        showErrorResult(LegacyAnalyticsPlatform.PRO)
        showResult(LegacyAnalyticsPlatform.API)
        // The sort order goes into sortOrder and the sort field into sortField (the rejected screen
        // puts the field into orderBy). suspended limits results to suspended items. The category
        // and pickup point selections come from filterOptions as they are when this call is made
        // (the fragment clears selectedFilters before it hands the options over).
        val request = ProductFilterRequest(
                merchantCode = sellerInfo.businessPartnerCode,
                sortOrder = sortOptions.order,
                sortField = sortOptions.field,
                suspended = true,
                keyword = menuId,
                categoryCodes = filterOptions.selectedCategoryCodes,
                pickupPointCodes = filterOptions.selectedPickupPointCodes,
        )
        addDisposable(fetchFilteredProducts(page, request)
                .withLoading(this@ProductSuspendedViewModel, loadingType)
                .subscribeWith(ProductSuspendedSubscriber(this@ProductSuspendedViewModel, previousList, staticSrcUrl, catalogFullPath)))
    }

    /** Asks for the suspended product [productSku] to be unsuspended; on success it leaves the list. */
    fun requestUnsuspendProduct(productSku: String) {
        addDisposable(
            repository.requestUnsuspend(listOf(productSku))
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({
                    suspendedLiveData.value = suspendedLiveData.value.orEmpty().filter { it.productSku != productSku }
                }, { showError(it) })
        )
    }
}
