/*
 * Converts backend product, category, attribute, wholesale and pickup-point responses into the UI
 * models used by the add and edit product screens. It also builds the labels, spannables, tracker
 * strings and modal dialogs those screens show. Most functions are plain conversions, but a few
 * change their arguments in place: buildImageModels, retainAttributesInMap, reconcilePickupPoints
 * and syncProductVariants. syncProductVariants depends on filterSelectedAttributes,
 * flattenNestedList and isSameAttributeMap to rebuild the variant item list from the selected
 * defining attributes. Image paths come from buildImageLocationPath through toUrlSlug, and every
 * tracker string is joined by joinSegments.
 */
package app.product.mapper

import analytics.SessionPreferences
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import app.product.edit.ProductEditFlagActivity
import app.text.StringHelper
import app.ui.dialog.ModalDialogHelper
import app.util4.NotificationHelper
import app.util.cartesianProduct
import app.util4.isTrue
import extensions.orTrue
import app.util4.orZero
import extensions.orZeroDouble
import app.util4.longOrZero as orZeroLong
import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.lib.model.response.category.CategoryAttributeResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductInternalProductAttributeResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductVariantResponse
import com.midarix.blibli.mta.lib.model.response.product.WholesaleConfigResponse
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductWholesaleConfigUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductWholesaleDiscountUiModel
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.UUID
import java.util.regex.Pattern

/**
 * Adds one string resource per active shipping flag, in a fixed order: cncActivated, then
 * inStoreActive, then the pre-order flag. The resolved strings are joined with ", ". With no flag
 * set, the result is an empty string. With only the first and third flags set, it is the two
 * resolved strings separated by ", ".
 */
internal fun buildShippingLabels(context: Context, specificationShipping: ProductSpecificationShippingUiModel): String {
    val labels = mutableListOf<Int>()
    if (specificationShipping.cncActivated) {
        labels.add(2131952283)
    }
    if (specificationShipping.inStoreActive) {
        labels.add(2131953250)
    }
    if (specificationShipping.preOrder?.preOrder.isTrue()) {
        labels.add(2131954219)
    }
    return labels.joinToString(separator = ", ") { context.getString(it) }
}

/**
 * Keeps attributes that are both selected and have at least one value. They go into a fresh
 * ArrayList in input order, and the input list itself is not touched. countVariantCombinations and
 * syncProductVariants both use this filter, so the count and the generated items agree on which
 * attributes form variants.
 */
internal fun filterSelectedAttributes(attributes: List<ProductAttributeUiModel>): ArrayList<ProductAttributeUiModel> {
    return attributes.filterTo(ArrayList()) { it.selected && it.attributeValues.isNotEmpty() }
}

/**
 * Multiplies the value counts of the qualifying attributes, starting from 1. For example, 3 colour
 * values and 2 size values give 6. With no qualifying attribute the result is 1, which matches the
 * single empty tuple syncProductVariants generates in that case.
 */
internal fun List<ProductAttributeUiModel>.countVariantCombinations(): Int {
    return filterSelectedAttributes(this.toMutableList()).fold(1) { acc, attr ->
        acc * attr.attributeValues.size
    }
}

/**
 * Gathers the images of every item in item order and skips any image whose name is blank. The rest
 * are turned into creation models, and only images not flagged oldImage get a newly generated
 * locationPath. Old images keep the oldLocationPath they were built with.
 */
internal fun buildImageModels(productName: String, brand: String, productCode: String, productItems: List<ProductItemUiModel>): List<ProductCreationImageModel> {
    val allImages = mutableListOf<ProductCreationImageModel>()
    productItems.forEach { item ->
        allImages.addAll(item.images.mapNotNull { image ->
            if (image.imageName.isBlank()) null
            else ProductCreationImageModel(
                imageName = image.imageName,
                imageUri = image.imageUri,
                locationPath = image.oldLocationPath,
                oldImage = image.oldImage,
                commonImage = image.commonImage,
                mainImage = image.isDefaultImage,
                activeLocation = image.activeLocation,
                oldMainImage = image.oldIsDefaultImage
            )
        })
    }

    // distinctBy keeps the first model for each imageName. An image shared by several items is
    // therefore sent once, carrying the flags of the first item that listed it.
    val result = allImages
        .distinctBy { it.imageName }

    // The path index is the image's 1-based position in the deduplicated list, and old images
    // count toward it. For [old a.png, new b.jpg], b.jpg is numbered 02.
    result.forEachIndexed { index, image ->
        if (!image.oldImage) {
            // Each call draws a new random UUID, so rebuilding the models gives different paths
            // for the same new images. The extension is the text after the last dot. The "jpg"
            // fallback applies only when the model's imageName is null.
            image.locationPath = buildImageLocationPath(
                productCode = productCode,
                brand = brand,
                productName = productName,
                extension = image.imageName?.substringAfterLast(".") ?: "jpg",
                index = index + 1
            )
        }
    }

    return result
}

/**
 * Removes the outer list wrapper and empty items, and turns &nbsp; into spaces. The remaining item
 * boundaries are removed without any separator, so "<ul><li>A</li><li>B</li></ul>" becomes "AB".
 * convertHtmlListToLines keeps items apart with "<br>" instead.
 */
internal fun convertUspToPlainText(uniqueSellingPoint: String): String {
    return uniqueSellingPoint.removePrefix("<ul><li>").removeSuffix("</li></ul>").replace("<li></li>", "")
        .replace("</li><li>", "").replace("&nbsp;", " ")
}

/**
 * Builds "<total label> <bold coloured count(s)> <sold label>". The when branches are tested in
 * order. The first branch takes every multi-variant case without rejected items, whatever the
 * counts. For example, isSingleVariant=true, no rejected items, allVariantCount=3 and
 * allOosCount=1 fall to the else branch. That gives the out-of-stock plural for 1, a connector
 * string, the live plural for 3, and then the sold label.
 */
