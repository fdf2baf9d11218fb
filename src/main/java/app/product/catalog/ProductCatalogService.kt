/*
 * Wraps business-partner and product-edit API calls as untyped Observables for the product
 * screens. With the two-API constructor, the search, recommendation and city methods cast
 * auxiliary to BusinessPartnerApi, and loadAttributeDetails casts api to ProductEditRepository.
 * loadAttributeDetails writes ids into the attributes of the model it is given rather than
 * returning them.
 */
package app.product.catalog

import api.BusinessPartnerApi
import api.ProductApi
import app.product.edit2.ProductEditRepository
import io.reactivex.Observable
import com.midarix.blibli.mta.lib.model.request.store.BrandRequest
import com.midarix.blibli.mta.lib.model.request.store.CategoryRecommendationRequest
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.OutputStream

// Shared holder: what api and auxiliary contain depends on the constructor used.
class ProductCatalogService {

    val api: Any
    val auxiliary: Any

    fun searchBrands(page: Int, request: BrandRequest): Observable<*> {
        return (auxiliary as BusinessPartnerApi).filterBrands(page, 10, request)
    }

    fun getCategoryRecommendations(request: CategoryRecommendationRequest): Observable<*> {
        return (auxiliary as BusinessPartnerApi).getCategoryRecommendation(request)
    }

    /** The offline stores' cities (OfflineCityBottomSheet); auxiliary is the BusinessPartnerApi in that form. */
    fun getOfflineCities() = (auxiliary as BusinessPartnerApi).getOfflineStoreCities()

    /**
     * Delegates to getProtectedCategories with the fixed 10 between page and keyword.
     */
    fun searchProducts(page: Int, keyword: String): Observable<*> {
        return (auxiliary as BusinessPartnerApi).getProtectedCategories(page, 10, keyword)
    }

    /**
     * Collects PREDEFINED_ATTRIBUTE entries from the information, specification and variant lists
     * in that order; for example, two information attributes and one variant attribute give three
     * detail calls.
     */
    fun loadAttributeDetails(model: AddEditProductUiModel): Observable<*> {
        val predefinedAttrs = mutableListOf<ProductAttributeUiModel>()

        val infoAttrs = model.productInformationUiModel.productInformationAttributes.filter {
            it.attributeType == "PREDEFINED_ATTRIBUTE"
        }
        val specAttrs = model.productSpecificationShippingUiModel.specificationAttributes.filter {
            it.attributeType == "PREDEFINED_ATTRIBUTE"
        }
        val variantAttrs = model.productVariantUiModel.definingAttributes.filter {
            it.attributeType == "PREDEFINED_ATTRIBUTE"
        }

        predefinedAttrs.addAll(infoAttrs)
        predefinedAttrs.addAll(specAttrs)
        predefinedAttrs.addAll(variantAttrs)

        // Each call writes the returned id, or an empty string when the body or value is null,
        // into the same attribute object the model holds. onErrorReturn keeps one failed lookup
        // from failing the zip, and that attributeId is left unchanged.
        val detailCalls = predefinedAttrs.map { attr ->
            (api as ProductEditRepository).loadAttributeDetails(attr.attributeCode)
                .map { response ->
                    attr.also { it.attributeId = response.body()?.value?.id.orEmpty() }
                }
                .onErrorReturn { attr }
        }

        // Zip over an empty source list would complete without emitting, so a single Unit is
        // emitted instead. Otherwise zip emits one Unit once every call has produced a value.
        return when {
            detailCalls.isEmpty() -> Observable.just(Unit)
            else -> Observable.zip(detailCalls) {}
        }
    }

    constructor(productApi: ProductApi, businessPartnerApi: BusinessPartnerApi) {
        this.api = productApi
        this.auxiliary = businessPartnerApi
    }

    /**
     * Puts a 512-byte ByteArrayOutputStream in api and a DataOutputStream writing into it in
     * auxiliary.
     */
    constructor() {
        this.api = ByteArrayOutputStream(512)
        this.auxiliary = DataOutputStream(api as OutputStream)
    }

}
