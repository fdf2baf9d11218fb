@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mta.callbacks

import brandbinding.ListItemSellerBrandsBinding
import recycler.BaseViewHolder

/** A protected category's row (ProtectedCategoryAdapter): its checkbox binding and the adapter that keeps the selection. */
class CategoryViewHolder(
  val adapter: ProtectedCategoryAdapter,
  val binding: ListItemSellerBrandsBinding
) : BaseViewHolder(binding.root)
