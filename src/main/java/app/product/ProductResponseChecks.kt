package app.product

import com.midarix.blibli.mta.lib.model.response.product.ProductResponse

/**
 * True when the product has exactly one item (variant); such a product's stock, prices and labels
 * are read from its item summary instead of the product-level fields.
 */
fun ProductResponse.isSingleItem(): Boolean = variantCount == 1
