/*
 * Holds the suspected-products screen state as StateFlows and loads it page by page.
 * loadSuspiciousProducts requests the current page for the seller. ProductSuspiciousSubscriber
 * then appends the results, updates the count and loading state, and advances page. refresh resets
 * to page 0 and empties the list first, so the subscriber's append starts from nothing.
 */
package app.partner

import analytics.SessionPreferences
import app.remoteconfig2.RemoteConfigHandler
import app.core.LanguageRepository
import app.telemetry.EnvironmentSettingsRepository
import app.ui.dispatch.DispatchHolder
import app.ui.selection.Idle
import app.ui.selection.LoadingStateSpec
import app.ui.selection.LoadingState
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel

class ProductSuspiciousViewModel(
    val repository: RemoteConfigHandler,
    val imageUrlProvider: EnvironmentSettingsRepository,
    val suspiciousRepository: LanguageRepository,
    val sellerInfo: SessionPreferences,
    val productRepository: DispatchHolder
) : StatefulViewModel() {
    /**
     * The next page to request; only the subscriber increments it, and refresh resets it.
     */
    var page = 0
    val suspiciousState = MutableStateFlow(emptyList<ProductSuspiciousUiModel>())
    val suspiciousList = suspiciousState.asStateFlow()
    val countState = MutableStateFlow(0L)
    val countFlow = countState.asStateFlow()
    val loadingState = MutableStateFlow<LoadingStateSpec>(Idle)
    val loadingFlow = loadingState.asStateFlow()

    public override fun getViewModelName(): String = "com.midarix.blibli.mta.product.list.viewmodel.ProductSuspiciousViewModel"

    fun loadSuspiciousProducts(loadingType: String) {
        // Without a business partner code, nothing is requested and the loading state stays as it
        // was.
        val merchantCode = sellerInfo.getBusinessPartnerCode() ?: return
        loadingState.value = LoadingState(loadingType)
        addDisposable(productRepository.fetchPage(page, merchantCode)
                .withLoading(this@ProductSuspiciousViewModel, ErrorDisplayMode.SHIMMER)
                .subscribeWith(ProductSuspiciousSubscriber(viewModel = this@ProductSuspiciousViewModel)))
    }

    fun refresh(){
        page = 0
        suspiciousState.value = emptyList()
        loadSuspiciousProducts(loadingType = "shimmerLoading")
    }
}
