package shipping

import com.midarix.blibli.mta.product.model.ProductShippingTypeUiModel

/**
 * Whether the shipping type with [shippingTypeCode] is eligible for the product. A code that is not
 * in [shippingTypes] (e.g. "-1", no type selected) counts as eligible, so the caller's own
 * no-selection handling runs.
 */
fun isShippingTypeEligible(shippingTypeCode: String, shippingTypes: List<ProductShippingTypeUiModel>): Boolean =
    shippingTypes.firstOrNull { it.shippingTypeCode == shippingTypeCode }?.eligible ?: true
