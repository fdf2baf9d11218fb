/*
 * Holds promo list filters, where boolean flags add fixed promo types to the explicit list
 * whenever finalPromoTypes is read.
 */
package com.midarix.blibli.mta.shared.product.promo.model

data class ProductPromoListParamModel(

    var promoTypes: List<String> = emptyList(),

    var merchantPromoDiscount: Boolean = false,

    var promoBundling: Boolean = false,

    var itemCampaignMapped: Boolean = false,

    var itemCampaignActivated: Boolean = false
) {

    // Promo types plus those implied by the flags, without duplicates
    val finalPromoTypes: ArrayList<String>
        get() {
            // A set keeps a flag's type once even if promoTypes already lists it; insertion order
            // is kept.
            val types = promoTypes.toMutableSet()

            if (merchantPromoDiscount) {
                types.add("PROMO_DISCOUNT")
            }

            if (promoBundling) {
                types.add("PROMO_BUNDLING")
            }

            // Both campaign flags true still add a single CAMPAIGN entry.
            if (itemCampaignMapped || itemCampaignActivated) {
                types.add("CAMPAIGN")
            }

            return ArrayList(types)
        }
}
