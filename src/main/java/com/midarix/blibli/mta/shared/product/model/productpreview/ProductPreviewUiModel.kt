/*
 * Holds one product preview as a single mutable data object; every property has a default, so it
 * can be built with no arguments and filled in afterwards.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

/**
 * Every property except language is a var, so the data-class equals and hashCode change whenever a
 * field is reassigned; language can only be set at construction or through copy(), and otherwise
 * stays "id".
 */
data class ProductPreviewUiModel(
    var productCode: String = "",
    var productSku: String = "",
    var productName: String = "",
    var productDescription: String = "",
    var productUniqueSellingPoint: String = "",
    var productYtUrl: String = "",
    var selectedBrand: String = "",
    var selectedCategory: String = "",
    var productCategory: ProductPreviewProductCategoryUiModel = ProductPreviewProductCategoryUiModel(),
    var productAttributes: Map<String, List<ProductPreviewProductAttributeUiModel>> = mapOf(),
    var selectedVariants: List<ProductPreviewCategoryAttributeUiModel> = listOf(),
    var productItems: List<ProductPreviewItemUiModel> = listOf(),
    var returnable: Boolean = false,
    var cod: Boolean = false,
    var warranty: String = "",
    var fulfillmentByBlibli: Boolean = false,
    var merchantName: String = "",
    var official: Boolean = false,
    var badgeImage: String = "",
    var badge: String = "",
    var location: String = "",
    var positiveReview: Int = 0,
    var onTimeFulfillment: Int = 0,
    var activeResponse: Int = 0,
    val language: String = "id"
    )
