/*
 * Shows brands as checkbox rows and records the user's picks, at most five, in the selectedBrands
 * set passed in by the caller. The base adapter gets the brands list and relies on this class to
 * make and recognise loading placeholders, marked by loader = true. Each BrandViewHolder keeps a
 * reference back to this adapter, so its match and limit helpers and the check listener all work
 * on the same set.
 */
package app.mta.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util4.orFalse
import base.AdapterExtensions
import brandbinding.ListItemSellerBrandsBinding
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import recycler.BaseViewHolder
import com.midarix.blibli.mta.R

class BrandListAdapter(
  val brands: ArrayList<BrandUIModel>,
  val selectedBrands: MutableSet<BrandUIModel>
) : AdapterExtensions<Any, BaseViewHolder>(brands) {
  override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
    val binding =
      ListItemSellerBrandsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
    return BrandViewHolder(this, binding)
  }

  override fun createLoadingItem(): Any {
    return BrandUIModel().apply {
      loader = true
    }
  }

  override fun isLoadingItem(position: Int): Boolean {
    return brands.getOrNull(position)?.loader.orFalse()
  }

  override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
    val brand = item as BrandUIModel
    (holder as BrandViewHolder).apply {
      binding.brandsCheckbox.apply {
        // Cleared first so setChecked below does not fire a recycled row's old listener and change
        // the selection.
        clearCheckListener()
        // Example: with five brands selected, unselected rows are disabled while selected ones
        // stay enabled so they can be unchecked.
        setEnabled(!(hasReachedLimit() && !findSelection(brand).first))
        setLabel(brand.name)
        setChecked(findSelection(brand).first)
        if (brand.inReview) {
          setLabelHelper(resources.getString(R.string.mta_seller_support_brand_in_review))
        } else {
          hideLabelHelper()
        }
        setOnCheckListener { _, _ ->
          val (selected, selection) = findSelection(brand)
          if (selected) {
            selection?.apply {
              adapter.selectedBrands.remove(this)
            }
          } else {
            // The limit is checked again at toggle time, not only when the row was bound.
            if (!hasReachedLimit()) {
              adapter.selectedBrands.add(brand)
            }
          }
          adapter.notifyItemChanged(absoluteAdapterPosition)
        }
      }
    }
  }
}