internal fun ProductEditFlagActivity.buildQuantitySpannable(isSingleVariant: Boolean,
                                                            allOosCount: Int, allVariantCount: Int,
                                                            hasRejectedItems: Boolean): SpannableStringBuilder {
    val totalVariant = resources.getString(2131955698)
    val variantSold = resources.getString(2131953041)
    // getQuantityString picks the plural form for the count and also formats that same count into
    // the text.
    val variantOos = resources.getQuantityString(2131820568, allOosCount, allOosCount)
    val variantLive = resources.getQuantityString(2131820567, allVariantCount, allVariantCount)

    val quantityText =
        SpannableStringBuilder().append(totalVariant).append(" ")

    when {
        // Multi-variant products without rejected items always show only the out-of-stock plural,
        // even when allOosCount is 0.
        !isSingleVariant && !hasRejectedItems -> quantityText.color(ContextCompat.getColor(this, 2131099710)) {
            bold { append(variantOos) }
        }
        allVariantCount != 0 && allOosCount == 0 -> {
            if (hasRejectedItems) {
                // With rejected items, the out-of-stock plural resource is reused but filled with
                // allVariantCount instead of allOosCount.
                val variantSoldCount = resources.getQuantityString(2131820568, allVariantCount, allVariantCount)
                quantityText.color(ContextCompat.getColor(this, 2131099710)) {
                    bold { append(variantSoldCount) }
                }
            } else {
                quantityText.color(ContextCompat.getColor(this, 2131099710)) {
                    bold { append(variantLive) }
                }
            }
        }
        // Returns early with only one string. Unlike every other branch, it has no total label
        // prefix and no sold label suffix.
        allVariantCount == 0 && allOosCount == 0 -> return SpannableStringBuilder().append(getString(2131954863))
        allVariantCount == 0 -> quantityText.color(ContextCompat.getColor(this, 2131099710)) {
            bold { append(variantOos) }
        }
        else -> {
            quantityText.color(ContextCompat.getColor(this, 2131099710)) {
                bold { append(variantOos) }
            }
            // Used only when both counts are non-zero: the two bold coloured segments are
            // separated by a plain connector string.
            quantityText.append(" ").append(getString(2131951933)).append(" ")
                .color(ContextCompat.getColor(this, 2131099710)) {
                    bold { append(variantLive) }
                }
        }
    }
    return quantityText.append(" ").append(variantSold)
}

/**
 * True when any of three promos applies: the item campaign is activated; bundling is flagged and
 * activePromoBundlings is non-empty; or the merchant promo discount is activated.
 */
internal fun isAnyPromoActive(variant: ProductVariantResponse): Boolean {
    return variant.itemCampaignActivated.isTrue() || (variant.promoBundling
            .isTrue() && variant.activePromoBundlings?.isNotEmpty()
        .isTrue()) || variant.merchantPromoDiscountActivated.isTrue()
}

/**
 * Order-independent comparison of the two attribute maps. The key counts must match, and each key
 * of newItem must map to an equal value in oldItem. syncProductVariants uses this to recognise
 * regenerated variants as existing items.
 */
internal fun isSameAttributeMap(newItem: ProductItemUiModel, oldItem: ProductItemUiModel): Boolean {
    if (newItem.attributeMap.keys.size != oldItem.attributeMap.keys.size) return false

    for (key in newItem.attributeMap.keys) {
        val targetValue = oldItem.attributeMap[key]
        val value = newItem.attributeMap[key]
        if (value != targetValue) return false
    }
    return true
}

/**
 * Counts as ended when the variant is mapped to an item campaign whose activated flag is not true.
 */
internal fun isItemCampaignEnded(variant: ProductVariantResponse): Boolean {
    return variant.itemCampaignMapped.isTrue() && variant.itemCampaignActivated?.not().isTrue()
}

/**
 * && binds tighter than ||, so this reads as: the campaign has ended, OR (bundling is flagged AND
 * the active bundling list is empty or absent, resolved through orTrue), OR the merchant promo has
 * ended.
 */
internal fun isPromoEnded(variant: ProductVariantResponse): Boolean {
    return isItemCampaignEnded(variant) || variant.promoBundling.isTrue() &&
            variant.activePromoBundlings?.isEmpty().orTrue() || isMerchantPromoEnded(variant)
}

/**
 * Ended means the merchant promo discount is flagged but its activated flag is not true.
 */
internal fun isMerchantPromoEnded(variant: ProductVariantResponse): Boolean {
    return variant.merchantPromoDiscount.isTrue() && variant.merchantPromoDiscountActivated?.not().isTrue()
}

/**
 * Predefined and defining attributes are compared by attributeCode, and any other type by the
 * free-text value. Two nulls count as the same, so the result is false.
 */
internal fun isAttributeValueDifferent(attributeType: String, prev: AttributeValueUiModel?, current: AttributeValueUiModel?): Boolean {
    return if (attributeType == "PREDEFINED_ATTRIBUTE" || attributeType == "DEFINING_ATTRIBUTE")
        prev?.attributeCode != current?.attributeCode
    else prev?.value != current?.value
}

/**
 * A null receiver gives an empty ArrayList, and the result is always a new mutable list. The
 * address joins address1, city, province, district, sub-district and zip in that order, drops the
 * blank ones and separates the rest with single spaces. For example, address1 "Street 1", city
 * "Town" and all others blank gives "Street 1 Town". The display name is "name (city)".
 */
internal fun List<ProductFetchPickupPointResponse>?.toPickupPointUiModels(): MutableList<PickupPointUiModel> {
    return this?.map {
        PickupPointUiModel(
            pickupPointName = "${it.name} (${it.cityName})",
            uuid = it.code.orEmpty(),
            addressName = listOf(
                it.address1.orEmpty(),
                it.cityName.orEmpty(),
                it.provinceName.orEmpty(),
                it.districtName.orEmpty(),
                it.subDistrictName.orEmpty(),
                it.zipCode.orEmpty()
            ).filter { address -> StringHelper.isNotBlank(address) }
                .joinToString(separator = " ").trim(),
            pickupPointCode = it.id.orEmpty(),
            defaultAddress = it.defaultAddress.isTrue(),
            hasGeoLocation = it.geolocation != null,
            delivery = it.delivery.isTrue(),
            cncActivated = it.cncActivated.isTrue(),
            fbbActivated = it.fbbActivated.isTrue()
        )
    }?.toMutableList() ?: arrayListOf()
}

/**
 * Same mapping as toPickupPointUiModels, but for a single PickupPointModel. delivery is not set
 * here, so it keeps the PickupPointUiModel default.
 */
internal fun toPickupPointUiModel(pickupPointModel: PickupPointModel) =
    PickupPointUiModel(
        pickupPointName = "${pickupPointModel.name} (${pickupPointModel.cityName})",
        uuid = pickupPointModel.code.orEmpty(),
        addressName = listOf(
            pickupPointModel.address1.orEmpty(),
            pickupPointModel.cityName.orEmpty(),
            pickupPointModel.provinceName.orEmpty(),
            pickupPointModel.districtName.orEmpty(),
            pickupPointModel.subDistrictName.orEmpty(),
            pickupPointModel.zipCode.orEmpty()
        ).filter { StringHelper.isNotBlank(it) }.joinToString(separator = " ").trim(),
        pickupPointCode = pickupPointModel.id.orEmpty(),
        defaultAddress = pickupPointModel.defaultAddress.isTrue(),
        hasGeoLocation = pickupPointModel.geolocation != null,
        cncActivated = pickupPointModel.cncActivated.isTrue(),
        fbbActivated = pickupPointModel.fbbActivated.isTrue()
    )

/**
 * The this@toAttributeUiModel labels are needed because both receivers have properties with the
 * same names. Inside apply, a bare attributeCode would resolve to the new UI model, not the
 * response. Null strings become "", and flags are read through isTrue.
 */
