/*
 * Holds a product's shipping and channel settings as an immutable, Parcelable data holder. Every
 * property has a default, so a no-argument instance is valid: numeric and list fields start null,
 * the flags start false, and selectedStoreLocation starts at -1.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import com.midarix.blibli.mta.shared.product.model.ProductPreOrderUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductShippingUiModel(
    val productType: Int? = null,
    val pickupPoint: String? = null,
    val length: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val weight: Double? = null,
    val shippingWeight: Double? = null,
    val selectedStoreLocation: Int = -1,
    val selectedLogisticCodes: List<String>? = null,
    val distinctPickupPoints: List<String>? = null,

    val inStoreActive: Boolean = false,
    val b2cActivated: Boolean = false,
    val fbbActive: Boolean = false,
    val shippingActive: Boolean = false,
    val cncActive: Boolean = false,
    val preOrder: ProductPreOrderUiModel? = null
) : Parcelable
