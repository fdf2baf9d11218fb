/*
 * Converts product data between server responses, screen models and update requests for the
 * product add/edit flow, and checks product text for restricted keywords.
 * buildAddEditProductUiModel turns a product response, the caller's shipping model and the pickup
 * point lists into the edit-screen model. It fills that shipping model in place and uses it as
 * part of the result. On the way back, the attribute, wholesale and pickup-point builders turn
 * edited UI models into request items. The deep-copy helpers give a working copy whose collections
 * can change without touching the loaded item. findRestrictedKeywords and highlightKeywords share
 * the keyword prefix and suffix patterns, so both treat the same text as a match.
 */
package app.product.mapper

import image.imagePathToUri
import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.lib.model.request.ProductPreOrderRequest
import com.midarix.blibli.mta.lib.model.request.product.ModifiedItemPickupPointsRequest
import com.midarix.blibli.mta.lib.model.request.product.ProductItemWholesalePriceRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.AllowedAttributeValueRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.lib.model.response.category.CategoryAttributeResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductVariantPickupPoint
import com.midarix.blibli.mta.product.model.ProductPriceAndStockModel
import com.midarix.blibli.mta.product.model.network.request.Attribute
import com.midarix.blibli.mta.product.model.network.request.PredefinedAllowedAttributeValue
import com.midarix.blibli.mta.product.model.network.request.ProductAttributeValuesItem
import com.midarix.blibli.mta.product.model.network.request.ProductAttributesItem
import com.midarix.blibli.mta.product.model.network.request.ProductItemWholesalePriceRequestsItem
import com.midarix.blibli.mta.product.model.param.ImagePathToUriParamModel
import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.AttributeUiModel
import com.midarix.blibli.mta.shared.product.model.LogisticUiModel
import com.midarix.blibli.mta.shared.product.model.OriginalValueCheckerUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageChangeUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.CategoryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import app.util4.orElse
import ext.formatMillis
import app.util4.orFalse
import app.util4.orZero
import strings.nonSpecial
import app.util4.orEmptyString
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * Matches any character that is not an ASCII letter or digit; findRestrictedKeywords uses it to
 * strip the delimiters and inner spaces from each match.
 */
private val NON_ALPHANUMERIC_REGEX = Regex("[^A-Za-z0-9]")

// A keyword only matches as a whole token, delimited by start/end, whitespace or punctuation.
private const val RESTRICTED_KEYWORD_PREFIX = "(^|\\G|\\s|[!@~#\$%^&*()_+=`{};:',<.>/?\\]\\\\\"\\[\\-])(?i)("
/**
 * Closes the keyword alternation group and requires end of input, whitespace or one of the listed
 * punctuation characters right after the keyword. This delimiter is consumed by the match, which
 * is why the prefix also accepts \G.
 */
private const val RESTRICTED_KEYWORD_SUFFIX = ")(\$|\\s|[!@~#\$%^&*()_+=`{};:',<.>/?\\]\\\\\"\\[\\-]|\$)"

/**
 * Builds a map from image name to location path. A null name becomes an empty-string key. When two
 * images share a name, associate keeps the later one.
 */
internal fun List<ProductCreationImageModel>.toImageLocationMap(): Map<String, String> =
    associate { image ->
        image.imageName.orEmptyString() to image.locationPath
    }

/**
 * Wraps one chosen value as a PREDEFINED attribute value for the request. allowedAttributeValue
 * stays null. A null receiver still yields an item, with every predefined field null.
 */
internal fun AttributeValueUiModel?.toPredefinedAttributeValue() = ProductAttributeValuesItem(
    allowedAttributeValue = null,
    predefinedAllowedAttributeValue = PredefinedAllowedAttributeValue(
        sequence = this?.sequence,
        predefinedAllowedAttributeCode = this?.allowedAttributeCode?.nonSpecial(),
        id = this?.id?.nonSpecial(),
        value = this?.value?.nonSpecial(),
    ),
    descriptiveAttributeValueType = "PREDEFINED",
)

/**
 * Builds the request that moves variants to pickup points after an edit. With
 * requiresDetailAfterUpdate it sends one entry per changed variant. Otherwise it sends at most one
 * entry, built from the first store row and carrying the pickup point selected in the shipping
 * model.
 */