internal fun CategoryAttributeResponse.toAttributeUiModel() =
    ProductAttributeUiModel().apply {
        this.attributeCode = this@toAttributeUiModel.attributeCode.orEmpty()
        this.attributeName = this@toAttributeUiModel.name.orEmpty()
        this.attributeNameEn = this@toAttributeUiModel.nameEnglish.orEmpty()
        this.required = this@toAttributeUiModel.mandatory.isTrue()
        this.basicView = this@toAttributeUiModel.basicView.isTrue()
        this.skuValue = this@toAttributeUiModel.skuValue.isTrue()
        this.attributeType = this@toAttributeUiModel.attributeType.orEmpty()
        this.variantCreation = this@toAttributeUiModel.variantCreation.isTrue()
        this.attributeId = this@toAttributeUiModel.id.orEmpty()
    }

/**
 * A null list gives an empty list. Each value keeps its codes, text, sequence (through orZero) and
 * id.
 */
internal fun List<AttributeValueResponse>?.toAttributeValueUiModels(): List<AttributeValueUiModel> =
    this?.map {
        AttributeValueUiModel(
            allowedAttributeCode = it.allowedAttributeCode.orEmpty(),
            attributeCode = it.attributeCode.orEmpty(),
            value = it.value.orEmpty(),
            sequence = it.sequence.orZero(),
            id = it.id.orEmpty()
        )
    }.orEmpty()

/**
 * Entries without a parentCategoryId take the categoryId passed in, so children fetched for a
 * category point back to it. childCount goes through orZeroLong and is then narrowed to Int with
 * toInt.
 */
internal fun List<CategoryDetailResponse>?.toCategoryEntities(categoryId: String): List<CategoryV2Entity> =
    this?.map {
        CategoryV2Entity(
            id = it.id.orEmpty(),
            name = it.name.orEmpty(),
            nameEnglish = it.nameEnglish.orEmpty(),
            parentCategoryId = it.parentCategoryId ?: categoryId,
            childCount = it.childCount.orZeroLong().toInt(),
            categoryCode = it.categoryCode.orEmpty()
        )
    }.orEmpty()

/**
 * Maps each attributeCode to its first value. Descriptive attributes use the free-text value, and
 * all other types use the allowedAttributeCode. Attributes without values map to "". If an
 * attributeCode appears twice, associate keeps the later entry.
 */
internal fun buildDefaultValueMap(productAttributes: List<ProductAttributeUiModel>): Map<String?, String> =
    productAttributes.associate { it.attributeCode to if (it.attributeType == "DESCRIPTIVE_ATTRIBUTE") it.attributeValues.firstOrNull()?.value.orEmpty() else it.attributeValues.firstOrNull()?.allowedAttributeCode.orEmpty() }

/**
 * The source of each value depends on the attribute type. Predefined attributes read
 * predefinedAllowedAttributeValue, defining attributes read allowedAttributeValue, and every other
 * type reads descriptiveAttributeValue and sets only code, id and value. A null response list
 * gives an empty ArrayList.
 */
internal fun toProductAttributeUiModels(colorAttributeCodes: List<String>, productAttributeResponses: List<ProductInternalProductAttributeResponse>?): MutableList<ProductAttributeUiModel> =
    productAttributeResponses?.map { response ->
        val type = response.attribute?.attributeType.orEmpty()
        ProductAttributeUiModel().apply {
            this.attributeId = response.attribute?.id.orEmpty()
            this.attributeCode = response.attribute?.attributeCode.orEmpty()
            this.attributeType = type
            this.attributeName = response.attribute?.name.orEmpty()
            // When productAttributeValues is null, the attribute gets an empty mutable list, which
            // later leaves selected false.
            this.attributeValues =
                (response.productAttributeValues?.map { attributeValue ->
                    if (response.attribute?.attributeType == "PREDEFINED_ATTRIBUTE") {
                        AttributeValueUiModel(
                            allowedAttributeCode = attributeValue?.predefinedAllowedAttributeValue?.predefinedAllowedAttributeCode
                                .orEmpty(),
                            attributeCode = response.attribute?.attributeCode
                                .orEmpty(),
                            sequence = attributeValue?.predefinedAllowedAttributeValue?.sequence
                                .orZero(),
                            id = attributeValue?.predefinedAllowedAttributeValue?.id
                                .orEmpty(),
                            value = attributeValue?.predefinedAllowedAttributeValue?.value.orEmpty()
                        )
                    } else if (response.attribute?.attributeType == "DEFINING_ATTRIBUTE") {
                        AttributeValueUiModel(
                            allowedAttributeCode = attributeValue?.allowedAttributeValue?.allowedAttributeCode
                                .orEmpty(),
                            attributeCode = response.attribute?.attributeCode
                                .orEmpty(),
                            sequence = attributeValue?.allowedAttributeValue?.sequence.orZero(),
                            id = attributeValue?.allowedAttributeValue?.id.orEmpty(),
                            value = attributeValue?.allowedAttributeValue?.value.orEmpty(),
                        )
                    } else {
                        AttributeValueUiModel(
                            attributeCode = response.attribute?.attributeCode.orEmpty(),
                            id = attributeValue?.id.orEmpty(),
                            value = attributeValue?.descriptiveAttributeValue.orEmpty()
                        )
                    }
                }?.toMutableList() ?: arrayListOf()).toMutableList()
            // attributeValues here is the UI model field assigned just above. An attribute counts
            // as selected exactly when the stored product has at least one value for it.
            this.selected = attributeValues.isNotEmpty()
            // attributeCode resolves to the UI model's field set earlier in this apply block. It
            // is true when that code appears in colorAttributeCodes.
            this.colorAttributeCode = colorAttributeCodes.contains(attributeCode)
            this.skuValue = response.attribute?.skuValue.isTrue()
            this.required = response.attribute?.mandatory.isTrue()
            this.basicView = response.attribute?.basicView.isTrue()
        }
    }?.toMutableList() ?: arrayListOf()

/**
 * A null wholesaleConfig gives no tiers. Each tier keeps its quantity threshold and its discount
 * list. Missing numbers become 0 and a missing list becomes empty.
 */
internal fun toWholesaleConfigUiModels(response: WholesaleConfigResponse): List<ProductWholesaleConfigUiModel> =
    (response.wholesaleConfig ?: emptyList()).map {
        ProductWholesaleConfigUiModel(
            minQuantity = it.quantity.orZero(),
            minWholesaleDiscountList = it.minWholesaleDiscount?.map { discount ->
                ProductWholesaleDiscountUiModel(
                    minimumPrice = discount.price.orZeroDouble(),
                    percentage = discount.percentage.orZeroDouble()
                )
            }.orEmpty()
        )
    }

/**
 * Keeps only attributes whose attributeCode is a key of attributeMap, in their original order. It
 * clears and refills the same list, so every holder of that list reference sees the result.
 */
