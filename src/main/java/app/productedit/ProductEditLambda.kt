/*
 * Routes a single-argument callback to one of several presenter steps, chosen by caseId, so one
 * class can stand in for many distinct functions. Cases 0, 1, 6 and 8 unwrap a Retrofit response
 * and either hand it to the presenter or store it. Cases 2 and 7 change the presenter's
 * addEditUiModel and return it, and the remaining cases start presenter or repository calls using
 * values from presenter.productDetail. Case 7 does most of the work: it reads productDetail, which
 * case 6 assigns, and rebuilds the product information, shipping, variant, media gallery and
 * original-value sections of addEditUiModel. All mutable state lives on the presenter; an instance
 * holds only the presenter and its case number.
 */
package app.productedit

import android.util.Base64
import base.StringUtils
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest
import com.midarix.blibli.mta.lib.model.response.product.ProductInternalDetailResponse
import com.midarix.blibli.mta.product.model.param.ImagePathToUriParamModel
import com.midarix.blibli.mta.product.model.param.MapToProductMediaGalleryParamModel
import com.midarix.blibli.mta.product.model.param.StaticUrlParamModel
import com.midarix.blibli.mta.shared.product.model.OriginalValueCheckerUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageChangeUiModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.ProductMediaGalleryUiModel
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.CategoryUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ExistingProductMapperModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductInformationUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import app.util4.toBooleanSafe
import app.util4.toDoubleSafe
import app.util4.toIntSafe
import image.imagePathToUri
import app.product.mapper.FieldComparator
import app.product.mapper.convertUspToPlainText
import app.product.mapper.toBulletHtml
import app.product.mapper.toProductAttributeUiModels
import app.product.mapper.toAttributeMap as toSpecificationAttributeUiModels
import app.product.creation2.ProductFormPresenter
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import retrofit2.Response
import product.wholesale.PriceCriteriaChecker
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * Each instance is bound to one caseId for its lifetime, and cases 2, 3, 4, 5, 7 and the else
 * branch ignore the argument p1.
 */
class ProductEditLambda(val presenter: ProductFormPresenter, val caseId: Int) : (Any?) -> Any? {

