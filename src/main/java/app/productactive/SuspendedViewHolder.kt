/*
 * Row holder that keeps a suspended-product item binding and the adapter that created it.
 */
package app.productactive

import app.callback.SuspendedProductItemBinding as BrandFormBinding
import recycler.BaseViewHolder

internal class SuspendedViewHolder(
    val adapter: SuspendedProductAdapter,
    val binding: BrandFormBinding
) : BaseViewHolder(binding.root)
