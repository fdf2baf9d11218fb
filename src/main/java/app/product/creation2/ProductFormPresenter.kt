/*
 * Holds the mutable state of an add/edit product form and merges server responses into it.
 * applyCategoryDetail folds a category's attributes into the form's information, specification and
 * variant attribute lists. applyPartners sets the category hierarchy text, and
 * handleProductCodeResponse stores the generated product code. fetchBrandSuggestions queries
 * brands for the current brand name. Subclasses supply getFlowName, which names the logger, and
 * saveProduct, which execute delegates to. The state fields are public vars, so each apply method
 * changes whatever addEditUiModel holds when it is called.
 */
package app.product.creation2

import io.reactivex.Observable
import app.accessibility.mapCategoryTrees
import app.featureflag.FeatureFlagRepository as CategoryHelper
import app.remoteconfig2.RemoteConfigHandler as RemoteConfigManager
import app.core.LanguageRepository as CategoryMapper
import app.core.RepoClassNameSupplier as ServiceHolder
import app.logging3.Logger2
import app.product.catalog.ProductCatalogService as BrandRepository
import app.product.edit2.ProductEditRepository as ProductRepository
import app.product.mapper.retainAttributesInMap
import app.product.mapper.toAttributeUiModelWithFlags
import app.telemetry.EnvironmentSettingsRepository as SessionHolder
import analytics.SessionPreferences as DataStore
import app.util4.orFalse
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductInternalDetailResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeV2Response
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import retrofit2.Response