internal fun productVariantStoreFilterInput(
    name: String?,
    isPrelaunch: Boolean,
    hasVariant: Boolean,
    requiresDetailAfterUpdate: Boolean,
    productSpecificationShippingUiModel: ProductSpecificationShippingUiModel,
    currentMultiVariantStoreList: List<MultiVariantStoreUiModel>,
    initialProductItems: List<ProductItemUiModel>,
): ProductEditVariantPickupPointRequest {
    // Keeps a store row only when its pickup point code differs from the first pickup point of the
    // initial item with the same itemSku. With no matching item the looked-up code is null, so the
    // row is kept unless its own code is also null.
    val productVariantPickupPoint = if (requiresDetailAfterUpdate) {
        currentMultiVariantStoreList
            .filter { multiVariant ->
                val currentPickupPoint = initialProductItems.firstOrNull {
                    it.itemSku == multiVariant.itemSku
                }?.productItemPickupPoints?.firstOrNull()?.pickupPointId
                currentPickupPoint != multiVariant.pickupPointUiModel.pickupPointCode
            }
            .map { multiVariant ->
                multiVariant.toVariantPickupPoint(null)
            }
    } else {
        // Only the first initial item's first pickup point is compared here. For example, a
        // previous "PP-1" and a selected "PP-1" on a non-prelaunch product give an empty list.
        val prevPickupPointCode =
            initialProductItems.firstOrNull()?.productItemPickupPoints?.firstOrNull()?.pickupPointId
        val selectedPickupPointCode = productSpecificationShippingUiModel.pickupPoint?.pickupPointCode
        // Prelaunch products always send the selected pickup point, even when it has not changed.
        // Both non-empty branches call first(), which needs at least one store row.
        if (isPrelaunch) {
            listOf(currentMultiVariantStoreList.first().toVariantPickupPoint(selectedPickupPointCode))
        } else if (prevPickupPointCode == selectedPickupPointCode) {
            emptyList()
        } else {
            listOf(currentMultiVariantStoreList.first().toVariantPickupPoint(selectedPickupPointCode))
        }
    }

    // A prelaunch product sends the selected pickup point code as the virtual store. Any other
    // product sends an empty string.
    val virtualStore = if (isPrelaunch) {
        productSpecificationShippingUiModel.pickupPoint?.pickupPointCode
    } else {
        ""
    }

    // Arguments are positional, so their order must follow the request constructor's parameter
    // order.
    return ProductEditVariantPickupPointRequest(
        name,
        requiresDetailAfterUpdate,
        isPrelaunch,
        virtualStore,
        productVariantPickupPoint,
        productSpecificationShippingUiModel.productSku,
        hasVariant,
    )
}

/**
 * Converts the screen's pre-order state into the request form. preOrderValue goes from a number to
 * text, and preOrderDate is read as epoch milliseconds and formatted as "yyyy-MM-dd" in the
 * English locale. buildAddEditProductUiModel does the reverse with toIntOrNull.
 */
internal fun ProductPreOrderUiModel?.toPreOrderRequest() = ProductPreOrderRequest(
    preOrder = this?.preOrder.orFalse(),
    preOrderType = this?.preOrderType,
    preOrderValue = this?.preOrderValue?.toString(),
    preOrderDate = this?.preOrderDate?.toLong()?.formatMillis("yyyy-MM-dd", Locale.ENGLISH),
)

/**
 * A data-class copy shares every reference field with the source. For that reason each mutable
 * list and the access-flag object are replaced, so editing the copy's collections leaves the
 * original pickup point unchanged.
 */
internal fun ProductItemPickupPoint.deepCopyPickupPoint() = this.copy(
    priceUpdateCriteria = priceUpdateCriteria.toMutableList(),
    wholesalePrices = wholesalePrices.orElse { emptyList() }.copyWholesalePrices(),
    promoTypes = promoTypes.toMutableList(),
    productEditPriceStockAccessFlag = productEditPriceStockAccessFlag.copy()
)

/**
 * Produces a working copy of an item. Its pickup points and wholesale prices are copied one level
 * deeper through the helpers above. The elements of images and promoTypes are still shared
 * objects, and only the lists holding them are new.
 */
internal fun ProductItemUiModel.deepCopyItem() = this.copy(
    productItemPickupPoints = productItemPickupPoints.map { it.deepCopyPickupPoint() }.toMutableList(),
    images = images.toMutableList(),
    deletedActiveImages = deletedActiveImages.toMutableList(),
    attributeMap = HashMap(attributeMap),
    nonDefiningItemAttributes = HashMap(nonDefiningItemAttributes),
    wholesalePrices = wholesalePrices.orElse { emptyList() }.copyWholesalePrices(),
    promoTypes = promoTypes.toMutableList(),
    priceUpdateCriteria = priceUpdateCriteria.toMutableList(),
    productEditPriceStockAccessFlag = productEditPriceStockAccessFlag.copy()
)

/**
 * Each wholesale entry is copied with its own quantityDiscountMap, so changing a discount on the
 * copy does not reach the source entry.
 */
internal fun List<WholesalePriceUiModel>.copyWholesalePrices() =
    map { it.copy(quantityDiscountMap = HashMap(it.quantityDiscountMap)) }.toMutableList()

/**
 * Returns every restricted keyword found as a whole token in input, in order of appearance. A
 * keyword that appears more than once is listed each time.
 */