internal fun retainAttributesInMap(attributes: MutableList<ProductAttributeUiModel>, attributeMap: Map<String?, Any?>) {
    val retainedAttributes = mutableListOf<ProductAttributeUiModel>()
    for (attribute in attributes) {
        if (attributeMap.containsKey(attribute.attributeCode)) {
            retainedAttributes.add(attribute)
        }
    }
    attributes.clear()
    attributes.addAll(retainedAttributes)
}

/**
 * An empty list is valid. Only required, non-disabled attributes are checked again. Each is valid
 * when its first value exists and is non-blank, so an attribute with no values is invalid. The
 * final pass reads valid on every attribute, so the ones not checked here keep whatever flag they
 * already had.
 */
internal fun validateRequiredAttributes(productSpecificationAttributes: List<ProductAttributeUiModel>): Boolean {
    if (productSpecificationAttributes.isEmpty()) {
        return true
    }
    var isAllValid = true
    productSpecificationAttributes.filter { it.required && !it.disabled }
        .forEach { attr ->
            if (attr.disabled){
                attr.valid = true
                return@forEach
            }
            val firstAttr = attr.attributeValues.firstOrNull()
            attr.valid = if (firstAttr != null) {
                !firstAttr.value.isBlank() || !attr.required
            } else {
                false
            }
        }
    // A single invalid attribute makes the result false. return@forEach only ends the current
    // lambda call, and the loop can never set the flag back to true.
    productSpecificationAttributes.forEach {
        if (!it.valid) {
            isAllValid = false
            return@forEach
        }
    }
    return isAllValid
}

/**
 * Returns values of up to 10 characters in plain form unchanged. Longer ones are cut to their
 * first 10 characters and parsed again. For example, 1.23456789015E10 becomes "12345678901.5", is
 * cut to "1234567890", and with "," as the grouping separator parses to 1234567890.0.
 */
