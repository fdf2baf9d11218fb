/*
 * Pairs one pickup point card's binding with its owning PickupPointAttributeAdapter.
 */
package app.product.variant

import app.binding.LayoutBinding
import pagination.ProductFieldHolder

class PickupPointCardViewHolder(
    val parentAdapter: PickupPointAttributeAdapter,
    val binding: LayoutBinding
) : ProductFieldHolder(binding.root)