    /**
     * The unchecked casts rely on the caller passing the response type each case expects. A value
     * of another class fails with ClassCastException, while a wrong generic argument only surfaces
     * when the body's contents are used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 8, including negative ones, falls to the else branch, which
        // requests the category tree for the first category code, or for an empty code when there
        // is no detail or no category.
        return when (caseId) {
            0 -> {
                presenter.handleProductCodeResponse(p1 as Response<GdnRestSingleResponse<String>?>)
                Unit
            }
            1 -> {
                // body() is passed unchanged, so a response without a body reaches applyPartners
                // as null.
                presenter.applyPartners((p1 as Response<PartnersRestListResponse<*>>).body())
                Unit
            }
            2 -> {
                val productItems = presenter.addEditUiModel.productVariantUiModel.productItems
                val addEditUiModel = presenter.addEditUiModel
                // Every item whose UPC code fails PriceCriteriaChecker.isValid with the flag true
                // has it replaced by an empty string; passing codes are kept, and the same model
                // object is returned.
                productItems.forEach {
                    if (!PriceCriteriaChecker.isValid(it.upcCode, true)) {
                        it.upcCode = ""
                    }
                }
                addEditUiModel
            }
            // Cases 3, 4 and 5 return whatever the called method returns, unlike the cases that
            // end in Unit.
            3 -> presenter.fetchBrandSuggestions()
            4 -> presenter.brandRepository.loadAttributeDetails(presenter.addEditUiModel)
            // Only the first category is used; with no product detail or an empty category list
            // the id falls back to an empty string.
            5 -> presenter.productRepository.getCategoryDetail(presenter.productDetail?.productCategoryResponses?.firstOrNull()?.id ?: "")
            6 -> {
                val body = (p1 as Response<GdnRestSingleResponse<ProductInternalDetailResponse>>).body()
                val value = body?.value
                // Throws when the body is missing, reports isSuccess false, or carries no value; a
                // missing body gives an exception whose message and code are both null.
                if (body?.isSuccess == false || value == null) {
                    throw ApiErrorException(body?.errorMessage, body?.errorCode)
                }
                // Only a successful value reaches productDetail, which cases 5, 7 and the else
                // branch read.
                presenter.productDetail = value
                Unit
            }
            7 -> {
                // Gathers productDetail, the pending store locations, the attribute codes, the
                // static image base URL and the USP length limit into one model that the rest of
                // this case reads from.
                val mapperModel = ExistingProductMapperModel(
                        null,
                        presenter.productDetail,
                        "",
                        presenter.pendingList.toMutableList() as MutableList<com.midarix.blibli.mta.shared.product.model.productcreation.ProductStoreLocationUiModel>,
                        presenter.attributeCodes.getColorAttributeCodes() as List<String>,
                        presenter.attributeCodes.getFamilyColorAttributeCode(),
                        presenter.sessionHolder.run {
                            // The base URL is staticSrcUrl followed by the active catalog path
                            // when flow2 is set, otherwise by the inactive source path.
                            StaticUrlParamModel(
                                    getStaticSrcUrl(),
                                    getImageCatalogFullPath(),
                                    getImagesSourcePath(),
                                    true
                            ).let { params ->
                                when {
                                    params.flow2 -> {
                                        "${params.staticSrcUrl}${params.activeImagePath}"
                                    }
                                    else -> {
                                        "${params.staticSrcUrl}${params.inactiveImagePath}"
                                    }
                                }
                            }
                        },
                        presenter.attributeCodes.getBrandAttributeCode(),
                        uspMaxCharacters = presenter.attributeCodes.getUniqueSellingPointMaxLength()
                )
                val addEditUiModel = presenter.addEditUiModel
                val imageActivePath = presenter.sessionHolder.getImageCatalogFullPath()
                val imageInactivePath = presenter.sessionHolder.getImagesSourcePath()
                val productExternalDetailResponse = mapperModel.productExternalDetailResponse
                val productInternalDetailResponse = mapperModel.productInternalDetailResponse
                val colorAttributeCodes = mapperModel.colorAttributeCodes
                // revision is cleared and flow2 set before the sections are rebuilt;
                // loadedProductCode becomes empty when there is no internal detail.
                addEditUiModel.revision = false
                addEditUiModel.flow2 = true
                addEditUiModel.loadedProductCode = mapperModel.productInternalDetailResponse?.productCode ?: ""

                // skuValue must be exactly true, so an attribute whose flag or attribute object is
                // null is excluded here, as are defining attributes and the brand attribute.
                val skuAttributes = productInternalDetailResponse?.productAttributeResponses?.filter {
                    it.attribute?.skuValue == true &&
                            it.attribute?.attributeType != "DEFINING_ATTRIBUTE" &&
                            it.attribute?.attributeCode != mapperModel.brandAttributeCode
                }
                // The stored USP is turned into bullet HTML, and the limit check below measures it
                // only after converting it back to plain text.
                val unique = StringUtils.nullToEmpty(productInternalDetailResponse?.uniqueSellingPoint).toBulletHtml()
                val revisionReason = mapperModel.revisionReason
                // Both names come from the same field, so oldProductName starts out equal to
                // productName.
                val originalProductName = StringUtils.nullToEmpty(productInternalDetailResponse?.name)
                val productCode = productExternalDetailResponse?.productCode
                val productName = StringUtils.nullToEmpty(productInternalDetailResponse?.name)
                // the description is stored Base64-encoded; an undecodable value becomes empty
                val description = StringUtils.nullToEmpty(productInternalDetailResponse?.description)?.let {
                    try {
                        String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8)
                    } catch (e: Exception) {
                        ""
                    }
                } ?: ""
                val videoUrl = StringUtils.nullToEmpty(productInternalDetailResponse?.url)
                val brandUiModel = BrandUiModel(
                        productInternalDetailResponse?.brandCode ?: "",
                        productInternalDetailResponse?.brand ?: "",
                        productInternalDetailResponse?.brandApprovalStatus ?: "",
                        true
                )
                // Only the first category response is mapped; when there is none, the code, name
                // and id are all empty strings.
                val category = productInternalDetailResponse?.productCategoryResponses?.firstOrNull()
                val categoryUiModel = CategoryUiModel(
                        category?.categoryCode ?: "",
                        category?.name ?: "",
                        categoryId = category?.id ?: ""
                )
                val productAttributeUiModels = toProductAttributeUiModels(colorAttributeCodes, skuAttributes)
                // The flag is true when the plain-text USP fits the limit: the model's
                // isUniqueSellingPointValid.
                val uniqueWithinLimit = unique.convertUspToPlainText().length <= mapperModel.uspMaxCharacters
                // The whole product information section is replaced here, whereas the shipping
                // section below is edited in place through also.
                addEditUiModel.productInformationUiModel = ProductInformationUiModel(
                        revisionReason,
                        productName = productName,
                        description = description,
                        uniqueSellingPoint = unique,
                        videoUrl = videoUrl,
                        brand = brandUiModel,
                        categoryUiModel = categoryUiModel,
                        productInformationAttributes = productAttributeUiModels,
                        productSku = productCode ?: "",
                        oldProductName = originalProductName,
                        isUniqueSellingPointValid = uniqueWithinLimit
                )

                val productStoreLocationUiModels = mapperModel.productStoreLocationUiModels
                val pickupPointCode = StringUtils.nullToEmpty(productExternalDetailResponse?.items?.firstOrNull()?.pickupPointCode)
                // Requires skuValue and variantCreation to be exactly false and excludes the brand
                // code, so no attribute here overlaps the SKU attributes above, which need
                // skuValue true.
                val specificationAttributes = productInternalDetailResponse?.productAttributeResponses?.filter {
                    it.attribute?.skuValue == false &&
                            it.attribute?.variantCreation == false &&
                            it.attribute?.attributeCode != mapperModel.brandAttributeCode
                }
                addEditUiModel.productSpecificationShippingUiModel.also {
                    it.selectedShippingType = productInternalDetailResponse?.productType
                    it.length = productInternalDetailResponse?.length
                    it.width = productInternalDetailResponse?.width
                    it.height = productInternalDetailResponse?.height
                    // The weight is scaled by 1000, so 1.5 becomes 1500.0.
                    it.weight = productInternalDetailResponse?.weight.toDoubleSafe() * 1000
                    it.shippingWeight = productInternalDetailResponse?.shippingWeight
                    // indexOfFirst yields -1 when no location has the first external item's pickup
                    // point code, and pickupPoint below is then null.
                    it.selectedStoreLocation = productStoreLocationUiModels.indexOfFirst { location -> location.code == pickupPointCode }

                    it.pickupPoint = productStoreLocationUiModels.find { location -> location.code == pickupPointCode }?.let { location ->
                        PickupPointUiModel(
                                pickupPointName = location.name ?: "",
                                pickupPointCode = location.code ?: "",
                                defaultAddress = location.isDefaultAddress,
                                hasGeoLocation = location.hasGeoLocation()
                        )
                    }

                    it.specificationAttributes = toProductAttributeUiModels(colorAttributeCodes, specificationAttributes)

                    val preOrder = productInternalDetailResponse?.preOrder
                    // A preOrderValue that is not an integer string, such as "2.5", becomes null
                    // through toIntOrNull.
                    it.preOrder = ProductPreOrderUiModel(
                            preOrder?.preOrder.toBooleanSafe(),
                            preOrder?.preOrderType,
                            preOrder?.preOrderValue?.toIntOrNull(),
                            preOrder?.preOrderDate
                    )
                }

                // Attributes with skuValue false and variantCreation true become the defining
                // attributes of the variant section.
                val variantAttributes = productInternalDetailResponse?.productAttributeResponses?.filter {
                    it.attribute?.skuValue == false && it.attribute?.variantCreation == true
                }
                val definingAttributes = toProductAttributeUiModels(colorAttributeCodes, variantAttributes)
                val productItemResponses = productInternalDetailResponse?.productItemResponses
                val externalItems = productExternalDetailResponse?.items
                // Insertion-ordered index from internal item id to its built model, used below to
                // attach external price data. Items without an id share the empty key, so the last
                // such item wins.
                val itemsById = LinkedHashMap<String, ProductItemUiModel>()
                val productItems = productItemResponses?.map { variantItem ->
                    val attributeValues = variantItem.productItemAttributeValueResponses?.filter {
                        it.attribute?.variantCreation.toBooleanSafe() || it.attribute?.attributeCode == mapperModel.familyColorAttributeCode
                    }?.associate {
                        (it.attribute?.attributeCode ?: "") to (it.value ?: "")
                    } ?: emptyMap()

                    ProductItemUiModel().apply {
                        // nonDefiningItemAttributes holds at most the family color entry.
                        nonDefiningItemAttributes = attributeValues.filterKeys {
                            it == mapperModel.familyColorAttributeCode
                        }.toMutableMap()
                        upcCode = variantItem.upcCode ?: ""

                        val staticUrl = mapperModel.staticUrl
                        // Inactive images are dropped. Each kept image's URL is the static base
                        // URL plus its location path, and the same URL is passed in both of the
                        // first two positions.
                        images = variantItem.images?.mapNotNull { image ->
                            val imageUrl = staticUrl + (image.locationPath ?: "")
                            if (!image.active) {
                                null
                            } else {
                                ProductVariantDetailImageUiModel(
                                        imageUrl,
                                        imageUrl,
                                        image.mainImages,
                                        true,
                                        false,
                                        true,
                                        image.locationPath ?: "",
                                        image.active,
                                        false,
                                        commonImage = image.commonImage
                                )
                            }
                        }?.sortedWith(FieldComparator(0))?.toMutableList() ?: ArrayList()

                        // The family color entry and any value that is exactly "-" are left out of
                        // both the item name and the attribute map.
                        val itemAttributes = attributeValues.filter {
                            it.key != mapperModel.familyColorAttributeCode && it.value != "-"
                        }

                        // joins the attribute values with ", " as long as the name built so far is not empty
                        itemName = itemAttributes.map { it.value }.fold("") { name, value ->
                            if (name.isEmpty()) name + value else "$name, $value"
                        }
                        // For the values Red and XL the name above is "Red, XL". An empty first
                        // value lets the next one start the name without a comma, so "" then XL
                        // gives "XL".
                        attributeMap = itemAttributes.toMutableMap()

                        generatedItemName = variantItem.generatedItemName ?: ""

                        skuCode = variantItem.skuCode ?: ""

                        // Every loaded item starts with contentChanged false.
                        contentChanged = false

                        itemsById[variantItem.id ?: ""] = this
                    }
                }?.toMutableList() ?: ArrayList()

                // External items are matched to internal ones by productLevel1ItemId. An unmatched
                // external item is ignored, and an internal item with no match keeps its default
                // prices and is not marked filled.
                externalItems?.forEach { buyPriceModel ->
                    itemsById[buyPriceModel.productLevel1ItemId ?: ""]?.apply {
                        buyable = buyPriceModel.buyable
                        displayable = buyPriceModel.display
                        normalPrice = buyPriceModel.price.toDoubleSafe()
                        discountPrice = buyPriceModel.salePrice.toDoubleSafe()
                        // The selling price is set equal to the sale price.
                        sellingPrice = discountPrice
                        // The discount is the percentage off the normal price, kept to two
                        // decimals: normal 200 and sale 150 give 25.0. At 99 percent or more the
                        // value is floored rather than rounded half-even, so normal 100000 and
                        // sale 1 give 99.99 instead of 100.0. A zero normal price gives 0.0
                        // instead of dividing by zero.
                        discount = if (normalPrice == 0.0) 0.0 else {
                            ((normalPrice - discountPrice) / normalPrice * 100).let { percentage ->
                                val mode = if (percentage >= 99.0) RoundingMode.FLOOR else RoundingMode.HALF_EVEN
                                BigDecimal(percentage).setScale(2, mode).toDouble()
                            }
                        }
                        wholesalePriceActivated = buyPriceModel.wholesalePriceActivated
                        wholesalePrices = buyPriceModel.wholesalePrices?.map {
                            // The wholesale discount is truncated to an Int, so 12.7 becomes 12.
                            WholesalePriceUiModel(it.quantity.toIntSafe(), it.wholesaleDiscount.toDoubleSafe().toInt())
                        }?.toMutableList()
                        // marks the item as loaded from the external item data
                        filled = true
                    }
                }

                // productItems keeps the order of productItemResponses.
                addEditUiModel.productVariantUiModel = ProductVariantUiModel(definingAttributes, productItems = productItems)

                // For each item and each color defining attribute, the item's value for that
                // attribute is mapped to the item's family color. For example, a value Navy with
                // family color Blue stores Navy to Blue; a later item with the same value
                // overwrites the entry.
                addEditUiModel.productVariantUiModel.productItems.forEach { item ->
                    addEditUiModel.productVariantUiModel.definingAttributes.filter { it.colorAttributeCode }.forEach { productAttribute ->
                        productAttribute.familyColorMap[StringUtils.nullToEmpty(item.attributeMap[productAttribute.attributeCode])] =
                                item.nonDefiningItemAttributes[mapperModel.familyColorAttributeCode] ?: ""
                    }
                }

                val mapModel = MapToProductMediaGalleryParamModel(
                        addEditUiModel.productInformationUiModel.videoUrl,
                        productInternalDetailResponse?.images,
                        mapperModel.staticUrl,
                        imageActivePath,
                        imageInactivePath
                )
                val galleryVideoUrl = mapModel.videoUrl
                // The video counts as enabled only when its URL contains non-whitespace text.
                val isVideoEnabled = !mapModel.videoUrl.isBlank()
                // Only images that are both active and common enter the gallery. Each gets a fresh
                // random UUID as its id, so ids differ on every load.
                val addedImageList = mapModel.commonImages.orEmpty().mapNotNull {
                    when {
                        it.active && it.commonImage -> {
                            val imageUrl = imagePathToUri(
                                    ImagePathToUriParamModel(
                                            it.locationPath ?: "",
                                            mapModel.staticUrl,
                                            mapModel.imageActivePath,
                                            mapModel.imageInactivePath,
                                            false
                                    )
                            )
                            ProductImageUiModel(
                                    UUID.randomUUID().toString(),
                                    false,
                                    imageUrl,
                                    mainImage = it.mainImages,
                                    commonImage = it.commonImage,
                                    oldImage = true,
                                    oldLocationPath = it.locationPath ?: "",
                                    active = it.active
                            )
                        }
                        else -> null
                    }
                }.sortedWith(FieldComparator(3)).toMutableList()
                // The gallery is replaced with the loaded video URL, the added image list and an
                // empty second list.
                addEditUiModel.mediaGalleryUiModel = ProductMediaGalleryUiModel(
                        galleryVideoUrl,
                        ProductImageChangeUiModel(addedImageList, emptyList()),
                        isVideoEnabled
                )

                // Copies the loaded name, description, brand, category, USP, items and
                // specifications into a separate model. The item list is a new list, but it holds
                // the same item objects that the variant section edits.
                val originalValueCheckerUiModel = OriginalValueCheckerUiModel()
                originalValueCheckerUiModel.name = addEditUiModel.productInformationUiModel.productName
                originalValueCheckerUiModel.description = addEditUiModel.productInformationUiModel.description
                originalValueCheckerUiModel.brand = addEditUiModel.productInformationUiModel.brand.brandName
                originalValueCheckerUiModel.category = addEditUiModel.productInformationUiModel.categoryUiModel.categoryName
                originalValueCheckerUiModel.uniqueSellingPoint = addEditUiModel.productInformationUiModel.uniqueSellingPoint
                originalValueCheckerUiModel.productItemUiModels = addEditUiModel.productVariantUiModel.productItems.toList()
                originalValueCheckerUiModel.specificationAttributes = addEditUiModel.productSpecificationShippingUiModel.specificationAttributes.toSpecificationAttributeUiModels()
                // For each internal item, maps variant-creating attribute codes to values and
                // skips "-". Null items and items without an attribute value list are dropped.
                originalValueCheckerUiModel.definingAttributes = productInternalDetailResponse?.productItemResponses?.mapNotNull {
                    it?.productItemAttributeValueResponses?.filter { it.attribute?.variantCreation.toBooleanSafe() && it.value != "-" }?.associate {
                        (it.attribute?.attributeCode ?: "") to (it.value ?: "")
                    }
                } ?: emptyList()
                addEditUiModel.originalValueCheckerUiModel = originalValueCheckerUiModel

                addEditUiModel
            }
            8 -> {
                // As in case 1, body() is passed unchanged, null included.
                presenter.applyCategoryDetail((p1 as Response<GdnRestSingleResponse<CategoryDetailResponse>>).body())
                Unit
            }
            else -> presenter.productRepository.getCategoryTree(
                    CategoryTreeRequest(arrayListOf(presenter.productDetail?.productCategoryResponses?.firstOrNull()?.categoryCode ?: ""))
            )
        }
    }
}
