/*
 * Loads a saved product draft back into the add/edit form. saveProduct reads the draft by product
 * code, copies it into this presenter, fetches category detail, defining attributes, the category
 * tree and seller logistics, and ends with a GetAddEditProductModel. AddEditProductStepFunction
 * and DraftStepMapper do the steps, sharing this presenter's addEditUiModel, productCode and
 * shipResponse. The steps must therefore run in the order the chain gives.
 */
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
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.SellerLogisticResponse
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import retrofit2.Response
/**
 * featureFlagRepository and sessionPreferences are private properties used by setting().
 * variantRepository is public and read by AddEditProductStepFunction mode 3.
 */
class GetAddEditProductFromDraftUseCase(
        productRepository: ProductEditRepository,
        repoClassNameSupplier: RepoClassNameSupplier, remoteConfigHandler: RemoteConfigHandler,
        private val featureFlagRepository: FeatureFlagRepository, private val sessionPreferences: SessionPreferences,
        environmentSettingsRepository: EnvironmentSettingsRepository, productCatalogService: ProductCatalogService,
        val draftRepository: ProductDraftRepositoryImpl,
        val variantRepository: Dispatcher,
        languageRepository: LanguageRepository
) : ProductFormPresenter(environmentSettingsRepository, sessionPreferences, featureFlagRepository, remoteConfigHandler,
        repoClassNameSupplier, languageRepository, productRepository, productCatalogService) {

    /** The seller's logistic options, fetched by [setting]; the draft's own selection is put on them (DraftStepMapper mode 2). */
    var shipResponse: List<LogisticUiModel> = emptyList()

    init {
        ProductCreationResponse()
    }

    /**
     * The draft flow's logistics step, as the add flow's (ProductCreationStep kinds 2 and 3): with the
     * "sellerLogistic" flag on, the seller's logistic options for the stored delivery type are kept in
     * [shipResponse]. An empty answer, a failed call or the flag off keeps what was there.
     */
    fun setting(): Observable<*> {
        if (!featureFlagRepository.isEnabled("sellerLogistic", true)) {
            return Observable.just(Unit)
        }
        // A missing merchantDeliveryType preference is sent as an empty string.
        val merchantDeliveryType = sessionPreferences.preferences.getString("merchantDeliveryType", null) ?: ""
        return productRepository.productApi.getSellerLogistics(merchantDeliveryType)
                .map { response: Response<GdnRestListResponse<SellerLogisticResponse>> ->
                    val content = response.body()?.content ?: emptyList()
                    if (content.isNotEmpty()) {
                        // Null text fields become empty strings. The sixth argument is always
                        // false, and selected is passed as both the fifth and the seventh
                        // argument.
                        shipResponse = content.map { logistic ->
                            LogisticUiModel(
                                logistic.highlightedInformation ?: "",
                                logistic.logisticProductCode ?: "",
                                logistic.logisticProductName ?: "",
                                AppUtils2.orFalse(logistic.requiredLongLat),
                                AppUtils2.orFalse(logistic.selected),
                                false,
                                AppUtils2.orFalse(logistic.selected)
                            )
                        }
                    }
                    Unit
                }
                .onErrorReturn { Unit }
    }

    override fun getFlowName(): String = "com.midarix.blibli.mta.product.usecase.impl.GetAddEditProductFromDraftUseCaseImpl"

    /**
     * The DTO's productCode selects the draft. loadProductDraft runs as soon as saveProduct is
     * called, and a null draft throws NullPointerException there rather than reaching the
     * subscriber as an onError.
     */
    override fun saveProduct(dto: AddEditProductDTO): Observable<*> {
        val productCode = dto.productCode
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
