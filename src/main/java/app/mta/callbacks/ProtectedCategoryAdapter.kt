/*
 * Shows protected categories as checkbox rows whose selection is kept as a set of category names,
 * with no limit on how many are picked. Both onCreateViewHolder overloads build the same
 * CategoryViewHolder, which points back to this adapter so the check listener reaches
 * selectedCategories. setItems refills the list the base adapter was built with, and every toggle
 * redraws the whole list.
 */
package app.mta.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import base.AdapterExtensions
import brandbinding.ListItemSellerBrandsBinding
import com.midarix.blibli.mta.storeinfo.model.ui.ProtectedCategoryUiModel
import recycler.BaseViewHolder

class ProtectedCategoryAdapter(
  val categories: ArrayList<ProtectedCategoryUiModel>,
  val selectedCategories: MutableSet<String>
) : AdapterExtensions<Any, BaseViewHolder>(categories) {

  override fun onCreateViewHolder(viewGroup: ViewGroup): BaseViewHolder {
    val binding =
        ListItemSellerBrandsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
    return CategoryViewHolder(this, binding)
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
    val binding =
      ListItemSellerBrandsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
    return CategoryViewHolder(this, binding)
  }

  /** Shows [items] (the categories loaded so far, as the view model posts them) in place of the rows. */
  fun setItems(items: List<*>) {
    // The list is refilled in place because it is the same list the base adapter was constructed
    // with.
    categories.clear()
    categories.addAll(items.filterIsInstance<ProtectedCategoryUiModel>())
    notifyDataSetChanged()
  }

  override fun createLoadingItem(): Any {
    return ProtectedCategoryUiModel().apply {
      loader = true
    }
  }

  override fun isLoadingItem(position: Int): Boolean {
    return categories[position].loader
  }

  override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
    val category = item as ProtectedCategoryUiModel
    (holder as CategoryViewHolder).let {
      it.binding.brandsCheckbox.also { checkbox ->
        checkbox.clearCheckListener()
        checkbox.setLabel(category.categoryName)
        val categoryAdapter = it.adapter
        // A category counts as checked when its name is in the set; a blank name never shows as
        // checked.
        checkbox.setChecked(
          categoryAdapter.selectedCategories.find { data -> data == category.categoryName }?.isNotBlank() == true
        )
        checkbox.setOnCheckListener { _, _ ->
          if (categoryAdapter.selectedCategories.contains(category.categoryName)) {
            categoryAdapter.selectedCategories.remove(category.categoryName)
          } else {
            categoryAdapter.selectedCategories.add(category.categoryName)
          }
          categoryAdapter.notifyDataSetChanged()
        }
      }
    }
  }
}