internal fun findRestrictedKeywords(input: String, restrictedKeyword: List<String>): List<String> {
    // Keywords become alternatives of one regular expression. They are inserted as regex text and
    // are not quoted, so characters such as "." or "+" inside a keyword act as regex syntax.
    val prodName1 = restrictedKeyword.joinToString("|")
    val containsList = mutableListOf<String>()
    // An empty keyword list joins to an empty string, and the method returns before any pattern is
    // compiled.
    if (prodName1.isEmpty()) {
        return emptyList()
    }
    val matcher = Pattern.compile(RESTRICTED_KEYWORD_PREFIX + prodName1 + RESTRICTED_KEYWORD_SUFFIX).matcher(input)
    // Each match consumes its trailing delimiter, and the \G alternative lets the next keyword
    // start right where the last match ended. For "sale sale", the first match is "sale " and the
    // second starts at index 5 through \G.
    while (matcher.find()) {
        val findRestricted = matcher.group()
        // The match includes its surrounding delimiters, so all non-alphanumerics are removed.
        // ",sale!" becomes "sale", and a multi-word keyword "big sale" is reported as "bigsale".
        val filterNonSpecial = NON_ALPHANUMERIC_REGEX.replace(findRestricted, "")
        containsList.add(filterNonSpecial.trim())
    }
    return containsList
}

internal fun String.visibleTextLength(): Int {
    // Tags and entities are removed before counting. For example, "<b>Hi</b>&amp;" counts as 2.
    val textWitNoHtml = replace(
        "<.*?>|&\\w+.;".toRegex(RegexOption.IGNORE_CASE),
        "",
    )
    // Counts UTF-16 characters of what remains, so a character outside the Basic Multilingual
    // Plane counts as 2.
    return textWitNoHtml.length
}

/**
 * Wraps each whole-token keyword match in a yellow background span and returns the new HTML text.
 * stripHighlightSpans removes these spans again.
 */
internal fun highlightKeywords(input: String, keywords: List<String>): String {
    val prodName1 = keywords.joinToString("|")

    // Uses the same prefix and suffix as findRestrictedKeywords, so it marks exactly the tokens
    // that method would report. Like there, the keywords go into the regex unquoted.
    val pattern = (RESTRICTED_KEYWORD_PREFIX + prodName1 + RESTRICTED_KEYWORD_SUFFIX).toRegex()

    // Group 1 is the leading delimiter, group 2 is the keyword as written in the input, and the
    // last group is the trailing delimiter. Both delimiters are put back, so "big SALE!" with
    // keyword "sale" becomes "big <span …>SALE</span>!".
    return pattern.replace(input) { match ->
        match.groupValues[1] + "<span style=\"background-color: yellow;\">" + match.groupValues[2] + "</span>" +
            match.groupValues.last()
    }
}

/**
 * Builds the request entry for one variant row. A non-null pickupPoint replaces the row's own
 * pickup point code, and null keeps the row's code.
 */
internal fun MultiVariantStoreUiModel.toVariantPickupPoint(
    pickupPoint: String? = null,
): ProductVariantPickupPoint =
    ProductVariantPickupPoint(
        itemSku = itemSku,
        itemName = variantName,
        pickupPointCode = pickupPoint ?: this.pickupPointUiModel.pickupPointCode,
    )

/**
 * Copies a stored item pickup point into the selection model. pickupPointId becomes
 * pickupPointCode, cncEnabled becomes cncActivated and fbbActive becomes fbbActivated.
 */
internal fun toPickupPointUiModel(productItemPickupPoint: ProductItemPickupPoint) = PickupPointUiModel(
    pickupPointName = productItemPickupPoint.pickupPointName,
    pickupPointCode = productItemPickupPoint.pickupPointId,
    addressName = productItemPickupPoint.addressName,
    productItemName = productItemPickupPoint.productItemName,
    uuid = productItemPickupPoint.uuid,
    defaultAddress = productItemPickupPoint.defaultAddress,
    hasGeoLocation = productItemPickupPoint.hasGeoLocation,
    cncActivated = productItemPickupPoint.cncEnabled,
    fbbActivated = productItemPickupPoint.fbbActive,
)

/**
 * Builds a new item pickup point from a selected location. delivery and the CNC flags need both
 * the location's flag and the product-level setting. buyable and display follow the product's
 * shippingActive alone. Without an item, itemSku and productSku are empty strings.
 */
internal fun toProductItemPickupPoint(
    pickupPoint: PickupPointUiModel,
    updateProductItemInCheckboxGroup: Boolean = true,
    productSpecificationShippingUiModel: ProductSpecificationShippingUiModel? = null,
    productItemUiModel: ProductItemUiModel? = null,
): ProductItemPickupPoint = ProductItemPickupPoint(
    uuid = pickupPoint.uuid,
    itemSku = productItemUiModel?.itemSku.orEmpty(),
    productSku = productItemUiModel?.productSku.orEmpty(),
    pickupPointId = pickupPoint.pickupPointCode,
    pickupPointName = pickupPoint.pickupPointName,
    addressName = pickupPoint.addressName,
    productItemName = pickupPoint.productItemName,
    defaultAddress = pickupPoint.defaultAddress,
    hasGeoLocation = pickupPoint.hasGeoLocation,
    delivery = pickupPoint.delivery && productSpecificationShippingUiModel?.shippingActive.orFalse(),
    fbbActive = pickupPoint.fbbActivated,
    cncEnabled = pickupPoint.cncActivated && productSpecificationShippingUiModel?.cncActivated.orFalse(),
    buyable = productSpecificationShippingUiModel?.shippingActive.orFalse(),
    display = productSpecificationShippingUiModel?.shippingActive.orFalse(),
    cncDisplayable = productSpecificationShippingUiModel?.cncActivated.orFalse() &&
        pickupPoint.cncActivated,
    cncBuyable = productSpecificationShippingUiModel?.cncActivated.orFalse() &&
        pickupPoint.cncActivated,
    shouldMarkAsNew = updateProductItemInCheckboxGroup,
)

