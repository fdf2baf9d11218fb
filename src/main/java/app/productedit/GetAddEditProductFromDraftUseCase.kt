package app.productedit

import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse
import io.reactivex.Observable
import app.product.draft.ProductDraftRepositoryImpl
import app.product.creation2.ProductFormPresenter
import app.product.edit2.ProductEditRepository
import app.core.RepoClassNameSupplier
import app.remoteconfig2.RemoteConfigHandler
import app.featureflag.FeatureFlagRepository
import analytics.SessionPreferences
import app.telemetry.EnvironmentSettingsRepository
import app.product.catalog.ProductCatalogService
import app.core.LanguageRepository
import app.product4.Dispatcher
/**
 * Rebuilds the add/edit form from a saved draft instead of generating a new product code.
 */
class GetAddEditProductFromDraftUseCase(
        productRepository: ProductEditRepository,
        repoClassNameSupplier: RepoClassNameSupplier, remoteConfigHandler: RemoteConfigHandler,
        featureFlagRepository: FeatureFlagRepository, sessionPreferences: SessionPreferences,
        environmentSettingsRepository: EnvironmentSettingsRepository, productCatalogService: ProductCatalogService,
        val draftRepository: ProductDraftRepositoryImpl,
        val variantRepository: Dispatcher,
        languageRepository: LanguageRepository
) : ProductFormPresenter(environmentSettingsRepository, sessionPreferences, featureFlagRepository, remoteConfigHandler,
        repoClassNameSupplier, languageRepository, productRepository, productCatalogService) {

    init {
        // The created object is discarded.
        ProductCreationResponse()
    }

    override fun getFlowName(): String = "com.midarix.blibli.mta.product.usecase.impl.GetAddEditProductFromDraftUseCaseImpl"

    override fun saveProduct(dto: AddEditProductDTO): Observable<*> {
        val productCode = dto.productCode
        // loadProductDraft runs immediately when saveProduct is called, not on subscription, so
        // its errors are thrown here rather than delivered through onError.
        return Observable
                .just(draftRepository.loadProductDraft(productCode)!!)
                .map(ChainedMapper(AddEditProductStepFunction(this, 0), 0))
                .flatMap(ChainedMapper(AddEditProductStepFunction(this, 1), 1) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                .flatMap(DraftStepMapper(this, 0))
                .flatMap(DraftStepMapper(this, 1))
                .flatMap(DraftStepMapper(this, 2))
                .flatMap(DraftStepMapper(this, 3))
    }
}
