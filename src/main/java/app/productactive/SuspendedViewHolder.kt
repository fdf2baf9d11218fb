package app.productactive

import app.callback.BrandFormBinding
import pagination.ProductFieldHolder

/**
 * Holds the adapter and the inflated form binding; its view is the binding root.
 */
internal class SuspendedViewHolder(
    val adapter: SuspendedProductAdapter,
    val binding: BrandFormBinding
) : ProductFieldHolder(binding.root)