/** The extension form that the pickup-point sync of the store screen calls (shipping specification, item). */
internal fun PickupPointUiModel.toProductItemPickupPoint(
    shippingSpecification: ProductSpecificationShippingUiModel? = null,
    productItem: ProductItemUiModel? = null,
): ProductItemPickupPoint = toProductItemPickupPoint(this, true, shippingSpecification, productItem)

/**
 * Assembles the edit-screen model from a loaded product. It fills the caller's
 * specificationShippingUiModel in place and uses that same object in the result. It merges the
 * product's variant attributes with the category's, builds the image gallery, and gives each
 * variant item an attribute map. The result always has editFlow set to true.
 */
internal fun buildAddEditProductUiModel(
    productLevel3Response: ProductLevel3Response,
    descriptionMaxLength: Int,
    storeId: String?,
    clientId: String?,
    userName: String?,
    userAccess: Boolean,
    preOrderEnable: Boolean,
    specificationShippingUiModel: ProductSpecificationShippingUiModel,
    productPriceAndStockModel: ProductPriceAndStockModel,
    isReviewProduct: Boolean,
    categoryAttributes: List<CategoryAttributeResponse>?,
    pickupPoints: List<PickupPointUiModel>,
    fbbPickupPoints: List<PickupPointUiModel>,
    colorAttributes: List<String>,
    vendorNote: VendorNoteResponse?,
    isSso: Boolean,
    enableTradeIn: Boolean,
    categoryDetailResponse: CategoryDetailResponse,
): AddEditProductUiModel {
    val attributeGroups = HashMap<String, List<AttributeUiModel>>()
    productLevel3Response.attributes?.let { responseAttributes ->
        val definingAttr = mutableListOf<AttributeUiModel>()
        val nonDefiningAttr = mutableListOf<AttributeUiModel>()

        responseAttributes.forEach { attr ->
            val attrModel =
                AttributeUiModel().apply {
                    name = attr.attributeName
                    value = attr.values.toString()
                }

            if ("DEFINING_ATTRIBUTE" == attr.attributeType) {
                definingAttr.add(attrModel)
            } else {
                nonDefiningAttr.add(attrModel)
            }
        }

        attributeGroups["definingAttr"] = definingAttr
        attributeGroups["nonDefiningAttr"] = nonDefiningAttr
    }

    // A missing label list is treated as empty, so the promotion and wholesale flags below come
    // out false.
    val promoLabels = productLevel3Response.promoLabels ?: emptyList()

    // The unique selling point is checked against descriptionMaxLength on its raw text, without
    // tags and entities, while the model stores the result of toBulletHtml. The brand is built as
    // disabled and the category as enabled.
    val modelDetail = ProductInformationUiModel(
        productCode = productLevel3Response.productCode.orEmpty(),
        productSku = productLevel3Response.productSku.orEmpty(),
        productName = productLevel3Response.productName.orEmpty(),
        description = productLevel3Response.description.orEmpty(),
        uniqueSellingPoint = toBulletHtml(productLevel3Response.uniqueSellingPoint.orEmpty()),
        videoUrl = productLevel3Response.url.orEmpty(),
        brand = BrandUiModel(brandName = productLevel3Response.brand.orEmpty(), brandApprovalStatus = productLevel3Response.brandApprovalStatus.orEmpty(), disabled = true),
        categoryUiModel = CategoryUiModel(
            categoryCode = productLevel3Response.categoryCode.orEmpty(),
            categoryName = productLevel3Response.categoryName.orEmpty(),
            categoryId = productLevel3Response.categoryId.orEmpty(),
            disabled = false,
            categoryHierarchy = if (enableTradeIn) {
                // With trade-in enabled the English category hierarchy is shown. Otherwise the
                // default hierarchy text is used.
                productLevel3Response.categoryHierarchyEnglish.orEmpty()
            } else {
                productLevel3Response.categoryHierarchy.orEmpty()
            },
            categoryBopisEligible = categoryDetailResponse.categoryBopisEligible.orFalse(),
        ),
        isUniqueSellingPointValid = productLevel3Response.uniqueSellingPoint.orEmpty().visibleTextLength() <=
            descriptionMaxLength,
        productNameEditable = userAccess,
        fetchProductNameEditableError = preOrderEnable,
        freeSample = productLevel3Response.freeSample.orFalse(),
        syncToMasterProduct = productLevel3Response.synchronize.orFalse(),
        showSyncToMasterProduct = productLevel3Response.isSyncProductEnabled(),
    ).apply {
        // Keeps the product name as loaded, before any edit on the screen changes productName.
        oldProductName = productName
    }

    // Null logistics entries are dropped. selected and defaultSelected both start from the loaded
    // selection, so defaultSelected keeps the loaded value while selected is changed on screen.
    val logisticDomain = productLevel3Response.productLevel3Logistics?.mapNotNullTo(mutableListOf()) { logistics ->
        logistics?.let {
            LogisticUiModel(
                highlightedInformation = logistics.highlightedInformation.orEmpty(),
                logisticProductCode = logistics.logisticProductCode.orEmpty(),
                logisticProductName = logistics.logisticProductName.orEmpty(),
                requiredLongLat = logistics.requiredLongLat.orFalse(),
                selected = logistics.selected.orFalse(),
                defaultSelected = logistics.selected.orFalse(),
            )
        }
    }.orEmpty()

    specificationShippingUiModel.logistics = logisticDomain
    // Picks the default-address pickup point, otherwise the first one, otherwise an empty model.
    // For example, [A, B(default)] selects B, and [A, B] selects A.
    specificationShippingUiModel.pickupPoint = pickupPoints.firstOrNull { it.defaultAddress }
        .orElse { pickupPoints.firstOrNull() }
        .orElse { PickupPointUiModel() }
    specificationShippingUiModel.fbbPickupPoint = fbbPickupPoints.firstOrNull { it.defaultAddress }
        .orElse { fbbPickupPoints.firstOrNull() }
        .orElse { PickupPointUiModel() }
    // distinctBy keeps the first pickup point for each code and drops later duplicates.
    specificationShippingUiModel.distinctPickupPoints = pickupPoints.distinctBy { it.pickupPointCode }
    specificationShippingUiModel.distinctFbbPickupPoints = fbbPickupPoints.distinctBy { it.pickupPointCode }

    specificationShippingUiModel.width = productLevel3Response.width
    specificationShippingUiModel.height = productLevel3Response.height
    // The loaded weight is multiplied by 1000 for the screen, so a weight of 2 becomes 2000.
    specificationShippingUiModel.weight = productLevel3Response.weight.orZero() * 1000
    specificationShippingUiModel.length = productLevel3Response.length
    specificationShippingUiModel.shippingWeight = productLevel3Response.shippingWeight
    specificationShippingUiModel.selectedShippingType = productLevel3Response.productType
    specificationShippingUiModel.productSku = productLevel3Response.productSku
    // Editing is enabled only when takenDown is present and false. A taken-down product gives
    // false.
    specificationShippingUiModel.enableEdit = productLevel3Response.takenDown?.not().orFalse()
    specificationShippingUiModel.archived = productLevel3Response.archived.orFalse()
    specificationShippingUiModel.rejected = productLevel3Response.rejected.orFalse()
    specificationShippingUiModel.suspended = productLevel3Response.suspended.orFalse()
    // preOrderValue arrives as text and is parsed to an Int. Text that is not a number becomes
    // null.
    specificationShippingUiModel.preOrder = ProductPreOrderUiModel(
        preOrder = productLevel3Response.preOrder?.preOrder.orFalse(),
        preOrderType = productLevel3Response.preOrder?.preOrderType,
        preOrderValue = productLevel3Response.preOrder?.preOrderValue?.toIntOrNull(),
        preOrderDate = productLevel3Response.preOrder?.preOrderDate,
    )
    specificationShippingUiModel.inStoreActive = productLevel3Response.off2OnChannelActive.orFalse()
    specificationShippingUiModel.b2cActivated = productLevel3Response.b2cActivated.orFalse()
    specificationShippingUiModel.cncActivated = productLevel3Response.cncActivated.orFalse()
    specificationShippingUiModel.shippingActive = productLevel3Response.online.orFalse()
    specificationShippingUiModel.fbbActive = productLevel3Response.fbbActivated.orFalse()

    // Variant-creating attributes of the product, one per attribute code. Several entries can
    // share a code, for example one per item SKU.
    val attributeVariantCodes = productLevel3Response.attributes
        ?.filter { it.variantCreation == true }
        ?.distinctBy { it.attributeCode }
        ?: emptyList()
    // Variant-creating attributes that the category currently defines.
    val def = categoryAttributes?.filter { it.variantCreation == true }.orEmpty()
    // Variant attributes that the category no longer defines are kept as removed attributes.
    val removedAttributes = mutableListOf<CategoryAttributeResponse>()
    // map is used only for its side effect here. For a product with variant codes A and B and a
    // category defining only A, B is added as removed, with removedByBlibli set to true.
    attributeVariantCodes.map { attr ->
        val categoryAttribute = def.firstOrNull { it.attributeCode == attr.attributeCode }
            .orElse { CategoryAttributeResponse() }
        if (categoryAttribute.attributeCode.isNullOrEmpty()) {
            removedAttributes.add(
                CategoryAttributeResponse(
                    id = attr.id,
                    name = attr.attributeName,
                    attributeCode = attr.attributeCode,
                    attributeType = attr.attributeType,
                    mandatory = attr.mandatory,
                    basicView = attr.basicView,
                    removedByBlibli = true,
                    skuValue = attr.skuValue,
                ),
            )
        }
    }
    // Removed attributes come first, then the category's in category order. Values are gathered
    // from all product attributes with the same code, one entry per matching attribute.
    val attributes = (removedAttributes + def)
        .map { attr ->
            val type = attr.attributeType.orEmpty()
            val values = productLevel3Response.attributes.orEmpty()
                .filter { it.attributeCode == attr.attributeCode }
                .map { attrValue ->
                    AttributeValueUiModel().apply {
                        attributeCode = attrValue.attributeCode.orEmpty()
                        value = (attrValue.values.orEmpty().get(0) as String?).orEmpty()
                        id = attrValue.id.orEmpty()
                        attributeName = attrValue.attributeName.orEmpty()
                    }
                }
                .toMutableList()
            ProductAttributeUiModel().apply {
                attributeCode = attr.attributeCode.orEmpty()
                attributeType = type
                attributeName = attr.name.orEmpty()
                attributeNameEn = attr.nameEnglish.orEmpty()
                skuValue = attr.skuValue.orFalse()
                required = attr.mandatory.orFalse()
                basicView = attr.basicView.orFalse()
                attributeValues = values
                // An attribute counts as selected as soon as the product holds at least one value
                // for it.
                selected = attributeValues.isNotEmpty()
                variantCreation = attr.variantCreation.orFalse()
                // Marks the attribute as a colour attribute when its code appears in the given
                // colour code list.
                colorAttributeCode = colorAttributes.contains(attributeCode)
                removedByBlibli = attr.removedByBlibli
            }
        }
        .toMutableList()

    // productItems is a new list but holds the same item objects as productPriceAndStockModel.
    // itemCount from the response takes priority over the model's totalItems.
    val modelVariant = ProductVariantUiModel(
        definingAttributes = attributes,
        productItems = productPriceAndStockModel.productItems.toMutableList(),
        isPromotion = promoLabels.contains("PROMO"),
        isWholesale = promoLabels.contains("WHOLESALE_PRICE") || promoLabels.contains("WHOLESALE"),
        wholesaleConfigEnabled = productLevel3Response.wholesalePriceConfigEnabled.orFalse(),
        totalVariants = productLevel3Response.itemCount ?: productPriceAndStockModel.totalItems,
    )

    // Only the vendor note is carried over into the creation response.
    val creationResponse = ProductCreationResponse(vendorNoteResponse = vendorNote)

    return AddEditProductUiModel(
        revision = isReviewProduct,
        editFlow = true,
        productCode = productLevel3Response.productCode.orEmpty(),
        productInformationUiModel = modelDetail,
        productSpecificationShippingUiModel = specificationShippingUiModel,
        productVariantUiModel = modelVariant,
        productEditable = productLevel3Response.productEditable.orFalse(),
        isSso = isSso,
        version = productLevel3Response.version.orZero(),
        productCreationResponse = creationResponse,
    ).apply {
        // Records the values as just built from the response. productItems is copied with toList,
        // so later additions or removals in the variant list do not change this list.
        originalValueCheckerUiModel = OriginalValueCheckerUiModel().apply {
            name = productInformationUiModel.productName
            description = productInformationUiModel.description
            brand = productInformationUiModel.brand.brandName
            category = productInformationUiModel.categoryUiModel.categoryName
            uniqueSellingPoint = productInformationUiModel.uniqueSellingPoint
            productItemUiModels = productVariantUiModel.productItems.toList()
            specificationAttributes = (
                productSpecificationShippingUiModel.specificationAttributes.toAttributeMap()
            )
        }
        val videoUrl = productInformationUiModel.videoUrl
        // The last argument tells the gallery whether a video is present, using a non-blank URL.
        mediaGalleryUiModel = ProductMediaGalleryUiModel(
            videoUrl,
            ProductImageChangeUiModel(
                productLevel3Response.commonImages
                    .orEmpty()
                    .map {
                        // Each existing common image gets a fresh random UUID as its id. Sorting
                        // by mainImage descending puts main images first. The sort is stable, so
                        // the other images keep their loaded order.
                        ProductImageUiModel(
                            UUID.randomUUID().toString(),
                            false,
                            imagePathToUri(
                                ImagePathToUriParamModel(
                                    it.locationPath.orEmpty(),
                                    storeId.orEmpty(),
                                    clientId.orEmpty(),
                                    userName.orEmpty(),
                                    revision = isReviewProduct,
                                    activeLocation = it.activeLocation.orFalse(),
                                ),
                            ),
                            oldLocationPath = it.locationPath.orEmpty(),
                            // An image the product already has: not uploaded again on update.
                            oldImage = true,
                            activeLocation = it.activeLocation,
                            mainImage = it.mainImages.orFalse(),
                            commonImage = it.commonImage.orFalse(),
                            deleted = false,
                            isImageEditable = true,
                        )
                    }
                    .sortedWith(compareByDescending { it.mainImage })
                    .toMutableList(),
                emptyList(),
            ),
            videoUrl.isNotBlank(),
        )
        // Each item gets a map from attribute code to the first value of its own attributes,
        // grouped by itemSku. An item with no matching attributes gets an empty map. If a code
        // repeats for one SKU, associate keeps the last one.
        val responseAttributes = productLevel3Response.attributes.orEmpty()
        if (responseAttributes.isNotEmpty()) {
            val attributesBySku = responseAttributes.groupBy { it.itemSku }
            productVariantUiModel.productItems.forEach { item ->
                item.attributeMap = attributesBySku[item.itemSku].orEmpty().associate {
                    it.attributeCode.orEmptyString() to it.values?.firstOrNull().orEmptyString()
                }.toMutableMap()
            }
        }
    }
}

