/*
 * Turns an edited product form into one EditProductLevel3Request and submits it. The request
 * merges the form's values (AddEditProductUiModel) with the server's copy of the product
 * (ProductLevel3Response) and the saved draft held by the repository's draftState. The draft's
 * items are the baseline that decides which variants are new and which were removed. Building the
 * request happens at once when submitEditProduct is called. The returned Observable first uploads
 * new common images and then runs the chained steps. The companion's two static helpers read and
 * check a ProductEditResponse.
 */
package app.productedit

import app.async.EmptySlot
import app.async.ProductEditSubmitStep as PullRefreshTokens
import imagerequest.ImageRequestMapper.toCommonImageRequests as toImageItemRequests
import imagerequest.ImageRequestMapper.toItemImageRequests as toVariantImageRequests
import app.order.ui3.toDeletePickupPointRequests
import app.order.ui3.toPickupPointRequests
import app.product.creation2.ProductImageUploader
import app.product.edit2.ProductEditRepository
import app.product.mapper.ProductRequestMapper
import app.product.mapper.buildModifiedPickupPointRequests
import app.product.mapper.buildImageLocationPath
import app.product.mapper.buildImageModels
import app.product.mapper.convertHtmlListToLines
import app.product.mapper.reconcilePickupPoints
import app.remoteconfig2.RemoteConfigHandler
import app.util4.ApiResponses
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.request.product.DeleteVariantRequest
import com.midarix.blibli.mta.lib.model.request.product.edit.EditProductLevel3ItemRequest
import com.midarix.blibli.mta.lib.model.request.product.edit.EditProductLevel3Request
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductItemLevel3LogisticsWebResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3AttributeWebResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditResponse
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import io.reactivex.Observable
import retrofit2.Response

/**
 * Use case that submits the edits of a product.
 */
