// Stays out of the build: members of app.product.catalog.ProductCatalogService that nothing calls, moved here unchanged:
// the secondary constructors (ProductEditRepository) and (DelegateWrapper,
// TaskSuccessListener, LanguageRepository), which nothing constructs (the app component builds only the (ProductApi,
// BusinessPartnerApi) one), and loadStoreCategories, which nothing calls. They name things declared nowhere: app.di.Lazies.create,
// app.providers.InstanceProvider, biometric.crypto.TaskSuccessListener, ProductApi.loadAllCategories.
package app.product.catalog

import api.ProductApi
import app.core.LanguageRepository
import app.di.Lazies
import app.product.edit2.ProductEditRepository
import app.providers.InstanceProvider
import io.reactivex.Observable
import biometric.crypto.TaskSuccessListener
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper

internal abstract class ProductCatalogServiceUnbuilt {
    val api: Any
    val auxiliary: Any

    constructor(api: ProductEditRepository) {
        this.api = api
        this.auxiliary = Lazies.create(InstanceProvider(11))
    }

    fun loadStoreCategories(): Observable<*> {
        return (api as ProductApi).loadAllCategories()
    }

    constructor(delegateWrapper: DelegateWrapper, listener: TaskSuccessListener, languageRepository: LanguageRepository) {
        this.api = delegateWrapper
        this.auxiliary = listener
    }
}
