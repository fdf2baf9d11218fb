/*
 * Builds the first add flow's save result. saveProduct asks the product API for a new product code
 * and passes the answer through a MultiCallback step, then through this presenter itself, which
 * doubles as the one-argument function for the last mapper.
 */
package app.productedit

import app.product.creation2.ProductFormPresenter
import app.product.edit2.ProductEditRepository
import app.product.catalog.ProductCatalogService
import analytics.SessionPreferences
import app.core.LanguageRepository
import app.core.RepoClassNameSupplier
import app.remoteconfig2.RemoteConfigHandler
import app.telemetry.EnvironmentSettingsRepository
import app.featureflag.FeatureFlagRepository
import app.mta.callbacks.MultiCallback
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import io.reactivex.Observable

/**
 * Implements (Any?) -> Any? so that it can be wrapped in a FunctionAdapter as the chain's final
 * step. Constructor arguments go to ProductFormPresenter in the same order.
 */
class AddEditProductAddFlowUseCase(
        environmentSettingsRepository: EnvironmentSettingsRepository,
        sessionPreferences: SessionPreferences,
        featureFlagRepository: FeatureFlagRepository,
        remoteConfigHandler: RemoteConfigHandler,
        repoClassNameSupplier: RepoClassNameSupplier,
        languageRepository: LanguageRepository,
        productRepository: ProductEditRepository,
        productCatalogService: ProductCatalogService) : ProductFormPresenter(environmentSettingsRepository,
        sessionPreferences, featureFlagRepository, remoteConfigHandler, repoClassNameSupplier, languageRepository,
        productRepository, productCatalogService), (Any?) -> Any? {

    override fun saveProduct(dto: AddEditProductDTO): Observable<*> {
        // Logged before the request is made; this method logs nothing on success or failure.
        logger.info("generating product code")

        // The DTO is not read here. The result is built from addEditUiModel and categoryDetail as
        // they stand when the value reaches the last map, not as they were when saveProduct was
        // called.
        return productRepository.productApi.generateProductCode()

                .map(FunctionAdapter(17, MultiCallback(this, 4)))

                .map(FunctionAdapter(18, this))
    }

    /**
     * A fixed class-name string, distinct from the strings the flow-two and draft presenters
     * return.
     */
    override fun getFlowName(): String = "com.midarix.blibli.mta.product.usecase.impl.GetAddEditProductAddFlowUseCaseImpl"

    /** The last mapper of saveProduct: the flow's result, the form model (as the flow-two load's last step hands it on). */
    override fun invoke(p1: Any?): Any? = GetAddEditProductModel(addEditProductUiModel = addEditUiModel, categoryDetailResponse = categoryDetail)
}