open class SubmitEditProductUseCase(
        config: RemoteConfigHandler,
        val productRepository: ProductEditRepository
) : ProductImageUploader(config, productRepository) {

    /**
     * Returns a fixed, class-qualified string as this use case's flow name.
     */
    override fun getFlowName(): String
        = "com.midarix.blibli.mta.product.usecase.impl.SubmitEditProductUseCaseImpl"

    /**
     * Builds the whole edit request at call time, then returns the upload-and-submit chain.
     * addedPickupPoints is used only for matching pickup point ids. deletedPickupPoints is mapped
     * straight into delete requests. showShippingSection decides whether shippingActive is sent.
     */
    open fun submitEditProduct(
            addEditProductUiModel: AddEditProductUiModel,
            productLevel3Response: ProductLevel3Response,
            addedPickupPoints: ArrayList<ProductItemPickupPoint>,
            deletedPickupPoints: ArrayList<ProductItemPickupPoint>,
            showShippingSection: Boolean
    ): Observable<Any> {
        // The code is stored on the instance because the instance itself is handed as `this` to
        // the chained steps at the end.
        this.productCode = addEditProductUiModel.productCode

        // collect the item pickup points that were added
        val deletedProductItems = productRepository.draftState.value.value.productVariantUiModel.productItems
        // Current form items, compared by itemSku against the draft's items (deletedProductItems)
        // for both new-variant detection and deletions.
        val productItems = addEditProductUiModel.productVariantUiModel.productItems
        // Each item contributes its own pickup point objects whose id matches an added one. For
        // example, if added is [P1], item A has P1 and P2, and item B has P1, the result is [A.P1,
        // B.P1], so the same id can appear once per item.
        val changedPickupPoints = ArrayList<ProductItemPickupPoint>()
        for (productItem in productItems) {
            changedPickupPoints.addAll(productItem.productItemPickupPoints.filter { productItemPickupPoint ->
                addedPickupPoints.any { it.pickupPointId == productItemPickupPoint.pickupPointId }
            })
        }

        // collect shipping data
        val shippingModel = addEditProductUiModel.productSpecificationShippingUiModel
        // Logistics are sent only when selectedShippingType is 1; for any other type the logistics
        // field of the request is null.
        val logistics = shippingModel.logistics.takeIf { shippingModel.selectedShippingType == 1 }
        val productItemLevel3LogisticsWebResponses: ArrayList<ProductItemLevel3LogisticsWebResponse>? =
                if (logistics != null) ArrayList(logistics.map { logisticUiModel ->
                    ProductItemLevel3LogisticsWebResponse(
                             logisticUiModel.highlightedInformation,
                             logisticUiModel.logisticProductCode,
                             logisticUiModel.logisticProductName,
                             logisticUiModel.requiredLongLat,
                             logisticUiModel.selected
                    )
                }) else null

        // merge the distinct deleted images with the current images
        val images = addEditProductUiModel.mediaGalleryUiModel.images
        // Current gallery images; these are appended after the deleted ones and are not
        // de-duplicated.
        val value = images.value
        // Deleted images keep only the first entry per imageUri and come first. For example,
        // deleted [a, a, b] plus current [c] gives [a, b, c], which fixes the index each image
        // gets below.
        val mergeImages = images.deletedImages.distinctBy {
                    it.imageUri
                } + value

        // identifiers used for the image location paths
        val productCode = addEditProductUiModel.productCode
        val productInformationUiModel = addEditProductUiModel.productInformationUiModel
        val brandName = productInformationUiModel.brand.brandName
        val productName = productInformationUiModel.productName

        // build the image models, skipping blank image URIs
        val productCreationImageModels = ArrayList<ProductCreationImageModel>()
        // Images whose URI is null or blank are dropped here, so indices in
        // productCreationImageModels can be smaller than in mergeImages.
        for (gdnImageModel in mergeImages) {
            // The same URI fills both of the first two constructor arguments.
            gdnImageModel.imageUri?.takeIf { it.isNotBlank() }?.let { imageUri ->
                ProductCreationImageModel(
                        imageUri,
                        imageUri,
                        gdnImageModel.oldLocationPath,
                        gdnImageModel.oldImage,
                        gdnImageModel.commonImage,
                        gdnImageModel.mainImage,
                        gdnImageModel.activeLocation,
                        gdnImageModel.deleted,
                        gdnImageModel.oldMainImage
                )
            }?.let { productCreationImageModels.add(it) }
        }

        // Only images with oldImage false get a new locationPath; old images keep what they had.
        // The sequence number is index + 1 over all kept images, old ones included. For example, a
        // new image at index 2 gets number 3.
        for ((i, m) in productCreationImageModels.withIndex()) {
            if (!m.oldImage) {
                val locationPath = buildImageLocationPath(
                        productCode,
                        brandName,
                        productName,
                        m.imageName?.let {
                            // The extension is the text after the last dot, so "photo.png" gives
                            // "png". A name with no dot is returned whole, and a null name falls
                            // back to "jpg".
                            it.substringAfterLast(".")
                        } ?: "jpg",
                        i + 1
                )
                m.locationPath = locationPath
            }
        }

        // images of the product items that are not common images
        val commonImages = buildImageModels(productName, brandName, productCode,
                addEditProductUiModel.productVariantUiModel.productItems)
                .filterNot { it.commonImage }
        val productSku = productInformationUiModel.productSku
        val defaultItemSku = productLevel3Response.defaultItemSku
        // The form's name is sent only when productNameEditable is true; otherwise the server's
        // productName is kept.
        val productName1 = productInformationUiModel.takeIf {
            it.productNameEditable
        }?.productName ?: productLevel3Response.productName
        val categoryUiModel = productInformationUiModel.categoryUiModel
        val categoryId = categoryUiModel.categoryId
        val categoryHierarchy = productLevel3Response.categoryHierarchy
        val categoryCode = categoryUiModel.categoryCode
        val categoryName = categoryUiModel.categoryName
        val isFreeSample = productInformationUiModel.freeSample
        val freeSampleActive = productLevel3Response.activeFreeSamplePromo
        val description = productInformationUiModel.description
        val convertHtmlStringToString = convertHtmlListToLines(productInformationUiModel.uniqueSellingPoint)
        val syncToMasterProduct = productInformationUiModel.syncToMasterProduct
        val disableUnSync = productLevel3Response.disableUnSync
        // Image item requests cover every built image model, old and new, while imageRequests
        // keeps only the new ones.
        val imageItemRequests = toImageItemRequests(productCreationImageModels, false)
        val imageRequests = productCreationImageModels.filterNot { it.oldImage }
        val videoUrl = addEditProductUiModel.mediaGalleryUiModel.videoUrl
        val specificationAttributes = shippingModel.specificationAttributes
        // A null attribute list from the server is treated as empty.
        val productLevel3AttributeWebResponses = productLevel3Response.attributes ?: emptyList()
        val allDefiningAttributeCodes = addEditProductUiModel.productVariantUiModel.definingAttributes
        // Defining attributes without any values are ignored entirely; of the rest, only selected
        // ones are sent below.
        val definingAttributes = allDefiningAttributeCodes.filter {
            it.attributeValues.isNotEmpty()
        }
        val selectedDefiningAttributes = definingAttributes.filter {
            it.attributeValues.isNotEmpty() && it.selected
        }
        val definingAttributeCodes = definingAttributes.map { it.attributeCode }
        val specificationAttributeCodes = specificationAttributes.map { it.attributeCode }
        val attributeWebResponses = ArrayList<ProductLevel3AttributeWebResponse>()
        // A server attribute is kept only if its code is in neither the valued defining codes nor
        // the specification codes. A valued defining attribute that is not selected is therefore
        // removed from the server list and not added back.
        attributeWebResponses.addAll(productLevel3AttributeWebResponses.filterNot {
            (definingAttributeCodes + specificationAttributeCodes).contains(it.attributeCode)
        })
        val attributes = specificationAttributes + selectedDefiningAttributes
        attributeWebResponses.addAll(
                attributes.map {
                    // An attribute with no values is sent with the single value "-".
                    ProductLevel3AttributeWebResponse(it.attributeId,
                            it.attributeCode, it.attributeType,
                            it.attributeValues.map { it.value }.takeUnless { it.isEmpty() }
                                    ?: listOf("-"), it.skuValue,
                            it.attributeName, it.itemSku, it.variantCreation,
                            it.required, it.basicView)
                }
        )
        val specificationDetail = productLevel3Response.specificationDetail
        // Only the pickup points collected in changedPickupPoints become add requests, with the
        // free-sample flag passed along.
        val pickupPointRequests = changedPickupPoints.toPickupPointRequests(isFreeSample)
        val deletePickupPointRequests = toDeletePickupPointRequests(deletedPickupPoints)
        val length = AppUtils2.doubleOrZero(shippingModel.length)
        val width = AppUtils2.doubleOrZero(shippingModel.width)
        val height = AppUtils2.doubleOrZero(shippingModel.height)
        val weight = AppUtils2.doubleOrZero(shippingModel.weight)
        // Weight is divided by 1000 before sending, so 2500.0 becomes 2.5.
        val weightInKg = weight / 1000L

        val shippingWeight = AppUtils2.doubleOrZero(shippingModel.shippingWeight)
        val productPreOrderRequest = ProductRequestMapper.toPreOrderRequest(shippingModel.preOrder)
        // Only the second part of the pair returned by reconcilePickupPoints is used, as the
        // per-item list for the loop below.
        val (_, productItemRequests) = reconcilePickupPoints(productItems, true)
        val faasActivated = addEditProductUiModel.isFaasActivated

        val revision = addEditProductUiModel.revision
        val attributeModels = ArrayList<EditProductLevel3ItemRequest>()
        // Each item request also carries b, which is passed as a constructor flag and into
        // buildModifiedPickupPointRequests alongside faasActivated.
        for (productItem in productItemRequests) {
            // the attribute map is sent only for variants that are not saved yet,
            // and never for a revision
            val b = !revision && deletedProductItems.none {
                it.itemSku == productItem.itemSku
            }
            val map = if (b) {
                productItem.attributeMap
            } else {
                emptyMap()
            }
            val productSku1 = productItem.productSku
            val merchantCode1 = productItem.merchantCode
            val generatedItemName = productItem.generatedItemName
            val generatedItemName1 = productItem.generatedItemName
            val merchantSku = productItem.merchantSku
            val itemSku = productItem.itemSku
            val itemSku1 = productItem.itemSku
            val variantCreation = productItem.skuCode
            val upcCode = productItem.upcCode
            // Variant images are mapped using the location map built from the non-common item
            // images in commonImages.
            val variantImageRequests = toVariantImageRequests(productItem,
                    ProductRequestMapper.toImageLocationMap(commonImages), false)
            val modifiedPickupPointRequests = buildModifiedPickupPointRequests(
                    productItem, changedPickupPoints, isFreeSample, b, faasActivated)
            // itemSku and generatedItemName are each passed twice, and skuCode fills the
            // variantCreation position.
            attributeModels.add(
                    EditProductLevel3ItemRequest(productSku1, productCode, merchantCode1,
                            generatedItemName, generatedItemName1, itemSku1, itemSku, variantCreation,
                            merchantSku, upcCode, b, null, map,
                            modifiedPickupPointRequests, variantImageRequests)
            )
        }
        // New, non-common item images; passed as the last constructor argument.
        val filterNot2 = commonImages.filterNot { it.oldImage }
        // original items that are no longer present
        val deletedItems = ArrayList<ProductItemUiModel>()
        // A draft item is deleted when no current item shares its itemSku. Each such item yields
        // one DeleteVariantRequest with its itemSku and skuCode.
        deletedItems.addAll(deletedProductItems.filter { productItem ->
            productItems.none { it.itemSku == productItem.itemSku }
        })
        val deleteVariantRequests = ArrayList<DeleteVariantRequest>()
        for (productItem in deletedItems) {
            val itemSku = productItem.itemSku
            val variantCreation = productItem.skuCode
            deleteVariantRequests.add(DeleteVariantRequest(itemSku, variantCreation))
        }
        val wholesaleConfigEnabled = addEditProductUiModel.productVariantUiModel.wholesaleConfigEnabled
        val inStoreActive = shippingModel.inStoreActive
        val b2cActivated = shippingModel.b2cActivated
        val fbbActive = shippingModel.fbbActive
        // shippingActive is sent as null unless the shipping section is shown.
        val shippingActive: Boolean? = if (showShippingSection) shippingModel.shippingActive else null
        // installationRequired is sent only when toBooleanOrFalse on productEditable returns
        // false; otherwise it is null.
        val installationRequired: Boolean? = if (!AppUtils2.toBooleanOrFalse(productLevel3Response.productEditable)) productLevel3Response.installationRequired else null
        // The form's version is sent incremented by one, for example 4 becomes 5.
        val version = addEditProductUiModel.version + 1
        val productEditable = AppUtils2.toBooleanOrFalse(productLevel3Response.productEditable)
        val settlementType = productLevel3Response.settlementType
        val businessPartnerCode = productLevel3Response.businessPartnerCode
        val merchantCode2 = productLevel3Response.merchantCode
        val lateFulfillment = productLevel3Response.isLateFulfillment
        val takenDown = productLevel3Response.takenDown
        val markForDelete = productLevel3Response.markForDelete
        val promoLabels = productLevel3Response.promoLabels
        val resubmitCount = productLevel3Response.resubmitCount
        val cogsViewable = productLevel3Response.cogsViewable
        val suspended = productLevel3Response.suspended
        val rejected = productLevel3Response.rejected
        val archived = productLevel3Response.archived
        val accessChannel = productLevel3Response.accessChannel
        val forceReview = productLevel3Response.forceReview
        val itemCount = productLevel3Response.itemCount
        val merchantPromoDiscount = productLevel3Response.merchantPromoDiscount
        // Argument order matters, since many neighbouring parameters share types. fbbActive fills
        // two consecutive positions, and three positions are passed as null.
        val editProductRequest = EditProductLevel3Request(productSku, productCode,
                businessPartnerCode, syncToMasterProduct, disableUnSync, productName1,
                shippingModel.selectedShippingType, categoryCode, categoryName,
                categoryHierarchy, brandName, productInformationUiModel.brand.brandApprovalStatus,
                description, specificationDetail, convertHtmlStringToString, videoUrl,
                installationRequired, categoryId, version, productEditable, length,
                width, height, weightInKg, shippingWeight, null, inStoreActive,
                b2cActivated, settlementType, merchantCode2, lateFulfillment,
                cogsViewable, pickupPointRequests, deletePickupPointRequests, promoLabels,
                attributeWebResponses, imageItemRequests, productPreOrderRequest,
                resubmitCount, isFreeSample, freeSampleActive, productItemLevel3LogisticsWebResponses,
                revision, null, fbbActive, fbbActive, shippingActive, suspended, rejected, archived,
                wholesaleConfigEnabled, accessChannel, forceReview, defaultItemSku, itemCount, merchantPromoDiscount,
                markForDelete, takenDown, attributeModels, deleteVariantRequests,
                imageRequests, filterNot2)
        // Called on every submit, before uploadImages builds the upload stream.
        ensureUploadExecutor()

        // Only unique new common images from the finished request are uploaded. The two flatMap
        // steps then receive this instance, the request, and (for the second) the form model. The
        // three map stages run in the order listed, and the last one's output is what subscribers
        // receive.
        return uploadImages(editProductRequest.getUniqueNewCommonProductImages())
                .flatMap(PullRefreshTokens(26, this, editProductRequest))
                .flatMap(EmptySlot(this, addEditProductUiModel, editProductRequest, 12))
                .map(ResultMapper<Any, Any>(ProductEditMapper(this, 0), 1))
                .map(ResultMapper<Any, Any>(ProductEditMapper(this, 1), 2))
                .map(ResultMapper<Any, Any>(ProductResponseLambda(14), 3))
    }

    companion object {

        @JvmStatic
        fun validateEditResponse(productEditResponse: ProductEditResponse) {
            val apiErrorCode = productEditResponse.apiErrorCode

            apiErrorCode?.let {
                throw ApiErrorException(productEditResponse.errorMessage, it)
            }

            val variantsErrorList = productEditResponse.variantsErrorList
            // Only the first variant error is thrown, with its own message and code; any further
            // entries are not reported.
            variantsErrorList?.takeUnless { it.isEmpty() }?.let {
                val productEditVariantErrorResponse = it.first()
                throw ApiErrorException(productEditVariantErrorResponse.message, productEditVariantErrorResponse.code)
            }
        }

        @JvmStatic
        fun parseEditResponse(response: Response<*>): ProductEditResponse? {
            try {
                return ApiResponses.unwrapValue<ProductEditResponse>(response as Response<out GdnRestSingleResponse<ProductEditResponse>>, true)
            } catch (e: ApiErrorException) {
                if (e.detailExists()) {
                    throw e
                }
                @Suppress("UNCHECKED_CAST")
                val body = response.body() as GdnRestSingleResponse<ProductEditResponse>?
                val value = body ?: GdnRestSingleResponse()
                return value.value
            }

        }
    }
}
