package com.midarix.blibli.mta.lib.model.request.product.edit

import com.google.gson.annotations.SerializedName
import com.midarix.blibli.mta.lib.model.request.ProductPreOrderRequest
import com.midarix.blibli.mta.lib.model.request.product.AddPickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.DeletePickupPointRequest
import com.midarix.blibli.mta.lib.model.request.product.DeleteVariantRequest
import com.midarix.blibli.mta.lib.model.request.product.ProductImageItemRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.lib.model.response.product.ProductItemLevel3LogisticsWebResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3AttributeWebResponse

/**
 * Gson body of the product detail edit (ProductApi.editProductDetails), built by
 * SubmitEditProductUseCase in this parameter order. Fields the loaded product carries use the
 * keys of ProductLevel3Response, the pickup point, item and image lists those of the price and
 * stock edit request (ProductEditPriceStockInfoRequestV2); the rest use the caller's names.
 * [unsetValue] and [unsetFlag] are always passed null, and Gson leaves null fields out. The
 * images to upload first are kept out of the JSON.
 */
data class EditProductLevel3Request(
    @SerializedName("productSku") var productSku: String? = null,
    @SerializedName("productCode") var productCode: String? = null,
    @SerializedName("businessPartnerCode") var businessPartnerCode: String? = null,
    @SerializedName("synchronize") var synchronize: Boolean? = null,
    @SerializedName("disableUnSync") var disableUnSync: Boolean? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productType") var productType: Int? = null,
    @SerializedName("categoryCode") var categoryCode: String? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("categoryHierarchy") var categoryHierarchy: String? = null,
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("brandApprovalStatus") var brandApprovalStatus: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("specificationDetail") var specificationDetail: String? = null,
    @SerializedName("uniqueSellingPoint") var uniqueSellingPoint: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("installationRequired") var installationRequired: Boolean? = null,
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("version") var version: Int? = null,
    @SerializedName("productEditable") var productEditable: Boolean? = null,
    @SerializedName("length") var length: Double? = null,
    @SerializedName("width") var width: Double? = null,
    @SerializedName("height") var height: Double? = null,
    @SerializedName("weight") var weight: Double? = null,
    @SerializedName("shippingWeight") var shippingWeight: Double? = null,
    var unsetValue: Any? = null,
    @SerializedName("off2OnChannelActive") var off2OnChannelActive: Boolean? = null,
    @SerializedName("b2cActivated") var b2cActivated: Boolean? = null,
    @SerializedName("settlementType") var settlementType: String? = null,
    @SerializedName("merchantCode") var merchantCode: String? = null,
    @SerializedName("isLateFulfillment") var lateFulfillment: Boolean? = null,
    @SerializedName("cogsViewable") var cogsViewable: String? = null,
    @SerializedName("addPickupPoints") var addPickupPoints: List<AddPickupPointRequest>? = null,
    @SerializedName("deletePickupPoints") var deletePickupPoints: List<DeletePickupPointRequest>? = null,
    @SerializedName("promoLabels") var promoLabels: List<String>? = null,
    @SerializedName("attributes") var attributes: List<ProductLevel3AttributeWebResponse>? = null,
    @SerializedName("commonImages") var commonImages: List<ProductImageItemRequest>? = null,
    @SerializedName("preOrder") var preOrder: ProductPreOrderRequest? = null,
    @SerializedName("resubmitCount") var resubmitCount: Int? = null,
    @SerializedName("freeSample") var freeSample: Boolean? = null,
    @SerializedName("activeFreeSamplePromo") var activeFreeSamplePromo: Boolean? = null,
    @SerializedName("productLevel3Logistics") var productLevel3Logistics: List<ProductItemLevel3LogisticsWebResponse>? = null,
    @SerializedName("revision") var revision: Boolean? = null,
    var unsetFlag: Any? = null,
    @SerializedName("fbbActivated") var fbbActivated: Boolean? = null,
    @SerializedName("fbbActive") var fbbActive: Boolean? = null,
    @SerializedName("online") var online: Boolean? = null,
    @SerializedName("suspended") var suspended: Boolean? = null,
    @SerializedName("rejected") var rejected: Boolean? = null,
    @SerializedName("archived") var archived: Boolean? = null,
    @SerializedName("wholesalePriceConfigEnabled") var wholesalePriceConfigEnabled: Boolean? = null,
    @SerializedName("accessChannel") var accessChannel: String? = null,
    @SerializedName("forceReview") var forceReview: Boolean? = null,
    @SerializedName("defaultItemSku") var defaultItemSku: String? = null,
    @SerializedName("itemCount") var itemCount: Int? = null,
    @SerializedName("merchantPromoDiscount") var merchantPromoDiscount: Boolean? = null,
    @SerializedName("markForDelete") var markForDelete: Boolean? = null,
    @SerializedName("takenDown") var takenDown: Boolean? = null,
    @SerializedName("productItems") var productItems: List<EditProductLevel3ItemRequest>? = null,
    @SerializedName("deleteVariantRequests") var deleteVariantRequests: List<DeleteVariantRequest>? = null,
    /** The product's images that are not on the server yet (not old). */
    @Transient var newCommonImages: List<ProductCreationImageModel> = emptyList(),
    /** The items' own images that are not on the server yet. */
    @Transient var newItemImages: List<ProductCreationImageModel> = emptyList(),
) {
    /** The new product images to upload before the edit is sent, each image name once. */
    fun getUniqueNewCommonProductImages(): List<ProductCreationImageModel> =
        newCommonImages.distinctBy { it.imageName }
}
