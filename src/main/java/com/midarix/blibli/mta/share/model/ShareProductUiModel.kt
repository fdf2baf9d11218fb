/*
 * Holds a product's SKU and image URL, each empty by default.
 */
package com.midarix.blibli.mta.share.model

data class ShareProductUiModel(var productSku: String = "", var productImageUrl: String = "")
