/*
 * Turns the add/edit product form into one create request and submits it after the form's new
 * images are uploaded. execute stores the form and its product code in fields inherited from
 * ProductImageUploader, and buildAddEditProductRequest reads that form, so it must be called after
 * the form is set. The builder copies product fields and maps category, attribute, image, item,
 * pickup point and logistics data into an AddEditProductRequest. The form's flow2 flag and the
 * multi pickup point check decide several fields that are otherwise left null or unset. The
 * request's uploadProductImages list is what execute hands to the upload before calling
 * addProduct.
 */
package app.productedit

import analytics.SessionPreferences
import app.product.creation2.ProductImageUploader
import app.product.edit2.ProductEditRepository
import app.product.mapper.ProductRequestMapper
import app.product.mapper.buildImageModels
import app.product.mapper.convertUspToPlainText
import app.product.mapper.toAttributeMap
import app.remoteconfig2.RemoteConfigHandler
import featureflag.FeatureFlagRepository
import imagerequest.ImageRequestMapper
import util.StringUtil
import com.midarix.blibli.mta.product.model.network.request.AddEditProductRequest
import com.midarix.blibli.mta.product.model.network.request.Catalog
import com.midarix.blibli.mta.product.model.network.request.PickupPointsItem
import com.midarix.blibli.mta.product.model.network.request.ProductAttributesItem
import com.midarix.blibli.mta.product.model.network.request.ProductBusinessPartnerAttributesItem
import com.midarix.blibli.mta.product.model.network.request.ProductCategoriesItem
import com.midarix.blibli.mta.product.model.network.request.ProductItemAttributeValueRequestsItem
import com.midarix.blibli.mta.product.model.network.request.ProductItemLogisticsWebRequestsItem
import com.midarix.blibli.mta.product.model.network.request.ProductItemRequestsItem
import com.midarix.blibli.mta.shared.product.model.AddEditProductMapperModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import app.util4.ApiResponses
import io.reactivex.Observable
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel

