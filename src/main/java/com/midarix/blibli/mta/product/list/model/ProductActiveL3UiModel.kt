/*
 * Holds the display state of one active product row, extending LoadableState, with every field
 * defaulted so an empty instance can be built without arguments. Three helper methods classify the
 * row from its counts.
 */
package com.midarix.blibli.mta.product.list.model

import base.LoadableState
import tag.ActionWrapper

data class ProductActiveL3UiModel(
    val name: String = "",
    val imageUrl: String = "",
    val stock: Long? = null,
    val stockText: String = "",
    val warehouseStock: Long? = null,
    val warehouseStockText: String = "",
    val totalVariants: Int = 0,
    val productSku: String = "",
    val tags: List<ActionWrapper> = listOf(),
    val normalPrice: String = "",
    val sellingPrice: String = "",
    val discountPercentage: Double = 0.0,
    val archived: Boolean = false,
    val archivedDate: String = "",
    val productDetailPageLink: String = "",
    val outOfStock: Boolean = false,
    val itemSku: String = "",
    val promoTypes: List<String> = listOf(),
    val merchantPromoDiscount: Boolean = false,
    val promoBundling: Boolean = false,
    val itemCampaignMapped: Boolean = false,
    val itemCampaignActivated: Boolean = false,
    val cncActivated: Boolean = false,
    val fbb: Boolean = false,
    val fbbActivated: Boolean = false,
    val totalLocation: Int = 0,
    val pickUpPointCodes: List<String> = listOf(),
    val l5Count: Int = 0,
    val priceNeedRevision: Boolean = false
) : LoadableState() {

    /**
     * Counts of 0 or 1 give false; true starts at 2 variants.
     */
    fun isMultiVariant(): Boolean {
        return totalVariants > 1
    }

    /**
     * Exact complement of isMultiVariant, so a count of 0 also counts as single, and the two
     * methods never agree.
     */
    fun isSingleVariant(): Boolean {
        return totalVariants <= 1
    }

    /**
     * Reads only l5Count, not totalVariants, so one variant with l5Count 2 returns true here while
     * isSingleVariant is also true.
     */
    fun isMultiVariantOrMultiPickupPoint(): Boolean {
        return l5Count > 1
    }
}
