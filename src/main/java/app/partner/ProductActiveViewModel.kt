package app.partner

import androidx.lifecycle.MediatorLiveData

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
