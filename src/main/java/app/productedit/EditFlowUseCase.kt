package app.productedit

import analytics.SessionPreferences
import app.compose5.PackageLambda
import app.core.LanguageRepository
import app.product.edit2.ProductEditRepository
import app.product.mapper.buildAddEditProductUiModel
import app.remoteconfig2.RemoteConfigHandler
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.request.product.GetProductItemPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import io.reactivex.Observable
import ui.observer.Cookie

/**
 * The common base of the product form's three load flows for an existing product
 * (GetAddEditProductUseCase.loadProduct): edit (PickupPointRequestFactory, read there as LayoutBinding),
 * quick edit (EditFlowRepository) and correction (FeedbackConfigPresenter). Each flow fetches the
 * level-3 product, then gathers its category attributes, item pickup points and pickup points
 * through the members below, and turns the gathered EditFlowModel into the form's model with
 * buildAddEditModel. The constructor takes the dependencies in PickupPointRequestFactory's order;
 * the edit flow keeps its own productRepository and dataSource (open here).
 */
abstract class EditFlowUseCase(
    val environmentSettingsRepository: EnvironmentSettingsRepository,
    val sessionPreferences: SessionPreferences,
    val cookie: Cookie,
    val remoteConfigHandler: RemoteConfigHandler,
    val languageRepository: LanguageRepository,
    open val dataSource: Any?,
    open val productRepository: ProductEditRepository,
) {
    /** The category detail and the specification attributes with the product's values. */
    val categoryAttributeLoader: CategoryAttributeLoader by lazy { CategoryAttributeLoader(productRepository, remoteConfigHandler) }

    /** The request of the product's item pickup points: every item of the product. */
    open fun buildPickupPointRequest(productLevel3Response: ProductLevel3Response): GetProductItemPickupPointRequest =
        GetProductItemPickupPointRequest(
            productSku = productLevel3Response.productSku,
            productCode = productLevel3Response.productCode,
            businessPartnerCode = productLevel3Response.businessPartnerCode,
            productName = productLevel3Response.productName,
            fetchAllItems = true,
        )

    /**
     * The product's items with their pickup points: the first page; the price and stock screen
     * pages through the rest (totalItems is the server's).
     */
    fun loadBrand(productSku: String, productLevel3Response: ProductLevel3Response): Observable<ProductPriceAndStockModel> =
        cookie.getProductItemPickupPoints(productSku, 0, buildPickupPointRequest(productLevel3Response))

    /** The pickup points of the given codes, as the form shows them. */
    @Suppress("UNCHECKED_CAST")
    fun loadPickupPoints(pickupPointCodes: List<String>): Observable<List<PickupPointUiModel>> =
        productRepository.productApi.getPickupDetailByCodes(pickupPointCodes)
            .map(PackageLambda(24))
            .map(PackageLambda(25)) as Observable<List<PickupPointUiModel>>

    /**
     * The form's model of the loaded product; a product that needs correction is loaded as a
     * review (revision) of it.
     */
    fun buildAddEditModel(editFlowModel: EditFlowModel, needCorrection: Boolean): GetAddEditProductModel {
        val productLevel3Response = editFlowModel.productLevel3Response
        val categoryDetailResponse = editFlowModel.categoryDetailResponse
        val addEditProductUiModel = buildAddEditProductUiModel(
            productLevel3Response,
            remoteConfigHandler.getDescriptionMaxLength(),
            // The image URL parts (static host, active and inactive image paths).
            environmentSettingsRepository.getStaticSrcUrl(),
            environmentSettingsRepository.getImageCatalogFullPath(),
            environmentSettingsRepository.getImagesSourcePath(),
            // The product name's editable flag and its fetch-error flag (the mapper's userAccess /
            // preOrderEnable parameters fill those two fields of the form model).
            editFlowModel.productNameEditable,
            editFlowModel.fetchProductNameEditableError,
            editFlowModel.specificationShippingUiModel,
            editFlowModel.productPriceAndStock,
            needCorrection,
            categoryDetailResponse.categoryAttributes,
            editFlowModel.pickupPoints,
            editFlowModel.fbbPickupPoints,
            remoteConfigHandler.getColorAttributeCodes().filterIsInstance<String>(),
            editFlowModel.vendorNoteResponse,
            // isSso: the form model keeps no such flag.
            false,
            // The English category path for an English screen.
            languageRepository.isEnglish(),
            categoryDetailResponse,
        )
        return GetAddEditProductModel(
            addEditProductUiModel = addEditProductUiModel,
            productLevel3Response = productLevel3Response,
            originalAddEditProductUiModel = addEditProductUiModel.clone(),
            categoryDetailResponse = categoryDetailResponse,
            vendorNoteResponse = editFlowModel.vendorNoteResponse,
        )
    }
}