/**
 * Copies category attribute fields into the request form. A null receiver still produces an
 * Attribute, with null text fields and boolean fields taken from the null-safe defaults.
 */
internal fun CategoryAttributeResponse?.toAttribute(): Attribute {
    return Attribute(
        skuValue = this?.skuValue.orFalse(),
        description = this?.description,
        basicView = this?.basicView.orFalse(),
        mandatory = this?.mandatory.orFalse(),
        attributeCode = this?.attributeCode,
        variantCreation = this?.variantCreation.orFalse(),
        attributeType = this?.attributeType,
        name = this?.name,
        id = this?.id,
        searchAble = this?.searchAble.orFalse(),
    )
}

/**
 * Maps the UI attribute type to the value type sent in requests. Any other type, including null,
 * maps to an empty string.
 */
fun getAttributeTypeRequest(item: ProductAttributeUiModel): String {
    return when (item.attributeType) {
        "DEFINING_ATTRIBUTE" -> "NONE"
        "PREDEFINED_ATTRIBUTE" -> "PREDEFINED"
        "DESCRIPTIVE_ATTRIBUTE" -> "SINGLE"
        else -> ""
    }
}

/**
 * Builds one attribute entry for the product request. The category attribute is looked up by code,
 * and the colour attribute code is excluded. For the colour attribute this leaves the name and
 * sequence null and the Attribute built from null.
 */
