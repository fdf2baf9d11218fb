/*
 * Holds the body of a product add or edit request, which Gson writes as JSON under the keys given
 * by each @SerializedName. Nested lists hold item requests, attributes, categories, logistics
 * entries and common images, and the pre-order setting is a single nested object.
 * uploadProductImages is marked @Transient, so it becomes a JVM transient field that Gson skips by
 * default; the local image models stay with the object but are not sent in this body.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.midarix.blibli.mta.lib.model.request.ProductPreOrderRequest
import com.midarix.blibli.mta.lib.model.request.product.ProductImageItemRequest
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so a caller can build an empty instance and fill it step
 * by step. Most fields start null, but some start with a value: specificationDetail is "-", uom is
 * "PC", and promoSKU, viewable, activated and cncActivated are false. So an instance built with
 * only a name still carries those six values. Since this is a data class, equals, hashCode and
 * copy cover every constructor property, including the transient uploadProductImages, so copy
 * keeps the pending images.
 */
data class AddEditProductRequest (

    @SerializedName("longDescription")
    var longDescription: String? = null,

    @SerializedName("businessPartnerCode")
    var businessPartnerCode: String? = null,

    @SerializedName("specificationDetail")
    var specificationDetail: String = "-",

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("productStory")
    var productStory: String? = null,

    @SerializedName("categoryName")
    var categoryName: String? = null,

    @SerializedName("gdnProductSku")
    var gdnProductSku: String? = null,

    @SerializedName("brandApprovalStatus")
    var brandApprovalStatus: String? = null,

    @SerializedName("uom")
    var uom: String = "PC",

    @SerializedName("shippingWeight")
    var shippingWeight: Double? = null,

    @SerializedName("commonImages")
    var commonImages: List<ProductImageItemRequest>? = null,

    @SerializedName("productItemRequests")
    var productItemRequests: List<ProductItemRequestsItem>? = null,

    @SerializedName("imagesUpdated")
    var imagesUpdated: Boolean? = null,

    @SerializedName("preOrder")
    var preOrder: ProductPreOrderRequest? = null,

    @SerializedName("oldProductCode")
    var oldProductCode: String? = null,

    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("productBusinessPartnerAttributes")
    var productBusinessPartnerAttributes: List<ProductBusinessPartnerAttributesItem>? = null,

    @SerializedName("regular")
    var regular: Boolean? = null,

    @SerializedName("height")
    var height: Double? = null,

    @SerializedName("brandCode")
    var brandCode: String? = null,

    @SerializedName("businessPartnerId")
    var businessPartnerId: String? = null,

    @SerializedName("freeSample")
    var freeSample: Boolean? = null,

    @SerializedName("productAttributes")
    var productAttributes: List<ProductAttributesItem>? = null,

    @SerializedName("length")
    var length: Double? = null,

    @SerializedName("off2OnChannelActive")
    var off2OnChannelActive: Boolean? = null,

    @SerializedName("b2cActivated")
    var b2cActivated: Boolean? = null,

    @SerializedName("promoSKU")
    var promoSKU: Boolean = false,

    @SerializedName("weight")
    var weight: Double? = null,

    @SerializedName("businessPartnerName")
    var businessPartnerName: String? = null,

    @SerializedName("uniqueSellingPoint")
    var uniqueSellingPoint: String? = null,

    @SerializedName("productItemLogisticsWebRequests")
    var productItemLogisticsWebRequests: List<ProductItemLogisticsWebRequestsItem>? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("productCategories")
    var productCategories: List<ProductCategoriesItem>? = null,

    @SerializedName("productCode")
    var productCode: String? = null,

    @SerializedName("viewable")
    var viewable: Boolean = false,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("width")
    var width: Double? = null,

    @SerializedName("activated")
    var activated: Boolean = false,

    @Transient
    var uploadProductImages: List<ProductCreationImageModel> = emptyList(),

    @SerializedName("cncActivated")
    var cncActivated: Boolean? = false,

    @SerializedName("online")
    var online: Boolean? = null
)