class SubmitAddEditProductUseCase(
    val productRepository: ProductEditRepository,
    val appSession: SessionPreferences,
    val storeContext: RemoteConfigHandler,
    val featureFlagChecker: FeatureFlagRepository,
) : ProductImageUploader(storeContext, productRepository) {

    var requestId: String = ""

    override fun getFlowName(): String =
        "com.midarix.blibli.mta.product.usecase.impl.SubmitAddEditProductUseCaseImpl"

    /**
     * The add flow's submit (AddEditProductViewModel.submitProduct): the form's new images are uploaded, then the product
     * is sent as a create request; a success is "none" (not in review: the form closes with its success message).
     */
    fun execute(model: AddEditProductUiModel): Observable<*> {
        addEditUiModel = model
        productCode = model.productCode
        ensureUploadExecutor()
        // The argument passed here is the session's business partner code, or an empty string when
        // it is null, and it ends up as the mapper model's third constructor argument.
        val request = buildAddEditProductRequest(appSession.businessPartnerCode.orEmpty())
        // uploadProductImages holds only images not marked as old. addProduct is called once for
        // each value the upload observable emits, and each response goes through
        // ApiResponses.checkSuccess before it is mapped to "none".
        return uploadImages(request.uploadProductImages)
            .flatMap { productRepository.productApi.addProduct(request, null) }
            .map { ApiResponses.checkSuccess(it); "none" }
    }

    /**
     * Reads the form from addEditUiModel, so execute, or another caller, must set that field
     * first. The parameter feeds the mapper model's third argument, and businessPartnerCode is
     * read back from that model below.
     */
    fun buildAddEditProductRequest(productCode: String): AddEditProductRequest {
        val addEditProductMapperModel = AddEditProductMapperModel(
            addEditUiModel,
            addEditUiModel.productCreationResponse,
            productCode,
            appSession.businessPartnerName,
            storeContext.getFamilyColorAttributeCode(),
            storeContext.getBrandAttributeCode(),
        )

        // flow2 decides whether items get a contentChanged flag and a reused SKU, and whether
        // imagesUpdated is set.
        val enablePickupPoint = addEditUiModel.flow2
        // Multi pickup point mode needs both the stored preference and the feature flag
        val extractedPickUpPoints = appSession.preferences.getBoolean("mppEnabled", false) &&
            featureFlagChecker.isEnabled(
                "featureFlagMPP",
                true
            )
        val uiModel = addEditProductMapperModel.addEditProductUiModel
        val categoryResponse = addEditProductMapperModel.productCreationResponse

        val mapperRequest =
            AddEditProductRequest().apply {
                // The image models built here are shared by three later steps: the location map,
                // the common image list and the upload list.
                val images = buildImageModels(
                    productName = uiModel.productInformationUiModel.productName,
                    brand = uiModel.productInformationUiModel.brand.brandName,
                    productCode = uiModel.productCode,
                    productItems = uiModel.productVariantUiModel.productItems,
                )

                val mapImageUrlWithLocations = ProductRequestMapper.toImageLocationMap(images)
                // Only common images are keyed by their URI; if two share a URI, the later one
                // wins.
                val mapImagesByUrl = images
                    .filter { it.commonImage }
                    .associateBy { it.imageUri }

                // Copies each gallery image's mainImage flag onto the common image model with the
                // same URI. Gallery images with no match are skipped. The models are changed in
                // place, so the same objects in images carry the flag too.
                uiModel.mediaGalleryUiModel.images.value.forEach {
                    mapImagesByUrl[it.imageUri]?.mainImage = it.mainImage
                }

                val commonImages = mapImagesByUrl.values.toList()

                brand = uiModel.productInformationUiModel.brand.brandName
                brandCode = uiModel.productInformationUiModel.brand.brandCode
                brandApprovalStatus = uiModel.productInformationUiModel.brand.brandApprovalStatus
                businessPartnerCode = addEditProductMapperModel.businessPartnerCode
                businessPartnerName = addEditProductMapperModel.businessPartnerName
                categoryName = uiModel.productInformationUiModel.categoryUiModel.categoryName
                // description and longDescription are both formatted from the same form
                // description.
                description = StringUtil.formatDescription(uiModel.productInformationUiModel.description)
                longDescription = StringUtil.formatDescription(uiModel.productInformationUiModel.description)
                height = uiModel.productSpecificationShippingUiModel.height
                length = uiModel.productSpecificationShippingUiModel.length
                // The form weight is divided by 1000, so 1500 becomes 1.5, and a null weight stays
                // null. The other dimensions are copied unchanged.
                weight = uiModel.productSpecificationShippingUiModel.weight?.div(1000.0)
                width = uiModel.productSpecificationShippingUiModel.width
                shippingWeight = uiModel.productSpecificationShippingUiModel.shippingWeight
                name = uiModel.productInformationUiModel.productName
                // No category detail gives null categories. Otherwise the list holds exactly one
                // entry, with a null catalog when the detail has none.
                val mapCategoryResponse = categoryResponse.categoryDetailResponse?.let {
                    val catalog = it.catalog?.let { catalog ->
                        Catalog(catalog.catalogType, catalog.name, catalog.catalogCode, catalog.id)
                    }
                    listOf(
                        ProductCategoriesItem(
                            catalog,
                            it.categoryCode,
                            it.name,
                            it.nameEnglish,
                            it.id
                        )
                    )
                }

                productCategories = mapCategoryResponse
                this.productCode = uiModel.productCode
                uniqueSellingPoint =
                    convertUspToPlainText(uiModel.productInformationUiModel.uniqueSellingPoint)
                url = uiModel.mediaGalleryUiModel.videoUrl
                val categoryAttributes =
                    categoryResponse.categoryDetailResponse?.categoryAttributes
                val familyColorAttributeCode =
                    addEditProductMapperModel.familyColorAttributeCode
                val brandAttributeCode =
                    addEditProductMapperModel.brandAttributeCode
                // The copy is taken after brand and brandCode are set above, so the brand
                // attribute built later sees the form's brand.
                val requestSnapshot = copy()
                val productAttributes = mutableListOf<ProductAttributesItem>()

                // Information attributes are sent only when they have at least one value.
                uiModel.productInformationUiModel.productInformationAttributes.forEach {
                    if (it.attributeValues.isNotEmpty()) {
                        productAttributes.add(
                            ProductRequestMapper.buildProductAttributesItem(
                                categoryAttributes,
                                it,
                                familyColorAttributeCode
                            )
                        )
                    }
                }

                // Specification attributes are sent in every case, even with no values.
                uiModel.productSpecificationShippingUiModel.specificationAttributes.forEach {
                    productAttributes.add(
                        ProductRequestMapper.buildProductAttributesItem(
                            categoryAttributes,
                            it,
                            familyColorAttributeCode
                        )
                    )
                }

                // Defining (variant) attributes need both a value and the selected flag.
                uiModel.productVariantUiModel.definingAttributes.forEach {
                    if (it.attributeValues.isNotEmpty() && it.selected) {
                        productAttributes.add(
                            ProductRequestMapper.buildProductAttributesItem(
                                categoryAttributes,
                                it,
                                familyColorAttributeCode
                            )
                        )
                    }
                }

                val brandValueUiModel = AttributeValueUiModel(
                    StringUtil.orEmpty(requestSnapshot.brandCode),
                    value = StringUtil.orEmpty(requestSnapshot.brand)
                )
                // A brand attribute entry is appended only when the category attributes contain
                // the configured brand attribute code. Its single value comes from the snapshot's
                // brand code and name.
                categoryAttributes?.firstOrNull { it.attributeCode == brandAttributeCode }?.let {
                    ProductAttributesItem(
                        productAttributeValues = listOf(
                            ProductRequestMapper.toPredefinedAttributeValue(brandValueUiModel)
                        ),
                        productAttributeName = it.name,
                        attribute = ProductRequestMapper.toAttribute(it)
                    )
                }?.run { productAttributes.add(this) }

                this.productAttributes = productAttributes

                // Maps each category attribute code to its id. Null category attributes give a
                // null map.
                val productAttributesId = categoryAttributes?.associate {
                    it.attributeCode to it.id
                }

                // One entry for every information attribute, including those without values, which
                // get a null value. The attributeId is null when the code is not among the
                // category attributes.
                val productBusinessPartnerAttributes =
                    uiModel.productInformationUiModel.productInformationAttributes.map { productAttribute ->
                        ProductBusinessPartnerAttributesItem(
                            attributeId = productAttributesId?.get(productAttribute.attributeCode),
                            value = productAttribute.attributeValues.firstOrNull()?.value,
                        )
                    }

                this.productBusinessPartnerAttributes = productBusinessPartnerAttributes

                val familyColorValueId =
                    addEditProductMapperModel.familyColorAttributeCode

                val pickupPointUiModel =
                    uiModel.productSpecificationShippingUiModel.pickupPoint
                // Each item's generated name is the product name plus its item name when that is
                // not blank, so "Shirt" with "Red M" gives "Shirt Red M", and a blank item name
                // leaves just "Shirt".
                val productItems = uiModel.productVariantUiModel.productItems.map { productItemUiModel ->
                    var productItemName =
                        uiModel.productInformationUiModel.productName
                    if (productItemUiModel.itemName.isNotBlank()) {
                        productItemName = "$productItemName ${productItemUiModel.itemName}"
                    }

                    ProductItemRequestsItem().apply {
                        // contentChanged is null when flow2 is off. Otherwise it is true if brand,
                        // name, description, category, any specification value, the unique selling
                        // point, or the item's own flag differs from the stored original values.
                        contentChanged = if (enablePickupPoint) {
                            uiModel.productInformationUiModel.brand.brandName != uiModel.originalValueCheckerUiModel.brand ||
                                uiModel.productInformationUiModel.productName != uiModel.originalValueCheckerUiModel.name ||
                                uiModel.productInformationUiModel.description != uiModel.originalValueCheckerUiModel.description ||
                                uiModel.productInformationUiModel.categoryUiModel.categoryName != uiModel.originalValueCheckerUiModel.category ||
                                uiModel.productSpecificationShippingUiModel.specificationAttributes.toAttributeMap()
                                    .let {
                                        // Each current specification value is compared with the
                                        // original under the same key, so a key missing from the
                                        // original counts as changed unless its current value is
                                        // null.
                                        it.any { it.value != uiModel.originalValueCheckerUiModel.specificationAttributes[it.key] }
                                    } ||
                                (
                                    uiModel.productInformationUiModel.uniqueSellingPoint?.replace(
                                        "•",
                                        ""
                                    )
                                        ?.trim() ?: ""
                                    ).let {
                                        // The selling points are compared after removing every "•"
                                        // and trimming, with null treated as empty. For example,
                                        // "• Soft " and "Soft" count as equal.
                                        it != (uiModel.originalValueCheckerUiModel.uniqueSellingPoint?.replace("•", "")?.trim() ?: "")
                                    } ||
                                productItemUiModel.contentChanged
                        } else {
                            null
                        }
                        // An unchanged item in flow2 reuses the SKU of the first original item
                        // with an equal attribute map, passed through StringUtil.ifBlankToNull. In
                        // every other case the SKU is null. This lookup runs before the family
                        // colour removal below changes the map.
                        gdnProductItemSku = if (enablePickupPoint && !productItemUiModel.contentChanged) {
                            StringUtil.ifBlankToNull(
                                uiModel.originalValueCheckerUiModel.productItemUiModels?.firstOrNull {
                                    it.attributeMap == productItemUiModel.attributeMap
                                }?.skuCode
                            )
                        } else {
                            null
                        }
                        // This is the item model's own map, so the removal below changes the form
                        // data as well as the request.
                        val attributeAndValueMapper = productItemUiModel.attributeMap
                        // Outside the edit flow, the entry keyed by the family colour attribute
                        // code is removed from the item's attributes.
                        if (uiModel.editFlow.not()) {
                            attributeAndValueMapper.remove(familyColorValueId)
                        }
                        this.images = ImageRequestMapper.toItemImageRequests(
                            productItemUiModel,
                            mapImageUrlWithLocations,
                            true,
                        )
                        upcCode = productItemUiModel.upcCode
                        merchantSku = productItemUiModel.merchantSku
                        attributesMap = attributeAndValueMapper
                        productType = uiModel.productSpecificationShippingUiModel.selectedShippingType
                        markDefaultAddress = pickupPointUiModel?.defaultAddress

                        // There are three ways to build pickup points. In multi pickup point mode,
                        // each entry's own prices, stock and flags are used. Otherwise an item
                        // with entries gets item-level values for each entry. An item with no
                        // entries gets one entry built from the shipping pickup point.
                        pickupPoints = if (extractedPickUpPoints) {
                            productItemUiModel.productItemPickupPoints.map {
                                PickupPointsItem(
                                    it.buyable,
                                    it.wholesalePriceActivated,
                                    it.sellingPrice,
                                    it.normalPrice,
                                    it.display,
                                    it.discount,
                                    it.pickupPointId,
                                    productItemUiModel.minimumStock,
                                    it.uuid,
                                    null,
                                    it.cncBuyable,
                                    it.cncDisplayable,
                                    it.fbbActive,
                                    it.stock,
                                    ProductRequestMapper.toWholesalePriceRequests(it.wholesalePrices),
                                )
                            }
                        } else if (productItemUiModel.productItemPickupPoints.isNotEmpty()) {
                            // Here only the pickup point id, uuid and fbbActive come from the
                            // entry; prices, stock, display and click-and-collect flags all come
                            // from the item.
                            productItemUiModel.productItemPickupPoints
                                .map {
                                    // Every entry takes the uuid of its own pickup point.
                                    val pickupPoint = it
                                    PickupPointsItem(
                                        productItemUiModel.buyable,
                                        productItemUiModel.wholesalePriceActivated,
                                        productItemUiModel.sellingPrice,
                                        productItemUiModel.normalPrice,
                                        productItemUiModel.displayable,
                                        productItemUiModel.discount,
                                        it.pickupPointId,
                                        productItemUiModel.minimumStock,
                                        pickupPoint?.uuid.orEmpty(),
                                        null,
                                        productItemUiModel.cncBuyable,
                                        productItemUiModel.cncDisplayable,
                                        it.fbbActive,
                                        productItemUiModel.stock,
                                        ProductRequestMapper.toWholesalePriceRequests(productItemUiModel.wholesalePrices),
                                    )
                                }
                        } else {
                            // With no per-item entries, a single entry uses the shipping pickup
                            // point's code and uuid, each empty when that pickup point is null.
                            uiModel.productSpecificationShippingUiModel.pickupPoint.let {
                                listOf(
                                    PickupPointsItem(
                                        productItemUiModel.buyable,
                                        productItemUiModel.wholesalePriceActivated,
                                        productItemUiModel.sellingPrice,
                                        productItemUiModel.normalPrice,
                                        productItemUiModel.displayable,
                                        productItemUiModel.discount,
                                        it?.pickupPointCode.orEmpty(),
                                        productItemUiModel.minimumStock,
                                        it?.uuid.orEmpty(),
                                        null,
                                        productItemUiModel.cncBuyable,
                                        productItemUiModel.cncDisplayable,
                                        stock = productItemUiModel.stock,
                                        productItemWholesalePriceRequests =
                                            ProductRequestMapper.toWholesalePriceRequests(productItemUiModel.wholesalePrices),
                                    ),
                                )
                            }
                        }

                        val categoryAttributesMap =
                            categoryAttributes?.associateBy { it.attributeCode }

                        // Non-defining attributes whose key is not a category attribute code are
                        // dropped. If none remain, the field is null, not an empty list.
                        productItemAttributeValueRequests =
                            productItemUiModel.nonDefiningItemAttributes.mapNotNull {
                                categoryAttributesMap?.get(it.key)?.let { categoryAttribute ->
                                    ProductItemAttributeValueRequestsItem(
                                        attribute = ProductRequestMapper.toAttribute(categoryAttribute),
                                        value = it.value,
                                    )
                                }
                            }.ifEmpty { null }

                        generatedItemName = productItemName
                    }
                }

                this.productItemRequests = productItems

                // Images not marked old are the only ones execute uploads. In flow2 they also
                // decide imagesUpdated.
                val uploadProductImages =
                    images.filter { it.oldImage.not() }

                this.uploadProductImages = uploadProductImages
                // Common images are the gallery-matched models from mapImagesByUrl, carrying the
                // mainImage flags copied above.
                this.commonImages = ImageRequestMapper.toCommonImageRequests(commonImages, true)

                this.oldProductCode = uiModel.productInformationUiModel.oldProductCode

                // A null logistics list leaves the request's logistics null. Otherwise each
                // option's code and selected flag are copied.
                this.productItemLogisticsWebRequests =
                    uiModel.productSpecificationShippingUiModel.logistics?.map {
                        ProductItemLogisticsWebRequestsItem().apply {
                            logisticProductCode = it.logisticProductCode
                            selected = it.selected
                        }
                    }

                // Outside flow2, imagesUpdated is not assigned and keeps whatever
                // AddEditProductRequest starts with.
                if (enablePickupPoint) {
                    this.imagesUpdated = this.uploadProductImages.isNotEmpty()
                }
                this.preOrder = ProductRequestMapper.toPreOrderRequest(uiModel.productSpecificationShippingUiModel.preOrder)
                this.off2OnChannelActive = uiModel.productSpecificationShippingUiModel.inStoreActive
                this.b2cActivated = uiModel.productSpecificationShippingUiModel.b2cActivated
                this.freeSample = uiModel.productInformationUiModel.freeSample
                this.cncActivated = uiModel.productSpecificationShippingUiModel.cncActivated
                // online carries the shipping-active flag only in multi pickup point mode and is
                // null otherwise.
                this.online = if (extractedPickUpPoints) {
                    uiModel.productSpecificationShippingUiModel.shippingActive
                } else {
                    null
                }
            }
        return mapperRequest
    }
}