internal fun buildProductAttributesItem(
    response: List<CategoryAttributeResponse>?,
    item: ProductAttributeUiModel,
    colorAttributeCode: String?,
): ProductAttributesItem {
    val category = response?.find { it.attributeCode == item.attributeCode && it.attributeCode != colorAttributeCode }
    val categoryName = category?.name
    val sequence = category?.sequence
    val attributeRequest = category.toAttribute()
    val values = mutableListOf<ProductAttributeValuesItem>()
    // An attribute with no values still sends one placeholder value, with an empty value and its
    // mapped type. A DEFINING attribute, for example, sends type "NONE".
    if (item.attributeValues.isEmpty()) {
        values.add(
            ProductAttributeValuesItem(
                descriptiveAttributeValueType = getAttributeTypeRequest(item),
                value = "",
                attributeReviewPending = "",
            ),
        )
    } else {
        // Only the three known types add values. An attribute of any other type with values ends
        // up with an empty value list.
        item.attributeValues.forEach { value ->
            when (item.attributeType) {
                "DESCRIPTIVE_ATTRIBUTE" -> {
                    // Descriptive values are trimmed, so " Red " is sent as "Red".
                    values.add(
                        ProductAttributeValuesItem(
                            descriptiveAttributeValueType = "SINGLE",
                            value = value?.value?.trim(),
                        ),
                    )
                }

                "PREDEFINED_ATTRIBUTE" -> values.add(value.toPredefinedAttributeValue())

                "DEFINING_ATTRIBUTE" -> values.add(
                    ProductAttributeValuesItem(
                        descriptiveAttributeValueType = "NONE",
                        allowedAttributeValue = AllowedAttributeValueRequest(
                            id = value?.id?.nonSpecial(),
                            value = value?.value?.nonSpecial(),
                            allowedAttributeCode = value?.allowedAttributeCode?.nonSpecial(),
                            sequence = value?.sequence,
                        ),
                    ),
                )
            }
        }
    }
    return ProductAttributesItem(
        sequence = sequence,
        productAttributeName = categoryName,
        productAttributeValues = values,
        attribute = attributeRequest,
    )
}

