package app.product.mapper

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel

/**
 * The specification attributes as attribute code -> value (buildDefaultValueMap's rule), the form
 * the original-value checker keeps them in, so the two can be compared key by key.
 */
fun List<ProductAttributeUiModel>.toAttributeMap(): Map<String, String> =
    buildDefaultValueMap(this).mapNotNull { (code, value) -> code?.let { it to value } }.toMap()
