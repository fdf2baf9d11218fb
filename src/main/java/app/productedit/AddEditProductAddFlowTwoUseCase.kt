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
import app.productcreation.ProductCreationRepository
import app.productflow.ProductCodeFunction
import app.productform.StepFunctionAdapter
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import io.reactivex.rxjava3.core.Observable
import app.featureflag.FeatureFlagRepository
import app.product4.Dispatcher
/**
 * Save flow that builds its product through a fixed chain of numbered step mappers over this
 * presenter; variantRepository is kept public so those steps can reach it.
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
     * The flow name is a fully qualified class-name string, so it must match exactly wherever
     * flows are looked up by name.
     */
    override fun getFlowName(): String = "com.midarix.blibli.mta.product.usecase.impl.GetAddEditProductAddFlowTwoUseCaseImpl"

    override fun saveProduct(dto: AddEditProductDTO): Observable<*> {
        val productCode = dto.productCode
        mLogger.info("generating product code")

        // Steps run strictly in the order written. Each flatMap waits for its inner Observable, so
        // reordering changes which state the later steps read from this presenter.
        return ProductCreationRepository
                .generate()
                .map(StepFunctionAdapter(QuickStepMapper(this, 0), 4))
                .flatMap(StepFunctionAdapter(ProductCodeFunction(12, this, productCode), 9))
                .map(StepFunctionAdapter(PackageLambda(17), 10))
                .map(StepFunctionAdapter(QuickStepMapper(this, 6), 11))
                .map(StepFunctionAdapter(QuickStepMapper(this, 7), 12))
                .flatMap(StepFunctionAdapter(QuickStepMapper(this, 5), 13))
                .map(StepFunctionAdapter(PackageLambda(18), 14))
                .map(StepFunctionAdapter(QuickStepMapper(this, 8), 15))
                .flatMap(StepFunctionAdapter(QuickStepMapper(this, 9), 16))
                .map(StepFunctionAdapter(PackageLambda(19), 3))
                .map(StepFunctionAdapter(QuickStepMapper(this, 1), 5))
                .map(StepFunctionAdapter(QuickStepMapper(this, 2), 6))
                .flatMap(StepFunctionAdapter(QuickStepMapper(this, 3), 7))
                .flatMap(AddFlowTwoStepFunction(this, 0))
                .flatMap(StepFunctionAdapter(QuickStepMapper(this, 4), 8))
                .map(AddFlowTwoStepFunction(this, 1))
    }
}