abstract class ProductFormPresenter(
  val sessionHolder: SessionHolder,
  private val dataStore: DataStore,
  private val categoryHelper: CategoryHelper,
  val attributeCodes: RemoteConfigManager,
  private val serviceHolder: ServiceHolder,
  private val categoryMapper: CategoryMapper,
  val productRepository: ProductRepository,
  val brandRepository: BrandRepository
) {

  /**
   * Lazy, so the abstract getFlowName is first called on the first log call, after the subclass
   * has finished constructing, rather than during this constructor.
   */
  internal val logger: Logger2 by lazy { Logger2(getFlowName()) }

  protected abstract fun getFlowName(): String

  var addEditUiModel: AddEditProductUiModel = AddEditProductUiModel()

  var productDetail: ProductInternalDetailResponse? = null

  var categoryDetail: CategoryDetailResponse = CategoryDetailResponse()

  /**
   * Only applyPartners assigns this, so reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var partners: List<*>

  var cachedItems: List<Any> = emptyList()

  var initialItems: List<Any> = emptyList()

  var productCode: String = ""

  val pendingList = ArrayList<Any>()

  protected abstract fun saveProduct(addEditProductDTO: AddEditProductDTO): Observable<*>

  /** The use case's entry (OnboardingBinding's add, add-flow-two and draft steps): its own saveProduct chain. */
  fun execute(addEditProductDTO: AddEditProductDTO): Observable<*> = saveProduct(addEditProductDTO)

  /**
   * Throws ApiErrorException when resp is null, isSuccess is false, or value is null; a null
   * isSuccess with a non-null value passes. A null resp gives an exception with null message and
   * code.
   */
  fun applyCategoryDetail(resp: GdnRestSingleResponse<CategoryDetailResponse>?) {
    val categoryResp = resp?.value
    if (resp?.isSuccess == false || categoryResp == null) {
      throw ApiErrorException(resp?.errorMessage, resp?.errorCode)
    }
    categoryDetail = categoryResp
    val uiModel = addEditUiModel
    val categoryAttributes = categoryResp.categoryAttributes
    val familyColorAttributeCode: String = attributeCodes.getFamilyColorAttributeCode()
    val brandAttributeCode: String = attributeCodes.getBrandAttributeCode()
    val statusList: List<String> = attributeCodes.statusList
    val bopisEligible = categoryResp.categoryBopisEligible.orFalse()
    val prodInfoAttr = uiModel.productInformationUiModel.productInformationAttributes
    val prodSpecAttr = uiModel.productSpecificationShippingUiModel.specificationAttributes
    val variantAttr = uiModel.productVariantUiModel.definingAttributes

    val prodSpecCodes = prodSpecAttr.map { it.attributeCode }
    val prodInfoCodes = prodInfoAttr.map { it.attributeCode }
    val variantCodes = variantAttr.map { it.attributeCode }

    // true when every existing defining attribute is still a variant attribute of the category
    val sameVariants = when {
      variantAttr.isEmpty() -> true
      categoryAttributes == null -> false
      else -> categoryAttributes
          .filter { it.skuValue == false && it.variantCreation == true }
          .associateBy { it.attributeCode }
          .let { map ->
            variantAttr.all { map.containsKey(it.attributeCode) }
          }
    }

    // Codes of the category's attributes, each mapped to itself, with null codes dropped. When no
    // attribute has a code, the retain calls are skipped and the existing lists are left as they
    // were.
    val modelValuesByCode = categoryAttributes.orEmpty()
        .mapNotNull { it.attributeCode }
        .associateWith { it }
    if (modelValuesByCode.isNotEmpty()) {
      retainAttributesInMap(prodInfoAttr, modelValuesByCode as Map<String?, Any?>)
      retainAttributesInMap(prodSpecAttr, modelValuesByCode as Map<String?, Any?>)
      retainAttributesInMap(variantAttr, modelValuesByCode as Map<String?, Any?>)
    }
    // Both flags are set inside the loop and read only after it.
    var startWithAtLeastOneMandatoryDefiningAttribute = false
    var isFamilyColorMandatory = false

    // The first matching branch wins. Family-colour and brand attributes are never added to a
    // list, and the family-colour attribute only records whether it is mandatory. A skuValue
    // attribute of type DEFINING_ATTRIBUTE matches no branch, because the later branches need
    // skuValue false. The code lists were captured before the loop, so a code repeated in
    // categoryAttributes is added once per occurrence.
    for (attribute in categoryAttributes.orEmpty()) {
      val promo = statusList.contains(attribute.attributeCode)
      when {
        attribute.attributeCode == familyColorAttributeCode -> isFamilyColorMandatory = attribute.mandatory.orFalse()
        attribute.attributeCode == brandAttributeCode -> {}
        attribute.skuValue == true && attribute.attributeType != "DEFINING_ATTRIBUTE" &&
            !prodInfoCodes.contains(attribute.attributeCode) -> {
          prodInfoAttr.add(attribute.toAttributeUiModelWithFlags(promo))
        }
        attribute.skuValue == false && attribute.variantCreation == false
            && !prodSpecCodes.contains(attribute.attributeCode) -> {
          prodSpecAttr.add(attribute.toAttributeUiModelWithFlags(promo))
        }
        // Mandatory variant-creating attributes are added already selected, because mandatory is
        // true here, and they mark the variants as changed.
        attribute.mandatory == true && attribute.skuValue == false && attribute.variantCreation == true &&
            !variantCodes.contains(attribute.attributeCode) -> {
          startWithAtLeastOneMandatoryDefiningAttribute = true
          variantAttr.add(attribute.toAttributeUiModelWithFlags(promo).apply {
            selected = attribute.mandatory.orFalse()
          })
        }
        // Optional variant-creating attributes are added without setting selected.
        attribute.mandatory == false && attribute.skuValue == false && attribute.variantCreation == true &&
            !variantCodes.contains(attribute.attributeCode) -> {
          variantAttr.add(attribute.toAttributeUiModelWithFlags(promo))
        }
      }
    }

    // True when an existing defining attribute is no longer a variant attribute, or a new
    // mandatory one was added. Example: the form has defining COLOR and the category offers COLOR
    // plus a new mandatory SIZE; sameVariants is true and the flag is true, so variantsChanged is
    // true.
    val variantsChanged = !(sameVariants && !startWithAtLeastOneMandatoryDefiningAttribute)

    // Only in flow2, the existing product items are discarded once the variant set has changed.
    if (uiModel.flow2 && variantsChanged) {
      uiModel.productVariantUiModel.productItems.clear()
    }
    uiModel.productVariantUiModel.familyColorMandatory = isFamilyColorMandatory
    // A null categoryBopisEligible is stored as false.
    uiModel.productInformationUiModel.categoryUiModel = uiModel.productInformationUiModel.categoryUiModel.copy(categoryBopisEligible = bopisEligible)
  }

  fun applyPartners(resp: PartnersRestListResponse<*>?) {
    partners = (resp?.content ?: emptyList<Any>())
    // The content is cast to CategoryTreeV2Response and mapped using the current language setting.
    // The first tree's name becomes the hierarchy text, or an empty string when the list is empty.
    val mappedPartner = mapCategoryTrees(partners as List<CategoryTreeV2Response>, categoryMapper.isIndonesian())
    val storeName = if (mappedPartner.isNotEmpty()) (mappedPartner[0].name) else ("")
    addEditUiModel.productInformationUiModel.categoryUiModel.categoryHierarchy = storeName
  }

  /**
   * The HTTP status is not checked. A missing body or value yields an empty product code, stored
   * both here and in the UI model.
   */
  fun handleProductCodeResponse(response: Response<GdnRestSingleResponse<String>?>) {
    val productCodeResp = (response.body() ?: GdnRestSingleResponse())
    val productCode = (productCodeResp.value) ?: ("")
    logger.t("generated product code is \"$productCode\"")
    this.productCode = productCode
    addEditUiModel.productCode = productCode
  }

  fun fetchBrandSuggestions(): Observable<*> {
    val brand = addEditUiModel.productInformationUiModel.brand
    val brandName = brand.brandName
    // A blank brand name skips the network call and emits an empty suggestion list.
    return if (!brandName.isBlank()) {
      // A null body or null content becomes an empty suggestion list.
      productRepository.productApi
          .getBrandSuggestions(0, 1, false, brandName)
          .map { response -> response.body()?.content.orEmpty() }
          .map { suggestions ->
            logger.t("There are ${suggestions.size} suggestion(s) for \"$brandName\"")
            suggestions
          }
    } else {
      Observable.just(emptyList<Any>())
    }
  }

}
