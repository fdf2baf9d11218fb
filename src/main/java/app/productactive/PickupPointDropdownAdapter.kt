/*
 * Shows pickup points as dropdown rows, each with a title and a checkbox. A row's checked state is
 * kept on its model: it is seeded from the preselected codes on first bind, then each tap updates
 * it and reports the item and its position to the listener.
 */
package app.productactive

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import recycler.BaseViewHolder
import app.adapter.BrandResultAdapter
import app.product.ui.ActivityCallback
import app.product.variant.MultiTypeDiffCallback
import app.util4.orFalse
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import com.midarix.blibli.mta.R

class PickupPointDropdownAdapter(
    private val listener: ActivityCallback<PickupPointDropdownUiModel>?,
    private val selectedPickupPointCodes: Set<String>
) : BrandResultAdapter<PickupPointDropdownUiModel, BaseViewHolder>(diffCallback) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dropdown_store_by_name, viewGroup, false)
        return BannerViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as BannerViewHolder
        val model = getItem(position)

        viewHolder.binding.apply {
            (title as TextView).text = model.title
            val checkView = checkbox as Blue3Checkbox
            // Removes the previous item's listener first, so that setting this row's state below
            // does not report a change to it.
            checkView.clearCheckListener()
            // Initial state comes from the preselected pickup point codes
            if (model.checked == null) {
                // Only a null state is seeded, so a rebind keeps the user's choice: a preselected
                // code starts checked but stays unchecked once cleared.
                model.checked = viewHolder.owner.selectedPickupPointCodes.contains(model.pickupPointCode)
            }
            checkView.setChecked(model.checked.orFalse())
            checkView.setOnCheckListener { isChecked: Boolean, _: Boolean ->
                val itemPosition = viewHolder.bindingAdapterPosition
                // The position is read at tap time because the row may have moved; a negative
                // value means the row is no longer bound, so the tap is dropped.
                if (itemPosition < 0) return@setOnCheckListener Unit
                val item = viewHolder.owner.getItem(itemPosition)
                // The state is stored before the callback so the listener sees it.
                item.checked = isChecked
                viewHolder.owner.listener?.onItemClick(item, itemPosition)
            }
        }
    }

    companion object {
        /**
         * Kind 22 compares whole dropdown models, so toggling a box (its checked state) changes
         * the row.
         */
        private val diffCallback = MultiTypeDiffCallback(22) as androidx.recyclerview.widget.DiffUtil.ItemCallback<PickupPointDropdownUiModel>
    }
}