fun Double.parseFormattedPrice(decimalFormat: DecimalFormat): Double {
    // In order to remove scientific notation
    var parsed = this
    // Double.toString can give exponent form. Going through BigDecimal.toPlainString yields the
    // digits without an exponent, so the length check counts actual digits.
    val rawString = BigDecimal(parsed.toString()).toPlainString()

    // In order to match with prediction price pattern
    if (rawString.length > 10) {
        val cutString = rawString.take(10)

        // In order to match regex to parse an input
        val groupSymbol = decimalFormat.decimalFormatSymbols.groupingSeparator.toString()
        val decimalSymbol = decimalFormat.decimalFormatSymbols.decimalSeparator.toString()
        val formattedPrice = (if (groupSymbol == ".") cutString else cutString.replace(groupSymbol, ""))
            .replace(decimalSymbol, ".")

        // In order to avoid parsing error
        parsed = try {
            formattedPrice.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }
    return parsed
}

/**
 * Always false outside flow2. In flow2 it is true when the gallery reports invalid images or holds
 * no images at all.
 */
internal fun hasInvalidImages(flow2: Boolean, mediaGalleryUiModel: ProductMediaGalleryUiModel): Boolean {
    return flow2 && (!mediaGalleryUiModel.areImagesValid() || mediaGalleryUiModel.images.value.isEmpty())
}

/**
 * Sorts category attributes into three lists keyed by type name, and the when order decides each
 * one. Any attribute with variantCreation goes to the defining list whatever its type. A
 * predefined attribute whose code equals brandAttributeCode is left out. Other types are ignored.
 * A null list gives an empty map, not a map of three empty lists.
 */
internal fun groupAttributesByType(brandAttributeCode: String, list: List<CategoryAttributeResponse>?): Map<String, List<ProductAttributeUiModel>> {
    if (list != null) {
        val predefinedAttributes = arrayListOf<ProductAttributeUiModel>()
        val definingAttributes = arrayListOf<ProductAttributeUiModel>()
        val descriptiveAttributes = arrayListOf<ProductAttributeUiModel>()
        list.forEach { attribute ->
            when {
                attribute.attributeType == "DEFINING_ATTRIBUTE" || attribute.variantCreation.isTrue() -> definingAttributes.add(
                    attribute.toAttributeUiModel()
                )
                attribute.attributeType == "PREDEFINED_ATTRIBUTE" && brandAttributeCode != attribute.attributeCode -> predefinedAttributes.add(
                    attribute.toAttributeUiModel()
                )
                attribute.attributeType == "DESCRIPTIVE_ATTRIBUTE" -> descriptiveAttributes.add(
                    attribute.toAttributeUiModel()
                )
            }
        }
        return mapOf(Pair("PREDEFINED_ATTRIBUTE", predefinedAttributes), Pair("DEFINING_ATTRIBUTE", definingAttributes), Pair("DESCRIPTIVE_ATTRIBUTE", descriptiveAttributes))
    }
    return emptyMap()
}

/**
 * Resolves the three resource ids, and the primary button runs confirmAction. The secondary button
 * gets a fixed label and an empty click action.
 */
internal fun buildConfirmDialog(context: AddEditProductActivity, titleRes: Int, descRes: Int, buttonTextRes: Int, confirmAction: () -> Unit): ModalDialogHelper {
    return ModalDialogHelper(context,
        1,
        context.getString(titleRes),
        context.getString(descRes),
        1).apply {
        setPrimaryButton(context.getString(buttonTextRes)) { confirmAction() }
        setSecondaryButton(context.getString(2131952168)) { }
    }
}

/**
 * Turns "•"-separated text into an HTML list. Blank text and text without a bullet are returned
 * unchanged. "<br>" tags and newlines are removed before splitting. reduce seeds with the text
 * before the first bullet, untrimmed and outside any <li>. For example, "•A\n•B" splits into ["",
 * "A", "B"] and becomes "<ul><li>A</li><li>B</li></ul>". Any exception returns the input as it
 * was.
 */
internal fun toBulletHtml(value: String): String {
    if (value.isBlank()) return value
    if (!value.contains("\u2022")) return value

    return try {
        val listItems = value.replace("<br>", "").replace("\n", "")
            .split("\u2022")
            .reduce { acc, item ->
                "$acc<li>${item.trim()}</li>"
            }

        "<ul>$listItems</ul>"
    } catch (e: Exception) {
        value
    }
}

/**
 * An empty input gives "". Otherwise the wrapper and empty items are removed, the text is split at
 * item boundaries, blank items are dropped, and the rest are trimmed and joined with "<br>". For
 * example, "<ul><li>A</li><li> B </li></ul>" becomes "A<br>B".
 */
internal fun convertHtmlListToLines(value: String): String {
    if (StringHelper.isEmpty(value)) return ""
    return value.removePrefix("<ul><li>").removeSuffix("</li></ul>")
        .replace("<li></li>", "")
        .split("</li><li>")
        .filter { StringHelper.isNotBlank(it) }
        .joinToString(separator = "<br>") { it.trim() }
}

/**
 * Preset of buildConfirmDialog with fixed title, description and button resources.
 */
internal fun buildDefaultDialog(context: AddEditProductActivity, confirmAction: () -> Unit): ModalDialogHelper {
    return buildConfirmDialog(context, 2131951869, 2131951870, 2131951874, confirmAction)
}

/**
 * joinToString uses its default ", " separator, so ["a", "b"] becomes "a, b".
 */
internal fun ArrayList<String>.joinWithBreaks(): String =
    this.joinToString { it }

/**
 * Preset of buildConfirmDialog with its own title, description and button resources.
 */
internal fun buildAlternateDialog(context: AddEditProductActivity, confirmAction: () -> Unit): ModalDialogHelper {
    return buildConfirmDialog(context, 2131954744, 2131954748, 2131954741, confirmAction)
}

/**
 * Dialog with a single primary button that runs handler and no secondary button. It shares its
 * title resource with buildRetryDialog and buildDeleteDialog and differs only in description and
 * button label.
 */
internal fun ProductEditFlagActivity.buildReviewDialog(handler: () -> Unit): ModalDialogHelper {
    val activity = this
    return ModalDialogHelper(activity, 4, activity.getString(2131952779), activity.getString(2131952805), 1).apply {
        setPrimaryButton(activity.getString(2131955545)) {
            handler()
        }
    }
}

/**
 * Single-button dialog with its own title. The primary label resource is the same one used by
 * buildDeleteDialog and by some error codes in buildErrorDialog.
 */
internal fun ProductEditFlagActivity.buildDiscardDialog(handler: () -> Unit): ModalDialogHelper {
    val activity = this
    return ModalDialogHelper(activity, 4, activity.getString(2131952967), activity.getString(2131952811), 1).apply {
        setPrimaryButton(activity.getString(2131952286)) {
            handler()
        }
    }
}

/**
 * Same shape as buildReviewDialog, with a different description and primary button label. Clicking
 * the button runs handler.
 */
internal fun ProductEditFlagActivity.buildRetryDialog(handler: () -> Unit): ModalDialogHelper {
    val activity = this
    return ModalDialogHelper(activity, 4, activity.getString(2131952779), activity.getString(2131952804), 1).apply {
        setPrimaryButton(activity.getString(2131955561)) {
            handler()
        }
    }
}

/**
 * Returns null for any error code not listed, so callers must handle getting no dialog. The title
 * stays the default resource unless a branch overrides it. The primary button runs the chosen
 * action if one was set. For ERR-PBP100010 and ERR-PBP100008 no action is set, so the button runs
 * nothing from here.
 */
internal fun buildErrorDialog(context: Context, error: String, errorMessage: String, confirmAction: () -> Unit, dismissAction : () -> Unit): ModalDialogHelper? {
    var title = context.getString(2131952975)
    // Every listed branch assigns button exactly once, and the else branch returns. That lets the
    // compiler accept this uninitialised val.
    val button: String
    var negative: String? = null
    var action: (() -> Unit)? = null
    when(error) {
        "ERR-PBP100010" -> {
            title = context.getString(2131952665)
            button = context.getString(2131952395)
        }
        "ERR-PBP100001", "ERR-PBP100013" -> {
            button = context.getString(2131952286)
            action = { dismissAction() }
        }
        "ERR-PBP100002" -> {
            button = context.getString(2131955561)
            // The safe cast means the finish only happens when context is an Activity. For any
            // other Context the button does nothing.
            action = { (context as? Activity)?.finish() }
        }
        "ERR-PBP100003" -> {
            button = context.getString(2131955545)
            action = { (context as? Activity)?.finish() }
        }
        "ERR-PBP100006" -> {
            title = context.getString(2131954248)
            button = context.getString(2131954542)
            action = confirmAction
        }
        "ERR-PBP100007" -> {
            title = context.getString(2131955103)
            button = context.getString(2131954651)
            action = confirmAction
            // ERR-PBP100007 is the only code that sets a secondary button.
            negative = context.getString(2131952032)
        }
        "ERR-PBP100008" -> {
            title = context.getString(2131953164)
            button = context.getString(2131952395)
        }
        "ERR-PBP100009" -> {
            title = context.getString(2131954947)
            button = context.getString(2131954542)
            action = confirmAction
        }
        else -> return null
    }
    return ModalDialogHelper(context, 2, title, errorMessage, 1).apply {
        setPrimaryButton(button) {
            action?.invoke()
        }
        negative?.let {
            setSecondaryButton(it) {
                // this is the ModalDialogHelper built by apply, so the secondary button dismisses
                // the dialog itself.
                this.dismiss()
            }
        }
    }
}

/**
 * Only a productReviewType equal to "Post-live" takes the first branch, and every other value is
 * treated as pre-live. Both branches send an "openScreen" tracker right away, not when the dialog
 * is shown. The category is "<label>£<variantCount>". Both the primary and secondary buttons
 * finish the activity.
 */
internal fun buildPostSubmitDialog(activity: Activity, productReviewType: String, forceSync: Boolean?, isBFBProduct: Boolean, sessionPref: SessionPreferences, variantCount: String):  ModalDialogHelper {
    val title: String
    val message: String
    val confirm: String
    var action: (() -> Unit)? = null
    if (productReviewType == "Post-live") {
        val userId = sessionPref.partnersUserId
        val code = sessionPref.businessPartnerCode
        // Checked in order: BFB products give "-", true gives the sync label, null gives "-", and
        // only false reaches the unsync label.
        val forceSyncedLabel = when {
            isBFBProduct -> "-"
            forceSync == true -> "Sync to master product"
            forceSync != false -> "-"
            else -> "Unsync to master product"
        }
        NotificationHelper.sendTrackerModel(activity,
            TrackerModel(eventName = "openScreen", businessPartnerCode = code, partnersUserId = userId, screenName = "Edit Product - Success Postlive", category = "$forceSyncedLabel£$variantCount"))
        title = activity.getString(2131954340)
        message = activity.getString(2131954339)
        confirm = activity.getString(2131955566)
        action = { activity.finish() }
    } else {
        val userId = sessionPref.partnersUserId
        val code = sessionPref.businessPartnerCode
        // Same label rules as the post-live branch. Only the screen name and the title and message
        // resources differ.
        val forceSyncedLabel = when {
            isBFBProduct -> "-"
            forceSync == true -> "Sync to master product"
            forceSync != false -> "-"
            else -> "Unsync to master product"
        }
        NotificationHelper.sendTrackerModel(activity,
            TrackerModel(eventName = "openScreen", businessPartnerCode = code, partnersUserId = userId, screenName = "Edit Product - Success Prelive", category = "$forceSyncedLabel£$variantCount"))
        title = activity.getString(2131954343)
        message = activity.getString(2131954342)
        confirm = activity.getString(2131955566)
        action = { activity.finish() }
    }
    return ModalDialogHelper(activity, 3, title, message, 2).apply {
        setPrimaryButton(confirm) {
            action?.invoke()
        }
        setSecondaryButton(activity.getString(2131951854)) {
            activity.finish()
        }
    }
}

internal fun ProductEditFlagActivity.buildDeleteDialog(handler: () -> Unit): ModalDialogHelper {
    val activity = this
    return ModalDialogHelper(activity, 4, activity.getString(2131952779), activity.getString(2131952803), 1).apply {
        setPrimaryButton(activity.getString(2131952286)) {
            handler()
        }
    }
}

internal fun buildPublishDialog(context: AddEditProductActivity, confirmAction: () -> Unit): ModalDialogHelper {
    return buildConfirmDialog(context, 2131955171, 2131955172, 2131955160, confirmAction)
}

/**
 * Splits pickup points across item copies so the copies hold at most 50 in total unless
 * isMultiPlusPickupPoint is set. The returned copies hold what fits, and each original item keeps
 * only what was left over. For example, items with 30 and 30 points: the first copy takes all 30
 * and the original is cleared. The second copy takes the first 20 and the original keeps the last
 * 10, and the total is 50.
 */
internal fun reconcilePickupPoints(productItems: List<ProductItemUiModel>, isMultiPlusPickupPoint: Boolean = false): Pair<Int, MutableList<ProductItemUiModel>> {
    // The copy's pickup-point list is replaced with a new list in both branches. That happens
    // before the original's list is cleared or replaced, so the two never share one list during
    // the split.
    val pickupPointItems = productItems.map { it.copy() }.toMutableList()
    var totalPickupPoint = 0
    productItems.forEachIndexed { index, item ->
        val itemTotalPickup = item.productItemPickupPoints.size
        val runningTotal = totalPickupPoint + itemTotalPickup

        // Pickup points beyond 50 in total stay on the original item
        val excessCount = runningTotal - 50
        // Exactly 50 gives excessCount 0, so the copy keeps everything and the original keeps
        // takeLast(0), which is empty. Once the total reaches 50, each later item gets keptCount
        // 0. Its copy is empty and the original keeps all of its points.
        if (excessCount >= 0 && !isMultiPlusPickupPoint) {
            val keptCount = itemTotalPickup - excessCount
            pickupPointItems[index].productItemPickupPoints = item.productItemPickupPoints
                .take(keptCount).toMutableList()
            item.productItemPickupPoints = item.productItemPickupPoints.takeLast(excessCount).toMutableList()
            totalPickupPoint += keptCount
        } else {
            // In multi-plus mode every copy gets copies of all its points and the originals are
            // left as they were. The total is then the plain sum.
            pickupPointItems[index].productItemPickupPoints =
                item.productItemPickupPoints.map { it.copy() }.toMutableList()
            if (!isMultiPlusPickupPoint) {
                item.productItemPickupPoints.clear()
            }
            totalPickupPoint = runningTotal
        }
    }
    return Pair(totalPickupPoint, pickupPointItems)
}

/**
 * Walks the list recursively and appends non-list elements to result in order. This turns each
 * folded cartesianProduct entry into one flat tuple of attribute values.
 */
internal fun flattenNestedList(nestList: List<*>, result: ArrayList<Any?>) {
    nestList.forEach { item ->
        if (item is MutableList<*>) flattenNestedList(item as MutableList<Any>, result) else result.add(item)
    }
}

/**
 * Empty text becomes "_". Otherwise the text is lowercased, each character outside ASCII letters,
 * digits and space becomes "-", and spaces become "_". For example, "Red Tea & Co." becomes
 * "red_tea_-_co-". Non-ASCII letters also turn into "-".
 */
private fun String.toUrlSlug(): String {
    if (StringHelper.isEmpty(this)) return "_"

    // Convert to lowercase
    var urlValue = this.lowercase()

    // Replace special characters with hyphens, keeping letters, digits and spaces
    urlValue = Pattern.compile("[^a-zA-Z0-9 ]").matcher(urlValue).replaceAll("-")
    // Replace spaces with underscores
    urlValue = urlValue.replace(" ", "_")
    return urlValue
}

/**
 * Puts "£" between segments with none at the end. For example, ("a", "1", "New") gives "a£1£New".
 * No segments gives "".
 */
fun joinSegments(vararg segments: String): String {
    val builder = StringBuilder()
    segments.forEachIndexed { index, value ->
        if (index == segments.size - 1) builder.append(value)
        else builder.append(value + "\u00a3")
    }
    return builder.toString()
}

/**
 * Builds the tracker string in this order: request id, flow "1" or "2", "Draft" or "New", six edit
 * flags, minimum stock and images edited. The product code is added last only when isPrice is set.
 * Most flags are "1", "0" or "X", where "X" takes precedence when its condition holds.
 */
fun buildTrackerCode(
    addEditModel: AddEditProductUiModel,
    isDraft: Boolean,
    isEditDraft: Boolean,
    isNonBFBProduct: Boolean,
    isBrandApproved: Boolean,
    isItemSkuEdited: Boolean,
    isNonVariantItemSku: Boolean,
    isItemNameEdited: Boolean,
    isAttributeNameEdited: Boolean,
    isDescriptionUspEdited: Boolean,
    minimumStock: Int,
    imageEdited: Int,
    isCommonImage: Boolean,
    isPrice: Boolean,
    isWeight: Boolean,
    isWeightVisible: Boolean
): String {
    val requestId = addEditModel.randomIDTracker
    val requestCode = addEditModel.productCode
    val isFlow2 = addEditModel.flow2
    val flowCode = if (isFlow2) "2" else "1"
    val flowName = if (isDraft) "Draft" else "New"

    // -------------------------- Attribute name ----------------------------------
    val isAttributeName = !isAttributeNameEdited && addEditModel.productInformationUiModel
        .categoryUiModel.categoryName.isBlank().not()

    // -------------------------- Brand name ----------------------------------
    val isBrandName = !isItemNameEdited && addEditModel.productInformationUiModel
        .brand.brandName.isBlank().not()

    // -------------------------- Text description ----------------------------------
    val isEmptyRte = addEditModel.productInformationUiModel.description.isBlank()
    val isEmptyUsp = addEditModel.productInformationUiModel.uniqueSellingPoint.isBlank()

    // -------------------------- Pick Up Point attribute ----------------------------------
    val isPickupPoint = addEditModel.productSpecificationShippingUiModel.pickupPoint != null ||
            addEditModel.productSpecificationShippingUiModel.distinctPickupPoints != null

    // -------------------------- Product items ----------------------------------
    val hasProductItems =
        !isCommonImage && addEditModel.productVariantUiModel.productItems.isNotEmpty()
    val allItemsHavePickupPoints =
        isCommonImage && addEditModel.productVariantUiModel.productItems.all {
            it.productItemPickupPoints.isNotEmpty()
        }

    // "X" when any of the SKU, item name or attribute name edits is flagged. Otherwise "1" if the
    // category name or brand name is filled.
    val editOthers =
        if (!isItemSkuEdited && !isItemNameEdited && !isAttributeNameEdited) {
            if (isAttributeName || isBrandName) "1" else "0"
        } else "X"
    // "X" for non-variant item SKUs. Otherwise "0" only when both the images and the video URL are
    // invalid.
    val editImages =
        if (isNonVariantItemSku) "X"
        else if (addEditModel.mediaGalleryUiModel.areImagesValid()
            .not() && addEditModel.mediaGalleryUiModel.videoUrlValid.not()) "0" else "1"
    // Reads as (isEditDraft && isEmptyRte) || (isNonBFBProduct && isEmptyUsp) giving "X".
    // Otherwise it is "0" only when both the rich text and the USP are blank.
    val editTextDescription =
        if (isEditDraft && isEmptyRte || isNonBFBProduct && isEmptyUsp) "X"
        else if (isEmptyRte && isEmptyUsp) "0" else "1"
    // The "X" here depends on isDescriptionUspEdited. Otherwise it is "1" when either pickup-point
    // field is non-null.
    val editPickupPoint =
        if (isDescriptionUspEdited) "X" else if (isPickupPoint) "1" else "0"
    val editPrice =
        if (!hasProductItems && !allItemsHavePickupPoints) "0" else "1"

    // Shipping type 3 needs one of the weight flags, other types need a shipping weight
    val shipping = addEditModel.productSpecificationShippingUiModel
    // For example, shipping type 1 with a null shippingWeight counts as missing. Type 3 counts as
    // missing only when neither isWeight nor isWeightVisible is set.
    val isWeightMissing =
        if (shipping.selectedShippingType != 3) shipping.shippingWeight == null
        else !isWeight && !isWeightVisible
    val editWeight =
        if (isBrandApproved && isWeightMissing) "X"
        else if (isWeightMissing) "0"
        else "1"

    // For example, flow2, not a draft, every flag "1", minimumStock 5, imageEdited 2 and isPrice
    // false gives "<id>£2£New£1£1£1£1£1£1£5£2".
    return if (isPrice) {
        joinSegments(requestId, flowCode, flowName, editOthers, editImages, editTextDescription,
            editPickupPoint, editPrice, editWeight, minimumStock.toString(), imageEdited.toString(),
            requestCode)
    } else {
        joinSegments(requestId, flowCode, flowName, editOthers, editImages, editTextDescription,
            editPickupPoint, editPrice, editWeight, minimumStock.toString(), imageEdited.toString())
    }
}

/**
 * A non-null status wins and becomes the fourth segment. Otherwise a non-null isBFBProduct adds
 * "1" for true or "0" for false. With both null there are only three segments. For example, flow
 * 1, draft, isBFBProduct=false gives "<id>£1£Draft£0".
 */
internal fun buildTrackerCodeWithDefaults(addEditModel: AddEditProductUiModel, isDraft: Boolean, status: String? = null, isBFBProduct: Boolean? = null): String {
    val requestId = addEditModel.randomIDTracker
    val isFlow2 = addEditModel.flow2
    val flowCode = if (isFlow2) "2" else "1"
    val flowName = if (isDraft) "Draft" else "New"

    // -------------------------- Forced sync ----------------------------------
    val forcedSynced =  if (isBFBProduct == true) "1" else "0"

    return when {
        status !=null -> joinSegments(requestId, flowCode, flowName, status)
        isBFBProduct !=null -> joinSegments(requestId, flowCode, flowName, forcedSynced)
        else -> joinSegments(requestId, flowCode, flowName)
    }
}

/**
 * Produces "<productCode>/<brandSlug>_<nameSlug>_full<NN>_<8-char id>.<extension>". The index is
 * zero-padded to at least two digits, so 3 becomes "03" and 123 stays "123". The id is taken with
 * StringHelper.left from a random UUID, so each call gives a different path.
 */
internal fun buildImageLocationPath(productCode: String, brand: String, productName: String, extension: String, index: Int): String {
    val imageId = StringHelper.left(8, UUID.randomUUID().toString())?.lowercase()
    val slug = brand.toUrlSlug()
    val productSlug = productName.toUrlSlug()
    val formattedIndex = String.format("%02d", index)
    return "$productCode/${slug}_${productSlug}_full$formattedIndex" + "_${imageId}.$extension"
}

/**
 * Constructor form of toAttributeUiModel. It leaves out variantCreation and attributeId and sets
 * imageFlow from skuEdited.
 */
internal fun CategoryAttributeResponse.toAttributeUiModelWithFlags(skuEdited: Boolean) =
    ProductAttributeUiModel(
        attributeCode = this.attributeCode.orEmpty(),
        attributeType = this.attributeType.orEmpty(),
        attributeName = this.name.orEmpty(),
        attributeNameEn = this.nameEnglish.orEmpty(),
        skuValue = this.skuValue.isTrue(),
        required = this.mandatory.isTrue(),
        basicView = this.basicView.isTrue(),
        imageFlow = skuEdited
    )

/**
 * Rebuilds productVariantUiModel.productItems from every combination of selected
 * defining-attribute values. Existing items whose attribute maps match a combination are kept.
 * Other existing items are dropped, new combinations are added, and contentChanged is set against
 * the original defining maps. When no combination has values, it switches to single-variant mode
 * and clears every item.
 */
internal fun syncProductVariants(addEditProductUiModel: AddEditProductUiModel, familyColorAttributeCode: String) {
    var attributeResult: List<ProductAttributeUiModel> =
        filterSelectedAttributes(addEditProductUiModel.productVariantUiModel.definingAttributes)
    val freeTextAttributes = mutableListOf<ProductAttributeUiModel>()
    // For multi-variant products, the attribute order follows where values appear in the name of
    // the item with the largest attributeMap. The text searched is that item's generatedItemName
    // with its itemName removed.
    if (addEditProductUiModel.isMultiVariant()) {
        val maxItem = addEditProductUiModel.productVariantUiModel.productItems
            .maxByOrNull { it.attributeMap.size }
        if (maxItem != null) {
            var itemName = maxItem.generatedItemName.replace(maxItem.itemName, "")
            val valueAttributes = maxItem.attributeMap
            val nameAttributes = attributeResult.map { it.attributeCode }.toSet()
            val temp = mutableMapOf<Int, String>()

            // Record where each attribute value appears in the displayed variant name and blank it out
            valueAttributes.entries.forEach {
                val value = it.value
                val index = itemName.indexOf(value)
                if (index < 0) return@forEach
                temp[index] = it.key
                itemName = itemName.replaceFirst(value, value.map { " " }.joinToString { space -> space })
            }
            // Codes whose values were found are ordered by position in the name. Selected codes
            // not found come first, because the set difference is placed before them. Map keys
            // that are not selected defining attributes, such as the family colour key, are
            // skipped by the find below.
            val indexedKeys = temp.toList().sortedBy { (key, _) -> key }.map { (_, value) -> value }
            val resultAttrName = (nameAttributes - indexedKeys.toSet()) + indexedKeys
            resultAttrName.forEach {
                val filter = attributeResult.find { attr -> it == attr.attributeCode }
                    ?: return@forEach
                freeTextAttributes.add(filter)
            }
            attributeResult = freeTextAttributes
        }
    }
    val attributeGroups = attributeResult.map {
        it.attributeValues.map { attributeValue -> attributeValue.value }.toMutableList() as MutableList<Any?>
    }
    // No attributes gives one empty tuple, and one attribute gives one single-value tuple per
    // value. Two or more are folded through cartesianProduct and then flattened. For example, 2
    // colours and 2 sizes give 4 two-value tuples, each ordered like attributeResult.
    val generatedAttributeGroups: List<List<Any?>> =
        if (attributeGroups.isEmpty()) listOf(mutableListOf<Any?>())
        else if (attributeGroups.size == 1) attributeGroups[0].map { line ->
            listOf(line)
        } else {
            attributeGroups.drop(2)
                .fold(
                    initial = cartesianProduct(attributeGroups[0], attributeGroups[1])
                ) { groupList, nextGroup ->
                    cartesianProduct(groupList, nextGroup)
                }.map { attributes ->
                    val flattenedList = arrayListOf<Any?>()
                    flattenNestedList(attributes, flattenedList)
                    flattenedList
                }
        }
    val orderedAttributeCodes = attributeResult.map {
        it.attributeCode
    }

    val productVariantUiModel = addEditProductUiModel.productVariantUiModel
    productVariantUiModel.apply {
        // An empty first tuple only arises when attributeResult is empty. That is the case where
        // the product falls back to a single variant.
        if (generatedAttributeGroups.first().isEmpty()) {
            variantResetToSingleVariant = true
            productItems.clear()
        } else {
            variantResetToSingleVariant = false
            val newProductItems = mutableListOf<ProductItemUiModel>()

            generatedAttributeGroups.forEach { attrValueGroup ->
                val itemName = addEditProductUiModel.productInformationUiModel.productName
                // In flow2, an existing item whose attribute values all occur in the tuple is
                // reused as the same object. Its itemName is cleared so it can be rebuilt. Outside
                // flow2, both branches create a fresh item.
                val newItem = if (addEditProductUiModel.flow2) {
                    val matchedItem = productItems.find { prdItem ->
                        if (prdItem.attributeMap.isEmpty() && attrValueGroup.isEmpty()) return@find true
                        if (prdItem.attributeMap.isEmpty() != attrValueGroup.isEmpty()) return@find false
                        prdItem.attributeMap.values.all { it in attrValueGroup }
                    } ?: ProductItemUiModel()
                    matchedItem.itemName = ""
                    matchedItem
                } else {
                    if (addEditProductUiModel.editFlow)
                        ProductItemUiModel()
                    else ProductItemUiModel()
                }

                var attrItemName = newItem.itemName
                attrValueGroup.forEachIndexed { index, attrValue ->
                    val itemAttrCode = orderedAttributeCodes[index]
                    val itemDefiningAttr = filterSelectedAttributes(
                        addEditProductUiModel.productVariantUiModel.definingAttributes
                    ).find { it.attributeCode == itemAttrCode } ?: return@forEachIndexed
                    // Tuples hold the value strings collected into attributeGroups, so this cast
                    // matches what was put in.
                    val attrName = attrValue as String
                    newItem.attributeMap[itemAttrCode] = attrName
                    // For colour attributes, the selected colour's familyColorKey is written both
                    // to nonDefiningItemAttributes and to attributeMap under
                    // familyColorAttributeCode. A missing colour writes "". Because the key is in
                    // attributeMap, it takes part in isSameAttributeMap comparisons.
                    if (itemDefiningAttr.colorAttributeCode) {
                        val colorAttr = itemDefiningAttr.attributeValues.find { it.value == attrValue }?.selectedColorAttributeUiModel
                        val nonDefiningItemAttr = newItem.nonDefiningItemAttributes
                        nonDefiningItemAttr[familyColorAttributeCode] = colorAttr?.familyColorKey.orEmpty()
                        newItem.attributeMap[familyColorAttributeCode] = colorAttr?.familyColorKey.orEmpty()
                    }
                    attrItemName = if (attrItemName.isEmpty()) {
                        attrItemName + attrName
                    } else {
                        "$attrItemName $attrName"
                    }
                    newItem.itemName = attrItemName
                    // For example, product "Shirt" with tuple [Red, XL] gives itemName "Red XL"
                    // and generatedItemName "Shirt Red XL".
                    newItem.generatedItemName = String.format("%s %s", itemName, attrItemName)
                }
                newProductItems.add(newItem)
            }

            // When a regenerated item matches an existing one, the existing object is kept and
            // only takes the new nonDefiningItemAttributes. Otherwise the new item is appended.
            newProductItems.forEach {
                val isExist = productVariantUiModel.productItems.any { item ->
                    isSameAttributeMap(item, it)
                }
                if (isExist) {
                    val existingItem = productVariantUiModel.productItems.find { item ->
                        isSameAttributeMap(item, it)
                    }
                    existingItem?.nonDefiningItemAttributes = it.nonDefiningItemAttributes
                } else {
                    productVariantUiModel.productItems.add(it)
                }
            }
            // Drops every existing item whose attribute map matches no generated combination, such
            // as combinations of values that were deselected.
            productVariantUiModel.productItems = productVariantUiModel.productItems.mapNotNull { prdItem ->
                if (newProductItems.isEmpty()) return@mapNotNull null
                var item: ProductItemUiModel? = null
                newProductItems.forEach { newItem ->
                    if (isSameAttributeMap(newItem, prdItem)) item = prdItem
                }
                item
            }.toMutableList()
            // An item counts as changed unless its attributeMap equals one of the maps in
            // originalValueCheckerUiModel.definingAttributes.
            productVariantUiModel.productItems.forEach { prdItem ->
                val checkValueAttrs =
                    addEditProductUiModel.originalValueCheckerUiModel.definingAttributes
                val isEqual = checkValueAttrs?.any {
                    it == prdItem.attributeMap
                }
                prdItem.contentChanged = isEqual?.not().orTrue()
            }
        }
    }
}

/**
 * Keeps the first entry for each value text and preserves the original order. Entries with
 * different codes but the same text collapse into one.
 */
internal fun distinctAttributeValues(attributeValueUiModels: List<AttributeValueUiModel>): MutableList<AttributeValueUiModel> {
    return attributeValueUiModels.distinctBy {
        it.value
    }.toMutableList()
}
