/*
 * Overrides the base pickup-point view model's item hook so that each list it receives is posted
 * into a private LiveData, which productItemsLiveData exposes to observers. This LiveData is the
 * only state the class adds.
 */
package app.product.creation

import androidx.lifecycle.MutableLiveData
import analytics.SessionPreferences
import app.featureflag.FeatureFlagRepository
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductImagesViewModel
import app.product.edit2.ProductRevisionStore
import app.product.pickup.ProductPickupPointViewModel
import app.productedit.SubmitVariantUseCase
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig2.RemoteConfigHandler
import app.room.dao.ObjectTriple
import ui.observer.Cookie
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import kotlinx.coroutines.withContext

class PriceStockSearchViewModel(
    sessionPreferences: SessionPreferences,
    remoteConfigStore: RemoteConfigStore,
    featureFlagRepository: FeatureFlagRepository,
    cookie: Cookie,
    remoteConfigHandler: RemoteConfigHandler,
    addProductRepository: ProductImagesViewModel,
    productRepository: ProductEditRepository,
    productRevisionRepository: ProductRevisionStore,
    private val dispatcherProvider: ObjectTriple,
    submitVariantUseCase: SubmitVariantUseCase
) :
    ProductPickupPointViewModel(
        sessionPreferences,
        remoteConfigStore,
        featureFlagRepository,
        cookie,
        remoteConfigHandler,
        addProductRepository,
        productRepository,
        productRevisionRepository,
        dispatcherProvider,
        submitVariantUseCase
    ) {

    /**
     * Holds the items. Its value stays null until the first processProductItems call posts a list.
     */
    private val productItemsData = MutableLiveData<List<ProductItemUiModel>>()

    override val productItemsLiveData: MutableLiveData<List<ProductItemUiModel>>
        get() = productItemsData


    /**
     * The list is passed on as it is, with no filtering or copying, so observers get the same
     * instance the caller gave.
     */
    override suspend fun processProductItems(list: List<ProductItemUiModel>) {
        // Runs the post on the dispatcher held by primaryValue, and the call suspends until that
        // block returns.
        withContext(dispatcherProvider.primaryValue) {
            // postValue hands the list to the main thread later. Observers see it after this
            // returns, and if several lists are posted before delivery, only the last one reaches
            // them.
            productItemsData.postValue(list)
        }
    }

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.product.viewmodel.PriceStockSearchViewModel"
    }
}
