package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One wholesale tier of the wholesale config: from minQuantity items on, the discounts in
 * minWholesaleDiscountList apply, each from its minimum price on.
 */
@Parcelize
data class ProductWholesaleConfigUiModel(
    val minQuantity: Int = 0,
    val minWholesaleDiscountList: List<ProductWholesaleDiscountUiModel> = emptyList()
) : Parcelable
