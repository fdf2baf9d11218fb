/*
 * Builds a reactive pipeline that loads the add/edit product model for one DTO. The DTO's flags
 * choose one of six source flows, and every flow's output then passes through the same chain of
 * shared steps. Three flows fetch product details straight from a repository API and run their own
 * handler chains; the other three hand the whole DTO to a use case's execute. The shared steps get
 * this use case, and most of them also get the DTO. Nothing is fetched until the returned
 * Observable is subscribed.
 */
package app.binding3

import analytics.SessionPreferences
import app.featureflag.FeatureFlagRepository
import app.order.WrappedValueAdapter
import app.productedit.AddEditProductAddFlowTwoUseCase
import app.productedit.AddEditProductAddFlowUseCase
import app.productedit.BrandSuggestionHandler
import app.productedit.ChainedMapper
import app.productedit.EditFlowHandler
import app.productedit.EditFlowRepository
import app.productedit.FunctionAdapter
import app.productedit.GetAddEditProductFromDraftUseCase
import app.productedit.PickupPointConfigService
import app.productedit.ProductEditStep
import productedit.ProductFlow
import app.productedit.ProductLevel3Handler
import productedit.ProductResponseMapper
import app.productedit.ProfileStep
import app.product.edit2.ProductEditRepository
import app.compose5.PackageLambda as ResponseMapper
import app.order.filter2.ApiCallbackWrapper
import app.product3.ProductActionLambda
import app.wallet.SellerWalletActionRunner
import app.productedit.EditFlowUseCase as LayoutBinding
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import io.reactivex.Observable
import retrofit2.Response

/**
 * Loads the add/edit product model for one DTO: the use-case role that OnboardingBinding's general
 * constructor and loadProduct played (split from that name's other roles), each of its use cases and repositories in
 * a slot of its own. The shared steps (ProductEditStep, ProfileStep) read the last five.
 */
class GetAddEditProductUseCase(
    @JvmField val editUseCase: LayoutBinding,
    @JvmField val addFlowUseCase: AddEditProductAddFlowUseCase,
    @JvmField val addFlowTwoUseCase: AddEditProductAddFlowTwoUseCase,
    @JvmField val draftUseCase: GetAddEditProductFromDraftUseCase,
    @JvmField val correctionFlow: ProductFlow,
    @JvmField val quickEditRepository: EditFlowRepository,
    @JvmField val keywordRepositoryHolder: WrappedValueAdapter,
    @JvmField val productRepository: ProductEditRepository,
    @JvmField val pickupPointConfigService: PickupPointConfigService,
    @JvmField val featureFlagRepository: FeatureFlagRepository,
    @JvmField val sessionPreferences: SessionPreferences,
) {

    /**
     * Picks one loading flow by flag, checked in this order: quickEdit, edit, needCorrection,
     * flow2, loadFromDraft, and otherwise the plain add flow. When several flags are true, the
     * earliest one wins.
     */
    public fun loadProduct(dto: AddEditProductDTO): Observable<*> {
        // Assigned exactly once by the if-chain below; each branch supplies the source stream for
        // the shared steps.
        val product: Observable<*>
        if (dto.quickEdit) {
            val productSku = dto.productSku
            val needCorrection = dto.needCorrection
            // In quick edit the repository's result is mapped, handled by two handler steps and
            // then mapped with the needCorrection flag.
            val quickEditRepository = quickEditRepository
            val productRepository = quickEditRepository.productRepository
            // Quick edit and edit pass the DTO's needCorrection flag to the fetch; the correction
            // flow always passes true; the last argument is true in all three.
            val response: Observable<Response<GdnRestSingleResponse<ProductLevel3Response>>> = productRepository.productApi.getProductDetails(productSku, needCorrection, true)
            // Map, doOnNext, flatMap, then map: the doOnNext handler sees each mapped product
            // without changing it, and the final map applies needCorrection.
            product = response.map(ChainedMapper(ResponseMapper(28), 9))
                .doOnNext(ChainedMapper(ProductLevel3Handler(quickEditRepository, 0), 10))
                .flatMap(ChainedMapper(ProductLevel3Handler(quickEditRepository, 1), 11) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                .map(ChainedMapper(SellerWalletActionRunner(quickEditRepository, needCorrection, 3), 7))
        } else if (dto.edit) {
            val productSku = dto.productSku
            val needCorrection = dto.needCorrection
            // In edit mode the edit use case owns the product repository.
            val editUseCase = editUseCase
            // The cast throws ClassCastException if the edit use case holds a repository of
            // another type.
            val productRepository = editUseCase.productRepository as ProductEditRepository
            val response: Observable<Response<GdnRestSingleResponse<ProductLevel3Response>>> = productRepository.productApi.getProductDetails(productSku, needCorrection, true)
            // The edit chain has a single flatMap, which also gets the SKU; its final map applies
            // needCorrection, as in quick edit.
            product = response.map(ApiCallbackWrapper(ResponseMapper(21), 22))
                .flatMap(ApiCallbackWrapper(ProductActionLambda(14, editUseCase, productSku), 24) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
                .map(ApiCallbackWrapper(SellerWalletActionRunner(editUseCase, needCorrection, 2), 25))
        } else if (dto.needCorrection) {
            val productSku = dto.productSku
            val correctionFlow = correctionFlow
            val productRepository = correctionFlow.productRepository
            // needCorrection is known to be true in this branch, so the fetch passes a literal
            // true.
            val response: Observable<Response<GdnRestSingleResponse<ProductLevel3Response>>> = productRepository.productApi.getProductDetails(productSku, true, true)
            // The correction chain is the longest: map, a brand-suggestion flatMap with the SKU,
            // two edit-flow steps, a flatMap through the flow itself, and a final map.
            product = response.map(ChainedMapper(ProductResponseMapper(0), 21))
                .flatMap(ChainedMapper(BrandSuggestionHandler(correctionFlow, productSku, 0), 12) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                .map(ChainedMapper(EditFlowHandler(correctionFlow, 0), 13))
                .flatMap(ChainedMapper(EditFlowHandler(correctionFlow, 1), 14) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                .flatMap(ChainedMapper(correctionFlow, 15) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                .map(ChainedMapper(EditFlowHandler(correctionFlow, 2), 20))
        } else if (dto.flow2) {
            // Flow 2, draft loads and plain adds take the whole DTO and do no direct fetch here.
            product = addFlowTwoUseCase.execute(dto)
        } else if (dto.loadFromDraft) {
            product = draftUseCase.execute(dto)
        } else {
            product = addFlowUseCase.execute(dto)
        }
        // Every source then goes through five steps in order: ProductEditStep with 1, 2 and 3,
        // ProfileStep, then ProductEditStep with 0. Each flatMap waits for the previous value, and
        // an error in any step ends the stream with that error.
        return product.map(FunctionAdapter(1, ProductEditStep(this, dto, 1)))
            .flatMap(FunctionAdapter(2, ProductEditStep(this, dto, 2)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any>>)
            .flatMap(ChainedMapper(ProductEditStep(this, dto, 3), 22) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
            .flatMap(ChainedMapper(ProfileStep(this, 0), 23) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
            .flatMap(ChainedMapper(ProductEditStep(this, dto, 0), 24) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
    }
}
