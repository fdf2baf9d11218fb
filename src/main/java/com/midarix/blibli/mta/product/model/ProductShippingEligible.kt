package com.midarix.blibli.mta.product.model

import android.content.Context
import com.midarix.blibli.mta.R

data class ProductShippingEligible(
    var eligible: Boolean = true,
    var enable: Boolean = true,
    var useBliBadge: Boolean = false,
    var useBliBanner: Boolean = false,
    var typeBanner: Int = 0,
    // Whether click-and-collect is already on for the product (the shipping step's view model sets it).
    var cncActivated: Boolean = false
) {
    fun getNotesByBadge(context: Context): String {
        // Only types 0 and 2 have a note; any other type yields an empty string.
        return when (typeBanner) {
            0 -> context.getString(R.string.gdn_product_shipping_eligible_desc)
            2 -> context.getString(R.string.gdn_product_shipping_eligible_type_2)
            else -> ""
        }
    }
}