/**
 * Converts each wholesale tier to a request item in list order. A null list gives null.
 */
internal fun List<WholesalePriceUiModel>?.toWholesalePriceRequests(): List<ProductItemWholesalePriceRequestsItem>? =
    this
        ?.map { wholesale ->
            ProductItemWholesalePriceRequestsItem(
                quantity = wholesale.quantity,
                wholesaleDiscount = wholesale.wholesaleDiscount,
            )
        }

/**
 * Returns null when the list is null or when wholesaleConfigurationEnabled is true. Otherwise
 * tiers are sorted by ascending quantity, so quantities [10, 5] are sent as [5, 10].
 */
internal fun List<WholesalePriceUiModel>?.toWholesalePriceRequestList(wholesaleConfigurationEnabled: Boolean) =
    this
        ?.let { wholesale ->
            if (wholesaleConfigurationEnabled.not()) {
                wholesale
                    .map { value ->
                        ProductItemWholesalePriceRequest(
                            quantity = value.quantity,
                            wholesaleDiscount = value.wholesaleDiscount,
                        )
                    }
                    .sortedWith(compareBy<ProductItemWholesalePriceRequest> { it.quantity })
            } else {
                null
            }
        }

/**
 * Removes both forms of the yellow highlight opening tag. It also removes every closing span tag,
 * including ones that were not added by highlighting.
 */
