/*
 * Builds the Observable that saveProduct returns for the second add flow. It asks the product API
 * for a new product code, then runs the answer through a fixed chain of map and flatMap steps.
 * Each step is a FunctionAdapter around a step object that is handed this presenter, and one of
 * those objects also gets the product code read from the DTO. Whatever the last step returns is
 * what a subscriber receives, so the steps run strictly in the order the chain lists them.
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
import app.compose5.PackageLambda
import app.productflow.ProductCodeFunction
import app.productedit.ProductEditLambda as QuickStepMapper
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import io.reactivex.Observable
import app.featureflag.FeatureFlagRepository
import app.product4.Dispatcher
/**
 * The constructor takes its arguments in its own order and passes them to ProductFormPresenter in
 * the superclass's order. Only variantRepository is kept as a property of this class.
 */
class AddEditProductAddFlowTwoUseCase(productRepository: ProductEditRepository,
                                      repoClassNameSupplier: RepoClassNameSupplier,
                                      remoteConfigHandler: RemoteConfigHandler,
                                      featureFlagRepository: FeatureFlagRepository,
                                      sessionPreferences: SessionPreferences,
                                      environmentSettingsRepository: EnvironmentSettingsRepository,
                                      productCatalogService: ProductCatalogService,
                                      val variantRepository: Dispatcher,
                                      languageRepository: LanguageRepository) : ProductFormPresenter(
        environmentSettingsRepository, sessionPreferences, featureFlagRepository, remoteConfigHandler,
        repoClassNameSupplier, languageRepository, productRepository, productCatalogService) {
    /**
     * A fixed fully qualified class-name string, which is not this class's own name.
     */
    override fun getFlowName(): String = "com.midarix.blibli.mta.product.usecase.impl.GetAddEditProductAddFlowTwoUseCaseImpl"

    override fun saveProduct(dto: AddEditProductDTO): Observable<*> {
        // Read from the DTO before the request starts and handed only to the ProductCodeFunction
        // step.
        val productCode = dto.productCode
        logger.info("generating product code")

        // Each flatMap waits for its inner observable, and an error from any step ends the whole
        // chain. The casts to Function<Any?, ObservableSource<Any>> only change the generic types
        // for flatMap's signature; generic types are erased, so those parts go unchecked at run
        // time.
        return productRepository.productApi
                .generateProductCode()
                .map(FunctionAdapter(4, QuickStepMapper(this, 0)))
                .flatMap(FunctionAdapter(9, ProductCodeFunction(12, this, productCode)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .map(FunctionAdapter(10, PackageLambda(17)))
                .map(FunctionAdapter(11, QuickStepMapper(this, 6)))
                .map(FunctionAdapter(12, QuickStepMapper(this, 7)))
                .flatMap(FunctionAdapter(13, QuickStepMapper(this, 5)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .map(FunctionAdapter(14, PackageLambda(18)))
                .map(FunctionAdapter(15, QuickStepMapper(this, 8)))
                .flatMap(FunctionAdapter(16, QuickStepMapper(this, 9)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .map(FunctionAdapter(3, PackageLambda(19)))
                .map(FunctionAdapter(5, QuickStepMapper(this, 1)))
                .map(FunctionAdapter(6, QuickStepMapper(this, 2)))
                .flatMap(FunctionAdapter(7, QuickStepMapper(this, 3)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .flatMap(AddFlowTwoStepFunction(this, 0) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .flatMap(FunctionAdapter(8, QuickStepMapper(this, 4)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .map(AddFlowTwoStepFunction(this, 1))
    }
}
