package app.filter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/**
 * List of filter categories. A category with children is shown as an expandable row (view type
 * 0), any other as a plain checkbox row (view type 1); subclasses create and bind the rows.
 */
abstract class FilterCategoryAdapter(
    val onCategoryChecked: ((FilterCategoryUiModel, Boolean) -> Unit)?,
    val onNameClicked: ((FilterCategoryUiModel) -> Unit)?,
    val getSelectedCategoryCodes: () -> Any?,
    val showAllLevels: Boolean
) : ListAdapter<FilterCategoryUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    fun itemAt(position: Int): FilterCategoryUiModel = getItem(position)

    override fun getItemViewType(position: Int): Int = if (getItem(position).hasChild()) 0 else 1

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterCategoryUiModel>() {
            override fun areItemsTheSame(oldItem: FilterCategoryUiModel, newItem: FilterCategoryUiModel): Boolean =
                oldItem.categoryCode == newItem.categoryCode

            override fun areContentsTheSame(oldItem: FilterCategoryUiModel, newItem: FilterCategoryUiModel): Boolean =
                oldItem == newItem
        }
    }
}