fun stripHighlightSpans(value: String): String =
    value.replace("<span style=\"background-color: yellow;\">", "")
        .replace("<span style=\"background-color: rgb(255, 255, 0);\">", "")
        .replace("</span>", "")

/**
 * Builds one update entry per pickup point of the item. Points listed in mappedAddPickupPoints are
 * skipped unless the price changed, and contains compares them by equality.
 */
internal fun buildModifiedPickupPointRequests(
    item: ProductItemUiModel,
    mappedAddPickupPoints: List<ProductItemPickupPoint>,
    wholesaleConfigurationEnabled: Boolean,
    isPriceChanged: Boolean,
    disableSynchronizeStock: Boolean,
): List<ModifiedItemPickupPointsRequest> {
    return item.productItemPickupPoints.mapNotNull { point ->
        if (mappedAddPickupPoints.contains(point) && !isPriceChanged) return@mapNotNull null

        // A pickup point without a selling price takes its price and stock from the item.
        val pointToUse = if (point.sellingPrice.toInt() > 0) {
            // A point with a positive selling price keeps its own values. Otherwise the item's
            // display, price, stock and wholesale values are applied to a copy of the point.
            point
        } else {
            point.copy(
                display = item.displayable,
                buyable = item.buyable,
                cncBuyable = item.cncBuyable,
                cncDisplayable = item.cncDisplayable,
                fbbActive = item.fbbActive.orElse { point.fbbActive },
                wholesalePriceActivated = item.wholesalePriceActivated.orElse { point.wholesalePriceActivated },
                normalPrice = item.normalPrice,
                sellingPrice = item.sellingPrice,
                stock = item.stock,
                originalStock = item.originalStock,
                minimumStock = item.minimumStock,
                synchronizeStock = item.synchronizeStock,
                wholesalePrices = item.wholesalePrices.orElse { point.wholesalePrices },
            )
        }

        // disableSynchronizeStock forces the sent synchronize flag to false. The stock calculation
        // below still reads the point's own flag.
        val synchronizeStock = if (disableSynchronizeStock) false else pointToUse.synchronizeStock
        // With synchronized stock the value sent is 0. If the point was originally synchronized,
        // its full stock is sent. Otherwise onlineStock is subtracted, so a stock of 10 with an
        // onlineStock of 4 sends 6.
        val stock = if (pointToUse.synchronizeStock) {
            0
        } else if (pointToUse.originalSynchronizeStock) {
            pointToUse.stock
        } else {
            pointToUse.stock - pointToUse.onlineStock
        }
        // The activation flag is sent when the point has wholesale tiers or the wholesale
        // configuration is off. It is null when there are no tiers and the configuration is on.
        val wholesalePriceActivated =
            if (!pointToUse.wholesalePrices.isNullOrEmpty() || !wholesaleConfigurationEnabled) {
                pointToUse.wholesalePriceActivated.orFalse()
            } else {
                null
            }

        // Arguments are positional and must follow the request's parameter order. The ninth value
        // is always sent as null.
        ModifiedItemPickupPointsRequest(
            pointToUse.pickupPointId,
            pointToUse.minimumStock,
            synchronizeStock,
            stock,
            pointToUse.display,
            pointToUse.buyable,
            pointToUse.normalPrice,
            pointToUse.sellingPrice,
            null,
            pointToUse.fbbActive,
            wholesalePriceActivated,
            pointToUse.wholesalePrices.toWholesalePriceRequestList(wholesaleConfigurationEnabled),
            pointToUse.cncBuyable,
            pointToUse.cncDisplayable,
        )
    }
}

/**
 * Refreshes the row's pickup point from the given list by matching the code. When nothing matches,
 * the same instance is returned unchanged. When something matches, a copy is returned.
 */
internal fun MultiVariantStoreUiModel.updatePickupPoint(
    pickupPoints: List<PickupPointModel>,
): MultiVariantStoreUiModel {
    val pickupPoint = pickupPoints.firstOrNull { pickupPointUiModel.pickupPointCode == it.code } ?: return this
    return copy(pickupPointUiModel = toPickupPointUiModel(pickupPoint))
}
