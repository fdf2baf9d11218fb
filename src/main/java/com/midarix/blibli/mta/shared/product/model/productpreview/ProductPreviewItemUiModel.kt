/*
 * Mutable data class holding one item's fields, each defaulting to empty, false or zero; generated
 * equality compares all twelve fields.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

data class ProductPreviewItemUiModel(
    var attributesMap: Map<String, String> = emptyMap(),
    var buyable: Boolean = false,
    var discount: Double = 0.0,
    var gdnProductItemSku: String = "",
    var generatedItemName: String = "",
    var upcCode: String = "",
    var images: List<String> = listOf(),
    var merchantSku: String = "",
    var price: Double = 0.0,
    var productItemId: String = "",
    var salePrice: Double = 0.0,
    var stock: Int = 0

)
